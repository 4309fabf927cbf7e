/*
 * Forwards filter, close and iteration to a wrapped CollectionSource. kind picks a switch branch,
 * but every branch makes the same delegate call, so kind does not change behaviour.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class CollectionWrapper implements FilterableSource {
    /**
     * Any int is accepted; values other than 0 and 1 go to the default branch, which forwards the
     * same way.
     */
    public final int kind;
    public final CollectionSource delegate;

    public CollectionWrapper(CollectionSource collectionSource, int i) {
        this.kind = i;
        this.delegate = collectionSource;
    }

    @Override
    public final ExportResult filter(Collection collection) {
        switch (this.kind) {
            case 0:
                return this.delegate.filter(collection);
            case 1:
                return this.delegate.filter(collection);
            default:
                return this.delegate.filter(collection);
        }
    }

    @Override
    public final void close() {
        switch (this.kind) {
            case 0:
                this.delegate.close();
                return;
            case 1:
                this.delegate.close();
                return;
            default:
                this.delegate.close();
                return;
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return this.delegate.iterator();
            case 1:
                return this.delegate.iterator();
            default:
                return this.delegate.iterator();
        }
    }
}
