/*
 * Holds one shared Apollo UnionType descriptor for the GraphQL union named ContactAddNoteResult.
 */
package unnamed;

import com.apollographql.apollo.api.UnionType;

public abstract class ContactAddNoteResults {
    public static final UnionType CONTACT_ADD_NOTE_RESULT;

    static {
        CONTACT_ADD_NOTE_RESULT = new UnionType("ContactAddNoteResult");
    }
}
