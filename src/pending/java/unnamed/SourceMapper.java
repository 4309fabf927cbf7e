/*
 * Function that treats its input as a string and resolves it through a ViewModelLazy. It uses a
 * ScopeInfo built from the stored key, that input string and the context.
 */
package unnamed;

import java.util.function.Function;

public final class SourceMapper implements Function {
    public final ViewModelLazy source;
    public final String key;
    public final SortedEntryMap context;

    public SourceMapper(ViewModelLazy source, String key, SortedEntryMap context) {
        this.source = source;
        this.key = key;
        this.context = context;
    }

    @Override
    public final Object apply(Object obj) {
        int flags = ScopeInfo.DEFAULT_FLAGS;
        // A null context is replaced by AttributeList.EMPTY before the call, so ScopeInfo.create
        // never receives null in that position.
        ScopeInfo scopeInfo = ScopeInfo.create(this.key, (String) obj, null, this.context == null ? AttributeList.EMPTY : this.context);
        return this.source.resolve(scopeInfo);
    }
}
