// Stand-in for the vision library's tagged logger: a log tag and a prefix for its messages.
package logging;

public final class TaggedLogger {
    public final String tag;
    public final String prefix;

    public TaggedLogger(String tag, String prefix) {
        this.tag = tag;
        this.prefix = prefix;
    }

    public String format(String message) {
        return prefix + message;
    }
}
