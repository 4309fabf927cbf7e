/*
 * A static selection tree for the response of the taskDelete operation, built once in the static
 * initializer. The root field taskDelete takes a taskId variable. It selects __typename plus two
 * type-conditioned entries: TaskDeleteSuccess with only __typename, and UnexpectedError with
 * reason. Each list is assigned before the lists that refer to it, so the order of statements in
 * the block matters.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class TaskDeleteQuery {
    public static final List typenameFields;
    public static final List reasonFields;
    public static final List taskDeleteResultTypes;
    public static final List taskDeleteRootFields;

    static {
        ScalarType stringType;
        // __typename and reason are both String fields sharing one StringScalarType. Each has a
        // null third argument and empty condition, argument and selection lists, in the same
        // positions the root field fills below.
        DelegatingTypeAdapter delegatingTypeAdapter = new DelegatingTypeAdapter(stringType = StringScalarType.INSTANCE);
        List listResult = CollectionsKt.emptyList();
        List listResult2 = CollectionsKt.emptyList();
        List listResult3 = CollectionsKt.emptyList();
        typenameFields = CollectionsKt.listOf(new ResponseField("__typename", delegatingTypeAdapter, null, listResult, listResult2, listResult3));
        DelegatingTypeAdapter reasonTypeAdapter = new DelegatingTypeAdapter(stringType);
        List listResult4 = CollectionsKt.emptyList();
        List listResult5 = CollectionsKt.emptyList();
        List listResult6 = CollectionsKt.emptyList();
        reasonFields = CollectionsKt.listOf(new ResponseField("reason", reasonTypeAdapter, null, listResult4, listResult5, listResult6));
        DelegatingTypeAdapter delegatingTypeAdapter2 = new DelegatingTypeAdapter(stringType);
        List listResult7 = CollectionsKt.emptyList();
        List listResult8 = CollectionsKt.emptyList();
        List listResult9 = CollectionsKt.emptyList();
        ResponseField responseField = new ResponseField("__typename", delegatingTypeAdapter2, null, listResult7, listResult8, listResult9);
        Set setOf = SetsKt.setOf("TaskDeleteSuccess");
        List listPossibleFieldsFor = StringBuilders.possibleFieldsFor(setOf, typenameFields);
        // A type-conditioned entry made of the type name, the set of names it applies to, the
        // fields possible for that set, and the plain field list.
        CachedQuery cachedQuery = new CachedQuery("TaskDeleteSuccess", setOf, listPossibleFieldsFor, typenameFields);
        Set setOf2 = SetsKt.setOf("UnexpectedError");
        List listPossibleFieldsFor2 = StringBuilders.possibleFieldsFor(setOf2, reasonFields);
        // This list must exist before the root field is built, because it is passed both to
        // argumentsOf and as the root's selections.
        taskDeleteResultTypes = CollectionsKt.listOf(new Selection3[]{responseField, cachedQuery, new CachedQuery("UnexpectedError", setOf2, listPossibleFieldsFor2, reasonFields)});
        // The root field's type is wrapped as non-null.
        DelegatingTypeAdapter taskDeleteType = TypeWrappers.notNull(TaskDeleteResultType.TYPE);
        List conditions = CommonHelpers.emptyConditionList();
        ArgumentDefinition taskIdArgument = ArgumentDefinitions.taskDeleteTaskId;
        // taskId refers to a variable rather than a literal, so its value comes from the
        // operation's variables.
        VariableReference taskIdVariable = new VariableReference("taskId");
        List arguments = ArgumentLists.argumentsOf(taskIdArgument, new ArgumentValue(taskIdVariable), taskDeleteResultTypes);
        taskDeleteRootFields = CollectionsKt.listOf(new ResponseField("taskDelete", taskDeleteType, null, conditions, arguments, taskDeleteResultTypes));
    }
}
