/*
 * Describes the taskUnlinkPhoneChannel mutation field and the shape of its result as Apollo
 * compiled selections. The static block builds the innermost field lists first. It then wraps them
 * in two type-conditioned fragments next to __typename, and passes that combined list both as the
 * outer field's selections and into its argument builder, so each list must exist before the next
 * is built.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledArgumentDefinition;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.ScalarType;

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
        CompiledField[] responseFieldArr = new CompiledField[2];
        CompiledNotNullType delegatingTypeAdapter = new CompiledNotNullType(IdFieldHolder.idField);
        // One shared empty list fills every empty list slot of these scalar leaf fields.
        List emptyList = CollectionsKt.emptyList();
        responseFieldArr[0] = new CompiledField("taskId", delegatingTypeAdapter, null, emptyList, emptyList, emptyList);
        CompiledNotNullType delegatingTypeAdapter2 = new CompiledNotNullType(StringScalarType.INSTANCE);
        // revision is a non-null string, and taskId uses the non-null form of the shared id field
        // type.
        responseFieldArr[1] = new CompiledField("revision", delegatingTypeAdapter2, null, emptyList, emptyList, emptyList);
        inputVariables = CollectionsKt.listOf(responseFieldArr);
        reasonVariables = CollectionsKt.listOf(new CompiledField("reason", new CompiledNotNullType(StringScalarType.INSTANCE), null, emptyList, emptyList, emptyList));
        CompiledField responseField = new CompiledField("__typename", new CompiledNotNullType(StringScalarType.INSTANCE), null, emptyList, emptyList, emptyList);
        Set of = SetsKt.setOf("TaskUnlinkPhoneChannelSuccess");
        Set of2 = SetsKt.setOf("UnexpectedError");
        // Each fragment applies only when the result's __typename is in its one-name set:
        // TaskUnlinkPhoneChannelSuccess selects taskId and revision, and UnexpectedError selects
        // reason.
        unionTypes = CollectionsKt.listOf(new CompiledSelection[]{responseField, new CompiledFragment("TaskUnlinkPhoneChannelSuccess", CollectionsKt.toList(of), StringBuilders.selectionsFor(of, inputVariables), inputVariables), new CompiledFragment("UnexpectedError", CollectionsKt.toList(of2), StringBuilders.selectionsFor(of2, reasonVariables), reasonVariables)});
        // The single argument's value is the taskId variable wrapped in Optional.Present, which
        // marks it as given rather than absent.
        taskUnlinkPhoneChannelField = CollectionsKt.listOf(new CompiledField("taskUnlinkPhoneChannel", new CompiledNotNullType(TaskUnlinkPhoneChannelResultTypes.taskUnlinkPhoneChannelResultType), null, CollectionsKt.emptyList(), CodeHelpers.wrapInList(MutationSchema.inputArg11, new Optional.Present(new CompiledVariable("taskId")), unionTypes), unionTypes));
    }
}
