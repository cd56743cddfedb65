// Stand-in for the web view library's feature entry: native from an SDK level, or from a provider version.
package features;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.webkit.WebView;

public final class FeatureDescriptor extends Feature {
    public final int minSdk;
    public final long minProviderVersion;

    public FeatureDescriptor(String name, int minSdk, long minProviderVersion) {
        super(name);
        this.minSdk = minSdk;
        this.minProviderVersion = minProviderVersion;
    }

    @Override
    public boolean supportedNatively() {
        return Build.VERSION.SDK_INT >= minSdk;
    }

    @Override
    public boolean supportedByProvider() {
        PackageInfo provider = WebView.getCurrentWebViewPackage();
        return provider != null && provider.getLongVersionCode() >= minProviderVersion;
    }
}
