package helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The "ads" flag in the "adsPref" preferences: true once ads were bought off.
 */
public final class AdHelper {
    public final SharedPreferences prefs;

    public AdHelper(Context context) {
        prefs = context.getSharedPreferences("adsPref", Context.MODE_PRIVATE);
    }

    public final boolean isAdsDisabled() {
        return prefs.getBoolean("ads", false);
    }

    public final void setAdsDisabled(boolean disabled) {
        prefs.edit().putBoolean("ads", disabled).apply();
    }
}
