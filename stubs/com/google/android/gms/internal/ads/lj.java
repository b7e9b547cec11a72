// Stand-in for the ads adapter configuration parcel.
package com.google.android.gms.internal.ads;

public class lj {
}
