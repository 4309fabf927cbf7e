/*
 * Mutable holder with no behavior, grouping a callback, navigator, owner, presenter, result and
 * three boolean flags.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class PendingAction {
    public Function2 callback;
    public Navigator navigator;
    public Resettable owner;
    public ValueSetter presenter;
    public Object result;
    public boolean isLoading;
    public boolean isVisible;
    public boolean isEnabled;
}
