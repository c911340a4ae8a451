package app.battery.handler;

import app.preferences.Preferences;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Stands in for DataStore's Serializer in the form the tree's preferences-serializer copy
 * (support/RemoteHelper) implements: reading the stored preferences and writing them, without
 * coroutines.
 */
public interface StoreSerializer {
    Preferences readPreferences(FileInputStream inputStream);

    void writeTo(Object t, StoreOutputStream output) throws IOException;
}
