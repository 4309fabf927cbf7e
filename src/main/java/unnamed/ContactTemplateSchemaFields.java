/*
 * Builds, once at class load, the compiled Apollo selection tree for the query me { id
 * userOrganization { organization { id contactTemplate { id items } } } }, where each item is
 * selected by its concrete type. The static block works bottom-up: the leaf lists are assigned
 * first, and each enclosing field then embeds a list that has already been assigned. A new nesting
 * level therefore has to be built above the field that wraps it. Every list is a public static
 * final that callers read as the expected response shape.
 */
package unnamed;
import com.apollographql.apollo.api.ScalarType;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledSelection;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Selection sets for the current user's organization contact template and its item types.
 */
public abstract class ContactTemplateSchemaFields {
    /**
     * Each of the six scalar item-type lists holds one non-null string "name" field; they are
     * separate lists, one per fragment, even though their contents are equal.
     */
    public static final List contactTemplateStringItemFields;
    public static final List contactTemplateNumberItemFields;
    public static final List contactTemplateUrlItemFields;
    public static final List contactTemplateAddressItemFields;
    public static final List contactTemplateDateItemFields;
    public static final List contactTemplateBooleanItemFields;
    /**
     * Selection for one multi-select option: non-null string "name" and "color", reused as the
     * selection of the multi-select "options" field.
     */
    public static final List multiSelectOptionFields;
    /**
     * Multi-select items select their name plus a non-null list of non-null options, each option
     * read with multiSelectOptionFields.
     */
    public static final List contactTemplateMultiSelectItemFields;
    /**
     * Selection applied to every template item: __typename and key always, then one fragment per
     * concrete item type.
     */
    public static final List contactTemplateItemSelections;
    public static final List contactTemplateFields;
    public static final List organizationFields;
    /**
     * Wraps organizationFields under a single "organization" field; userOrganizationFields then
     * nests this list, so organization is reached through userOrganization.
     */
    public static final List organizationQueryFields;
    public static final List userOrganizationFields;
    /**
     * Root of the tree: a single non-null "me" field whose selection is userOrganizationFields.
     */
    public static final List meFields;

    static {
        // One string scalar type is shared by every name, color and __typename field below.
        ScalarType stringType = StringScalarType.type;
        contactTemplateStringItemFields = CollectionsKt.listOf(new CompiledField("name", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        contactTemplateNumberItemFields = CollectionsKt.listOf(new CompiledField("name", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        contactTemplateUrlItemFields = CollectionsKt.listOf(new CompiledField("name", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        contactTemplateAddressItemFields = CollectionsKt.listOf(new CompiledField("name", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        contactTemplateDateItemFields = CollectionsKt.listOf(new CompiledField("name", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        contactTemplateBooleanItemFields = CollectionsKt.listOf(new CompiledField("name", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        CompiledField optionNameField = new CompiledField("name", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        multiSelectOptionFields = CollectionsKt.listOf(new CompiledField[]{optionNameField, new CompiledField("color", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
        CompiledField multiSelectNameField = new CompiledField("name", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // The options element type is wrapped twice in non-null, once for the list and once for
        // its elements, so neither the list nor any option may be null.
        contactTemplateMultiSelectItemFields = CollectionsKt.listOf(new CompiledField[]{multiSelectNameField, new CompiledField("options", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(MultiSelectOptionType.type))), null, CollectionsKt.emptyList(), StringBuilders.listFromSelections(multiSelectOptionFields), multiSelectOptionFields)});
        // __typename is selected alongside the fragments because GraphQL clients use it to decide
        // which type-conditioned fragment applies to a returned item.
        CompiledField typenameField = new CompiledField("__typename", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // The ID scalar backs the item "key" and each of the three "id" fields below.
        ScalarType idType = IdFieldHolder.idField;
        CompiledField keyField = new CompiledField("key", new CompiledNotNullType(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // Each fragment's type condition comes from a one-element set, so it matches exactly one
        // type; for example, an item whose __typename is ContactTemplateStringItem matches only
        // the first fragment and adds its name field.
        Set stringItemTypes = SetsKt.setOf("ContactTemplateStringItem");
        CompiledFragment stringItem = new CompiledFragment("ContactTemplateStringItem", CollectionsKt.toList(stringItemTypes), StringBuilders.listFromPossibleTypes(stringItemTypes, contactTemplateStringItemFields), contactTemplateStringItemFields);
        Set numberItemTypes = SetsKt.setOf("ContactTemplateNumberItem");
        CompiledFragment numberItem = new CompiledFragment("ContactTemplateNumberItem", CollectionsKt.toList(numberItemTypes), StringBuilders.listFromPossibleTypes(numberItemTypes, contactTemplateNumberItemFields), contactTemplateNumberItemFields);
        Set urlItemTypes = SetsKt.setOf("ContactTemplateUrlItem");
        CompiledFragment urlItem = new CompiledFragment("ContactTemplateUrlItem", CollectionsKt.toList(urlItemTypes), StringBuilders.listFromPossibleTypes(urlItemTypes, contactTemplateUrlItemFields), contactTemplateUrlItemFields);
        Set addressItemTypes = SetsKt.setOf("ContactTemplateAddressItem");
        CompiledFragment addressItem = new CompiledFragment("ContactTemplateAddressItem", CollectionsKt.toList(addressItemTypes), StringBuilders.listFromPossibleTypes(addressItemTypes, contactTemplateAddressItemFields), contactTemplateAddressItemFields);
        Set dateItemTypes = SetsKt.setOf("ContactTemplateDateItem");
        CompiledFragment dateItem = new CompiledFragment("ContactTemplateDateItem", CollectionsKt.toList(dateItemTypes), StringBuilders.listFromPossibleTypes(dateItemTypes, contactTemplateDateItemFields), contactTemplateDateItemFields);
        Set booleanItemTypes = SetsKt.setOf("ContactTemplateBooleanItem");
        CompiledFragment booleanItem = new CompiledFragment("ContactTemplateBooleanItem", CollectionsKt.toList(booleanItemTypes), StringBuilders.listFromPossibleTypes(booleanItemTypes, contactTemplateBooleanItemFields), contactTemplateBooleanItemFields);
        Set multiSelectItemTypes = SetsKt.setOf("ContactTemplateMultiSelectItem");
        // The multi-select fragment is built inline in the next statement. Its field list must
        // already be assigned above because it embeds the options selection.
        List multiSelectItemList = StringBuilders.listFromPossibleTypes(multiSelectItemTypes, contactTemplateMultiSelectItemFields);
        // Nine selections: two plain fields, then seven fragments. An item whose type matches none
        // of the fragments still yields its __typename and key.
        contactTemplateItemSelections = CollectionsKt.listOf(new CompiledSelection[]{typenameField, keyField, stringItem, numberItem, urlItem, addressItem, dateItem, booleanItem, new CompiledFragment("ContactTemplateMultiSelectItem", CollectionsKt.toList(multiSelectItemTypes), multiSelectItemList, contactTemplateMultiSelectItemFields)});
        CompiledField templateIdField = new CompiledField("id", new CompiledNotNullType(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // "items" is a non-null list of non-null elements, each read with
        // contactTemplateItemSelections, so the template id and its items come back together.
        contactTemplateFields = CollectionsKt.listOf(new CompiledField[]{templateIdField, new CompiledField("items", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(TemplateUrlItemType.type))), null, CollectionsKt.emptyList(), StringBuilders.listFromSelections(contactTemplateItemSelections), contactTemplateItemSelections)});
        CompiledField organizationIdField = new CompiledField("id", new CompiledNotNullType(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // contactTemplate is non-null, so every organization in the response carries a template.
        organizationFields = CollectionsKt.listOf(new CompiledField[]{organizationIdField, new CompiledField("contactTemplate", new CompiledNotNullType(ContactTemplateType.type), null, CollectionsKt.emptyList(), StringBuilders.listFromSelections(contactTemplateFields), contactTemplateFields)});
        // Unlike the other object fields in this tree, "organization" is not wrapped in
        // CompiledNotNullType, so its value may come back null.
        organizationQueryFields = CollectionsKt.listOf(new CompiledField("organization", SchemaTypes.organizationType, null, CollectionsKt.emptyList(), StringBuilders.listFromSelections(organizationFields), organizationFields));
        CompiledField userOrganizationIdField = new CompiledField("id", new CompiledNotNullType(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // userOrganization is non-null and sits beside the user's own id.
        userOrganizationFields = CollectionsKt.listOf(new CompiledField[]{userOrganizationIdField, new CompiledField("userOrganization", new CompiledNotNullType(UserOrganizationHolder.userOrganization), null, CollectionsKt.emptyList(), StringBuilders.listFromSelections(organizationQueryFields), organizationQueryFields)});
        meFields = CollectionsKt.listOf(new CompiledField("me", new CompiledNotNullType(UserType.type), null, CollectionsKt.emptyList(), StringBuilders.listFromSelections(userOrganizationFields), userOrganizationFields));
    }
}
