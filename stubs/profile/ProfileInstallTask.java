// Stand-in for ProfileInstaller's delayed install task: no profile is written here, the run is logged.
package profile;

import android.content.Context;
import android.util.Log;

public final class ProfileInstallTask implements Runnable {
    public final Context context;
    public final int kind;

    public ProfileInstallTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.d("ProfileInstaller", "install profile for " + this.context.getPackageName());
    }
}
