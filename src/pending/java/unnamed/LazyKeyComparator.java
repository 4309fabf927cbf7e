/*
 * Orders lazy list cursors by the value keyProvider.a returns for each cursor's key. Kinds 0 and 1
 * sort ascending; kind 2 and any other kind sort descending by swapping the operands.
 */
package unnamed;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class LazyKeyComparator implements Comparator {
    public final int kind;
    public final androidx.compose.foundation.lazy.layout.j keyProvider;

    public LazyKeyComparator(androidx.compose.foundation.lazy.layout.j keyProvider, int i) {
        this.kind = i;
        this.keyProvider = keyProvider;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // compareValues puts null before any non-null value and otherwise uses natural
                // ordering, so the mapped values must be comparable with each other.
                return ComparisonsKt.compareValues(this.keyProvider.a(((LazyListCursor) obj).getKey()), this.keyProvider.a(((LazyListCursor) obj2).getKey()));
            case 1:
                return ComparisonsKt.compareValues(this.keyProvider.a(((LazyListCursor) obj).getKey()), this.keyProvider.a(((LazyListCursor) obj2).getKey()));
            case 2:
                return ComparisonsKt.compareValues(this.keyProvider.a(((LazyListCursor) obj2).getKey()), this.keyProvider.a(((LazyListCursor) obj).getKey()));
            default:
                return ComparisonsKt.compareValues(this.keyProvider.a(((LazyListCursor) obj2).getKey()), this.keyProvider.a(((LazyListCursor) obj).getKey()));
        }
    }
}
