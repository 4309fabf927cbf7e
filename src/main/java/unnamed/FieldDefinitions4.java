/*
 * Builds, once in the static initializer, the compiled GraphQL field lists for reading a task
 * count. taskFields holds a non-null id and a non-null integer overdueTaskCount. meFields holds a
 * single non-null me field that nests taskFields as its selections.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class FieldDefinitions4 {

    public static final List taskFields;
    public static final List meFields;

    static {
        // There is one slot per selected scalar, and each scalar gets empty condition, argument
        // and selection lists because it has no children.
        CompiledField[] taskFieldsArray = new CompiledField[2];

        // taskFields[0] = "id"
        CompiledNotNullType idTypeAdapter = new CompiledNotNullType(IdFieldHolder.idField);
        List emptyConditions = CollectionsKt.emptyList();
        List emptyArguments = CollectionsKt.emptyList();
        List emptySelections = CollectionsKt.emptyList();
        
        taskFieldsArray[0] = new CompiledField("id", idTypeAdapter, null, emptyConditions, emptyArguments, emptySelections);

        // taskFields[1] = "overdueTaskCount"
        CompiledNotNullType countTypeAdapter = new CompiledNotNullType(IntTypes.INT_TYPE);
        List emptyConditions2 = CollectionsKt.emptyList();
        List emptyList_args2 = CollectionsKt.emptyList();
        List emptyList_selections2 = CollectionsKt.emptyList();
        
        taskFieldsArray[1] = new CompiledField("overdueTaskCount", countTypeAdapter, null, emptyConditions2, emptyList_args2, emptyList_selections2);

        // This must be assigned before the me field below is built, because both its fifth and
        // sixth constructor arguments come from taskFields.
        taskFields = CollectionsKt.listOf(taskFieldsArray);

        // "me" field selecting the fields above
        CompiledNotNullType meTypeAdapter = new CompiledNotNullType(UserType.ME);
        List emptyConditionsMe = CollectionsKt.emptyList();
        List mutableFields = StringBuilders.fieldsOf(taskFields);
        
        meFields = CollectionsKt.listOf(new CompiledField("me", meTypeAdapter, null, emptyConditionsMe, mutableFields, taskFields));
    }
}
