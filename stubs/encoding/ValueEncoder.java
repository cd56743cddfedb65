// Stand-in for the encoder library's value encoder.
package encoding;

public interface ValueEncoder {
    void encode(Object value, Object context);
}
