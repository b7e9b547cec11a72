// Stand-in for the Google Play services parcel helper: nullable Parcelable values behind a presence flag.
package com.google.android.gms.internal.measurement;

import android.os.Parcel;
import android.os.Parcelable;

public class y_2 {
    public static void c(Parcel p, Parcelable v) {
        if (v == null) {
            p.writeInt(0);
            return;
        }
        p.writeInt(1);
        v.writeToParcel(p, 0);
    }

    public static Parcelable a(Parcel p, Parcelable.Creator c) {
        if (p.readInt() == 0) {
            return null;
        }
        return (Parcelable) c.createFromParcel(p);
    }
}
