package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class TaskUnlinkPhoneChannelSchema {
    public static final List inputVariables;
    public static final List reasonVariables;
    public static final List unionTypes;
    public static final List taskUnlinkPhoneChannelField;

    static {
        // The static fields are assigned in dependency order. unionTypes reads inputVariables and
        // reasonVariables, and the mutation field reads unionTypes. Reordering these assignments
        // would pass null lists.
        ResponseField[] responseFieldArr = new ResponseField[2];
        DelegatingTypeAdapter delegatingTypeAdapter = new DelegatingTypeAdapter(IdFieldHolder.idField);
        // One empty list is shared by every field that has no arguments, conditions or
        // sub-selections.
        List emptyList = CollectionsKt.emptyList();
        responseFieldArr[0] = new ResponseField("taskId", delegatingTypeAdapter, null, emptyList, emptyList, emptyList);
        DelegatingTypeAdapter delegatingTypeAdapter2 = new DelegatingTypeAdapter(StringScalarType.INSTANCE);
        responseFieldArr[1] = new ResponseField("revision", delegatingTypeAdapter2, null, emptyList, emptyList, emptyList);
        inputVariables = CollectionsKt.listOf(responseFieldArr);
        reasonVariables = CollectionsKt.listOf(new ResponseField("reason", new DelegatingTypeAdapter(StringScalarType.INSTANCE), null, emptyList, emptyList, emptyList));
        // __typename is selected first, ahead of the per-type selections for the success and error
        // cases.
        ResponseField responseField = new ResponseField("__typename", new DelegatingTypeAdapter(StringScalarType.INSTANCE), null, emptyList, emptyList, emptyList);
        Set of = SetsKt.setOf("TaskUnlinkPhoneChannelSuccess");
        Set of2 = SetsKt.setOf("UnexpectedError");
        unionTypes = CollectionsKt.listOf(new Selection3[]{responseField, new CachedQuery("TaskUnlinkPhoneChannelSuccess", of, StringBuilders.selectionsFor(of, inputVariables), inputVariables), new CachedQuery("UnexpectedError", of2, StringBuilders.selectionsFor(of2, reasonVariables), reasonVariables)});
        // The taskId argument is bound to the operation variable of the same name, not to a
        // literal value.
        taskUnlinkPhoneChannelField = CollectionsKt.listOf(new ResponseField("taskUnlinkPhoneChannel", CallDiagnosticsUiKt.createAccountHelper(TaskUnlinkPhoneChannelResultTypes.taskUnlinkPhoneChannelResultType), null, ModelUtils2.emptyListResult(), CodeHelpers.wrapInList(MutationSchema.inputArg11, new Present(new VariableRef("taskId")), unionTypes), unionTypes));
    }
}
