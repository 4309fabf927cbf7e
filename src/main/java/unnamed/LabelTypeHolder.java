package unnamed;

import com.apollographql.apollo.api.ObjectType;

import kotlin.collections.CollectionsKt;

/**
 * The schema's Label object type (the type of a LabelEdge's `node`, beside LabelEdge), as the compiled selections name it.
 */
public abstract class LabelTypeHolder {
    public static final ObjectType INSTANCE = new ObjectType("Label", CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
