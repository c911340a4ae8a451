/*
 * A zero-argument function object that returns the owner activity's default ViewModel
 * CreationExtras. The kind value is stored, but every branch in creationExtras and in invoke makes
 * the same call, so the result does not depend on kind.
 */
package app.info.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasLambda extends Lambda implements Function0 {

    public final int kind;
    public final ComponentActivity owner;

    public CreationExtrasLambda(ComponentActivity owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }
    public final CreationExtras creationExtras() {
        switch (kind) {
            case 0:
                return owner.getDefaultViewModelCreationExtras();
            case 1:
            default:
                return owner.getDefaultViewModelCreationExtras();
        }
    }
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return creationExtras();
            case 1:
                return creationExtras();
            default:
                return creationExtras();
        }
    }
}
