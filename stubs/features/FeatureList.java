// Stand-in for the web view library's feature table.
package features;

public final class FeatureList {
    public static final FeatureDescriptor first = new FeatureDescriptor("VISUAL_STATE_CALLBACK", 23, Long.MAX_VALUE);
    /** Two features share this name: native from a later SDK, or from a provider. */
    public static final FeatureDescriptor second = new FeatureDescriptor("ALGORITHMIC_DARKENING", 36, Long.MAX_VALUE);
    public static final FeatureDescriptor third = new FeatureDescriptor("ALGORITHMIC_DARKENING", Integer.MAX_VALUE, 5000);
}
