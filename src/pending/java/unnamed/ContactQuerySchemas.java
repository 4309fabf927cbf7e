package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Compiled GraphQL selection sets for the contact query and its item fragments.
 */
public abstract class ContactQuerySchemas {
    /**
     * Each list is assigned exactly once in the static block below, and a parent list embeds its
     * child lists directly.
     */
    public static final List pageInfoFields;
    public static final List phoneNumberFields;
    public static final List contactItemPhoneNumberFields;
    public static final List contactItemEmailFields;
    public static final List stringTemplateKeyFields;
    public static final List contactItemStringFields;
    public static final List numberTemplateKeyFields;
    public static final List contactItemNumberFields;
    public static final List urlTemplateKeyFields;
    public static final List contactItemUrlFields;
    public static final List addressTemplateKeyFields;
    public static final List contactItemAddressFields;
    public static final List dateTemplateKeyFields;
    public static final List contactItemDateFields;
    public static final List booleanTemplateKeyFields;
    public static final List contactItemBooleanFields;
    public static final List multiSelectValueOptionFields;
    public static final List multiSelectOptionFields;
    public static final List multiSelectTemplateFields;
    public static final List contactMultiSelectItemFields;
    public static final List contactItemUnionTypes;
    public static final List contactEdgeFields;
    public static final List pageConnectionFields;
    public static final List contactConnectionFields;
    public static final List contactQueryFields;

    static {
        // Assignment order matters. Java rejects reading a blank static final before it is
        // assigned, so every list is built after the lists it nests: page info and leaf objects
        // first, then item fields, the union, edges, the connection and finally the contact field.
        GraphQlType stringType;
        // stringType is reused for every String field below. Wrapping it in NonNullType makes a
        // field non-null, and passing it bare (label, string-like values) leaves the field
        // nullable.
        NonNullType typenameType = new NonNullType(stringType = StringType.type);
        List typenameConditions = CollectionsKt.emptyList();
        List typenameArguments = CollectionsKt.emptyList();
        List typenameSelections = CollectionsKt.emptyList();
        // A leaf field: no conditions, arguments or sub-selections, and null as the third
        // argument.
        FieldSelection typenameField = new FieldSelection("__typename", typenameType, null, typenameConditions, typenameArguments, typenameSelections);
        // A single-name type set, so this fragment applies only to objects of type PageInfo.
        Set pageInfoTypes = SetsKt.setOf("PageInfo");
        List pageInfoConditions = FragmentHelpers.conditionsFor(pageInfoTypes);
        List pageInfoSelections = PageInfoSelections.selections;
        pageInfoFields = CollectionsKt.listOf(new Selection[]{typenameField, FragmentHelpers.fragment(pageInfoSelections, "PageInfo", pageInfoTypes, pageInfoConditions, pageInfoSelections)});

        GraphQlType idType;
        // idType is reused for every ID field below. Every id and every template key is a non-null
        // ID.
        NonNullType phoneIdType = new NonNullType(idType = IdType.type);
        List phoneIdConditions = CollectionsKt.emptyList();
        List phoneIdArguments = CollectionsKt.emptyList();
        List phoneIdSelections = CollectionsKt.emptyList();
        FieldSelection phoneIdField = new FieldSelection("id", phoneIdType, null, phoneIdConditions, phoneIdArguments, phoneIdSelections);
        NonNullType formattedType = new NonNullType(stringType);
        List formattedConditions = CollectionsKt.emptyList();
        List formattedArguments = CollectionsKt.emptyList();
        List formattedSelections = CollectionsKt.emptyList();
        FieldSelection formattedField = new FieldSelection("formatted", formattedType, null, formattedConditions, formattedArguments, formattedSelections);
        NonNullType numberType = new NonNullType(stringType);
        List numberConditions = CollectionsKt.emptyList();
        List numberArguments = CollectionsKt.emptyList();
        List numberSelections = CollectionsKt.emptyList();
        // This list must be assigned before contactItemPhoneNumberFields, which nests it under
        // phoneNumber.
        phoneNumberFields = CollectionsKt.listOf(new FieldSelection[]{phoneIdField, formattedField, new FieldSelection("number", numberType, null, numberConditions, numberArguments, numberSelections)});

        NonNullType phoneItemIdType = new NonNullType(idType);
        List phoneItemIdConditions = CollectionsKt.emptyList();
        List phoneItemIdArguments = CollectionsKt.emptyList();
        List phoneItemIdSelections = CollectionsKt.emptyList();
        FieldSelection phoneItemIdField = new FieldSelection("id", phoneItemIdType, null, phoneItemIdConditions, phoneItemIdArguments, phoneItemIdSelections);
        List phoneItemLabelConditions = CollectionsKt.emptyList();
        List phoneItemLabelArguments = CollectionsKt.emptyList();
        List phoneItemLabelSelections = CollectionsKt.emptyList();
        // label is nullable in both the phone and email items. stringType is passed without a
        // NonNullType wrapper.
        FieldSelection phoneItemLabelField = new FieldSelection("label", stringType, null, phoneItemLabelConditions, phoneItemLabelArguments, phoneItemLabelSelections);
        // phoneNumber is non-null, and phoneNumberFields is its sub-selection, so that list must
        // already be set.
        NonNullType phoneNumberType = TypeUtils.notNull(PhoneNumberType.type);
        List phoneNumberConditions = CollectionsKt.emptyList();
        List phoneNumberArguments = SchemaHelpers.argumentsFor(phoneNumberFields);
        contactItemPhoneNumberFields = CollectionsKt.listOf(new FieldSelection[]{phoneItemIdField, phoneItemLabelField, new FieldSelection("phoneNumber", phoneNumberType, null, phoneNumberConditions, phoneNumberArguments, phoneNumberFields)});

        NonNullType emailIdType = new NonNullType(idType);
        List emailIdConditions = CollectionsKt.emptyList();
        List emailIdArguments = CollectionsKt.emptyList();
        List emailIdSelections = CollectionsKt.emptyList();
        FieldSelection emailIdField = new FieldSelection("id", emailIdType, null, emailIdConditions, emailIdArguments, emailIdSelections);
        List emailLabelConditions = CollectionsKt.emptyList();
        List emailLabelArguments = CollectionsKt.emptyList();
        List emailLabelSelections = CollectionsKt.emptyList();
        FieldSelection emailLabelField = new FieldSelection("label", stringType, null, emailLabelConditions, emailLabelArguments, emailLabelSelections);
        NonNullType emailAddressType = new NonNullType(stringType);
        List emailAddressConditions = CollectionsKt.emptyList();
        List emailAddressArguments = CollectionsKt.emptyList();
        List emailAddressSelections = CollectionsKt.emptyList();
        // The email item nests no object. Its address is a plain non-null String.
        contactItemEmailFields = CollectionsKt.listOf(new FieldSelection[]{emailIdField, emailLabelField, new FieldSelection("address", emailAddressType, null, emailAddressConditions, emailAddressArguments, emailAddressSelections)});

        NonNullType stringKeyType = new NonNullType(idType);
        List stringKeyConditions = CollectionsKt.emptyList();
        List stringKeyArguments = CollectionsKt.emptyList();
        List stringKeySelections = CollectionsKt.emptyList();
        // Each item kind gets its own one-field key list. The six key lists have equal content but
        // are separate list objects.
        stringTemplateKeyFields = CollectionsKt.listOf(new FieldSelection("key", stringKeyType, null, stringKeyConditions, stringKeyArguments, stringKeySelections));

        NonNullType stringItemIdType = new NonNullType(idType);
        List stringItemIdConditions = CollectionsKt.emptyList();
        List stringItemIdArguments = CollectionsKt.emptyList();
        List stringItemIdSelections = CollectionsKt.emptyList();
        FieldSelection stringItemIdField = new FieldSelection("id", stringItemIdType, null, stringItemIdConditions, stringItemIdArguments, stringItemIdSelections);
        NonNullType stringItemNameType = new NonNullType(stringType);
        List stringItemNameConditions = CollectionsKt.emptyList();
        List stringItemNameArguments = CollectionsKt.emptyList();
        List stringItemNameSelections = CollectionsKt.emptyList();
        FieldSelection stringItemNameField = new FieldSelection("name", stringItemNameType, null, stringItemNameConditions, stringItemNameArguments, stringItemNameSelections);
        List stringValueConditions = CollectionsKt.emptyList();
        List stringValueArguments = CollectionsKt.emptyList();
        List stringValueSelections = CollectionsKt.emptyList();
        // The third argument is null on every field except an item's value and template, where it
        // differs per kind (stringValue, numberValue, dateValue, ...). These fields have different
        // types in sibling fragments of one union, and GraphQL forbids merging same-named fields
        // of conflicting types, so each needs its own response key.
        FieldSelection stringValueField = new FieldSelection("value", stringType, "stringValue", stringValueConditions, stringValueArguments, stringValueSelections);
        // String-like templates are nullable object types. Only the multi-select template below is
        // wrapped as non-null.
        ObjectType stringTemplateType = StringTemplateType.type;
        List stringTemplateConditions = CollectionsKt.emptyList();
        List stringTemplateArguments = SchemaHelpers.argumentsFor(stringTemplateKeyFields);
        // Field order here is id, name, value, template, and every scalar item kind below follows
        // the same pattern.
        contactItemStringFields = CollectionsKt.listOf(new FieldSelection[]{stringItemIdField, stringItemNameField, stringValueField, new FieldSelection("template", stringTemplateType, "stringTemplate", stringTemplateConditions, stringTemplateArguments, stringTemplateKeyFields)});

        NonNullType numberKeyType = new NonNullType(idType);
        List numberKeyConditions = CollectionsKt.emptyList();
        List numberKeyArguments = CollectionsKt.emptyList();
        List numberKeySelections = CollectionsKt.emptyList();
        numberTemplateKeyFields = CollectionsKt.listOf(new FieldSelection("key", numberKeyType, null, numberKeyConditions, numberKeyArguments, numberKeySelections));

        NonNullType numberItemIdType = new NonNullType(idType);
        List numberItemIdConditions = CollectionsKt.emptyList();
        List numberItemIdArguments = CollectionsKt.emptyList();
        List numberItemIdSelections = CollectionsKt.emptyList();
        FieldSelection numberItemIdField = new FieldSelection("id", numberItemIdType, null, numberItemIdConditions, numberItemIdArguments, numberItemIdSelections);
        NonNullType numberItemNameType = new NonNullType(stringType);
        List numberItemNameConditions = CollectionsKt.emptyList();
        List numberItemNameArguments = CollectionsKt.emptyList();
        List numberItemNameSelections = CollectionsKt.emptyList();
        FieldSelection numberItemNameField = new FieldSelection("name", numberItemNameType, null, numberItemNameConditions, numberItemNameArguments, numberItemNameSelections);
        List numberValueConditions = CollectionsKt.emptyList();
        List numberValueArguments = CollectionsKt.emptyList();
        List numberValueSelections = CollectionsKt.emptyList();
        // Number items select their value as a String, not a numeric type.
        FieldSelection numberValueField = new FieldSelection("value", stringType, "numberValue", numberValueConditions, numberValueArguments, numberValueSelections);
        ObjectType numberTemplateType = NumberTemplateType.type;
        List numberTemplateConditions = CollectionsKt.emptyList();
        List numberTemplateArguments = SchemaHelpers.argumentsFor(numberTemplateKeyFields);
        contactItemNumberFields = CollectionsKt.listOf(new FieldSelection[]{numberItemIdField, numberItemNameField, numberValueField,
                new FieldSelection("template", numberTemplateType, "numberTemplate", numberTemplateConditions, numberTemplateArguments, numberTemplateKeyFields)});

        NonNullType urlKeyType = new NonNullType(idType);
        List urlKeyConditions = CollectionsKt.emptyList();
        List urlKeyArguments = CollectionsKt.emptyList();
        List urlKeySelections = CollectionsKt.emptyList();
        urlTemplateKeyFields = CollectionsKt.listOf(new FieldSelection("key", urlKeyType, null, urlKeyConditions, urlKeyArguments, urlKeySelections));

        NonNullType urlItemIdType = new NonNullType(idType);
        List urlItemIdConditions = CollectionsKt.emptyList();
        List urlItemIdArguments = CollectionsKt.emptyList();
        List urlItemIdSelections = CollectionsKt.emptyList();
        FieldSelection urlItemIdField = new FieldSelection("id", urlItemIdType, null, urlItemIdConditions, urlItemIdArguments, urlItemIdSelections);
        NonNullType urlItemNameType = new NonNullType(stringType);
        List urlItemNameConditions = CollectionsKt.emptyList();
        List urlItemNameArguments = CollectionsKt.emptyList();
        List urlItemNameSelections = CollectionsKt.emptyList();
        FieldSelection urlItemNameField = new FieldSelection("name", urlItemNameType, null, urlItemNameConditions, urlItemNameArguments, urlItemNameSelections);
        List urlValueConditions = CollectionsKt.emptyList();
        List urlValueArguments = CollectionsKt.emptyList();
        List urlValueSelections = CollectionsKt.emptyList();
        FieldSelection urlValueField = new FieldSelection("value", stringType, "urlValue", urlValueConditions, urlValueArguments, urlValueSelections);
        ObjectType urlTemplateType = UrlTemplateType.type;
        List urlTemplateConditions = CollectionsKt.emptyList();
        List urlTemplateArguments = SchemaHelpers.argumentsFor(urlTemplateKeyFields);
        contactItemUrlFields = CollectionsKt.listOf(new FieldSelection[]{urlItemIdField, urlItemNameField, urlValueField, new FieldSelection("template", urlTemplateType, "urlTemplate", urlTemplateConditions, urlTemplateArguments, urlTemplateKeyFields)});

        NonNullType addressKeyType = new NonNullType(idType);
        List addressKeyConditions = CollectionsKt.emptyList();
        List addressKeyArguments = CollectionsKt.emptyList();
        List addressKeySelections = CollectionsKt.emptyList();
        addressTemplateKeyFields = CollectionsKt.listOf(new FieldSelection("key", addressKeyType, null, addressKeyConditions, addressKeyArguments, addressKeySelections));

        NonNullType addressItemIdType = new NonNullType(idType);
        List addressItemIdConditions = CollectionsKt.emptyList();
        List addressItemIdArguments = CollectionsKt.emptyList();
        List addressItemIdSelections = CollectionsKt.emptyList();
        FieldSelection addressItemIdField = new FieldSelection("id", addressItemIdType, null, addressItemIdConditions, addressItemIdArguments, addressItemIdSelections);
        NonNullType addressItemNameType = new NonNullType(stringType);
        List addressItemNameConditions = CollectionsKt.emptyList();
        List addressItemNameArguments = CollectionsKt.emptyList();
        List addressItemNameSelections = CollectionsKt.emptyList();
        FieldSelection addressItemNameField = new FieldSelection("name", addressItemNameType, null, addressItemNameConditions, addressItemNameArguments, addressItemNameSelections);
        List addressValueConditions = CollectionsKt.emptyList();
        List addressValueArguments = CollectionsKt.emptyList();
        List addressValueSelections = CollectionsKt.emptyList();
        FieldSelection addressValueField = new FieldSelection("value", stringType, "addressValue", addressValueConditions, addressValueArguments, addressValueSelections);
        ObjectType addressTemplateType = AddressTemplateType.type;
        List addressTemplateConditions = CollectionsKt.emptyList();
        List addressTemplateArguments = SchemaHelpers.argumentsFor(addressTemplateKeyFields);
        contactItemAddressFields = CollectionsKt.listOf(new FieldSelection[]{addressItemIdField, addressItemNameField, addressValueField,
                new FieldSelection("template", addressTemplateType, "addressTemplate", addressTemplateConditions, addressTemplateArguments, addressTemplateKeyFields)});

        NonNullType dateKeyType = new NonNullType(idType);
        List dateKeyConditions = CollectionsKt.emptyList();
        List dateKeyArguments = CollectionsKt.emptyList();
        List dateKeySelections = CollectionsKt.emptyList();
        dateTemplateKeyFields = CollectionsKt.listOf(new FieldSelection("key", dateKeyType, null, dateKeyConditions, dateKeyArguments, dateKeySelections));

        NonNullType dateItemIdType = new NonNullType(idType);
        List dateItemIdConditions = CollectionsKt.emptyList();
        List dateItemIdArguments = CollectionsKt.emptyList();
        List dateItemIdSelections = CollectionsKt.emptyList();
        FieldSelection dateItemIdField = new FieldSelection("id", dateItemIdType, null, dateItemIdConditions, dateItemIdArguments, dateItemIdSelections);
        NonNullType dateItemNameType = new NonNullType(stringType);
        List dateItemNameConditions = CollectionsKt.emptyList();
        List dateItemNameArguments = CollectionsKt.emptyList();
        List dateItemNameSelections = CollectionsKt.emptyList();
        FieldSelection dateItemNameField = new FieldSelection("name", dateItemNameType, null, dateItemNameConditions, dateItemNameArguments, dateItemNameSelections);
        List dateValueConditions = CollectionsKt.emptyList();
        List dateValueArguments = CollectionsKt.emptyList();
        List dateValueSelections = CollectionsKt.emptyList();
        // Date items type value with DateType instead of the String used by string, number, url
        // and address items.
        FieldSelection dateValueField = new FieldSelection("value", DateType.type, "dateValue", dateValueConditions, dateValueArguments, dateValueSelections);
        ObjectType dateTemplateType = DateTemplateType.type;
        List dateTemplateConditions = CollectionsKt.emptyList();
        List dateTemplateArguments = SchemaHelpers.argumentsFor(dateTemplateKeyFields);
        contactItemDateFields = CollectionsKt.listOf(new FieldSelection[]{dateItemIdField, dateItemNameField, dateValueField, new FieldSelection("template", dateTemplateType, "dateTemplate", dateTemplateConditions, dateTemplateArguments, dateTemplateKeyFields)});

        NonNullType booleanKeyType = new NonNullType(idType);
        List booleanKeyConditions = CollectionsKt.emptyList();
        List booleanKeyArguments = CollectionsKt.emptyList();
        List booleanKeySelections = CollectionsKt.emptyList();
        booleanTemplateKeyFields = CollectionsKt.listOf(new FieldSelection("key", booleanKeyType, null, booleanKeyConditions, booleanKeyArguments, booleanKeySelections));

        NonNullType booleanItemIdType = new NonNullType(idType);
        List booleanItemIdConditions = CollectionsKt.emptyList();
        List booleanItemIdArguments = CollectionsKt.emptyList();
        List booleanItemIdSelections = CollectionsKt.emptyList();
        FieldSelection booleanItemIdField = new FieldSelection("id", booleanItemIdType, null, booleanItemIdConditions, booleanItemIdArguments, booleanItemIdSelections);
        NonNullType booleanItemNameType = new NonNullType(stringType);
        List booleanItemNameConditions = CollectionsKt.emptyList();
        List booleanItemNameArguments = CollectionsKt.emptyList();
        List booleanItemNameSelections = CollectionsKt.emptyList();
        FieldSelection booleanItemNameField = new FieldSelection("name", booleanItemNameType, null, booleanItemNameConditions, booleanItemNameArguments, booleanItemNameSelections);
        List booleanValueConditions = CollectionsKt.emptyList();
        List booleanValueArguments = CollectionsKt.emptyList();
        List booleanValueSelections = CollectionsKt.emptyList();
        // Boolean items type value with BooleanType. It is nullable like the other scalar values.
        FieldSelection booleanValueField = new FieldSelection("value", BooleanType.type, "booleanValue", booleanValueConditions, booleanValueArguments, booleanValueSelections);
        ObjectType booleanTemplateType = BooleanTemplateType.type;
        List booleanTemplateConditions = CollectionsKt.emptyList();
        List booleanTemplateArguments = SchemaHelpers.argumentsFor(booleanTemplateKeyFields);
        contactItemBooleanFields = CollectionsKt.listOf(new FieldSelection[]{booleanItemIdField, booleanItemNameField, booleanValueField,
                new FieldSelection("template", booleanTemplateType, "booleanTemplate", booleanTemplateConditions, booleanTemplateArguments, booleanTemplateKeyFields)});

        NonNullType valueOptionNameType = new NonNullType(stringType);
        List valueOptionNameConditions = CollectionsKt.emptyList();
        List valueOptionNameArguments = CollectionsKt.emptyList();
        List valueOptionNameSelections = CollectionsKt.emptyList();
        FieldSelection valueOptionNameField = new FieldSelection("name", valueOptionNameType, null, valueOptionNameConditions, valueOptionNameArguments, valueOptionNameSelections);
        NonNullType valueOptionColorType = new NonNullType(stringType);
        List valueOptionColorConditions = CollectionsKt.emptyList();
        List valueOptionColorArguments = CollectionsKt.emptyList();
        List valueOptionColorSelections = CollectionsKt.emptyList();
        // This has the same two fields as multiSelectOptionFields but is a separate list. This one
        // is nested under an item's value, and the other under its template's options.
        multiSelectValueOptionFields = CollectionsKt.listOf(new FieldSelection[]{valueOptionNameField, new FieldSelection("color", valueOptionColorType, null, valueOptionColorConditions, valueOptionColorArguments, valueOptionColorSelections)});

        NonNullType optionNameType = new NonNullType(stringType);
        List optionNameConditions = CollectionsKt.emptyList();
        List optionNameArguments = CollectionsKt.emptyList();
        List optionNameSelections = CollectionsKt.emptyList();
        FieldSelection optionNameField = new FieldSelection("name", optionNameType, null, optionNameConditions, optionNameArguments, optionNameSelections);
        NonNullType optionColorType = new NonNullType(stringType);
        List optionColorConditions = CollectionsKt.emptyList();
        List optionColorArguments = CollectionsKt.emptyList();
        List optionColorSelections = CollectionsKt.emptyList();
        multiSelectOptionFields = CollectionsKt.listOf(new FieldSelection[]{optionNameField, new FieldSelection("color", optionColorType, null, optionColorConditions, optionColorArguments, optionColorSelections)});

        NonNullType multiSelectKeyType = new NonNullType(idType);
        List multiSelectKeyConditions = CollectionsKt.emptyList();
        List multiSelectKeyArguments = CollectionsKt.emptyList();
        List multiSelectKeySelections = CollectionsKt.emptyList();
        FieldSelection multiSelectKeyField = new FieldSelection("key", multiSelectKeyType, null, multiSelectKeyConditions, multiSelectKeyArguments, multiSelectKeySelections);
        ObjectType optionType = MultiSelectOptionType.type;
        // options is a non-null list of non-null options. A template with no options yields an
        // empty list, never null.
        NonNullType optionElementType = TypeUtils.notNull(optionType);
        ListType optionListType = new ListType(optionElementType);
        NonNullType optionsType = new NonNullType(optionListType);
        List optionsConditions = CollectionsKt.emptyList();
        List optionsArguments = SchemaHelpers.argumentsFor(multiSelectOptionFields);
        // The template's options select multiSelectOptionFields, so that list must be assigned
        // first.
        multiSelectTemplateFields = CollectionsKt.listOf(new FieldSelection[]{multiSelectKeyField, new FieldSelection("options", optionsType, null, optionsConditions, optionsArguments, multiSelectOptionFields)});

        NonNullType multiSelectItemIdType = new NonNullType(idType);
        List multiSelectItemIdConditions = CollectionsKt.emptyList();
        List multiSelectItemIdArguments = CollectionsKt.emptyList();
        List multiSelectItemIdSelections = CollectionsKt.emptyList();
        FieldSelection multiSelectItemIdField = new FieldSelection("id", multiSelectItemIdType, null, multiSelectItemIdConditions, multiSelectItemIdArguments, multiSelectItemIdSelections);
        NonNullType multiSelectItemNameType = new NonNullType(stringType);
        List multiSelectItemNameConditions = CollectionsKt.emptyList();
        List multiSelectItemNameArguments = CollectionsKt.emptyList();
        List multiSelectItemNameSelections = CollectionsKt.emptyList();
        FieldSelection multiSelectItemNameField = new FieldSelection("name", multiSelectItemNameType, null, multiSelectItemNameConditions, multiSelectItemNameArguments, multiSelectItemNameSelections);
        // The value list also holds MultiSelectOptionType elements, but selects
        // multiSelectValueOptionFields rather than the template's option list.
        NonNullType valueElementType = new NonNullType(optionType);
        ListType valueListType = new ListType(valueElementType);
        NonNullType multiSelectValueType = new NonNullType(valueListType);
        List multiSelectValueConditions = CollectionsKt.emptyList();
        List multiSelectValueArguments = SchemaHelpers.argumentsFor(multiSelectValueOptionFields);
        FieldSelection multiSelectValueField = new FieldSelection("value", multiSelectValueType, "multiSelectValue", multiSelectValueConditions, multiSelectValueArguments, multiSelectValueOptionFields);
        // Unlike every other item kind, the multi-select template is non-null.
        NonNullType multiSelectTemplateType = TypeUtils.notNull(MultiSelectTemplateType.type);
        List multiSelectTemplateConditions = CollectionsKt.emptyList();
        List multiSelectTemplateArguments = SchemaHelpers.argumentsFor(multiSelectTemplateFields);
        contactMultiSelectItemFields = CollectionsKt.listOf(new FieldSelection[]{multiSelectItemIdField, multiSelectItemNameField, multiSelectValueField,
                new FieldSelection("template", multiSelectTemplateType, "multiSelectTemplate", multiSelectTemplateConditions, multiSelectTemplateArguments, multiSelectTemplateFields)});

        // __typename leads the union selection so each node reports its concrete type. Each
        // fragment's type set is a single distinct name, so a node matches at most one fragment.
        NonNullType itemTypenameType = new NonNullType(stringType);
        List itemTypenameConditions = CollectionsKt.emptyList();
        List itemTypenameArguments = CollectionsKt.emptyList();
        List itemTypenameSelections = CollectionsKt.emptyList();
        FieldSelection itemTypenameField = new FieldSelection("__typename", itemTypenameType, null, itemTypenameConditions, itemTypenameArguments, itemTypenameSelections);
        // Each set holds one schema type name, identical to the first argument of its
        // FragmentSelection. Keep the two in step when renaming.
        Set phoneNumberTypes = SetsKt.setOf("ContactItemPhoneNumber");
        List phoneNumberFragmentConditions = SchemaHelpers.conditionsFor(phoneNumberTypes, contactItemPhoneNumberFields);
        FragmentSelection phoneNumberFragment = new FragmentSelection("ContactItemPhoneNumber", phoneNumberTypes, phoneNumberFragmentConditions, contactItemPhoneNumberFields);
        Set emailTypes = SetsKt.setOf("ContactItemEmail");
        List emailFragmentConditions = SchemaHelpers.conditionsFor(emailTypes, contactItemEmailFields);
        FragmentSelection emailFragment = new FragmentSelection("ContactItemEmail", emailTypes, emailFragmentConditions, contactItemEmailFields);
        Set stringTypes = SetsKt.setOf("ContactItemString");
        List stringFragmentConditions = SchemaHelpers.conditionsFor(stringTypes, contactItemStringFields);
        FragmentSelection stringFragment = new FragmentSelection("ContactItemString", stringTypes, stringFragmentConditions, contactItemStringFields);
        Set numberTypes = SetsKt.setOf("ContactItemNumber");
        List numberFragmentConditions = SchemaHelpers.conditionsFor(numberTypes, contactItemNumberFields);
        FragmentSelection numberFragment = new FragmentSelection("ContactItemNumber", numberTypes, numberFragmentConditions, contactItemNumberFields);
        Set urlTypes = SetsKt.setOf("ContactItemUrl");
        List urlFragmentConditions = SchemaHelpers.conditionsFor(urlTypes, contactItemUrlFields);
        FragmentSelection urlFragment = new FragmentSelection("ContactItemUrl", urlTypes, urlFragmentConditions, contactItemUrlFields);
        Set addressTypes = SetsKt.setOf("ContactItemAddress");
        List addressFragmentConditions = SchemaHelpers.conditionsFor(addressTypes, contactItemAddressFields);
        FragmentSelection addressFragment = new FragmentSelection("ContactItemAddress", addressTypes, addressFragmentConditions, contactItemAddressFields);
        Set dateTypes = SetsKt.setOf("ContactItemDate");
        List dateFragmentConditions = SchemaHelpers.conditionsFor(dateTypes, contactItemDateFields);
        FragmentSelection dateFragment = new FragmentSelection("ContactItemDate", dateTypes, dateFragmentConditions, contactItemDateFields);
        Set booleanTypes = SetsKt.setOf("ContactItemBoolean");
        List booleanFragmentConditions = SchemaHelpers.conditionsFor(booleanTypes, contactItemBooleanFields);
        FragmentSelection booleanFragment = new FragmentSelection("ContactItemBoolean", booleanTypes, booleanFragmentConditions, contactItemBooleanFields);
        Set multiSelectTypes = SetsKt.setOf("ContactMultiSelectItem");
        List multiSelectFragmentConditions = SchemaHelpers.conditionsFor(multiSelectTypes, contactMultiSelectItemFields);
        // A node of an item type missing from this list comes back with only __typename. The order
        // is __typename first, then one fragment per item kind.
        contactItemUnionTypes = CollectionsKt.listOf(new Selection[]{itemTypenameField, phoneNumberFragment, emailFragment, stringFragment, numberFragment, urlFragment, addressFragment, dateFragment, booleanFragment,
                new FragmentSelection("ContactMultiSelectItem", multiSelectTypes, multiSelectFragmentConditions, contactMultiSelectItemFields)});

        NonNullType cursorType = new NonNullType(stringType);
        List cursorConditions = CollectionsKt.emptyList();
        List cursorArguments = CollectionsKt.emptyList();
        List cursorSelections = CollectionsKt.emptyList();
        FieldSelection cursorField = new FieldSelection("cursor", cursorType, null, cursorConditions, cursorArguments, cursorSelections);
        // node is the ContactItem type, non-null. Its selection is the union list, so
        // contactItemUnionTypes must already be assigned.
        NonNullType nodeType = TypeUtils.notNull(ContactItemType.type);
        List nodeConditions = CollectionsKt.emptyList();
        List nodeArguments = SchemaHelpers.argumentsFor(contactItemUnionTypes);
        contactEdgeFields = CollectionsKt.listOf(new FieldSelection[]{cursorField, new FieldSelection("node", nodeType, null, nodeConditions, nodeArguments, contactItemUnionTypes)});

        // The array is filled by index, pageInfo at 0 and edges at 1. Both slots must be set
        // before listOf, or the list would carry a null entry.
        FieldSelection[] connectionFields = new FieldSelection[2];
        NonNullType pageInfoType = TypeUtils.notNull(PageInfoType.type);
        List pageInfoFieldConditions = CollectionsKt.emptyList();
        List pageInfoFieldArguments = SchemaHelpers.argumentsFor(pageInfoFields);
        connectionFields[0] = new FieldSelection("pageInfo", pageInfoType, null, pageInfoFieldConditions, pageInfoFieldArguments, pageInfoFields);
        NonNullType edgeType = TypeUtils.notNull(ContactItemEdgeType.type);
        ListType edgeListType = new ListType(edgeType);
        // edges is a non-null list of non-null edges. An empty page is an empty list, not null.
        NonNullType edgesType = new NonNullType(edgeListType);
        List edgesConditions = CollectionsKt.emptyList();
        List edgesArguments = SchemaHelpers.argumentsFor(contactEdgeFields);
        connectionFields[1] = new FieldSelection("edges", edgesType, null, edgesConditions, edgesArguments, contactEdgeFields);
        pageConnectionFields = CollectionsKt.listOf(connectionFields);

        // The contact's own id is selected beside items.
        NonNullType contactIdType = new NonNullType(idType);
        List contactIdConditions = CollectionsKt.emptyList();
        List contactIdArguments = CollectionsKt.emptyList();
        List contactIdSelections = CollectionsKt.emptyList();
        FieldSelection contactIdField = new FieldSelection("id", contactIdType, null, contactIdConditions, contactIdArguments, contactIdSelections);
        NonNullType itemsType = TypeUtils.notNull(ContactItemConnectionType.type);
        List itemsConditions = FragmentHelpers.noConditions();
        // Paging arguments of the items field, each bound to the same-named query variable
        Argument[] itemsArgumentArray = new Argument[4];
        // The arguments go in the order after, before, first, last. Each definition comes from
        // ContactType, and each variable name equals the argument name. Present binds the argument
        // to the variable itself; a value for the variable is the caller's concern.
        ArgumentDefinition afterDefinition = ContactType.after;
        Variable afterVariable = new Variable("after");
        Present afterValue = new Present(afterVariable);
        itemsArgumentArray[0] = new Argument(afterDefinition, afterValue);
        ArgumentDefinition beforeDefinition = ContactType.before;
        Variable beforeVariable = new Variable("before");
        Present beforeValue = new Present(beforeVariable);
        itemsArgumentArray[1] = new Argument(beforeDefinition, beforeValue);
        ArgumentDefinition firstDefinition = ContactType.first;
        Variable firstVariable = new Variable("first");
        Present firstValue = new Present(firstVariable);
        itemsArgumentArray[2] = new Argument(firstDefinition, firstValue);
        ArgumentDefinition lastDefinition = ContactType.last;
        Variable lastVariable = new Variable("last");
        Present lastValue = new Present(lastVariable);
        itemsArgumentArray[3] = new Argument(lastDefinition, lastValue);
        // The arguments are combined with the connection selection, so pageConnectionFields must
        // be built first.
        List itemsArguments = FragmentHelpers.argumentsFor(itemsArgumentArray, pageConnectionFields);
        contactConnectionFields = CollectionsKt.listOf(new FieldSelection[]{contactIdField, new FieldSelection("items", itemsType, null, itemsConditions, itemsArguments, pageConnectionFields)});

        ObjectType contactObjectType = ContactType.type;
        List contactConditions = ArgumentHelpers.conditionsFor(contactObjectType);
        ArgumentDefinition contactIdDefinition = QueryType.contactId;
        // The query variable is named id, although its definition is QueryType.contactId. Callers
        // supply the contact id under the name id.
        Variable contactIdVariable = new Variable("id");
        List contactArguments = ArgumentHelpers.argumentsFor(contactIdDefinition, new Present(contactIdVariable), contactConnectionFields);
        // This is the root selection: a single contact field under which every list above is
        // nested through contactConnectionFields.
        contactQueryFields = CollectionsKt.listOf(new FieldSelection("contact", contactObjectType, null, contactConditions, contactArguments, contactConnectionFields));
    }
}
