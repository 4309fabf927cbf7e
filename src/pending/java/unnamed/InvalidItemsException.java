/*
 * Carries a message, passed to CompositeTypeRef, together with the list of items it concerns.
 */
package unnamed;

import java.util.List;

public final class InvalidItemsException
extends CompositeTypeRef {
    public final List items;

    public InvalidItemsException(String string, List list) {
        super(string);
        this.items = list;
    }
}
