/*
 * Reports whether any feature registered under a given name is supported, either natively or
 * through a provider.
 */
package app.core;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import features.Feature;
import features.FeatureDescriptor;
import features.FeatureList;

public abstract class FeatureSupport {
  public static boolean isFeatureSupported(String name) {
    // Makes sure the feature list is initialized
    FeatureDescriptor first = FeatureList.first;
    Collection unmodifiableSet = Collections.unmodifiableSet(Feature.ALL);
    HashSet matching = new HashSet();
    Iterator it = unmodifiableSet.iterator();
    while (it.hasNext()) {
      Object next = it.next();
      // Names match exactly and case-sensitively, and several features may share one name.
      if (((Feature) next).featureName.equals(name)) {
        matching.add(next);
      }
    }
    if (matching.isEmpty()) {
      // An unmatched name throws; a null name matches nothing, and String.concat then throws
      // NullPointerException.
      throw new RuntimeException("Unknown feature ".concat(name));
    }
    Iterator it2 = matching.iterator();
    while (it2.hasNext()) {
      Feature feature = (Feature) it2.next();
      // One supported match is enough; the provider check runs only when native support is false.
      if (feature.supportedNatively()) {
        return true;
      }
      if (feature.supportedByProvider()) {
        return true;
      }
    }
    return false;
  }
}
