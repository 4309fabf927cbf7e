/*
 * Creates, once at class load, the shared GraphQL object-type descriptor named ContactSuggestion,
 * passing an empty list for each of its three list arguments.
 */
package unnamed;

import com.apollographql.apollo.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ContactSuggestionHolder {
    static {
        List emptyList = CollectionsKt.emptyList();
        List emptyList2 = CollectionsKt.emptyList();
        contactSuggestion = new ObjectType("ContactSuggestion", emptyList, emptyList2, CollectionsKt.emptyList());
    }

    public static final ObjectType contactSuggestion;
}
