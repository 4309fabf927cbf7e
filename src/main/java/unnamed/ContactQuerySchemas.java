/*
 * Builds, during class initialization, the Apollo compiled selection tree for a query that fetches
 * one contact by id and pages through its items. The static block works bottom up. Leaf lists such
 * as the phone number fields, template keys and option name/color come first. Each then becomes
 * the selections of the field that contains it: the item fragments, the union selection on each
 * edge's node, the connection and the contact, ending in the root list contactQueryFields. Every
 * level is also kept in a public static final field. The String and ID types are captured once and
 * shared by the string and id leaves.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledArgumentDefinition;
import com.apollographql.apollo.api.CompiledType;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Compiled GraphQL selection sets for the contact query and its item fragments.
 */
public abstract class ContactQuerySchemas {
    /**
     * Selection on the connection's pageInfo: __typename, then a PageInfo fragment whose own
     * selections are PageInfoFragmentSelections.ROOT.
     */
    public static final List pageInfoFields;
    /**
     * Leaves of a phone number object, all non-null: id, formatted and number.
     */
    public static final List phoneNumberFields;
    /**
     * Fields of the ContactItemPhoneNumber member: non-null id, nullable label and a non-null
     * phoneNumber object selected with phoneNumberFields.
     */
    public static final List contactItemPhoneNumberFields;
    /**
     * Fields of the ContactItemEmail member: id, label and address; like the phone member it has
     * no template.
     */
    public static final List contactItemEmailFields;
    /**
     * Template selection for string items: a single non-null key. The number, url, address, date
     * and boolean lists below are built the same way but as separate list objects.
     */
    public static final List stringTemplateKeyFields;
    /**
     * Fields of ContactItemString: id, name, value aliased stringValue, and a nullable template
     * aliased stringTemplate that selects only its key.
     */
    public static final List contactItemStringFields;
    public static final List numberTemplateKeyFields;
    /**
     * Same four fields for ContactItemNumber, with aliases numberValue and numberTemplate.
     */
    public static final List contactItemNumberFields;
    public static final List urlTemplateKeyFields;
    /**
     * Same four fields for ContactItemUrl, with aliases urlValue and urlTemplate.
     */
    public static final List contactItemUrlFields;
    public static final List addressTemplateKeyFields;
    /**
     * Same four fields for ContactItemAddress, with aliases addressValue and addressTemplate.
     */
    public static final List contactItemAddressFields;
    public static final List dateTemplateKeyFields;
    /**
     * Same four fields for ContactItemDate; its value is typed LongScalar.TYPE and aliased
     * dateValue.
     */
    public static final List contactItemDateFields;
    public static final List booleanTemplateKeyFields;
    /**
     * Same four fields for ContactItemBoolean; its value uses BooleanDescriptors.booleanDescriptor
     * and is aliased booleanValue.
     */
    public static final List contactItemBooleanFields;
    /**
     * Non-null name and color selected on each option inside a multi-select item's value list.
     */
    public static final List multiSelectValueOptionFields;
    /**
     * The same name and color pair, kept as a separate list for the options of a multi-select
     * template.
     */
    public static final List multiSelectOptionFields;
    /**
     * Template of a multi-select item: non-null key and a non-null list of non-null options.
     */
    public static final List multiSelectTemplateFields;
    /**
     * Fields of ContactMultiSelectItem; its value is an option list aliased multiSelectValue, and
     * its template, aliased multiSelectTemplate, is non-null.
     */
    public static final List contactMultiSelectItemFields;
    /**
     * Selection on each edge's node: __typename followed by nine inline fragments, one per item
     * type; a fragment's fields apply only to nodes whose runtime type is in that fragment's
     * possible types.
     */
    public static final List contactItemUnionTypes;
    /**
     * Fields of one edge: a non-null cursor string and a non-null node using
     * contactItemUnionTypes.
     */
    public static final List contactEdgeFields;
    /**
     * Fields of the items connection, in order: pageInfo, then edges.
     */
    public static final List pageConnectionFields;
    /**
     * Fields selected on the contact: non-null id and the non-null items connection with its
     * paging arguments.
     */
    public static final List contactConnectionFields;
    /**
     * Root selection: the single contact field, whose type is not wrapped in CompiledNotNullType,
     * so the response may hold null for it.
     */
    public static final List contactQueryFields;

    static {
        // The String scalar is captured in stringType through the assignment inside the
        // constructor argument and reused below. Every nullable string leaf passes it bare, and
        // every non-null one wraps it in a new CompiledNotNullType.
        CompiledType stringType;
        CompiledNotNullType typenameType = new CompiledNotNullType(stringType = StringScalarType.TYPE);
        // Empty condition, argument and selection lists mark a plain scalar leaf: no skip/include
        // conditions, no arguments and nothing selected below it. Every scalar field in this class
        // is built this way.
        List typenameConditions = CollectionsKt.emptyList();
        List typenameArguments = CollectionsKt.emptyList();
        List typenameSelections = CollectionsKt.emptyList();
        // The third constructor argument is the alias; null means the field is returned under its
        // own name, here __typename.
        CompiledField typenameField = new CompiledField("__typename", typenameType, null, typenameConditions, typenameArguments, typenameSelections);
        Set pageInfoTypes = SetsKt.setOf("PageInfo");
        // The fragment's condition list comes from ApolloNamesS32C.conditions over the same
        // one-name set that CollectionsKt.toList turns into its possible-type list.
        List pageInfoConditions = ApolloNamesS32C.conditions(pageInfoTypes);
        List pageInfoSelections = PageInfoFragmentSelections.ROOT;
        // __typename is listed ahead of the fragment, so the concrete type name is part of the
        // selection alongside the page fields.
        pageInfoFields = CollectionsKt.listOf(new CompiledSelection[]{typenameField, new CompiledFragment("PageInfo", CollectionsKt.toList(pageInfoTypes), pageInfoConditions, pageInfoSelections)});

        CompiledType idType;
        // The ID type is captured once in idType; every id and key field in this class wraps it in
        // its own CompiledNotNullType, so none of them may be null.
        CompiledNotNullType phoneIdType = new CompiledNotNullType(idType = IdFieldHolder.idField);
        List phoneIdConditions = CollectionsKt.emptyList();
        List phoneIdArguments = CollectionsKt.emptyList();
        List phoneIdSelections = CollectionsKt.emptyList();
        // Each item type builds its own id field object rather than sharing one; the instances
        // have the same shape but are separate objects.
        CompiledField phoneIdField = new CompiledField("id", phoneIdType, null, phoneIdConditions, phoneIdArguments, phoneIdSelections);
        CompiledNotNullType formattedType = new CompiledNotNullType(stringType);
        List formattedConditions = CollectionsKt.emptyList();
        List formattedArguments = CollectionsKt.emptyList();
        List formattedSelections = CollectionsKt.emptyList();
        CompiledField formattedField = new CompiledField("formatted", formattedType, null, formattedConditions, formattedArguments, formattedSelections);
        CompiledNotNullType numberType = new CompiledNotNullType(stringType);
        List numberConditions = CollectionsKt.emptyList();
        List numberArguments = CollectionsKt.emptyList();
        List numberSelections = CollectionsKt.emptyList();
        // List order is selection order, here id, formatted, number, so reordering the array
        // reorders the fields in the built selection.
        phoneNumberFields = CollectionsKt.listOf(new CompiledField[]{phoneIdField, formattedField, new CompiledField("number", numberType, null, numberConditions, numberArguments, numberSelections)});

        CompiledNotNullType phoneItemIdType = new CompiledNotNullType(idType);
        List phoneItemIdConditions = CollectionsKt.emptyList();
        List phoneItemIdArguments = CollectionsKt.emptyList();
        List phoneItemIdSelections = CollectionsKt.emptyList();
        CompiledField phoneItemIdField = new CompiledField("id", phoneItemIdType, null, phoneItemIdConditions, phoneItemIdArguments, phoneItemIdSelections);
        List phoneItemLabelConditions = CollectionsKt.emptyList();
        List phoneItemLabelArguments = CollectionsKt.emptyList();
        List phoneItemLabelSelections = CollectionsKt.emptyList();
        // label passes stringType without a not-null wrapper, so an item with no label is accepted
        // with null there; the email item's label is built the same way.
        CompiledField phoneItemLabelField = new CompiledField("label", stringType, null, phoneItemLabelConditions, phoneItemLabelArguments, phoneItemLabelSelections);
        CompiledNotNullType phoneNumberType = new CompiledNotNullType(PhoneNumberType2.type);
        List phoneNumberConditions = CollectionsKt.emptyList();
        // For object fields the child list is passed twice: as the selections, and through
        // StringBuilders.fieldSelections into the argument slot. phoneNumberFields must therefore
        // already be assigned, which the top-to-bottom order of this block ensures; every object
        // field below repeats this pattern.
        List phoneNumberArguments = StringBuilders.fieldSelections(phoneNumberFields);
        contactItemPhoneNumberFields = CollectionsKt.listOf(new CompiledField[]{phoneItemIdField, phoneItemLabelField, new CompiledField("phoneNumber", phoneNumberType, null, phoneNumberConditions, phoneNumberArguments, phoneNumberFields)});

        CompiledNotNullType emailIdType = new CompiledNotNullType(idType);
        List emailIdConditions = CollectionsKt.emptyList();
        List emailIdArguments = CollectionsKt.emptyList();
        List emailIdSelections = CollectionsKt.emptyList();
        CompiledField emailIdField = new CompiledField("id", emailIdType, null, emailIdConditions, emailIdArguments, emailIdSelections);
        List emailLabelConditions = CollectionsKt.emptyList();
        List emailLabelArguments = CollectionsKt.emptyList();
        List emailLabelSelections = CollectionsKt.emptyList();
        CompiledField emailLabelField = new CompiledField("label", stringType, null, emailLabelConditions, emailLabelArguments, emailLabelSelections);
        CompiledNotNullType emailAddressType = new CompiledNotNullType(stringType);
        List emailAddressConditions = CollectionsKt.emptyList();
        List emailAddressArguments = CollectionsKt.emptyList();
        List emailAddressSelections = CollectionsKt.emptyList();
        // Email closes with a non-null address and, like the phone item, has no template field.
        contactItemEmailFields = CollectionsKt.listOf(new CompiledField[]{emailIdField, emailLabelField, new CompiledField("address", emailAddressType, null, emailAddressConditions, emailAddressArguments, emailAddressSelections)});

        CompiledNotNullType stringKeyType = new CompiledNotNullType(idType);
        List stringKeyConditions = CollectionsKt.emptyList();
        List stringKeyArguments = CollectionsKt.emptyList();
        List stringKeySelections = CollectionsKt.emptyList();
        // listOf with one element yields a one-entry list, so a template selects only its key.
        stringTemplateKeyFields = CollectionsKt.listOf(new CompiledField("key", stringKeyType, null, stringKeyConditions, stringKeyArguments, stringKeySelections));

        CompiledNotNullType stringItemIdType = new CompiledNotNullType(idType);
        List stringItemIdConditions = CollectionsKt.emptyList();
        List stringItemIdArguments = CollectionsKt.emptyList();
        List stringItemIdSelections = CollectionsKt.emptyList();
        CompiledField stringItemIdField = new CompiledField("id", stringItemIdType, null, stringItemIdConditions, stringItemIdArguments, stringItemIdSelections);
        CompiledNotNullType stringItemNameType = new CompiledNotNullType(stringType);
        List stringItemNameConditions = CollectionsKt.emptyList();
        List stringItemNameArguments = CollectionsKt.emptyList();
        List stringItemNameSelections = CollectionsKt.emptyList();
        CompiledField stringItemNameField = new CompiledField("name", stringItemNameType, null, stringItemNameConditions, stringItemNameArguments, stringItemNameSelections);
        List stringValueConditions = CollectionsKt.emptyList();
        List stringValueArguments = CollectionsKt.emptyList();
        List stringValueSelections = CollectionsKt.emptyList();
        // The third argument aliases value as stringValue. Every templated item aliases value and
        // template with its own prefix, so each union member answers under distinct keys. GraphQL
        // does not let same-named fields with differing types meet across fragments of one
        // selection, and the date, boolean and multi-select values do differ in type.
        CompiledField stringValueField = new CompiledField("value", stringType, "stringValue", stringValueConditions, stringValueArguments, stringValueSelections);
        // StringTemplateType.type is passed without a not-null wrapper, so a string item may come
        // back with a null template. The number, url, address, date and boolean templates are
        // nullable too; only the multi-select template is not.
        ObjectType stringTemplateType = StringTemplateType.type;
        List stringTemplateConditions = CollectionsKt.emptyList();
        List stringTemplateArguments = StringBuilders.fieldSelections(stringTemplateKeyFields);
        contactItemStringFields = CollectionsKt.listOf(new CompiledField[]{stringItemIdField, stringItemNameField, stringValueField, new CompiledField("template", stringTemplateType, "stringTemplate", stringTemplateConditions, stringTemplateArguments, stringTemplateKeyFields)});

        CompiledNotNullType numberKeyType = new CompiledNotNullType(idType);
        List numberKeyConditions = CollectionsKt.emptyList();
        List numberKeyArguments = CollectionsKt.emptyList();
        List numberKeySelections = CollectionsKt.emptyList();
        // The number template key mirrors the string one: a single non-null key of idType.
        numberTemplateKeyFields = CollectionsKt.listOf(new CompiledField("key", numberKeyType, null, numberKeyConditions, numberKeyArguments, numberKeySelections));

        CompiledNotNullType numberItemIdType = new CompiledNotNullType(idType);
        List numberItemIdConditions = CollectionsKt.emptyList();
        List numberItemIdArguments = CollectionsKt.emptyList();
        List numberItemIdSelections = CollectionsKt.emptyList();
        CompiledField numberItemIdField = new CompiledField("id", numberItemIdType, null, numberItemIdConditions, numberItemIdArguments, numberItemIdSelections);
        CompiledNotNullType numberItemNameType = new CompiledNotNullType(stringType);
        List numberItemNameConditions = CollectionsKt.emptyList();
        List numberItemNameArguments = CollectionsKt.emptyList();
        List numberItemNameSelections = CollectionsKt.emptyList();
        CompiledField numberItemNameField = new CompiledField("name", numberItemNameType, null, numberItemNameConditions, numberItemNameArguments, numberItemNameSelections);
        List numberValueConditions = CollectionsKt.emptyList();
        List numberValueArguments = CollectionsKt.emptyList();
        List numberValueSelections = CollectionsKt.emptyList();
        // The number item's value is typed with the String scalar, not a numeric type, so it is
        // read as text and may be null.
        CompiledField numberValueField = new CompiledField("value", stringType, "numberValue", numberValueConditions, numberValueArguments, numberValueSelections);
        ObjectType numberTemplateType = NumberTemplateType.type;
        List numberTemplateConditions = CollectionsKt.emptyList();
        List numberTemplateArguments = StringBuilders.fieldSelections(numberTemplateKeyFields);
        contactItemNumberFields = CollectionsKt.listOf(new CompiledField[]{numberItemIdField, numberItemNameField, numberValueField,
                new CompiledField("template", numberTemplateType, "numberTemplate", numberTemplateConditions, numberTemplateArguments, numberTemplateKeyFields)});

        CompiledNotNullType urlKeyType = new CompiledNotNullType(idType);
        List urlKeyConditions = CollectionsKt.emptyList();
        List urlKeyArguments = CollectionsKt.emptyList();
        List urlKeySelections = CollectionsKt.emptyList();
        urlTemplateKeyFields = CollectionsKt.listOf(new CompiledField("key", urlKeyType, null, urlKeyConditions, urlKeyArguments, urlKeySelections));

        CompiledNotNullType urlItemIdType = new CompiledNotNullType(idType);
        List urlItemIdConditions = CollectionsKt.emptyList();
        List urlItemIdArguments = CollectionsKt.emptyList();
        List urlItemIdSelections = CollectionsKt.emptyList();
        CompiledField urlItemIdField = new CompiledField("id", urlItemIdType, null, urlItemIdConditions, urlItemIdArguments, urlItemIdSelections);
        CompiledNotNullType urlItemNameType = new CompiledNotNullType(stringType);
        List urlItemNameConditions = CollectionsKt.emptyList();
        List urlItemNameArguments = CollectionsKt.emptyList();
        List urlItemNameSelections = CollectionsKt.emptyList();
        CompiledField urlItemNameField = new CompiledField("name", urlItemNameType, null, urlItemNameConditions, urlItemNameArguments, urlItemNameSelections);
        List urlValueConditions = CollectionsKt.emptyList();
        List urlValueArguments = CollectionsKt.emptyList();
        List urlValueSelections = CollectionsKt.emptyList();
        // The url item's value is a nullable String aliased urlValue, parallel to the string and
        // number items.
        CompiledField urlValueField = new CompiledField("value", stringType, "urlValue", urlValueConditions, urlValueArguments, urlValueSelections);
        ObjectType urlTemplateType = UrlTemplateType.type;
        List urlTemplateConditions = CollectionsKt.emptyList();
        List urlTemplateArguments = StringBuilders.fieldSelections(urlTemplateKeyFields);
        contactItemUrlFields = CollectionsKt.listOf(new CompiledField[]{urlItemIdField, urlItemNameField, urlValueField, new CompiledField("template", urlTemplateType, "urlTemplate", urlTemplateConditions, urlTemplateArguments, urlTemplateKeyFields)});

        CompiledNotNullType addressKeyType = new CompiledNotNullType(idType);
        List addressKeyConditions = CollectionsKt.emptyList();
        List addressKeyArguments = CollectionsKt.emptyList();
        List addressKeySelections = CollectionsKt.emptyList();
        addressTemplateKeyFields = CollectionsKt.listOf(new CompiledField("key", addressKeyType, null, addressKeyConditions, addressKeyArguments, addressKeySelections));

        CompiledNotNullType addressItemIdType = new CompiledNotNullType(idType);
        List addressItemIdConditions = CollectionsKt.emptyList();
        List addressItemIdArguments = CollectionsKt.emptyList();
        List addressItemIdSelections = CollectionsKt.emptyList();
        CompiledField addressItemIdField = new CompiledField("id", addressItemIdType, null, addressItemIdConditions, addressItemIdArguments, addressItemIdSelections);
        CompiledNotNullType addressItemNameType = new CompiledNotNullType(stringType);
        List addressItemNameConditions = CollectionsKt.emptyList();
        List addressItemNameArguments = CollectionsKt.emptyList();
        List addressItemNameSelections = CollectionsKt.emptyList();
        CompiledField addressItemNameField = new CompiledField("name", addressItemNameType, null, addressItemNameConditions, addressItemNameArguments, addressItemNameSelections);
        List addressValueConditions = CollectionsKt.emptyList();
        List addressValueArguments = CollectionsKt.emptyList();
        List addressValueSelections = CollectionsKt.emptyList();
        // The address value is also a plain nullable String aliased addressValue, not an object
        // with sub-selections.
        CompiledField addressValueField = new CompiledField("value", stringType, "addressValue", addressValueConditions, addressValueArguments, addressValueSelections);
        ObjectType addressTemplateType = AddressTemplateType.type;
        List addressTemplateConditions = CollectionsKt.emptyList();
        List addressTemplateArguments = StringBuilders.fieldSelections(addressTemplateKeyFields);
        contactItemAddressFields = CollectionsKt.listOf(new CompiledField[]{addressItemIdField, addressItemNameField, addressValueField,
                new CompiledField("template", addressTemplateType, "addressTemplate", addressTemplateConditions, addressTemplateArguments, addressTemplateKeyFields)});

        CompiledNotNullType dateKeyType = new CompiledNotNullType(idType);
        List dateKeyConditions = CollectionsKt.emptyList();
        List dateKeyArguments = CollectionsKt.emptyList();
        List dateKeySelections = CollectionsKt.emptyList();
        dateTemplateKeyFields = CollectionsKt.listOf(new CompiledField("key", dateKeyType, null, dateKeyConditions, dateKeyArguments, dateKeySelections));

        CompiledNotNullType dateItemIdType = new CompiledNotNullType(idType);
        List dateItemIdConditions = CollectionsKt.emptyList();
        List dateItemIdArguments = CollectionsKt.emptyList();
        List dateItemIdSelections = CollectionsKt.emptyList();
        CompiledField dateItemIdField = new CompiledField("id", dateItemIdType, null, dateItemIdConditions, dateItemIdArguments, dateItemIdSelections);
        CompiledNotNullType dateItemNameType = new CompiledNotNullType(stringType);
        List dateItemNameConditions = CollectionsKt.emptyList();
        List dateItemNameArguments = CollectionsKt.emptyList();
        List dateItemNameSelections = CollectionsKt.emptyList();
        CompiledField dateItemNameField = new CompiledField("name", dateItemNameType, null, dateItemNameConditions, dateItemNameArguments, dateItemNameSelections);
        List dateValueConditions = CollectionsKt.emptyList();
        List dateValueArguments = CollectionsKt.emptyList();
        List dateValueSelections = CollectionsKt.emptyList();
        // Date values use LongScalar.TYPE in place of the String scalar, so this field's type
        // differs from the other values that share the field name value.
        CompiledField dateValueField = new CompiledField("value", LongScalar.TYPE, "dateValue", dateValueConditions, dateValueArguments, dateValueSelections);
        ObjectType dateTemplateType = DateTemplateType.type;
        List dateTemplateConditions = CollectionsKt.emptyList();
        List dateTemplateArguments = StringBuilders.fieldSelections(dateTemplateKeyFields);
        contactItemDateFields = CollectionsKt.listOf(new CompiledField[]{dateItemIdField, dateItemNameField, dateValueField, new CompiledField("template", dateTemplateType, "dateTemplate", dateTemplateConditions, dateTemplateArguments, dateTemplateKeyFields)});

        CompiledNotNullType booleanKeyType = new CompiledNotNullType(idType);
        List booleanKeyConditions = CollectionsKt.emptyList();
        List booleanKeyArguments = CollectionsKt.emptyList();
        List booleanKeySelections = CollectionsKt.emptyList();
        // Boolean template key: one non-null key of idType, the last of the six one-field template
        // lists.
        booleanTemplateKeyFields = CollectionsKt.listOf(new CompiledField("key", booleanKeyType, null, booleanKeyConditions, booleanKeyArguments, booleanKeySelections));

        CompiledNotNullType booleanItemIdType = new CompiledNotNullType(idType);
        List booleanItemIdConditions = CollectionsKt.emptyList();
        List booleanItemIdArguments = CollectionsKt.emptyList();
        List booleanItemIdSelections = CollectionsKt.emptyList();
        CompiledField booleanItemIdField = new CompiledField("id", booleanItemIdType, null, booleanItemIdConditions, booleanItemIdArguments, booleanItemIdSelections);
        CompiledNotNullType booleanItemNameType = new CompiledNotNullType(stringType);
        List booleanItemNameConditions = CollectionsKt.emptyList();
        List booleanItemNameArguments = CollectionsKt.emptyList();
        List booleanItemNameSelections = CollectionsKt.emptyList();
        CompiledField booleanItemNameField = new CompiledField("name", booleanItemNameType, null, booleanItemNameConditions, booleanItemNameArguments, booleanItemNameSelections);
        List booleanValueConditions = CollectionsKt.emptyList();
        List booleanValueArguments = CollectionsKt.emptyList();
        List booleanValueSelections = CollectionsKt.emptyList();
        // The boolean item's value is typed by BooleanDescriptors.booleanDescriptor and, like the
        // other scalar values, is nullable.
        CompiledField booleanValueField = new CompiledField("value", BooleanDescriptors.booleanDescriptor, "booleanValue", booleanValueConditions, booleanValueArguments, booleanValueSelections);
        ObjectType booleanTemplateType = BooleanTemplateType.type;
        List booleanTemplateConditions = CollectionsKt.emptyList();
        List booleanTemplateArguments = StringBuilders.fieldSelections(booleanTemplateKeyFields);
        contactItemBooleanFields = CollectionsKt.listOf(new CompiledField[]{booleanItemIdField, booleanItemNameField, booleanValueField,
                new CompiledField("template", booleanTemplateType, "booleanTemplate", booleanTemplateConditions, booleanTemplateArguments, booleanTemplateKeyFields)});

        // The option name and color below are both non-null. This pair serves the options in an
        // item's value, while the identical pair built after it serves the template's options.
        CompiledNotNullType valueOptionNameType = new CompiledNotNullType(stringType);
        List valueOptionNameConditions = CollectionsKt.emptyList();
        List valueOptionNameArguments = CollectionsKt.emptyList();
        List valueOptionNameSelections = CollectionsKt.emptyList();
        CompiledField valueOptionNameField = new CompiledField("name", valueOptionNameType, null, valueOptionNameConditions, valueOptionNameArguments, valueOptionNameSelections);
        CompiledNotNullType valueOptionColorType = new CompiledNotNullType(stringType);
        List valueOptionColorConditions = CollectionsKt.emptyList();
        List valueOptionColorArguments = CollectionsKt.emptyList();
        List valueOptionColorSelections = CollectionsKt.emptyList();
        multiSelectValueOptionFields = CollectionsKt.listOf(new CompiledField[]{valueOptionNameField, new CompiledField("color", valueOptionColorType, null, valueOptionColorConditions, valueOptionColorArguments, valueOptionColorSelections)});

        CompiledNotNullType optionNameType = new CompiledNotNullType(stringType);
        List optionNameConditions = CollectionsKt.emptyList();
        List optionNameArguments = CollectionsKt.emptyList();
        List optionNameSelections = CollectionsKt.emptyList();
        CompiledField optionNameField = new CompiledField("name", optionNameType, null, optionNameConditions, optionNameArguments, optionNameSelections);
        CompiledNotNullType optionColorType = new CompiledNotNullType(stringType);
        List optionColorConditions = CollectionsKt.emptyList();
        List optionColorArguments = CollectionsKt.emptyList();
        List optionColorSelections = CollectionsKt.emptyList();
        multiSelectOptionFields = CollectionsKt.listOf(new CompiledField[]{optionNameField, new CompiledField("color", optionColorType, null, optionColorConditions, optionColorArguments, optionColorSelections)});

        CompiledNotNullType multiSelectKeyType = new CompiledNotNullType(idType);
        List multiSelectKeyConditions = CollectionsKt.emptyList();
        List multiSelectKeyArguments = CollectionsKt.emptyList();
        List multiSelectKeySelections = CollectionsKt.emptyList();
        CompiledField multiSelectKeyField = new CompiledField("key", multiSelectKeyType, null, multiSelectKeyConditions, multiSelectKeyArguments, multiSelectKeySelections);
        ObjectType optionType = MultiSelectOptionType.type;
        // optionsType is wrapped inside out: non-null option, a list of them, then a non-null
        // list, so neither the array nor any element may be null. A template with two options, for
        // example, arrives as a two-element array of name and color objects, while zero options is
        // an empty array.
        CompiledNotNullType optionElementType = new CompiledNotNullType(optionType);
        CompiledListType optionListType = new CompiledListType(optionElementType);
        CompiledNotNullType optionsType = new CompiledNotNullType(optionListType);
        List optionsConditions = CollectionsKt.emptyList();
        List optionsArguments = StringBuilders.fieldSelections(multiSelectOptionFields);
        // The template selection is key, then options; the options list also feeds
        // StringBuilders.fieldSelections for its argument slot, as in every object field here.
        multiSelectTemplateFields = CollectionsKt.listOf(new CompiledField[]{multiSelectKeyField, new CompiledField("options", optionsType, null, optionsConditions, optionsArguments, multiSelectOptionFields)});

        CompiledNotNullType multiSelectItemIdType = new CompiledNotNullType(idType);
        List multiSelectItemIdConditions = CollectionsKt.emptyList();
        List multiSelectItemIdArguments = CollectionsKt.emptyList();
        List multiSelectItemIdSelections = CollectionsKt.emptyList();
        CompiledField multiSelectItemIdField = new CompiledField("id", multiSelectItemIdType, null, multiSelectItemIdConditions, multiSelectItemIdArguments, multiSelectItemIdSelections);
        CompiledNotNullType multiSelectItemNameType = new CompiledNotNullType(stringType);
        List multiSelectItemNameConditions = CollectionsKt.emptyList();
        List multiSelectItemNameArguments = CollectionsKt.emptyList();
        List multiSelectItemNameSelections = CollectionsKt.emptyList();
        CompiledField multiSelectItemNameField = new CompiledField("name", multiSelectItemNameType, null, multiSelectItemNameConditions, multiSelectItemNameArguments, multiSelectItemNameSelections);
        // The value list reuses optionType with the same three wrappers but selects through
        // multiSelectValueOptionFields, so the value options and the template options are separate
        // selection lists of the same object type.
        CompiledNotNullType valueElementType = new CompiledNotNullType(optionType);
        CompiledListType valueListType = new CompiledListType(valueElementType);
        CompiledNotNullType multiSelectValueType = new CompiledNotNullType(valueListType);
        List multiSelectValueConditions = CollectionsKt.emptyList();
        List multiSelectValueArguments = StringBuilders.fieldSelections(multiSelectValueOptionFields);
        CompiledField multiSelectValueField = new CompiledField("value", multiSelectValueType, "multiSelectValue", multiSelectValueConditions, multiSelectValueArguments, multiSelectValueOptionFields);
        // Only this template is wrapped in CompiledNotNullType, so a multi-select item must always
        // carry one, with a key and an options list.
        CompiledNotNullType multiSelectTemplateType = new CompiledNotNullType(MultiSelectTemplateType.type);
        List multiSelectTemplateConditions = CollectionsKt.emptyList();
        List multiSelectTemplateArguments = StringBuilders.fieldSelections(multiSelectTemplateFields);
        // The four fields keep the same id, name, value, template order as the other typed items,
        // so field positions match across fragments.
        contactMultiSelectItemFields = CollectionsKt.listOf(new CompiledField[]{multiSelectItemIdField, multiSelectItemNameField, multiSelectValueField,
                new CompiledField("template", multiSelectTemplateType, "multiSelectTemplate", multiSelectTemplateConditions, multiSelectTemplateArguments, multiSelectTemplateFields)});

        // A second non-null __typename heads the union selection, naming each node's concrete item
        // type before the fragments.
        CompiledNotNullType itemTypenameType = new CompiledNotNullType(stringType);
        List itemTypenameConditions = CollectionsKt.emptyList();
        List itemTypenameArguments = CollectionsKt.emptyList();
        List itemTypenameSelections = CollectionsKt.emptyList();
        CompiledField itemTypenameField = new CompiledField("__typename", itemTypenameType, null, itemTypenameConditions, itemTypenameArguments, itemTypenameSelections);
        // Each set holds one schema type name, identical to the first argument of its
        // CompiledFragment. Keep the two in step when renaming.
        Set phoneNumberTypes = SetsKt.setOf("ContactItemPhoneNumber");
        // StringBuilders.fragmentSelections builds the list passed as the fragment's condition
        // from its one-name type set and its field list; all nine fragments follow this pattern.
        List phoneNumberFragmentConditions = StringBuilders.fragmentSelections(phoneNumberTypes, contactItemPhoneNumberFields);
        CompiledFragment phoneNumberFragment = new CompiledFragment("ContactItemPhoneNumber", CollectionsKt.toList(phoneNumberTypes), phoneNumberFragmentConditions, contactItemPhoneNumberFields);
        Set emailTypes = SetsKt.setOf("ContactItemEmail");
        List emailFragmentConditions = StringBuilders.fragmentSelections(emailTypes, contactItemEmailFields);
        CompiledFragment emailFragment = new CompiledFragment("ContactItemEmail", CollectionsKt.toList(emailTypes), emailFragmentConditions, contactItemEmailFields);
        Set stringTypes = SetsKt.setOf("ContactItemString");
        List stringFragmentConditions = StringBuilders.fragmentSelections(stringTypes, contactItemStringFields);
        CompiledFragment stringFragment = new CompiledFragment("ContactItemString", CollectionsKt.toList(stringTypes), stringFragmentConditions, contactItemStringFields);
        Set numberTypes = SetsKt.setOf("ContactItemNumber");
        List numberFragmentConditions = StringBuilders.fragmentSelections(numberTypes, contactItemNumberFields);
        CompiledFragment numberFragment = new CompiledFragment("ContactItemNumber", CollectionsKt.toList(numberTypes), numberFragmentConditions, contactItemNumberFields);
        Set urlTypes = SetsKt.setOf("ContactItemUrl");
        List urlFragmentConditions = StringBuilders.fragmentSelections(urlTypes, contactItemUrlFields);
        CompiledFragment urlFragment = new CompiledFragment("ContactItemUrl", CollectionsKt.toList(urlTypes), urlFragmentConditions, contactItemUrlFields);
        Set addressTypes = SetsKt.setOf("ContactItemAddress");
        List addressFragmentConditions = StringBuilders.fragmentSelections(addressTypes, contactItemAddressFields);
        CompiledFragment addressFragment = new CompiledFragment("ContactItemAddress", CollectionsKt.toList(addressTypes), addressFragmentConditions, contactItemAddressFields);
        Set dateTypes = SetsKt.setOf("ContactItemDate");
        List dateFragmentConditions = StringBuilders.fragmentSelections(dateTypes, contactItemDateFields);
        CompiledFragment dateFragment = new CompiledFragment("ContactItemDate", CollectionsKt.toList(dateTypes), dateFragmentConditions, contactItemDateFields);
        Set booleanTypes = SetsKt.setOf("ContactItemBoolean");
        List booleanFragmentConditions = StringBuilders.fragmentSelections(booleanTypes, contactItemBooleanFields);
        CompiledFragment booleanFragment = new CompiledFragment("ContactItemBoolean", CollectionsKt.toList(booleanTypes), booleanFragmentConditions, contactItemBooleanFields);
        Set multiSelectTypes = SetsKt.setOf("ContactMultiSelectItem");
        List multiSelectFragmentConditions = StringBuilders.fragmentSelections(multiSelectTypes, contactMultiSelectItemFields);
        // The selection order is __typename, then phone number, email, string, number, url,
        // address, date and boolean, with the multi-select fragment built inline as the last
        // element.
        contactItemUnionTypes = CollectionsKt.listOf(new CompiledSelection[]{itemTypenameField, phoneNumberFragment, emailFragment, stringFragment, numberFragment, urlFragment, addressFragment, dateFragment, booleanFragment,
                new CompiledFragment("ContactMultiSelectItem", CollectionsKt.toList(multiSelectTypes), multiSelectFragmentConditions, contactMultiSelectItemFields)});

        CompiledNotNullType cursorType = new CompiledNotNullType(stringType);
        List cursorConditions = CollectionsKt.emptyList();
        List cursorArguments = CollectionsKt.emptyList();
        List cursorSelections = CollectionsKt.emptyList();
        CompiledField cursorField = new CompiledField("cursor", cursorType, null, cursorConditions, cursorArguments, cursorSelections);
        // node is non-null and typed ContactItemTypes.contactItemType. Its selection is the union
        // list, so each edge holds exactly one item whose fields depend on its __typename.
        CompiledNotNullType nodeType = new CompiledNotNullType(ContactItemTypes.contactItemType);
        List nodeConditions = CollectionsKt.emptyList();
        List nodeArguments = StringBuilders.fieldSelections(contactItemUnionTypes);
        // cursor is a non-null String selected before node on every edge.
        contactEdgeFields = CollectionsKt.listOf(new CompiledField[]{cursorField, new CompiledField("node", nodeType, null, nodeConditions, nodeArguments, contactItemUnionTypes)});

        // The connection list is built from an array filled by index, slot 0 pageInfo and slot 1
        // edges; listOf keeps that order.
        CompiledField[] connectionFields = new CompiledField[2];
        // pageInfo is non-null and typed PageInfoHolder4.PAGE_INFO, selected with pageInfoFields.
        CompiledNotNullType pageInfoType = new CompiledNotNullType(PageInfoHolder4.PAGE_INFO);
        List pageInfoFieldConditions = CollectionsKt.emptyList();
        List pageInfoFieldArguments = StringBuilders.fieldSelections(pageInfoFields);
        connectionFields[0] = new CompiledField("pageInfo", pageInfoType, null, pageInfoFieldConditions, pageInfoFieldArguments, pageInfoFields);
        CompiledNotNullType edgeType = new CompiledNotNullType(ContactItemEdgeType.type);
        CompiledListType edgeListType = new CompiledListType(edgeType);
        // edges is a non-null list of non-null edges, so a page without items arrives as an empty
        // array, never null.
        CompiledNotNullType edgesType = new CompiledNotNullType(edgeListType);
        List edgesConditions = CollectionsKt.emptyList();
        List edgesArguments = StringBuilders.fieldSelections(contactEdgeFields);
        connectionFields[1] = new CompiledField("edges", edgesType, null, edgesConditions, edgesArguments, contactEdgeFields);
        pageConnectionFields = CollectionsKt.listOf(connectionFields);

        CompiledNotNullType contactIdType = new CompiledNotNullType(idType);
        List contactIdConditions = CollectionsKt.emptyList();
        List contactIdArguments = CollectionsKt.emptyList();
        List contactIdSelections = CollectionsKt.emptyList();
        // The contact's own id is non-null and selected ahead of items.
        CompiledField contactIdField = new CompiledField("id", contactIdType, null, contactIdConditions, contactIdArguments, contactIdSelections);
        // items is non-null and typed ContactItemSchema.contactItemConnection, selecting pageInfo
        // and edges.
        CompiledNotNullType itemsType = new CompiledNotNullType(ContactItemSchema.contactItemConnection);
        List itemsConditions = CollectionsKt.emptyList();
        // Paging arguments of the items field, each bound to the same-named query variable
        CompiledArgument[] itemsArgumentArray = new CompiledArgument[4];
        CompiledArgumentDefinition afterDefinition = ContactDirectives.AFTER;
        CompiledVariable afterVariable = new CompiledVariable("after");
        // Each argument value is Optional.Present around a CompiledVariable, so the argument
        // refers to the operation variable of that name rather than a literal. An operation using
        // this selection has to declare after, before, first and last, because GraphQL requires
        // every variable it uses to be defined.
        Optional.Present afterValue = new Optional.Present(afterVariable);
        itemsArgumentArray[0] = ApolloNamesS32C.argument(afterDefinition, afterValue);
        CompiledArgumentDefinition beforeDefinition = ContactDirectives.BEFORE;
        CompiledVariable beforeVariable = new CompiledVariable("before");
        Optional.Present beforeValue = new Optional.Present(beforeVariable);
        // before is bound exactly like after, to the variable of the same name.
        itemsArgumentArray[1] = ApolloNamesS32C.argument(beforeDefinition, beforeValue);
        CompiledArgumentDefinition firstDefinition = ContactDirectives.FIRST;
        CompiledVariable firstVariable = new CompiledVariable("first");
        Optional.Present firstValue = new Optional.Present(firstVariable);
        itemsArgumentArray[2] = ApolloNamesS32C.argument(firstDefinition, firstValue);
        CompiledArgumentDefinition lastDefinition = ContactDirectives.LAST;
        CompiledVariable lastVariable = new CompiledVariable("last");
        Optional.Present lastValue = new Optional.Present(lastVariable);
        itemsArgumentArray[3] = ApolloNamesS32C.argument(lastDefinition, lastValue);
        // ApolloNamesS32C.arguments receives the four arguments in after, before, first, last
        // order together with the connection selection, and its result becomes the items field's
        // argument list.
        List itemsArguments = ApolloNamesS32C.arguments(itemsArgumentArray, pageConnectionFields);
        contactConnectionFields = CollectionsKt.listOf(new CompiledField[]{contactIdField, new CompiledField("items", itemsType, null, itemsConditions, itemsArguments, pageConnectionFields)});

        ObjectType contactObjectType = ConnectionArguments.contactType;
        // contact's type comes from ConnectionArguments.contactType with no not-null wrapper. Its
        // condition list is built from that same object type, rather than left empty like every
        // other field here.
        List contactConditions = ApolloNamesS32C.conditions(contactObjectType);
        CompiledArgumentDefinition contactIdDefinition = ContactDirectives.contactIdArgument;
        CompiledVariable contactIdVariable = new CompiledVariable("id");
        // The contact is chosen through the variable id, bound to
        // ContactDirectives.contactIdArgument; CodeHelpers.wrapInList yields the argument list
        // from that definition, the present value and the contact's selections.
        List contactArguments = CodeHelpers.wrapInList(contactIdDefinition, new Optional.Present(contactIdVariable), contactConnectionFields);
        // The finished tree runs from contact to items, then edges, node and one of nine item
        // fragments, with pageInfo beside edges and templates below the typed items.
        contactQueryFields = CollectionsKt.listOf(new CompiledField("contact", contactObjectType, null, contactConditions, contactArguments, contactConnectionFields));
    }
}
