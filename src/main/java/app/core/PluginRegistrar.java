/*
 * Registers plugins with an engine by calling registerWith(EngineHandle) on
 * GeneratedPluginRegistrant through reflection; failures are logged rather than thrown.
 */
package app.core;

import android.util.Log;

import engine.EngineHandle;
import io.flutter.plugins.GeneratedPluginRegistrant;
import java.lang.reflect.Method;

public abstract class PluginRegistrar {
  /**
   * Registers the generated plugins with the given engine through reflection.
   */
  public static void registerPlugins(EngineHandle flutterEngine) {
    try {
      Class<?> generatedPluginRegistrant = GeneratedPluginRegistrant.class;
      Method registrationMethod = generatedPluginRegistrant.getDeclaredMethod("registerWith", EngineHandle.class);
      // A null receiver suits a static method; any exception, including one raised inside
      // registerWith, is caught and logged and the caller carries on.
      registrationMethod.invoke(null, flutterEngine);
    } catch (Exception e) {
      Log.e(
          "GeneratedPluginsRegister",
          "Tried to automatically register plugins with FlutterEngine ("
              + flutterEngine
              + ") but could not find or invoke the GeneratedPluginRegistrant.");
      Log.e("GeneratedPluginsRegister", "Received exception while registering", e);
    }
  }
}
