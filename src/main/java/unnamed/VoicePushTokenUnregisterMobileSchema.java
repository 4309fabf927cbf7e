/*
 * Static description of the selection set for the voicePushTokenUnregisterMobile mutation field,
 * built from Apollo compiled-field objects. The field takes one argument bound to the "input"
 * variable and returns a non-null type. Its selections are __typename followed by one inline
 * fragment for each of five result types, and each fragment selects its own field list. The
 * per-type lists come first because resultUnionMembers and the root list read them during static
 * initialization.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.Optional;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class VoicePushTokenUnregisterMobileSchema {
    /**
     * The success type selects a non-null id under the alias "successId". This keeps it apart from
     * the nullable id in the not-found and still-active fragments, since GraphQL does not allow
     * one response key to be both nullable and non-null.
     */
    public static final List successFields = CollectionsKt.listOf(
            new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), "successId", CollectionsKt.emptyList(),
                    CollectionsKt.emptyList(), CollectionsKt.emptyList()));

    public static final List notFoundErrorFields = CollectionsKt.listOf(
            new CompiledField("id", IdFieldHolder.idField, null, CollectionsKt.emptyList(),
                    CollectionsKt.emptyList(), CollectionsKt.emptyList()));

    /**
     * The still-active error carries both the nullable id and a required reason string.
     */
    public static final List stillActiveErrorFields = CollectionsKt.listOf(
            new CompiledField("id", IdFieldHolder.idField, null, CollectionsKt.emptyList(),
                    CollectionsKt.emptyList(), CollectionsKt.emptyList()),
            new CompiledField("reason", new CompiledNotNullType(StringScalarType.type), null, CollectionsKt.emptyList(),
                    CollectionsKt.emptyList(), CollectionsKt.emptyList()));

    /**
     * The invalid-registration error and the unexpected error fragments each select only the
     * required reason.
     */
    public static final List invalidRegistrationIdErrorFields = CollectionsKt.listOf(
            new CompiledField("reason", new CompiledNotNullType(StringScalarType.type), null, CollectionsKt.emptyList(),
                    CollectionsKt.emptyList(), CollectionsKt.emptyList()));

    public static final List unexpectedErrorFields = CollectionsKt.listOf(
            new CompiledField("reason", new CompiledNotNullType(StringScalarType.type), null, CollectionsKt.emptyList(),
                    CollectionsKt.emptyList(), CollectionsKt.emptyList()));

    /**
     * Java runs static initializers in textual order, so the field lists must stay above this
     * line; a list declared below would still be null when read here. __typename comes first, so
     * the concrete type is known before the fragments are matched.
     */
    public static final List resultUnionMembers = CollectionsKt.listOf(
            new CompiledField("__typename", new CompiledNotNullType(StringScalarType.type), null, CollectionsKt.emptyList(),
                    CollectionsKt.emptyList(), CollectionsKt.emptyList()),
            new CompiledFragment("VoicePushTokenUnregisterMobileSuccess", CollectionsKt.toList(SetsKt.setOf("VoicePushTokenUnregisterMobileSuccess")), StringBuilders.fragmentSelections(SetsKt.setOf("VoicePushTokenUnregisterMobileSuccess"), successFields), successFields),
            new CompiledFragment("VoicePushTokenNotFoundError", CollectionsKt.toList(SetsKt.setOf("VoicePushTokenNotFoundError")), StringBuilders.fragmentSelections(SetsKt.setOf("VoicePushTokenNotFoundError"), notFoundErrorFields), notFoundErrorFields),
            new CompiledFragment("VoicePushTokenStillActiveError", CollectionsKt.toList(SetsKt.setOf("VoicePushTokenStillActiveError")), StringBuilders.fragmentSelections(SetsKt.setOf("VoicePushTokenStillActiveError"), stillActiveErrorFields), stillActiveErrorFields),
            new CompiledFragment("InvalidVoiceDeviceRegistrationIdError", CollectionsKt.toList(SetsKt.setOf("InvalidVoiceDeviceRegistrationIdError")), StringBuilders.fragmentSelections(SetsKt.setOf("InvalidVoiceDeviceRegistrationIdError"), invalidRegistrationIdErrorFields), invalidRegistrationIdErrorFields),
            new CompiledFragment("UnexpectedError", CollectionsKt.toList(SetsKt.setOf("UnexpectedError")), StringBuilders.fragmentSelections(SetsKt.setOf("UnexpectedError"), unexpectedErrorFields), unexpectedErrorFields));

    /**
     * Root entry: its arguments come from CodeHelpers.wrapInList together with the "input"
     * variable, and its selections reuse resultUnionMembers.
     */
    public static final List voicePushTokenUnregisterMobileFields = CollectionsKt.listOf(
            new CompiledField("voicePushTokenUnregisterMobile",
                    new CompiledNotNullType(VoicePushTokenUnregisterResult.TYPE),
                    null, CollectionsKt.emptyList(),
                    CodeHelpers.wrapInList(MutationSchema.inputArg11, new Optional.Present(new CompiledVariable("input")), resultUnionMembers),
                    resultUnionMembers));
}
