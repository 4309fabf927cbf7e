package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Response fields for a selection: "id" read through a delegating adapter and "dueDate" as a
 * date-time scalar. All three list arguments are empty for both fields.
 */
public abstract class ColumnDefinitions {

    public static final List fields;

    static {

        ResponseField[] responseFieldArr = new ResponseField[2];

        ResponseField responseField = new ResponseField("id", new DelegatingTypeAdapter(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());

        ResponseField responseField2 = new ResponseField("dueDate", DateTimeScalar.dateTimeType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());

        responseFieldArr[0] = responseField;
        responseFieldArr[1] = responseField2;

        // The array order fixes the list order: id first, then dueDate.
        fields = CollectionsKt.listOf(responseFieldArr);
    }
}
