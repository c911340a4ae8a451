package app.network2;

/**
 * Stands in for the log tag of WorkManager's StorageNotLowTracker, read (as a number) by the tracker receiver
 * merged into app/core/ActionReceiver; its log calls were stripped.
 */
public final class StorageStateLog {
    public static int tag;
}
