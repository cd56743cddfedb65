package app.playback;

/**
 * Holds the network client and whether its idle connections are kept when its calls are cancelled.
 */
public final class NetworkClientHolder {
    public final a0.Client client;
    public final boolean keepConnections;

    public NetworkClientHolder(a0.Client client, boolean keepConnections) {
        this.client = client;
        this.keepConnections = keepConnections;
    }
}
