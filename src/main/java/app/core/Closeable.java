package app.core;

/**
 * Something a BaseViewModel holds and closes when it is cleared; the cause is null for a normal
 * close.
 */
public interface Closeable {
	void close(Throwable cause);
}
