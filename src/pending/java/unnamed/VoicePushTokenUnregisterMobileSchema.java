package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Response selection for the voicePushTokenUnregisterMobile mutation.
 */
public abstract class VoicePushTokenUnregisterMobileSchema {
    /**
     * Only the success member passes "successId" as its third argument. The other members pass
     * null.
     */
    public static final List successFields = CollectionsKt.listOf(
            new ResponseField("id", new DelegatingTypeAdapter(IdFieldHolder.idField), "successId", CollectionsKt.emptyList(),
                    CollectionsKt.emptyList(), CollectionsKt.emptyList()));

    public static final List notFoundErrorFields = CollectionsKt.listOf(
            new ResponseField("id", IdFieldHolder.idField, null, CollectionsKt.emptyList(),
                    CollectionsKt.emptyList(), CollectionsKt.emptyList()));

    /**
     * The still-active error has both an id and a reason. The other errors have only one of the
     * two.
     */
    public static final List stillActiveErrorFields = CollectionsKt.listOf(
            new ResponseField("id", IdFieldHolder.idField, null, CollectionsKt.emptyList(),
                    CollectionsKt.emptyList(), CollectionsKt.emptyList()),
            new ResponseField("reason", new DelegatingTypeAdapter(StringScalarType.type), null, CollectionsKt.emptyList(),
                    CollectionsKt.emptyList(), CollectionsKt.emptyList()));

    public static final List invalidRegistrationIdErrorFields = CollectionsKt.listOf(
            new ResponseField("reason", new DelegatingTypeAdapter(StringScalarType.type), null, CollectionsKt.emptyList(),
                    CollectionsKt.emptyList(), CollectionsKt.emptyList()));

    public static final List unexpectedErrorFields = CollectionsKt.listOf(
            new ResponseField("reason", new DelegatingTypeAdapter(StringScalarType.type), null, CollectionsKt.emptyList(),
                    CollectionsKt.emptyList(), CollectionsKt.emptyList()));

    /**
     * "__typename" must come first. Its value decides which type-conditioned member applies.
     */
    public static final List resultUnionMembers = CollectionsKt.listOf(
            new ResponseField("__typename", new DelegatingTypeAdapter(StringScalarType.type), null, CollectionsKt.emptyList(),
                    CollectionsKt.emptyList(), CollectionsKt.emptyList()),
            new CachedQuery("VoicePushTokenUnregisterMobileSuccess", SetsKt.setOf("VoicePushTokenUnregisterMobileSuccess"),
                    StringBuilders.typeConditions(SetsKt.setOf("VoicePushTokenUnregisterMobileSuccess"), successFields),
                    successFields),
            new CachedQuery("VoicePushTokenNotFoundError", SetsKt.setOf("VoicePushTokenNotFoundError"),
                    StringBuilders.typeConditions(SetsKt.setOf("VoicePushTokenNotFoundError"), notFoundErrorFields),
                    notFoundErrorFields),
            new CachedQuery("VoicePushTokenStillActiveError", SetsKt.setOf("VoicePushTokenStillActiveError"),
                    StringBuilders.typeConditions(SetsKt.setOf("VoicePushTokenStillActiveError"), stillActiveErrorFields),
                    stillActiveErrorFields),
            new CachedQuery("InvalidVoiceDeviceRegistrationIdError", SetsKt.setOf("InvalidVoiceDeviceRegistrationIdError"),
                    StringBuilders.typeConditions(SetsKt.setOf("InvalidVoiceDeviceRegistrationIdError"), invalidRegistrationIdErrorFields),
                    invalidRegistrationIdErrorFields),
            new CachedQuery("UnexpectedError", SetsKt.setOf("UnexpectedError"),
                    StringBuilders.typeConditions(SetsKt.setOf("UnexpectedError"), unexpectedErrorFields),
                    unexpectedErrorFields));

    /**
     * Non-null top-level field. Its argument is bound to the "input" variable, and its selection
     * is resultUnionMembers.
     */
    public static final List voicePushTokenUnregisterMobileFields = CollectionsKt.listOf(
            new ResponseField("voicePushTokenUnregisterMobile",
                    CallDiagnosticsUiKt.nonNullType(VoicePushTokenUnregisterResult.type),
                    null, ModelUtils2.emptyListResult(),
                    CodeHelpers.wrapInList(MutationSchema.inputArg11, new Present(new VariableRef("input")), resultUnionMembers),
                    resultUnionMembers));
}
