// Stand-in for the Google Play services lifecycle fragment host: its lifecycle state and saved state.
package a4;

import android.os.Bundle;

public class e0_2 {
    // 0 none, 1 created, 2 started, 3 resumed, 4 stopped, 5 destroyed.
    public int j0;
    public Bundle k0;
}
