// Stand-in for the Flutter method channel the host hands in.
package bridge;

public interface ResultCallback {
    void onResult(String method, Object arguments, Object callback);
}
