/*
 * Bundles the settings for creating a player from a URI: an optional stream format hint, HTTP
 * headers, a user agent and a back-buffer duration in milliseconds, any of which may be null.
 * Equality, hash and the text form all cover these five fields.
 */
package app.playback;

import java.util.Map;

import l8.ge_2;

public final class CreationOptions {
    public final String uri;
    public final StreamType formatHint;
    public final Map httpHeaders;
    public final String userAgent;
    public final Long backBufferDurationMs;

    public CreationOptions(
            String uri,
            StreamType formatHint,
            Map httpHeaders,
            String userAgent,
            Long backBufferDurationMs) {
        this.uri = uri;
        this.formatHint = formatHint;
        this.httpHeaders = httpHeaders;
        this.userAgent = userAgent;
        this.backBufferDurationMs = backBufferDurationMs;
    }

    @Override
    public boolean equals(Object o) {
        // Only objects whose class is exactly CreationOptions can be equal; null returns false
        // before any field is read.
        if (o == null || !o.getClass().equals(CreationOptions.class)) return false;
        if (this == o) return true;
        CreationOptions other = (CreationOptions) o;
        if (!ge_2.a(uri, other.uri)) return false;
        if (!ge_2.a(formatHint, other.formatHint)) return false;
        if (!ge_2.a(httpHeaders, other.httpHeaders)) return false;
        if (!ge_2.a(userAgent, other.userAgent)) return false;
        return ge_2.a(backBufferDurationMs, other.backBufferDurationMs);
    }

    @Override
    public int hashCode() {
        // Starts from the class hash and adds each field's ge_2.b value after multiplying by 31,
        // in the same order equals compares them.
        int result = CreationOptions.class.hashCode();
        result = result * 31 + ge_2.b(uri);
        result = result * 31 + ge_2.b(formatHint);
        result = result * 31 + ge_2.b(httpHeaders);
        result = result * 31 + ge_2.b(userAgent);
        result = result * 31 + ge_2.b(backBufferDurationMs);
        return result;
    }

    @Override
    public String toString() {
        return "CreationOptions(uri=" + uri + ", formatHint=" + formatHint
                + ", httpHeaders=" + httpHeaders + ", userAgent=" + userAgent
                + ", backBufferDurationMs=" + backBufferDurationMs + ")";
    }
}
