// Stand-in for the device-ID client used when no service serves: never supported.
package fallback;

import deviceid.IdProvider;

public final class NoIdProvider extends IdProvider {
    public final int reason;

    public NoIdProvider(int reason) {
        super(null, null);
        this.reason = reason;
    }

    @Override
    public boolean isSupported() {
        return false;
    }
}
