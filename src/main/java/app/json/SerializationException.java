/*
 * Lets a checked JSON failure pass through code that cannot throw checked exceptions, keeping the
 * original as its cause.
 */
package app.json;

/**
 * An unchecked wrapper for a failure while writing JSON.
 */
public final class SerializationException extends RuntimeException {
    public SerializationException(Throwable cause) {
        super(cause);
    }
}
