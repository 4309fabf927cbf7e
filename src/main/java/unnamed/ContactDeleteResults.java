/*
 * Holds one shared Apollo UnionType named ContactDeleteAllMatchesResult, created once when the
 * class is initialized.
 */
package unnamed;

import com.apollographql.apollo.api.UnionType;

public abstract class ContactDeleteResults {
    public static final UnionType deleteAllMatchesResult;

    static {
        deleteAllMatchesResult = new UnionType("ContactDeleteAllMatchesResult");
    }
}
