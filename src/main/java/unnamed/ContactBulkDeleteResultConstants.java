/*
 * Holds the Apollo UnionType named "ContactBulkDeleteResult", created once when the class
 * initializes.
 */
package unnamed;

import com.apollographql.apollo.api.UnionType;

public abstract class ContactBulkDeleteResultConstants {
    public static final UnionType CONTACT_BULK_DELETE_RESULT;

    static {
        CONTACT_BULK_DELETE_RESULT = new UnionType("ContactBulkDeleteResult");
    }
}
