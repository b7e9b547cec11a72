// Stand-in for the Google Mobile Ads shared-preference settings: the values loaded from the "admob" preferences.
package n3;

import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.pr;

import java.util.Collections;
import java.util.Set;

import org.json.JSONObject;

public class h0_2 {
    public final Object a = new Object();
    // Set once the settings are loaded.
    public boolean c;
    public SharedPreferences f;
    public SharedPreferences.Editor g;
    public boolean h = true;
    public boolean k;
    public boolean w;
    public boolean x;
    public boolean A;
    public String i;
    public String j;
    public String l = "";
    public String m = "";
    public String n = "";
    public String y = "";
    public String z = "";
    public String B = "";
    public int o = -1;
    public int s;
    public int t;
    public int C = -1;
    public int D = -1;
    public long q;
    public long r;
    public long E;
    public pr p = new pr("", 0L);
    public Set<String> u = Collections.emptySet();
    public JSONObject v = new JSONObject();

    // Marks the settings loaded and wakes any reader waiting for them.
    public void l() {
        synchronized (this.a) {
            this.c = true;
            this.a.notifyAll();
        }
    }
}
