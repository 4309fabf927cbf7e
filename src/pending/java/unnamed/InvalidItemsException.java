package unnamed;

import com.apollographql.apollo.api.CompiledNamedType;

import java.util.List;

/**
 * Passes the message up and keeps the list reference uncopied.
 */
public final class InvalidItemsException
extends CompiledNamedType {
    public final List items;

    public InvalidItemsException(String string, List list) {
        super(string);
        this.items = list;
    }
}
