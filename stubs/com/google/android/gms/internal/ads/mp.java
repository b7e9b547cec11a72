// Stand-in for the ads rewarded-video callback binder.
package com.google.android.gms.internal.ads;

public class mp {
}
