// Stand-in for the ads listener handed out in o00's default variant.
package com.google.android.gms.internal.ads;

public class jp0 {
}
