/*
 * Declares the Apollo object type LabelEdge, built with three empty lists, as a shared constant
 * for compiled schema code.
 */
package unnamed;

import com.apollographql.apollo.api.ObjectType;

import kotlin.collections.CollectionsKt;

public abstract class LabelEdgeSchema {
    public static final ObjectType labelEdgeType = new ObjectType("LabelEdge", CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
