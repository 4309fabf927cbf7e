/*
 * Set that is always empty: size and hash are 0, and iteration delegates to Kotlin's empty set.
 */
package unnamed;

import java.util.Iterator;

import kotlin.collections.AbstractSet;
import kotlin.collections.SetsKt;

public final class EmptySet extends AbstractSet {
    @Override
    public final boolean equals(Object obj) {
        // Any empty java.util.Set counts as equal, which agrees with the hash of 0 that every
        // empty set shares.
        return obj instanceof java.util.Set && ((java.util.Set) obj).isEmpty();
    }

    @Override
    public final boolean contains(Object res) {
        if (!(res instanceof String)) {
            return false;
        }
        return super.contains((String) res);
    }

    @Override
    public final int getSize() {
        return 0;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final Iterator iterator() {
        return ((Iterable) SetsKt.emptySet()).iterator();
    }
}
