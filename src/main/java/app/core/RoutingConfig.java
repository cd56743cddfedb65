/*
 * Immutable value object copied from a ConfigBuilder, with field-by-field equals and a matching
 * hashCode.
 */
package app.core;

import java.util.Arrays;

import builders.ConfigBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class RoutingConfig {
  public final ConfigSource source;
  public final Boolean enabled;
  public final ConfigDetails details;
  public final FrozenList firstItems;
  public final FrozenList secondItems;

  public RoutingConfig(ConfigBuilder builder) {
    // Each builder field is cast to its final type, so a builder holding the wrong type throws
    // ClassCastException here; nulls pass through.
    this.source = (ConfigSource) builder.source;
    this.enabled = (Boolean) builder.enabled;
    this.details = (ConfigDetails) builder.details;
    this.firstItems = (FrozenList) builder.firstItems;
    this.secondItems = (FrozenList) builder.secondItems;
  }

  @Override
  public final boolean equals(Object other) {
    // An identical reference is equal at once; otherwise fields are compared with
    // Intrinsics.areEqual in the order hashCode uses.
    if (other != this) {
      if (!(other instanceof RoutingConfig)) {
        return false;
      } else {
        RoutingConfig config = (RoutingConfig)other;
        if (!Intrinsics.areEqual(this.source, config.source) || !Intrinsics.areEqual(this.enabled, config.enabled) || !Intrinsics.areEqual(this.details, config.details) || !Intrinsics.areEqual(this.firstItems, config.firstItems) || !Intrinsics.areEqual(this.secondItems, config.secondItems)) {
          return false;
        }
      }
    }

    return true;
  }

  @Override
  public final int hashCode() {
    // Hashes the five fields plus two constant null slots in equals order, so equal configs get
    // equal hashes.
    return Arrays.hashCode(
            new Object[]{this.source, null, this.enabled, null, this.details, this.firstItems, this.secondItems}
    );

  }
}
