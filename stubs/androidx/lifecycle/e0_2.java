// Stand-in for the lifecycle library's process lifecycle owner: tells its observers ON_RESUME when the app comes to the foreground.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class e0_2 implements Application.ActivityLifecycleCallbacks {
    public static final e0_2 y = new e0_2();
    public final Registry v = new Registry();
    public int s;
    public boolean w;

    /**
     * Hooks the app's activities, before its observers are added. A process makes one app; tests make one each,
     * so what an earlier app left is dropped.
     */
    public void b(Application app) {
        this.v.b.clear();
        this.s = 0;
        this.w = false;
        app.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The first start after all had stopped (or at all) brings the app to the foreground.
        if (this.s++ == 0) {
            this.w = true;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (this.w) {
            this.w = false;
            new Handler(Looper.getMainLooper()).post(this.v::c);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        this.s--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    public static class Registry {
        public final List<LifecycleObserver> b = new ArrayList<>();

        public void a(LifecycleObserver observer) {
            this.b.add(observer);
        }

        /**
         * ON_RESUME to each observer through its generated adapter.
         */
        public void c() {
            for (LifecycleObserver observer : new ArrayList<>(this.b)) {
                Class<?> type = observer.getClass();
                try {
                    Class<?> adapter = Class.forName(type.getName() + "_LifecycleAdapter", true, type.getClassLoader());
                    ((GeneratedAdapter) adapter.getConstructor(type).newInstance(observer))
                            .callMethods(null, Lifecycle.Event.ON_RESUME, false, new MethodCallsLogger());
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
