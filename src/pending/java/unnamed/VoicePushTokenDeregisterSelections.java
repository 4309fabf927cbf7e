package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * GraphQL selection tree for the voicePushTokenDeregisterDeviceMobile mutation, built once when
 * the class loads.
 */
public abstract class VoicePushTokenDeregisterSelections {
    public static final List deviceIdFields;

    public static final List reasonFields;
    public static final List voicePushTokenDeregisterDeviceMobileField;

    public static final List unionFields;

    static {
        // One string scalar type backs every field below. Each field gets its own
        // DelegatingTypeAdapter wrapper.
        CustomMessageException customMessageException = StringScalarType.TYPE;
        DelegatingTypeAdapter delegatingTypeAdapter = new DelegatingTypeAdapter(customMessageException);
        List emptyList = CollectionsKt.emptyList();
        List emptyList2 = CollectionsKt.emptyList();
        List emptyList3 = CollectionsKt.emptyList();
        // deviceIdFields and reasonFields must be assigned before the fragments below read them.
        deviceIdFields = CollectionsKt.listOf(new ResponseField("deviceId", delegatingTypeAdapter, null, emptyList, emptyList2, emptyList3));
        DelegatingTypeAdapter delegatingTypeAdapter2 = new DelegatingTypeAdapter(customMessageException);
        List emptyList4 = CollectionsKt.emptyList();
        List emptyList5 = CollectionsKt.emptyList();
        List emptyList6 = CollectionsKt.emptyList();
        reasonFields = CollectionsKt.listOf(new ResponseField("reason", delegatingTypeAdapter2, null, emptyList4, emptyList5, emptyList6));
        DelegatingTypeAdapter delegatingTypeAdapter3 = new DelegatingTypeAdapter(customMessageException);
        List emptyList7 = CollectionsKt.emptyList();
        List emptyList8 = CollectionsKt.emptyList();
        List emptyList9 = CollectionsKt.emptyList();
        // __typename lets a result be matched to the success fragment or the UnexpectedError
        // fragment.
        ResponseField responseField = new ResponseField("__typename", delegatingTypeAdapter3, null, emptyList7, emptyList8, emptyList9);
        Set set = SetsKt.setOf("VoicePushTokenDeregisterDeviceMobileSuccess");
        // Each fragment's sub-fields apply only when the result's type is in its set.
        List list = StringBuilders.fragmentConditions(set, deviceIdFields);
        CachedQuery cachedQuery = new CachedQuery("VoicePushTokenDeregisterDeviceMobileSuccess", set, list, deviceIdFields);
        Set set2 = SetsKt.setOf("UnexpectedError");
        List list2 = StringBuilders.fragmentConditions(set2, reasonFields);
        unionFields = CollectionsKt.listOf(new Selection3[]{responseField, cachedQuery, new CachedQuery("UnexpectedError", set2, list2, reasonFields)});
        DelegatingTypeAdapter createAccountHelper = CallDiagnosticsUiKt.createAccountHelper(DeregisterDeviceResults.RESULT);
        List emptyList10 = ModelUtils2.emptyListResult();
        TaggedLogger taggedLogger = MutationSchema.inputArg9;
        // The whole argument is passed as a reference to the operation variable named input, not
        // as inline fields.
        VariableRef variableRef = new VariableRef("input");
        // The same unionFields list is used both for the argument-wrapping call and as the field's
        // own selections.
        voicePushTokenDeregisterDeviceMobileField = CollectionsKt.listOf(new ResponseField("voicePushTokenDeregisterDeviceMobile", createAccountHelper, null, emptyList10, CodeHelpers.wrapInList(taggedLogger, new Present(variableRef), unionFields), unionFields));
    }
}
