// Stand-in for the ads listener handed out in o00 variant 0.
package com.google.android.gms.internal.ads;

public class m00 {
}
