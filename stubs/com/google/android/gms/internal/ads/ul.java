// Stand-in for the ads native custom-template mapper binder.
package com.google.android.gms.internal.ads;

public class ul {
}
