// Stand-in for a device-ID client that needs no package: supported when enabled and given a context.
package compat;

import deviceid.IdProvider;

public final class UiVersionIdProvider extends IdProvider {
    public boolean enabled;

    public UiVersionIdProvider() {
        super(null, null);
    }

    @Override
    public boolean isSupported() {
        return enabled && context != null;
    }
}
