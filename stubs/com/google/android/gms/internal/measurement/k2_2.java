// Stand-in for the measurement event-parameter builder: a name and its value.
package com.google.android.gms.internal.measurement;

public class k2_2 {
    public String a;
    public Object b;

    public void g(String name) {
        this.a = name;
    }
}
