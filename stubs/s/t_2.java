// Stand-in for the camera's internal states.
package s;

public enum t_2 {
    RELEASED,
    RELEASING,
    INITIALIZED,
    PENDING_OPEN,
    CLOSING,
    REOPENING_QUIRK,
    REOPENING
}
