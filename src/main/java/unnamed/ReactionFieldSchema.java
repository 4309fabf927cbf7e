/*
 * Builds two fixed Apollo field lists for a reaction selection, once, when the class loads.
 * reactionFields lists body, count, hasReacted and viewerReactionId. rootFields lists id and
 * reactionGroups, and reactionGroups takes reactionFields as its selection. The static block must
 * assign reactionFields before it builds reactionGroups, because that field is built from it.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledListType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ReactionFieldSchema {

    public static final List<CompiledField> rootFields;
    public static final List<CompiledField> reactionFields;
    static {
        // Four slots, filled in the order body, count, hasReacted, viewerReactionId. listOf keeps
        // that order.
        CompiledField[] tmp = new CompiledField[4];
        CompiledField operationDef = new CompiledField("body",
                new CompiledNotNullType(StringScalarType.INSTANCE),
                null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        tmp[0] = operationDef;
        CompiledField operationDef1 = new CompiledField("count",
                new CompiledNotNullType(IntTypes.INT_TYPE),
                null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        tmp[1] = operationDef1;
        CompiledField operationDef2 = new CompiledField("hasReacted",
                new CompiledNotNullType(BooleanDescriptors.booleanDescriptor),
                null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        tmp[2] = operationDef2;
        // the viewer's reaction id is the only field not wrapped in CompiledNotNullType
        CompiledField operationDef3 = new CompiledField("viewerReactionId",
                IdFieldHolder.idField,
                null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        tmp[3] = operationDef3;

        List<CompiledField> fields = CollectionsKt.listOf(tmp);
        reactionFields = fields;

        // The root id wraps the same idField in CompiledNotNullType, unlike viewerReactionId, so
        // it must be present.
        CompiledField operationDefB = new CompiledField("id",
                new CompiledNotNullType(IdFieldHolder.idField),
                null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());

        // A non-null list of non-null ReactionGroupType items, so neither the list nor any element
        // may be null. Its last two arguments are both derived from reactionFields.
        CompiledField operationDefBC = new CompiledField("reactionGroups",
                new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(ReactionGroupType.TYPE))),
                null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(reactionFields), reactionFields);
        CompiledField[] arr2 = new CompiledField[2];
        arr2[0] = operationDefB;
        arr2[1] = operationDefBC;
        rootFields = CollectionsKt.listOf(arr2);
    }
}
