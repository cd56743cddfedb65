package app.playback;

/**
 * Holds a task until launch() starts it.
 */
public final class DeferredLauncher {
    public final Runnable task;
    public boolean launched;
    public boolean launchPending;

    public DeferredLauncher(Runnable task) {
        this.task = task;
    }

    public void launch() {
        task.run();
    }
}
