/*
 * Listener taking an r4.e_2 result and a separate finish call.
 */
package auth;

import r4.e_2;

public interface ResultListener extends z3.c_2 {
    void onResult(e_2 result);

    void onFinish();
}
