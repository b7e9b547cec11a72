// Stand-in for the User Messaging Platform consent information: consent is not required here, so no form is shown.
package z2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.task2.TaskRunner;

import n4.m_2;
import n4.p0_2;

import q5.a_2;

public class l_2 {
    public final Object s;
    public final Object v;
    public a_2 u = a_2.UNKNOWN;

    public l_2(Context c) {
        this.s = new Handler(Looper.getMainLooper());
        this.v = new m_2(new p0_2(0, new n4.c_2(c.getApplicationContext()), null));
    }

    // canRequestAds.
    public boolean a() {
        return this.u == a_2.NOT_REQUIRED || this.u == a_2.OBTAINED;
    }

    // requestConsentInfoUpdate.
    public void b(n0.b_2 listener) {
        this.u = a_2.NOT_REQUIRED;
        new TaskRunner(new b0.c_2(a_2.NOT_REQUIRED), this, listener, 13).run();
    }

    // loadAndShowConsentFormIfRequired: no form is required, so there is no form error.
    public q5.c_2 c(Activity a) {
        return null;
    }
}
