// Stand-in for the Flutter host activity: it sets its engine up and registers the plugins.
package activity;

import android.app.Activity;
import android.os.Bundle;

import app.core.PluginRegistrar;
import engine.EngineHandle;

public class BaseActivity extends Activity {
    public EngineHandle engine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        engine = new EngineHandle(this);
        PluginRegistrar.registerPlugins(engine);
    }
}
