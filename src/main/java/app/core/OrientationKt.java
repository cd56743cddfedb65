/*
 * Maps each DeviceOrientation constant to its name string.
 */
package app.core;

import camera.DeviceOrientation;
import kotlin.NoWhenBranchMatchedException;

public abstract class OrientationKt {
  /**
   * Returns a string representation of the orientation.
   */
  public static final String toName(DeviceOrientation orientation) {
    // A null orientation makes this switch throw NullPointerException; any unlisted constant
    // reaches NoWhenBranchMatchedException.
    switch (orientation) {
      case PORTRAIT_UP:
        return "PORTRAIT_UP";
      case PORTRAIT_DOWN:
        return "PORTRAIT_DOWN";
      case LANDSCAPE_LEFT:
        return "LANDSCAPE_LEFT";
      case LANDSCAPE_RIGHT:
        return "LANDSCAPE_RIGHT";
      default:
        throw new NoWhenBranchMatchedException();
    }
  }
}
