package app.task;

import android.graphics.Typeface;

/**
 * Receives a loaded font and keeps it.
 */
public class TypefaceCallback {
    public Typeface typeface;

    public void onTypefaceLoaded(Typeface typeface) {
        this.typeface = typeface;
    }
}
