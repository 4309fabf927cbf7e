/*
 * Holds the Apollo union type descriptor named PhoneNumberBlockBulkResult, created once at class
 * initialization.
 */
package unnamed;

import com.apollographql.apollo.api.UnionType;

public abstract class PhoneNumberBlockBulkResultType {
    public static final UnionType TYPE;

    static {
        TYPE = new UnionType("PhoneNumberBlockBulkResult");
    }
}
