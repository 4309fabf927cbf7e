package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Selection tree for the phoneNumberBlockBulk field. Its result is either an error carrying a
 * reason or a success carrying the blocked numbers.
 */
public abstract class BlockBulkSchema {
    public static final List REASON_FIELDS;
    public static final List PHONE_NUMBERS_FIELDS;
    public static final List POSSIBLE_TYPES;
    public static final List PHONE_NUMBER_BLOCK_BULK_FIELDS;

    static {
        SchemaType stringType;
        NonNullType reasonType = new NonNullType(stringType = StringScalar.TYPE);
        List reasonConditions = CollectionsKt.emptyList();
        List reasonArguments = CollectionsKt.emptyList();
        List reasonSelections = CollectionsKt.emptyList();
        REASON_FIELDS = CollectionsKt.listOf(new SchemaField("reason", reasonType, null, reasonConditions, reasonArguments, reasonSelections));
        NonNullType phoneNumberType = new NonNullType(stringType);
        ListType phoneNumberListType = new ListType(phoneNumberType);
        // [String!]!: neither the list nor any number in it may be null.
        NonNullType phoneNumbersType = new NonNullType(phoneNumberListType);
        List phoneNumbersConditions = CollectionsKt.emptyList();
        List phoneNumbersArguments = CollectionsKt.emptyList();
        List phoneNumbersSelections = CollectionsKt.emptyList();
        PHONE_NUMBERS_FIELDS = CollectionsKt.listOf(new SchemaField("phoneNumbers", phoneNumbersType, null, phoneNumbersConditions, phoneNumbersArguments, phoneNumbersSelections));
        NonNullType typenameType = new NonNullType(stringType);
        List typenameConditions = CollectionsKt.emptyList();
        List typenameArguments = CollectionsKt.emptyList();
        List typenameSelections = CollectionsKt.emptyList();
        // __typename is selected so the reader can tell which fragment applies.
        SchemaField typenameField = new SchemaField("__typename", typenameType, null, typenameConditions, typenameArguments, typenameSelections);
        Set errorTypes = SetsKt.setOf("BlocklistUnexpectedError");
        // These fields apply only when the runtime type is in the given set, here
        // BlocklistUnexpectedError.
        List errorConditions = StringBuilders.fragmentConditions(errorTypes, REASON_FIELDS);
        FragmentSelection errorFragment = new FragmentSelection("BlocklistUnexpectedError", errorTypes, errorConditions, REASON_FIELDS);
        Set successTypes = SetsKt.setOf("PhoneNumberBlockBulkSuccess");
        List successConditions = StringBuilders.fragmentConditions(successTypes, PHONE_NUMBERS_FIELDS);
        // Order is __typename first, then one fragment per possible result type.
        POSSIBLE_TYPES = CollectionsKt.listOf(new Selection[]{typenameField, errorFragment, new FragmentSelection("PhoneNumberBlockBulkSuccess", successTypes, successConditions, PHONE_NUMBERS_FIELDS)});
        NonNullType resultType = TypeHelpers.notNull(PhoneNumberBlockBulkResult.TYPE);
        List resultConditions = FieldConditions.none();
        ArgumentDefinition phoneNumbersArgument = ArgumentDefinitions.PHONE_NUMBERS;
        // The phoneNumbers argument is bound to the operation variable of the same name.
        Map variables = MapHelpers.mapOf("phoneNumbers", "phoneNumbers");
        List resultArguments = ArgumentHelpers.argumentsOf(phoneNumbersArgument, new ArgumentValue(variables), POSSIBLE_TYPES);
        PHONE_NUMBER_BLOCK_BULK_FIELDS = CollectionsKt.listOf(new SchemaField("phoneNumberBlockBulk", resultType, null, resultConditions, resultArguments, POSSIBLE_TYPES));
    }
}
