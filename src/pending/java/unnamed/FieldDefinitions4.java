package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * taskFields selects id and overdueTaskCount, in that order. meFields is a single "me" field whose
 * selections are taskFields.
 */
public abstract class FieldDefinitions4 {

    public static final List taskFields;
    public static final List meFields;

    static {
        ResponseField[] taskFieldsArray = new ResponseField[2];

        // taskFields[0] = "id"
        DelegatingTypeAdapter idTypeAdapter = new DelegatingTypeAdapter(IdFieldHolder.idField);
        // Leaf field: no conditions, arguments or selections.
        List emptyConditions = CollectionsKt.emptyList();
        List emptyArguments = CollectionsKt.emptyList();
        List emptySelections = CollectionsKt.emptyList();
        
        taskFieldsArray[0] = new ResponseField("id", idTypeAdapter, null, emptyConditions, emptyArguments, emptySelections);

        // taskFields[1] = "overdueTaskCount"
        DelegatingTypeAdapter countTypeAdapter = new DelegatingTypeAdapter(IntTypes.INT_TYPE);
        List emptyConditions2 = CollectionsKt.emptyList();
        List emptyList_args2 = CollectionsKt.emptyList();
        List emptyList_selections2 = CollectionsKt.emptyList();
        
        taskFieldsArray[1] = new ResponseField("overdueTaskCount", countTypeAdapter, null, emptyConditions2, emptyList_args2, emptyList_selections2);

        // Must be assigned before meFields below, which reads it.
        taskFields = CollectionsKt.listOf(taskFieldsArray);

        // "me" field selecting the fields above
        DelegatingTypeAdapter meTypeAdapter = CallDiagnosticsUiKt.createAccountHelper(UserType.ME);
        List emptyConditionsMe = CollectionsKt.emptyList();
        List mutableFields = StringBuilders.fieldsOf(taskFields);
        
        meFields = CollectionsKt.listOf(new ResponseField("me", meTypeAdapter, null, emptyConditionsMe, mutableFields, taskFields));
    }
}
