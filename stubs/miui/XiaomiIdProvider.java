// Stand-in for a vendor's device-ID client (China ROM).
package miui;

import android.content.Context;
import deviceid.IdProvider;

public final class XiaomiIdProvider extends IdProvider {
    public XiaomiIdProvider(Context context) {
        super(context, "com.miui.idprovider");
    }
}
