/*
 * Builds the selection tree for the bulk unblock mutation's response once, when the class is
 * initialized. Each result type's own fields are listed first. They are then wrapped in a fragment
 * keyed to that type, beside __typename. That list becomes the selections of the single root
 * field, whose input argument refers to the phoneNumbers variable.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledArgumentDefinition;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.ScalarType;

import java.util.List;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * The compiled selections of UnblockPhoneNumbersBulkMutation, from its document:
 * phoneNumberUnblockBulk(input: { phoneNumbers: $phoneNumbers }) { __typename
 * ... on BlocklistUnexpectedError { reason } ... on PhoneNumberUnblockBulkInputError
 * { inputErrorReason: reason } ... on PhoneNumberUnblockBulkSuccess { _ } }.
 */
public abstract class UnblockPhoneNumbersBulkSelections {
    /**
     * Holds one field, set only in the static block below.
     */
    public static final List<CompiledSelection> root;

    static {
        List<CompiledSelection> unexpected = CollectionsKt.listOf(new CompiledField.Builder("reason", new CompiledNotNullType(StringScalarType.INSTANCE)).build());
        // The alias makes the response key inputErrorReason, so this nullable reason stays apart
        // from the unexpected error's non-null reason.
        List<CompiledSelection> inputError = CollectionsKt.listOf(new CompiledField.Builder("reason", StringScalarType.INSTANCE).alias("inputErrorReason").build());
        List<CompiledSelection> success = CollectionsKt.listOf(new CompiledField.Builder("_", new ScalarType("Boolean")).build());
        // Each fragment lists just its own type name, so its fields apply only when __typename is
        // that type.
        List<CompiledSelection> result = CollectionsKt.listOf(
            new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.INSTANCE)).build(),
            new CompiledFragment.Builder("BlocklistUnexpectedError", CollectionsKt.listOf("BlocklistUnexpectedError")).selections(unexpected).build(),
            new CompiledFragment.Builder("PhoneNumberUnblockBulkInputError", CollectionsKt.listOf("PhoneNumberUnblockBulkInputError")).selections(inputError).build(),
            new CompiledFragment.Builder("PhoneNumberUnblockBulkSuccess", CollectionsKt.listOf("PhoneNumberUnblockBulkSuccess")).selections(success).build());
        // The value is a map naming the variable, not a list of numbers; the numbers themselves
        // come from the variables sent with the operation.
        Object input = MapsKt.mapOf(TuplesKt.to("phoneNumbers", new CompiledVariable("phoneNumbers")));
        root = CollectionsKt.listOf(new CompiledField.Builder("phoneNumberUnblockBulk", new CompiledNotNullType(PhoneNumberUnblockBulkResultHolder.descriptor))
            .arguments(CodeHelpers.wrapInList(new CompiledArgumentDefinition.Builder("input").build(), new Optional.Present(input), result))
            .selections(result)
            .build());
    }
}
