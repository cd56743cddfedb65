/*
 * Names the stream formats CreationOptions can carry as a hint.
 */
package app.playback;

public enum StreamType {
    UNKNOWN,
    SMOOTH,
    DYNAMIC_ADAPTIVE,
    HTTP_LIVE;
}
