// Stand-in for the Google Mobile Ads internal singleton: holds its utilities.
package k3;

import n3.k0_2;

public class k_2 {
    public static final k_2 A = new k_2();
    public final k0_2 e = new k0_2();
}
