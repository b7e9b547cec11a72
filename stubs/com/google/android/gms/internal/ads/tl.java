// Stand-in for the ads unified native mapper binder.
package com.google.android.gms.internal.ads;

public class tl {
}
