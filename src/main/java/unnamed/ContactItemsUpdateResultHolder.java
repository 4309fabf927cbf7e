/*
 * Holds a single shared GraphQL union type descriptor named ContactItemsUpdateResult, created once
 * when the class loads.
 */
package unnamed;

import com.apollographql.apollo.api.UnionType;

public abstract class ContactItemsUpdateResultHolder {

    public static final UnionType TYPE;

    static {
        TYPE = new UnionType("ContactItemsUpdateResult");
    }
}
