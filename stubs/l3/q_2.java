// Stand-in for AdMob's client singleton: its flag reader hands out each flag's value.
package l3;

import com.google.android.gms.internal.ads.me;

public final class q_2 {
    public static final q_2 d = new q_2();
    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(me.Flag flag) {
            return flag.b;
        }
    }
}
