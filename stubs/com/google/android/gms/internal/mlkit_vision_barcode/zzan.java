// Stand-in for the barcode scanner's options parcel: the barcode formats to look for.
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzan implements Parcelable {
    public final int formats;

    public zzan(int formats) {
        this.formats = formats;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(formats);
    }
}
