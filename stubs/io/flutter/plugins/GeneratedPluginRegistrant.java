// Stand-in for the plugin registrant Flutter's tool generates.
package io.flutter.plugins;

import engine.EngineHandle;

public final class GeneratedPluginRegistrant {
    public static void registerWith(EngineHandle engine) {
        engine.registered.add(GeneratedPluginRegistrant.class);
    }
}
