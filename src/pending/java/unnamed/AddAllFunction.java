/*
 * Function that inserts a fixed collection at a fixed index into the object it is given. Variants
 * 0 and 1 pass an ArgsHolder2 to CollectionInserter.addAll and return Unit. Any other variant
 * treats the argument as a List and returns the Boolean result of List.addAll.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AddAllFunction implements Function1 {
    public final int variant;
    public final int index;
    public final Collection items;

    public AddAllFunction(int i, Collection collection) {
        // The two-argument constructor always selects the List path.
        this.variant = 2;
        this.index = i;
        this.items = collection;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        Collection items = this.items;
        int index = this.index;
        switch (variant) {
            case 0: {
                ((ArgsHolder2) obj).getClass();
                CollectionInserter.addAll((ArgsHolder2) obj, items, index);
                return Unit.INSTANCE;
            }
            case 1: {
                ((ArgsHolder2) obj).getClass();
                CollectionInserter.addAll((ArgsHolder2) obj, items, index);
                return Unit.INSTANCE;
            }
            default:
                // Follows the List contract: an index outside 0..size throws
                // IndexOutOfBoundsException.
                return ((List) obj).addAll(index, items);
        }
    }

    public AddAllFunction(int i, Collection collection, int variant) {
        this.variant = variant;
        this.items = collection;
        this.index = i;
    }
}
