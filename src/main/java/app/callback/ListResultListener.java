package app.callback;

import java.util.List;

/**
 * Receives the list a background loader built (language.LanguageLoader); the loading engine in
 * app/sync hands it on as onListLoaded.
 */
public interface ListResultListener {
    void onResult(List list);

    default void onListLoaded(List list) {
        onResult(list);
    }
}
