// Stand-in for the Flutter engine: keeps its context and what registered with it.
package engine;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class EngineHandle {
    public final Context context;
    public final List<Object> registered = new ArrayList<>();

    public EngineHandle(Context context) {
        this.context = context;
    }
}
