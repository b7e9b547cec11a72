// Stand-in for the ads mediation adapter listener binder.
package com.google.android.gms.internal.ads;

public class ol {
}
