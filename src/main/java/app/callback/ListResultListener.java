package app.callback;

import java.util.List;

/**
 * Receives the list a background loader built (language.LanguageLoader), handed on by the loading
 * engine in app/sync.
 */
public interface ListResultListener {
    void onResult(List list);
}
