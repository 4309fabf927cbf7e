/*
 * Builds, once at class load, the compiled GraphQL selection tree for a phoneNumberBlockBulk
 * field. The field takes a phoneNumbers argument bound to a variable of the same name, and selects
 * __typename plus one fragment per result type: reason for BlocklistUnexpectedError and
 * phoneNumbers for PhoneNumberBlockBulkSuccess. The static block must assign the leaf field lists
 * first, then the fragments that reuse them, then the top field that reuses POSSIBLE_TYPES.
 * Reordering these steps would hand still-null lists to the constructors.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.CompiledArgumentDefinition;
import com.apollographql.apollo.api.CompiledType;
import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class BlockBulkSchema {
    public static final List REASON_FIELDS;
    public static final List PHONE_NUMBERS_FIELDS;
    /**
     * Selection set of the top field: __typename first, then the error fragment, then the success
     * fragment. It serves both as the field's selections and as an input to its arguments list.
     */
    public static final List POSSIBLE_TYPES;
    public static final List PHONE_NUMBER_BLOCK_BULK_FIELDS;

    static {
        CompiledType stringType;
        // Every String-typed field below shares this one StringScalarType instance, captured
        // through the assignment inside the constructor call.
        CompiledNotNullType reasonType = new CompiledNotNullType(stringType = StringScalarType.INSTANCE);
        List reasonConditions = CollectionsKt.emptyList();
        List reasonArguments = CollectionsKt.emptyList();
        List reasonSelections = CollectionsKt.emptyList();
        REASON_FIELDS = CollectionsKt.listOf(new CompiledField("reason", reasonType, null, reasonConditions, reasonArguments, reasonSelections));
        CompiledNotNullType phoneNumberType = new CompiledNotNullType(stringType);
        CompiledListType phoneNumberListType = new CompiledListType(phoneNumberType);
        // Wrapping from the inside out gives a non-null list of non-null strings, so neither the
        // list nor any element may be null.
        CompiledNotNullType phoneNumbersType = new CompiledNotNullType(phoneNumberListType);
        List phoneNumbersConditions = CollectionsKt.emptyList();
        List phoneNumbersArguments = CollectionsKt.emptyList();
        List phoneNumbersSelections = CollectionsKt.emptyList();
        PHONE_NUMBERS_FIELDS = CollectionsKt.listOf(new CompiledField("phoneNumbers", phoneNumbersType, null, phoneNumbersConditions, phoneNumbersArguments, phoneNumbersSelections));
        CompiledNotNullType typenameType = new CompiledNotNullType(stringType);
        List typenameConditions = CollectionsKt.emptyList();
        List typenameArguments = CollectionsKt.emptyList();
        List typenameSelections = CollectionsKt.emptyList();
        CompiledField typenameField = new CompiledField("__typename", typenameType, null, typenameConditions, typenameArguments, typenameSelections);
        // The same type-condition set feeds both the fragment conditions and the fragment's
        // possible-types list, so the two stay in step.
        Set errorTypes = SetsKt.setOf("BlocklistUnexpectedError");
        List errorConditions = StringBuilders.fragmentConditions(errorTypes, REASON_FIELDS);
        CompiledFragment errorFragment = new CompiledFragment("BlocklistUnexpectedError", CollectionsKt.toList(errorTypes), errorConditions, REASON_FIELDS);
        Set successTypes = SetsKt.setOf("PhoneNumberBlockBulkSuccess");
        List successConditions = StringBuilders.fragmentConditions(successTypes, PHONE_NUMBERS_FIELDS);
        POSSIBLE_TYPES = CollectionsKt.listOf(new CompiledSelection[]{typenameField, errorFragment, new CompiledFragment("PhoneNumberBlockBulkSuccess", CollectionsKt.toList(successTypes), successConditions, PHONE_NUMBERS_FIELDS)});
        CompiledNotNullType resultType = new CompiledNotNullType(PhoneNumberBlockBulkResultType.TYPE);
        List resultConditions = CollectionsKt.emptyList();
        CompiledArgumentDefinition phoneNumbersArgument = ArgumentDefinitions.PHONE_NUMBERS;
        // Maps the argument name to a variable of the same name, so the operation's phoneNumbers
        // variable supplies the list at execution time.
        Map variables = MapsKt.mapOf(TuplesKt.to("phoneNumbers", new CompiledVariable("phoneNumbers")));
        List resultArguments = CodeHelpers.wrapInList(phoneNumbersArgument, new Optional.Present(variables), POSSIBLE_TYPES);
        PHONE_NUMBER_BLOCK_BULK_FIELDS = CollectionsKt.listOf(new CompiledField("phoneNumberBlockBulk", resultType, null, resultConditions, resultArguments, POSSIBLE_TYPES));
    }
}
