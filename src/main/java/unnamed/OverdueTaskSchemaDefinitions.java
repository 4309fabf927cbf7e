/*
 * Describes, as Apollo compiled fields, the subscription that reports a changed overdue-task
 * count. Its field overdueTaskCountChanged has the non-null overdue-count type and selects a
 * non-null userId ID and a non-null count Int. That field list is built once and used both as the
 * public userIdAndCountFields and as the subscription's selections.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.Optional;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class OverdueTaskSchemaDefinitions {
    public static final List subscriptions;
    public static final List userIdAndCountFields;

    static {
        CompiledField[] responseFieldArr = new CompiledField[2];
        responseFieldArr[0] = new CompiledField("userId", new CompiledNotNullType(IdFieldHolder.idField), (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        responseFieldArr[1] = new CompiledField("count", new CompiledNotNullType(IntTypes.INT_TYPE), (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        List listOf = CollectionsKt.listOf(responseFieldArr);
        userIdAndCountFields = listOf;
        // The arguments come from wrapInList, given the userId key, the present userId variable
        // and the same field list.
        subscriptions = CollectionsKt.listOf(new CompiledField("overdueTaskCountChanged", new CompiledNotNullType(TaskOverdueCountSchema.taskOverdueCount), (String) null, CollectionsKt.emptyList(), (List) CodeHelpers.wrapInList(SubscriptionConstants.userIdKeyA, new Optional.Present(new CompiledVariable("userId")), listOf), (List) listOf));
    }
}
