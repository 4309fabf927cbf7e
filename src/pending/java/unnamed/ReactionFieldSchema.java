package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Static holder. Both lists are built once when the class initialises and are shared by every
 * reader.
 */
public abstract class ReactionFieldSchema {

    public static final List<OperationDefinition> rootFields;
    public static final List<OperationDefinition> reactionFields;
    static {
        // The array index fixes the field order in reactionFields: body, count, hasReacted,
        // viewerReactionId.
        OperationDefinition[] tmp = new OperationDefinition[4];
        OperationDefinition operationDef = new OperationDefinition("body",
                new FieldType2(BooleanScalarType.INSTANCE),
                null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        tmp[0] = operationDef;
        OperationDefinition operationDef1 = new OperationDefinition("count",
                new FieldType2(IntScalar.INSTANCE),
                null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        tmp[1] = operationDef1;
        OperationDefinition operationDef2 = new OperationDefinition("hasReacted",
                new FieldType2(BooleanScalar.INSTANCE),
                null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        tmp[2] = operationDef2;
        // the viewer's reaction id is the only field not wrapped in FieldType2
        OperationDefinition operationDef3 = new OperationDefinition("viewerReactionId",
                IdScalar.INSTANCE,
                null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        tmp[3] = operationDef3;

        // reactionFields has to be assigned before reactionGroups below is built, because that
        // definition reads it.
        List<OperationDefinition> fields = CollectionsKt.listOf(tmp);
        reactionFields = fields;

        OperationDefinition operationDefB = new OperationDefinition("id",
                new FieldType2(IdScalar.INSTANCE),
                null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());

        // reactionGroups takes reactionFields both directly and through fieldList, so its
        // sub-selection is exactly the four fields above.
        OperationDefinition operationDefBC = new OperationDefinition("reactionGroups",
                new FieldType2(new ListType(DateFormatHolder.wrap(ReactionGroupType.TYPE))),
                null, CollectionsKt.emptyList(), StringBuilderHelper.fieldList(reactionFields), reactionFields);
        OperationDefinition[] arr2 = new OperationDefinition[2];
        arr2[0] = operationDefB;
        arr2[1] = operationDefBC;
        // Root order is id, then reactionGroups.
        rootFields = CollectionsKt.listOf(arr2);
    }
}
