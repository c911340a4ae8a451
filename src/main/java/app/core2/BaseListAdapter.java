package app.core2;

import androidx.recyclerview.widget.x0_2;

/**
 * Adds nothing to its superclass; subclasses supply all the behaviour.
 */
public abstract class BaseListAdapter extends x0_2 {

}
