// Stand-in for the ads object handed out in o00 variant 2.
package com.google.android.gms.internal.ads;

public class c80 {
}
