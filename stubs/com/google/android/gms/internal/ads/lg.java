// Stand-in for the ads native-ad options parcel.
package com.google.android.gms.internal.ads;

public class lg {
}
