// Stand-in for datatransport's TransportRuntime: no events are uploaded here, the uploader logs each request.
package runtime;

import android.util.Log;

public final class TransportRuntime {
    private static TransportRuntime instance;
    public final Uploader uploader = new Uploader();

    public static synchronized TransportRuntime getInstance() {
        if (instance == null) {
            instance = new TransportRuntime();
        }
        return instance;
    }

    public static final class Uploader {
        public void logAndUpdateState(TransportContext context, int attempt) {
            Log.d("Uploader", "upload " + context + " attempt " + attempt);
        }
    }
}
