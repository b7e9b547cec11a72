package app.task;

import android.app.Activity;

/**
 * Base of every screen.
 */
public class DetectorBase extends Activity {
}
