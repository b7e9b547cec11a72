// Stand-in for two merged library roles: AccessibilityNodeProviderCompat (r/s/t, overridden) and AdMob's AdRequest.Builder (p).
package x5;

import android.os.Bundle;

import l0.i_2;

public class c_2 {
    public final int a;
    public Bundle b;

    public c_2(int kind) {
        this.a = kind;
    }

    /** Builder role: keeps the network extras of the request. */
    public c_2 p(Bundle extras) {
        this.b = extras;
        return this;
    }

    /** Node info for a virtual view; none by default. */
    public i_2 r(int virtualViewId) {
        return null;
    }

    /** The node holding the given focus type; none by default. */
    public i_2 s(int focusType) {
        return null;
    }

    /** Performs an action on a virtual view; nothing is handled by default. */
    public boolean t(int virtualViewId, int action, Bundle arguments) {
        return false;
    }
}
