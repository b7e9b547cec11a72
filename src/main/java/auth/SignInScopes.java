/*
 * Static holder of a d4.b_2 built with argument 2 at class load.
 */
package auth;

import com.google.android.gms.common.api.Scope;

public abstract class SignInScopes {
    public static final d4.b_2 baseScope = new d4.b_2(2);

    static {
        new d4.b_2(3);
        new Scope(1, "profile");
        new Scope(1, "email");
    }

}
