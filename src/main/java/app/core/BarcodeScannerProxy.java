/*
 * Sends a barcode-detection request over a binder and unpacks the typed array of results from the
 * reply.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.RemoteProxy;
import com.google.android.gms.internal.mlkit_vision_barcode.zzan;
import com.google.android.gms.internal.mlkit_vision_barcode.zzu;
import remote.BinderWrapper;

public final class BarcodeScannerProxy extends RemoteProxy {
  public BarcodeScannerProxy(IBinder remote, String descriptor, int code) {
    super(remote, descriptor, code);
  }

  public final zzu[] detectBarcodes(BinderWrapper iObjectWrapper, zzan barcodeSearchOptions) throws RemoteException {
    Parcel data = obtainData();
    data.writeStrongBinder(iObjectWrapper);
    // Writes 1 as the presence flag before the options parcelable, the AIDL convention for a
    // non-null argument.
    data.writeInt(1);
    barcodeSearchOptions.writeToParcel(data, 0);
    Parcel reply = transactAndReadReply(data, 1);
    zzu[] results = reply.createTypedArray(zzu.CREATOR);
    // The reply is recycled only after createTypedArray has read all it needs.
    reply.recycle();
    return results;
  }
}
