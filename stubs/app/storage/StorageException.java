// Stand-in for a Pangle (ByteDance) SDK internal (R8 name): a cache file error (under the name its caller uses).
package app.storage;

public class StorageException extends Exception {
    public StorageException(Throwable cause) {
        super(cause);
    }
}
