package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Selection sets for the current user's organization contact template and its item types.
 */
public abstract class ContactTemplateSchemaFields {
    /**
     * Static-only holder. Every list is built once in the static block and never reassigned.
     */
    public static final List contactTemplateStringItemFields;
    public static final List contactTemplateNumberItemFields;
    public static final List contactTemplateUrlItemFields;
    public static final List contactTemplateAddressItemFields;
    public static final List contactTemplateDateItemFields;
    public static final List contactTemplateBooleanItemFields;
    public static final List multiSelectOptionFields;
    public static final List contactTemplateMultiSelectItemFields;
    public static final List contactTemplateItemSelections;
    public static final List contactTemplateFields;
    public static final List organizationFields;
    public static final List organizationQueryFields;
    public static final List userOrganizationFields;
    public static final List meFields;

    static {
        // The block builds leaves first. Each list must be assigned before a parent field uses it
        // as a child selection, because a blank final cannot be read earlier. The nesting runs me
        // → userOrganization → organization → contactTemplate → items → per-type fields.
        CustomMessageException stringType = StringScalarType.type;
        // Every item type selects only a string "name". The six lists are separate instances, so a
        // field added to one reaches only that type.
        contactTemplateStringItemFields = CollectionsKt.listOf(new ResponseField("name", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        contactTemplateNumberItemFields = CollectionsKt.listOf(new ResponseField("name", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        contactTemplateUrlItemFields = CollectionsKt.listOf(new ResponseField("name", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        contactTemplateAddressItemFields = CollectionsKt.listOf(new ResponseField("name", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        contactTemplateDateItemFields = CollectionsKt.listOf(new ResponseField("name", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        contactTemplateBooleanItemFields = CollectionsKt.listOf(new ResponseField("name", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        ResponseField optionNameField = new ResponseField("name", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // Each option selects name and color, both as strings.
        multiSelectOptionFields = CollectionsKt.listOf(new ResponseField[]{optionNameField, new ResponseField("color", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
        ResponseField multiSelectNameField = new ResponseField("name", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // options nests the option selection and passes the list both converted and as given.
        // multiSelectOptionFields must already be set here.
        contactTemplateMultiSelectItemFields = CollectionsKt.listOf(new ResponseField[]{multiSelectNameField, new ResponseField("options", new DelegatingTypeAdapter(new DelegatingWrapper3(CallDiagnosticsUiKt.toTypeAdapter(MultiSelectOptionType.type))), null, CollectionsKt.emptyList(), StringBuilders.listFromSelections(multiSelectOptionFields), multiSelectOptionFields)});
        // __typename and key are selected on every item, whatever its type, ahead of the
        // type-specific entries.
        ResponseField typenameField = new ResponseField("__typename", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        CustomMessageException idType = IdFieldHolder.idField;
        ResponseField keyField = new ResponseField("key", new DelegatingTypeAdapter(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set stringItemTypes = SetsKt.setOf("ContactTemplateStringItem");
        // Each item type gets an entry with a one-name type set, which pairs that name with only
        // its own field list.
        CachedQuery stringItem = new CachedQuery("ContactTemplateStringItem", stringItemTypes, StringBuilders.listFromPossibleTypes(stringItemTypes, contactTemplateStringItemFields), contactTemplateStringItemFields);
        Set numberItemTypes = SetsKt.setOf("ContactTemplateNumberItem");
        CachedQuery numberItem = new CachedQuery("ContactTemplateNumberItem", numberItemTypes, StringBuilders.listFromPossibleTypes(numberItemTypes, contactTemplateNumberItemFields), contactTemplateNumberItemFields);
        Set urlItemTypes = SetsKt.setOf("ContactTemplateUrlItem");
        CachedQuery urlItem = new CachedQuery("ContactTemplateUrlItem", urlItemTypes, StringBuilders.listFromPossibleTypes(urlItemTypes, contactTemplateUrlItemFields), contactTemplateUrlItemFields);
        Set addressItemTypes = SetsKt.setOf("ContactTemplateAddressItem");
        CachedQuery addressItem = new CachedQuery("ContactTemplateAddressItem", addressItemTypes, StringBuilders.listFromPossibleTypes(addressItemTypes, contactTemplateAddressItemFields), contactTemplateAddressItemFields);
        Set dateItemTypes = SetsKt.setOf("ContactTemplateDateItem");
        CachedQuery dateItem = new CachedQuery("ContactTemplateDateItem", dateItemTypes, StringBuilders.listFromPossibleTypes(dateItemTypes, contactTemplateDateItemFields), contactTemplateDateItemFields);
        Set booleanItemTypes = SetsKt.setOf("ContactTemplateBooleanItem");
        CachedQuery booleanItem = new CachedQuery("ContactTemplateBooleanItem", booleanItemTypes, StringBuilders.listFromPossibleTypes(booleanItemTypes, contactTemplateBooleanItemFields), contactTemplateBooleanItemFields);
        Set multiSelectItemTypes = SetsKt.setOf("ContactTemplateMultiSelectItem");
        List multiSelectItemList = StringBuilders.listFromPossibleTypes(multiSelectItemTypes, contactTemplateMultiSelectItemFields);
        // The two shared fields come first, then one entry per item type. Multi-select is the only
        // type whose fields nest further.
        contactTemplateItemSelections = CollectionsKt.listOf(new Selection3[]{typenameField, keyField, stringItem, numberItem, urlItem, addressItem, dateItem, booleanItem, new CachedQuery("ContactTemplateMultiSelectItem", multiSelectItemTypes, multiSelectItemList, contactTemplateMultiSelectItemFields)});
        ResponseField templateIdField = new ResponseField("id", new DelegatingTypeAdapter(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // items nests the whole per-item selection built above.
        contactTemplateFields = CollectionsKt.listOf(new ResponseField[]{templateIdField, new ResponseField("items", new DelegatingTypeAdapter(new DelegatingWrapper3(CallDiagnosticsUiKt.toTypeAdapter(TemplateUrlItemType.type))), null, CollectionsKt.emptyList(), StringBuilders.listFromSelections(contactTemplateItemSelections), contactTemplateItemSelections)});
        ResponseField organizationIdField = new ResponseField("id", new DelegatingTypeAdapter(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // contactTemplate sits under organization, next to its id.
        organizationFields = CollectionsKt.listOf(new ResponseField[]{organizationIdField, new ResponseField("contactTemplate", CallDiagnosticsUiKt.toTypeAdapter(ConversationAiAction.type), null, CollectionsKt.emptyList(), StringBuilders.listFromSelections(contactTemplateFields), contactTemplateFields)});
        organizationQueryFields = CollectionsKt.listOf(new ResponseField("organization", SchemaTypes.organizationType, null, CollectionsKt.emptyList(), StringBuilders.listFromSelections(organizationFields), organizationFields));
        ResponseField userOrganizationIdField = new ResponseField("id", new DelegatingTypeAdapter(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // This list is the selection under me: the user's id plus userOrganization, which in turn
        // selects organization.
        userOrganizationFields = CollectionsKt.listOf(new ResponseField[]{userOrganizationIdField, new ResponseField("userOrganization", CallDiagnosticsUiKt.toTypeAdapter(UserOrganizationHolder.userOrganization), null, CollectionsKt.emptyList(), StringBuilders.listFromSelections(organizationQueryFields), organizationQueryFields)});
        // This is the root selection and the one list that reaches all the others.
        meFields = CollectionsKt.listOf(new ResponseField("me", CallDiagnosticsUiKt.toTypeAdapter(UserType.type), null, CollectionsKt.emptyList(), StringBuilders.listFromSelections(userOrganizationFields), userOrganizationFields));
    }
}
