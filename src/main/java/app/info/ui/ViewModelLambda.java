/*
 * A zero-argument function object that supplies either the owner activity's ViewModelStore or its
 * default ViewModelProvider.Factory, the two inputs used to build a ViewModelProvider. invoke
 * picks by kind: 0, 2 and 4 return the factory, while 1, 3 and every other value return the store.
 */
package app.info.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelLambda extends Lambda implements Function0 {

    public final int kind;
    public final ComponentActivity owner;

    public ViewModelLambda(ComponentActivity owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Every kind returns the same store, and so does every kind in viewModelFactory below, so
     * neither switch changes its result.
     */
    public final ViewModelStore viewModelStore() {
        switch (kind) {
            case 0:
                return owner.getViewModelStore();
            case 1:
            case 2:
            default:
                return owner.getViewModelStore();
        }
    }
    public final ViewModelProvider.Factory viewModelFactory() {
        switch (kind) {
            case 0:
                return owner.getDefaultViewModelProviderFactory();
            case 1:
            case 2:
            default:
                return owner.getDefaultViewModelProviderFactory();
        }
    }
    @Override
    public final Object invoke() {
        // A kind of 5 or a negative kind falls through to default and yields the store. Callers
        // that need the factory must pass 0, 2 or 4.
        switch (kind) {
            case 0:
                return viewModelFactory();
            case 1:
                return viewModelStore();
            case 2:
                return viewModelFactory();
            case 3:
                return viewModelStore();
            case 4:
                return viewModelFactory();
            default:
                return viewModelStore();
        }
    }
}
