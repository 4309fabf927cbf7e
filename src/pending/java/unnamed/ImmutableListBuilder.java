/*
 * Builder that appends elements to storage inherited from ImmutableArrayBuilder and produces a
 * Guava ImmutableList.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class ImmutableListBuilder extends ImmutableArrayBuilder {
    public ImmutableListBuilder(int initialCapacity) {
        super(initialCapacity);
    }

    @Override
    public final ImmutableArrayBuilder add(Object element) {
        // Returns this so add calls can be chained.
        super.append(element);
        return this;
    }

    public final ImmutableList build() {
        // The inherited forceCopy flag is set before the current size and backing array are passed
        // to ImmutableList.h.
        this.forceCopy = true;
        return ImmutableList.h(this.size, this.contents);
    }
}
