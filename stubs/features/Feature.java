// Stand-in for the web view library's feature base: every feature created joins ALL.
package features;

import java.util.HashSet;
import java.util.Set;

public abstract class Feature {
    public static final Set<Feature> ALL = new HashSet<>();

    public final String featureName;

    protected Feature(String featureName) {
        this.featureName = featureName;
        ALL.add(this);
    }

    public abstract boolean supportedNatively();

    public abstract boolean supportedByProvider();
}
