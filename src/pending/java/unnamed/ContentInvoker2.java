/*
 * Captures every argument of a TypedDelegate2.SearchField call and replays that exact call each
 * time it is invoked with a composer. Before each replay, the captured changed flags get their
 * lowest bit set and pass through ComposeHelpers2.mixBits. The defaults mask is passed unchanged,
 * and the second argument given to invoke is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker2 implements Function2 {
    public final TypedDelegate2 delegate;
    public final String query;
    public final Function1 onQueryChange;
    public final ComposeModifier modifier;
    public final String placeholder;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean singleLine;
    public final InputSettings inputSettings;
    public final Callbacks callbacks;
    public final int changed;
    public final int defaults;

    public ContentInvoker2(TypedDelegate2 delegate, String query, Function1 onQueryChange, ComposeModifier modifier, String placeholder, boolean enabled, boolean readOnly, boolean singleLine, InputSettings inputSettings, Callbacks callbacks, int changed, int defaults) {
        this.delegate = delegate;
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.modifier = modifier;
        this.placeholder = placeholder;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.inputSettings = inputSettings;
        this.callbacks = callbacks;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // All values are fixed at construction, so each invocation repeats the call with the
        // query, callbacks, modifier and settings captured when this object was made.
        this.delegate.SearchField(this.query, this.onQueryChange, this.modifier, this.placeholder, this.enabled, this.readOnly, this.singleLine, this.inputSettings, this.callbacks, (Composer) composerArg, ComposeHelpers2.mixBits(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
