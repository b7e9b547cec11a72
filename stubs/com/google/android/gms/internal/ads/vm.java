// Stand-in for the ads adapter version-info parcel.
package com.google.android.gms.internal.ads;

public class vm {
}
