package unnamed;

import com.apollographql.apollo.api.UnionType;

/**
 * Holds the ContactItem type descriptor. It is built once during static initialization.
 */
public abstract class ContactItemTypes {
    public static final UnionType contactItemType;

    static {
        contactItemType = new UnionType("ContactItem");
    }
}
