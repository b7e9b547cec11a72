// Stand-in for the ads SDK's flag registry: T4 is how long oo0 stays in state 3, in ms.
package com.google.android.gms.internal.ads;

public final class me {
    public static final Flag T4 = new Flag("gads:state3_timeout_ms", 60000L);

    public static final class Flag {
        public final String a;
        public volatile Object b;

        public Flag(String name, Object value) {
            this.a = name;
            this.b = value;
        }
    }
}
