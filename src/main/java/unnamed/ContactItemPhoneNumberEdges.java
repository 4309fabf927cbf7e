/*
 * Declares one schema ObjectType named ContactItemPhoneNumberEdge, built once when the class
 * loads, with empty lists for its key fields, its implemented types and its last constructor
 * argument.
 */
package unnamed;

import com.apollographql.apollo.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ContactItemPhoneNumberEdges {
    public static final ObjectType contactItemPhoneNumberEdge;

    static {
        List keyFields = CollectionsKt.emptyList();
        List implementedTypes = CollectionsKt.emptyList();
        contactItemPhoneNumberEdge = new ObjectType(
            "ContactItemPhoneNumberEdge",
            keyFields,
            implementedTypes
        , CollectionsKt.emptyList());
    }
}
