/*
 * Builds Apollo compiled selections for a mutation field named voiceCallHeartbeatMobile, whose
 * result can be one of three types. The static block first builds a field list for each result
 * type. It then builds possibleTypes, which combines __typename with one inline fragment per type,
 * and finally rootFields, which wraps everything in the root field. The order matters: each
 * fragment refers to a field list built earlier, and rootFields refers to possibleTypesList.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.Optional;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class VoiceCallHeartbeatSchema {
    /**
     * Selections for the UnexpectedError result: one non-null string field, reason.
     */
    public static final List unexpectedErrorFields;
    /**
     * The single top-level mutation field, together with its input argument and sub-selections.
     */
    public static final List rootFields;
    /**
     * Selections for the InvalidCallSidError result: one non-null string field, reason.
     */
    public static final List invalidCallSidFields;
    /**
     * __typename followed by the three type-specific fragments.
     */
    public static final List possibleTypes;
    /**
     * Selections for the success result: callSid and deviceId.
     */
    public static final List successFields;

    static {
        // Each CompiledField takes a name and a non-null string type, with no alias; its
        // condition, argument and selection lists are all empty because it is a leaf scalar.
        List successFieldList = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField("callSid", new CompiledNotNullType(StringScalarType.type), null,
                        CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("deviceId", new CompiledNotNullType(StringScalarType.type), null,
                        CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
        });
        successFields = successFieldList;

        // Has the same shape as the unexpected-error list, but is a separate list object used by
        // its own fragment.
        List invalidErrorFieldList = CollectionsKt.listOf(new CompiledField("reason",
                new CompiledNotNullType(StringScalarType.type), null,
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        invalidCallSidFields = invalidErrorFieldList;

        List unexpectedErrorFieldList = CollectionsKt.listOf(new CompiledField("reason",
                new CompiledNotNullType(StringScalarType.type), null,
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        unexpectedErrorFields = unexpectedErrorFieldList;

        // Each set holds one type name. The set is turned into a list of possible types and,
        // together with its field list, passed to StringBuilders.fragmentSelections.
        Set successTypes = SetsKt.setOf("VoiceCallHeartbeatMobileSuccess");
        Set invalidCallSidTypes = SetsKt.setOf("InvalidCallSidError");
        Set unexpectedErrorTypes = SetsKt.setOf("UnexpectedError");
        // __typename comes first, so the response names its concrete type and the matching
        // fragment can be chosen.
        List possibleTypesList = CollectionsKt.listOf(new CompiledSelection[]{
                new CompiledField("__typename", new CompiledNotNullType(StringScalarType.type), null,
                        CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledFragment("VoiceCallHeartbeatMobileSuccess", CollectionsKt.toList(successTypes), StringBuilders.fragmentSelections(successTypes, successFieldList), successFieldList),
                new CompiledFragment("InvalidCallSidError", CollectionsKt.toList(invalidCallSidTypes), StringBuilders.fragmentSelections(invalidCallSidTypes, invalidErrorFieldList), invalidErrorFieldList),
                new CompiledFragment("UnexpectedError", CollectionsKt.toList(unexpectedErrorTypes), StringBuilders.fragmentSelections(unexpectedErrorTypes, unexpectedErrorFieldList), unexpectedErrorFieldList)
        });
        possibleTypes = possibleTypesList;

        // The root field is non-null and typed by VoiceCallHeartbeatConstants. Its arguments come
        // from CodeHelpers.wrapInList, which binds MutationSchema.inputArgument to the variable
        // input, and its selections are possibleTypesList.
        rootFields = CollectionsKt.listOf(new CompiledField("voiceCallHeartbeatMobile",
                new CompiledNotNullType(VoiceCallHeartbeatConstants.voiceCallHeartbeatMobileResult),
                null, CollectionsKt.emptyList(),
                CodeHelpers.wrapInList(MutationSchema.inputArgument, new Optional.Present(new CompiledVariable("input")), possibleTypesList),
                possibleTypesList));
    }
}
