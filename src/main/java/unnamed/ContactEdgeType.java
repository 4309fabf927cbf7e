package unnamed;

import com.apollographql.apollo.api.ObjectType;

import kotlin.collections.CollectionsKt;

/**
 * The schema's ContactEdge object type (the items of a ContactConnection's `edges`, as
 * ContactsV2Query selects them), as the compiled selections name it.
 */
public abstract class ContactEdgeType {
    public static final ObjectType TYPE = new ObjectType("ContactEdge", CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
