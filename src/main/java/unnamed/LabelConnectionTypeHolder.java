package unnamed;

import com.apollographql.apollo.api.ObjectType;

import kotlin.collections.CollectionsKt;

/**
 * The schema's LabelConnection object type (the type of a phone channel's `labels` connection, whose edges are LabelEdge), as the compiled selections name it.
 */
public abstract class LabelConnectionTypeHolder {
    public static final ObjectType INSTANCE = new ObjectType("LabelConnection", CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
