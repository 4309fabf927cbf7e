package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Response field definitions for the overdue task count subscription.
 */
public abstract class OverdueTaskSchemaDefinitions {
    public static final List subscriptions;
    public static final List userIdAndCountFields;

    static {
        ResponseField[] responseFieldArr = new ResponseField[2];
        responseFieldArr[0] = new ResponseField("userId", new FieldType2(IdFieldHolder.idField), (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        responseFieldArr[1] = new ResponseField("count", new FieldType2(IntTypes.INT_TYPE), (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // This same list serves as userIdAndCountFields and as the selection set of the
        // subscription field.
        List listOf = CollectionsKt.listOf(responseFieldArr);
        userIdAndCountFields = listOf;
        // The subscription's userId argument is bound to the operation variable "userId", and the
        // field's type is non-null.
        subscriptions = CollectionsKt.listOf(new ResponseField("overdueTaskCountChanged", CallDiagnosticsUiKt.nonNullType(TaskOverdueCountSchema.taskOverdueCount), (String) null, ModelUtils2.emptyListResult(), (List) CodeHelpers.wrapInList(SubscriptionConstants.userIdArgument, new Present(new VariableRef("userId")), listOf), (List) listOf));
    }
}
