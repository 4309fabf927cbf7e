package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Response selection tree for the voiceCallHeartbeatMobile mutation. The static fields are filled
 * in declaration order because later lists reuse earlier ones.
 */
public abstract class VoiceCallHeartbeatSchema {
    public static final List unexpectedErrorFields;
    public static final List rootFields;
    public static final List invalidCallSidFields;
    public static final List possibleTypes;
    public static final List successFields;

    static {
        // A successful heartbeat returns callSid and deviceId, both as strings.
        List successFieldList = CollectionsKt.listOf(new ResponseField[]{
                new ResponseField("callSid", new DelegatingTypeAdapter(StringScalarType.type), null,
                        CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("deviceId", new DelegatingTypeAdapter(StringScalarType.type), null,
                        CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
        });
        successFields = successFieldList;

        // Each error type carries only a string reason. These lists stay separate because each
        // type condition below points at its own list.
        List invalidErrorFieldList = CollectionsKt.listOf(new ResponseField("reason",
                new DelegatingTypeAdapter(StringScalarType.type), null,
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        invalidCallSidFields = invalidErrorFieldList;

        List unexpectedErrorFieldList = CollectionsKt.listOf(new ResponseField("reason",
                new DelegatingTypeAdapter(StringScalarType.type), null,
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        unexpectedErrorFields = unexpectedErrorFieldList;

        Set successTypes = SetsKt.setOf("VoiceCallHeartbeatMobileSuccess");
        Set invalidCallSidTypes = SetsKt.setOf("InvalidCallSidError");
        Set unexpectedErrorTypes = SetsKt.setOf("UnexpectedError");
        // __typename is selected with the type conditions so the returned object can be matched to
        // one of the three branches. Each branch pairs a type-name set with its field list.
        List possibleTypesList = CollectionsKt.listOf(new Selection3[]{
                new ResponseField("__typename", new DelegatingTypeAdapter(StringScalarType.type), null,
                        CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CachedQuery("VoiceCallHeartbeatMobileSuccess",
                        successTypes,
                        StringBuilders.withPossibleTypes(successTypes, successFieldList),
                        successFieldList),
                new CachedQuery("InvalidCallSidError",
                        invalidCallSidTypes,
                        StringBuilders.withPossibleTypes(invalidCallSidTypes, invalidErrorFieldList),
                        invalidErrorFieldList),
                new CachedQuery("UnexpectedError",
                        unexpectedErrorTypes,
                        StringBuilders.withPossibleTypes(unexpectedErrorTypes, unexpectedErrorFieldList),
                        unexpectedErrorFieldList)
        });
        possibleTypes = possibleTypesList;

        // The root field binds its "input" argument to the variable named input. It reuses
        // possibleTypesList, which must be built first.
        rootFields = CollectionsKt.listOf(new ResponseField("voiceCallHeartbeatMobile",
                CallDiagnosticsUiKt.createAccountHelper(VoiceCallHeartbeatConstants.voiceCallHeartbeatMobileResult),
                null, ModelUtils2.emptyListResult(),
                CodeHelpers.wrapInList(MutationSchema.inputArgument, new Present(new VariableRef("input")), possibleTypesList),
                possibleTypesList));
    }
}
