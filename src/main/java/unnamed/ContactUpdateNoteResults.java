/*
 * Holds the GraphQL union type named ContactUpdateNoteResult as a shared constant.
 */
package unnamed;

import com.apollographql.apollo.api.UnionType;

public abstract class ContactUpdateNoteResults {
    public static final UnionType contactUpdateNoteResult;

    static {
        contactUpdateNoteResult = new UnionType("ContactUpdateNoteResult");
    }
}
