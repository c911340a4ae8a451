/*
 * Carries results from LanguageLoader to LanguageActivity (kind 0) or LanguageHomeActivity (any
 * other kind). The host is cast according to kind, so a host of the wrong class throws
 * ClassCastException. onResult refills the activity's languages list in place, asks the
 * RecyclerView adapter to redraw, and hides the loading view. onLoadFinished hides the loading
 * view as well and, for kind 0 only, shows the action button.
 */
package language;

import app.callback.ListResultListener;
import app.core2.BaseActivity;
import app.core2.LoadingCallback;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.language.LanguageActivity;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.language.LanguageHomeActivity;

import java.util.List;

public final class LanguageListCallback implements LoadingCallback, ListResultListener {
    public final BaseActivity host;
    /**
     * Must match the host's class: 0 for LanguageActivity, anything else for LanguageHomeActivity.
     */
    public final int kind;

    public LanguageListCallback(BaseActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override // app.callback.ListResultListener
    public void onResult(List list) {
        switch (this.kind) {
            case 0:
                // The cast is unchecked until here, so a mismatched host fails only when the first
                // result arrives.
                LanguageActivity languageActivity = (LanguageActivity) this.host;
                // A null list, or a screen that is finishing, is ignored, and the loading view
                // then stays as it was.
                if (!languageActivity.isFinishing() && list != null) {
                    // The list object is refilled rather than replaced, so any holder of this same
                    // list sees the new entries.
                    languageActivity.languages.clear();
                    languageActivity.languages.addAll(list);
                    RecyclerView recyclerView = languageActivity.recyclerView;
                    // A missing RecyclerView or adapter skips only the redraw; the list is still
                    // updated and the loading view still hidden.
                    if (recyclerView != null) {
                        RecyclerView.Adapter adapter = recyclerView.getAdapter();
                        if (adapter != null) {
                            // Redraws all rows, since every entry may have changed.
                            adapter.notifyDataSetChanged();
                        }
                    }
                    // View.INVISIBLE hides the spinner but keeps its layout space.
                    languageActivity.getBinding().loadingView.setVisibility(View.INVISIBLE);
                    return;
                }
                return;
            default:
                // The same steps for the home screen, which is reached for every kind other than
                // 0.
                LanguageHomeActivity languageHomeActivity = (LanguageHomeActivity) this.host;
                if (!languageHomeActivity.isFinishing() && list != null) {
                    languageHomeActivity.languages.clear();
                    languageHomeActivity.languages.addAll(list);
                    RecyclerView homeRecyclerView = languageHomeActivity.recyclerView;
                    if (homeRecyclerView != null) {
                        RecyclerView.Adapter homeAdapter = homeRecyclerView.getAdapter();
                        if (homeAdapter != null) {
                            homeAdapter.notifyDataSetChanged();
                        }
                    }
                    languageHomeActivity.getBinding().loadingView.setVisibility(View.INVISIBLE);
                    return;
                }
                return;
        }
    }

    /**
     * Hides the loading view (View.INVISIBLE keeps its layout space) regardless of
     * whether a result arrived.
     * The adapter calls it when a language is picked.
     */
    @Override // app.core2.LoadingCallback
    public void onLoadFinished() {
        switch (this.kind) {
            case 0:
                ((LanguageActivity) this.host).getBinding().loadingView.setVisibility(View.INVISIBLE);
                // The first-run screen hides its save button until a language is picked.
                ((LanguageActivity) this.host).getBinding().actionButton.setVisibility(View.VISIBLE);
                return;
            default:
                ((LanguageHomeActivity) this.host).getBinding().loadingView.setVisibility(View.INVISIBLE);
                return;
        }
    }
}
