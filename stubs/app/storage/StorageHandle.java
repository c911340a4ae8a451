// Stand-in for a Pangle (ByteDance) SDK internal (R8 name): a cache file handle (under the name its caller uses).
package app.storage;

public interface StorageHandle {
}
