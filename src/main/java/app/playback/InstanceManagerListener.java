package app.playback;

/**
 * Told when a tracked instance is finalized; reports it through api.
 */
public final class InstanceManagerListener {
    public final Object api;

    public InstanceManagerListener(Object api) {
        this.api = api;
    }
}
