/*
 * A plain mutable record for one panel, keyed by featureId: its decor layout, created and shown
 * views, menu with presenter and themed context, saved state, and flags for prepared, expanded,
 * open and menu refresh. It has no logic; callers read and write the fields directly. Each new
 * panel starts never opened.
 */
package app.core;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.view.menu.ListMenuPresenter;
import androidx.appcompat.view.menu.MenuBuilder;

public final class PanelState {
    public int background;
    public int gravity;
    public int windowAnimations;
    public TouchDismissLayout decorView;
    public View createdPanelView;
    public View shownPanelView;
    public MenuBuilder menu;
    public ListMenuPresenter menuPresenter;
    public ContextThemeWrapper menuContext;
    public boolean isPrepared;
    public boolean isExpanded;
    public boolean refreshMenu;
    public boolean isOpen;
    public Bundle savedState;
    public final int featureId;
    public boolean wasEverOpened;

    public PanelState(int featureId) {
        this.featureId = featureId;
        this.wasEverOpened = false;
    }
}
