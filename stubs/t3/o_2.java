// Stand-in for a User Messaging Platform lambda: runs one action handler.
package t3;

import java.util.concurrent.Callable;

import n4.q0_2;

import org.json.JSONObject;

public class o_2 implements Callable<Boolean> {
    public final q0_2 a;
    public final String b;
    public final JSONObject c;
    public final int d;

    public o_2(q0_2 a, String b, JSONObject c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public Boolean call() {
        return this.a.b(this.b, this.c);
    }
}
