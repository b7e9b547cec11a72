// Stand-in for the WorkManager processor: keeps the work it starts and the outcome of executed work.
package p1;

import java.util.HashMap;
import java.util.Map;

import x1.i_2;
import x1.t_2;

public class c_2 {
    public final Map<s_2, t_2> a = new HashMap<>();
    public final Map<i_2, Boolean> b = new HashMap<>();

    // Executed: the id and whether it needs rescheduling.
    public void e(i_2 id, boolean needsReschedule) {
        this.b.put(id, needsReschedule);
    }

    // Starts the work of the token; false when it is already running.
    public boolean g(s_2 token, t_2 extras) {
        if (this.a.containsKey(token)) {
            return false;
        }
        this.a.put(token, extras);
        return true;
    }
}
