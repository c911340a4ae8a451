package app.core2;

/**
 * What the language list adapter tells its screen when the user picks a row: the list is settled
 * (its loading view hides) and there is a choice to save.
 */
public interface LoadingCallback {
    void onLoadFinished();
}
