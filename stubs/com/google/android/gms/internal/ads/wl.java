// Stand-in for the ads interscroller mapper binder.
package com.google.android.gms.internal.ads;

public class wl {
}
