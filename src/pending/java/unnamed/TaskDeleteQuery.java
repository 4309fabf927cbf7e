package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.ScalarType;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Static selection sets for the taskDelete operation, built once when the class loads.
 */
public abstract class TaskDeleteQuery {
    public static final List typenameFields;
    public static final List reasonFields;
    public static final List taskDeleteResultTypes;
    public static final List taskDeleteRootFields;

    static {
        ScalarType stringType;
        CompiledNotNullType delegatingTypeAdapter = new CompiledNotNullType(stringType = StringScalarType.INSTANCE);
        List listResult = CollectionsKt.emptyList();
        List listResult2 = CollectionsKt.emptyList();
        List listResult3 = CollectionsKt.emptyList();
        // Selects only __typename, reused by the TaskDeleteSuccess branch.
        typenameFields = CollectionsKt.listOf(new CompiledField("__typename", delegatingTypeAdapter, null, listResult, listResult2, listResult3));
        CompiledNotNullType reasonTypeAdapter = new CompiledNotNullType(stringType);
        List listResult4 = CollectionsKt.emptyList();
        List listResult5 = CollectionsKt.emptyList();
        List listResult6 = CollectionsKt.emptyList();
        reasonFields = CollectionsKt.listOf(new CompiledField("reason", reasonTypeAdapter, null, listResult4, listResult5, listResult6));
        CompiledNotNullType delegatingTypeAdapter2 = new CompiledNotNullType(stringType);
        List listResult7 = CollectionsKt.emptyList();
        List listResult8 = CollectionsKt.emptyList();
        List listResult9 = CollectionsKt.emptyList();
        CompiledField responseField = new CompiledField("__typename", delegatingTypeAdapter2, null, listResult7, listResult8, listResult9);
        Set setOf = SetsKt.setOf("TaskDeleteSuccess");
        // typenameFields and reasonFields must already be assigned here, so their assignments must
        // stay above this line.
        List listPossibleFieldsFor = StringBuilders.possibleFieldsFor(setOf, typenameFields);
        CachedQuery cachedQuery = new CachedQuery("TaskDeleteSuccess", setOf, listPossibleFieldsFor, typenameFields);
        Set setOf2 = SetsKt.setOf("UnexpectedError");
        List listPossibleFieldsFor2 = StringBuilders.possibleFieldsFor(setOf2, reasonFields);
        // The result always selects __typename. TaskDeleteSuccess adds nothing more, and
        // UnexpectedError adds reason.
        taskDeleteResultTypes = CollectionsKt.listOf(new CompiledSelection[]{responseField, cachedQuery, new CachedQuery("UnexpectedError", setOf2, listPossibleFieldsFor2, reasonFields)});
        // The root field is non-null, so a missing taskDelete result is a response error, not
        // null.
        CompiledNotNullType taskDeleteType = TypeWrappers.notNull(TaskDeleteResultType.TYPE);
        List conditions = CommonHelpers.emptyConditionList();
        ArgumentDefinition taskIdArgument = ArgumentDefinitions.taskDeleteTaskId;
        VariableReference taskIdVariable = new VariableReference("taskId");
        // Binds the taskId argument to the variable named "taskId". That name must match the
        // variable the operation declares.
        List arguments = ArgumentLists.argumentsOf(taskIdArgument, new ArgumentValue(taskIdVariable), taskDeleteResultTypes);
        taskDeleteRootFields = CollectionsKt.listOf(new CompiledField("taskDelete", taskDeleteType, null, conditions, arguments, taskDeleteResultTypes));
    }
}
