// Stand-in for the barcode scanner's result parcel: one barcode's format and raw value.
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzu implements Parcelable {
    public static final Creator<zzu> CREATOR = new Creator<zzu>() {
        @Override
        public zzu createFromParcel(Parcel source) {
            return new zzu(source.readInt(), source.readString());
        }

        @Override
        public zzu[] newArray(int size) {
            return new zzu[size];
        }
    };

    public final int format;
    public final String rawValue;

    public zzu(int format, String rawValue) {
        this.format = format;
        this.rawValue = rawValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(format);
        dest.writeString(rawValue);
    }
}
