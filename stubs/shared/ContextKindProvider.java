// Stand-in for a device-ID client that asks a vendor's service by kind.
package shared;

import android.content.Context;
import deviceid.IdProvider;

public final class ContextKindProvider extends IdProvider {
    public final int kind;

    public ContextKindProvider(Context context, int kind) {
        super(context, "com.prize.idservice" + kind);
        this.kind = kind;
    }
}
