// Stand-in for the Google Mobile Ads SDK's ad load callback: j on loaded, i on failed.
package g3;

import e3.l_2;

public class a_2 {
    public void j(Object ad) {
    }

    public void i(l_2 error) {
    }
}
