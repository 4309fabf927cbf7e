/*
 * Declares the Apollo ObjectType named TaskOverdueCount, with empty lists for its other three
 * properties.
 */
package unnamed;

import com.apollographql.apollo.api.ObjectType;

import kotlin.collections.CollectionsKt;

public abstract class TaskOverdueCountSchema {
    public static final ObjectType taskOverdueCount;

    static {
        taskOverdueCount = new ObjectType("TaskOverdueCount", CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
    }
}
