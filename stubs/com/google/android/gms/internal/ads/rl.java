// Stand-in for the ads native mapper binder.
package com.google.android.gms.internal.ads;

public class rl {
}
