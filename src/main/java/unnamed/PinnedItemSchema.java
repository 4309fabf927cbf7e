/*
 * Apollo compiled selection set for a pinned item, built once at class load. It holds two non-null
 * fields, id and isPinned. Each field gets a null third argument and three empty lists, so neither
 * takes arguments or has nested selections.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PinnedItemSchema {

    public static final List fields;

    static {
        CompiledField[] fieldArray = new CompiledField[2];
        fieldArray[0] = new CompiledField(
                "id",
                new CompiledNotNullType(IdFieldHolder.idField),
                null,
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList()
        );
        fieldArray[1] = new CompiledField(
                "isPinned",
                new CompiledNotNullType(BooleanDescriptors.booleanDescriptor),
                null,
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList()
        );

        // List order follows the array: id first, then isPinned.
        fields = CollectionsKt.listOf(fieldArray);
    }
}
