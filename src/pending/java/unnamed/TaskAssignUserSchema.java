package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Static selection tree for the taskAssignUser mutation. The result is either
 * TaskAssignUserSuccess (taskId, userId) or UnexpectedError (reason), told apart by __typename.
 */
public abstract class TaskAssignUserSchema {
    public static final List successFields;
    public static final List errorFields;
    public static final List possibleTypes;
    public static final List rootFields;

    static {
        // Fields are built in dependency order. successFields and errorFields must exist before
        // their selections are built, and possibleTypes before rootFields.
        ResponseField[] responseFieldArr = new ResponseField[2];
        ScalarType idType = IdFieldHolder.idField;
        DelegatingTypeAdapter delegatingTypeAdapter = new DelegatingTypeAdapter(idType);
        responseFieldArr[0] = new ResponseField("taskId", delegatingTypeAdapter, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        DelegatingTypeAdapter delegatingTypeAdapter2 = new DelegatingTypeAdapter(idType);
        responseFieldArr[1] = new ResponseField("userId", delegatingTypeAdapter2, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        successFields = CollectionsKt.listOf(responseFieldArr);
        ScalarType stringType = StringScalarType.type;
        errorFields = CollectionsKt.listOf(new ResponseField("reason", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        ResponseField typenameField = new ResponseField("__typename", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set successTypes = SetsKt.setOf("TaskAssignUserSuccess");
        List successSelections = StringBuilders.selectionsFor(successTypes, successFields);
        CachedQuery cachedQuery = new CachedQuery("TaskAssignUserSuccess", successTypes, successSelections, successFields);
        Set errorTypes = SetsKt.setOf("UnexpectedError");
        List errorSelections = StringBuilders.selectionsFor(errorTypes, errorFields);
        possibleTypes = CollectionsKt.listOf(new Selection[]{typenameField, cachedQuery, new CachedQuery("UnexpectedError", errorTypes, errorSelections, errorFields)});
        DelegatingTypeAdapter delegatingTypeAdapter3 = CallDiagnosticsUiKt.createAccountHelper(TaskAssignUserResultType.type);
        List emptyItems = ModelUtils2.emptyItems();
        ArgumentDefinition inputDefinition = MutationSchema.input;
        // The input argument refers to the operation variable named "input", not to a literal
        // value.
        VariableRef variableRef = new VariableRef("input");
        List arguments = CodeHelpers.wrapInList(inputDefinition, new Present(variableRef), possibleTypes);
        rootFields = CollectionsKt.listOf(new ResponseField("taskAssignUser", delegatingTypeAdapter3, null, emptyItems, arguments, possibleTypes));
    }
}
