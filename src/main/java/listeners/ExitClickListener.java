/*
 * Handles the exit screen's buttons by index. Index 0 opens the privacy-policy address from the
 * string resources, 1 opens this app's store page built from its package name, and any other index
 * closes every activity in the task.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.ExitActivity;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.R;

/**
 * index 0 opens the privacy policy, 1 the app's store page, 2 closes the app.
 */
public final class ExitClickListener implements View.OnClickListener {
    public final ExitActivity exit;
    public final int index;

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                exit.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(exit.getString(R.string.privacy_policy))));
                break;
            case 1:
                // The market scheme needs an installed app that handles it; if there is none,
                // startActivity throws ActivityNotFoundException.
                exit.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + exit.getPackageName())));
                break;
            default:
                exit.finishAffinity();
        }
    }

    public ExitClickListener(ExitActivity exit, int index) {
        this.exit = exit;
        this.index = index;
    }
}
