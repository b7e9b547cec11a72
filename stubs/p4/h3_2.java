// Stand-in for the AppMeasurementJobService delegate: reports a job done to its job service.
package p4;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class h3_2 {
    public final Object q;

    public h3_2(JobService q) {
        this.q = q;
    }

    public void c(JobParameters p) {
        ((JobService) this.q).jobFinished(p, false);
    }
}
