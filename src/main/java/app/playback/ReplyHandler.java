package app.playback;

/**
 * Reply callback of a message sent on a channel.
 */
public final class ReplyHandler {
    public final int kind;
    public final tc.h reply;

    public ReplyHandler(int kind, tc.h reply) {
        this.kind = kind;
        this.reply = reply;
    }
}
