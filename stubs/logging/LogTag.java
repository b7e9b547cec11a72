// Stand-in for WorkManager's Logger tag of ConstraintTrackingWorker.
package logging;

public final class LogTag {
    public static final String TAG = "WM-ConstraintTrkngWrkr";
}
