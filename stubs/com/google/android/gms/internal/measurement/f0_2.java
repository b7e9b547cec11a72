// Stand-in for the measurement event-editing (EES) engine: applies its rename and create rules to an event.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import x1.t_2;

public class f0_2 {
    // Event name -> the name the engine gives it.
    public final Map<String, String> a = new HashMap<>();
    // Event name -> the name of an event the engine creates after it.
    public final Map<String, String> d = new HashMap<>();
    // r the original event, s the current one, t the created events.
    public final t_2 c = new t_2();

    public boolean b(b_2 event) throws v0_2 {
        if (event.a == null) {
            throw new v0_2("Event without a name");
        }
        List<b_2> created = new ArrayList<>();
        this.c.r = event;
        this.c.s = event;
        this.c.t = created;
        String edited = this.a.get(event.a);
        String added = this.d.get(event.a);
        if (edited != null) {
            this.c.s = new b_2(edited, event.b, event.c);
        }
        if (added != null) {
            created.add(new b_2(added, event.b, new HashMap<String, Object>()));
        }
        // True when a rule of the engine ran on the event.
        return edited != null || added != null;
    }
}
