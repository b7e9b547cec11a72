// Stand-in for the Google Mobile Ads query-info requester: its context and web view.
package t3;

import android.content.Context;
import android.webkit.WebView;

public class a_2 {
    public final Context a;
    public final WebView b;

    public a_2(Context a, WebView b) {
        this.a = a;
        this.b = b;
    }
}
