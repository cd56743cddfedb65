// Stand-in for the client of the common device-ID service.
package deviceid;

import android.content.Context;

public final class DefaultIdProvider extends IdProvider {
    public DefaultIdProvider(Context context) {
        super(context, "com.mdid.msa");
    }
}
