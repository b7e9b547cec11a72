// Stand-in for the Play billing processor: there is no store here, so a purchase answers unpaid unless a test's own setPaidForTest(true) was called.
package d2;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

public class h_2 {
    public static boolean p;
    public final Handler a;
    public final Client s = new Client();

    public h_2(Context context, String licenseKey, Handler handler) {
        this.a = handler;
        new android.os.Handler(Looper.getMainLooper()).post(() -> {
            if (this.s.a) {
                handler.onBillingInitialized();
            }
        });
    }

    public static void setPaidForTest(boolean paid) {
        p = paid;
    }

    public boolean n() {
        return this.s.a;
    }

    public boolean purchase(Activity activity, String productId) {
        if (!p) {
            // 1 is the user-canceled response
            this.a.onBillingError(1, null);
            return false;
        }
        this.a.onProductPurchased(productId);
        return true;
    }

    public interface Handler {
        void onProductPurchased(String productId);

        void onBillingError(int errorCode, Throwable error);

        void onBillingInitialized();
    }

    public static class Client {
        public boolean a = true;

        public void b() {
            this.a = false;
        }
    }
}
