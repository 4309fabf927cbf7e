package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Nested selections: contactFacets contains tag, tag contains template, and template contains key
 * and name.
 */
public abstract class FacetSchemas {
    public static final List keyNameFields;
    public static final List templateFields;
    public static final List tagFields;
    public static final List contactFacetFields;

    static {
        // key and name have empty conditions, arguments and selections.
        ResponseField[] keyAndName = new ResponseField[2];
        FieldType2 keyType = new FieldType2(IdFieldHolder.idField);
        List keyConditions = CollectionsKt.emptyList();
        List keyArguments = CollectionsKt.emptyList();
        List keySelections = CollectionsKt.emptyList();
        keyAndName[0] = new ResponseField("key", keyType, null, keyConditions, keyArguments, keySelections);
        FieldType2 nameType = new FieldType2(StringScalarType.INSTANCE);
        List nameConditions = CollectionsKt.emptyList();
        List nameArguments = CollectionsKt.emptyList();
        List nameSelections = CollectionsKt.emptyList();
        keyAndName[1] = new ResponseField("name", nameType, null, nameConditions, nameArguments, nameSelections);
        keyNameFields = CollectionsKt.listOf(keyAndName);
        SchemaObjectType selectItemHolder = ContactTemplateMultiSelectItemHolder.item;
        selectItemHolder.getClass();
        List templateConditions = CollectionsKt.emptyList();
        // keyNameFields is passed twice, once through wrapList and once as the selection list.
        List templateArguments = StringBuilders.wrapList(keyNameFields);
        templateFields = CollectionsKt.listOf(new ResponseField("template", selectItemHolder, null, templateConditions, templateArguments, keyNameFields));
        // The tag type wraps a non-null AccountTypes inside DelegatingWrapper3.
        FieldType2 accountType = FieldTypes.notNull(AccountTypes.INSTANCE);
        DelegatingWrapper3 delegatingWrapper3 = new DelegatingWrapper3(accountType);
        FieldType2 tagType = new FieldType2(delegatingWrapper3);
        List tagConditions = CollectionsKt.emptyList();
        List tagArguments = StringBuilders.wrapList(templateFields);
        tagFields = CollectionsKt.listOf(new ResponseField("tag", tagType, null, tagConditions, tagArguments, templateFields));
        // Built last because it depends on tagFields, which depends on templateFields, which
        // depends on keyNameFields.
        FieldType2 contactFacetsType = FieldTypes.notNull(ContactFacetTypes.CONTACT_FACETS);
        List contactFacetConditions = CollectionsKt.emptyList();
        List contactFacetArguments = StringBuilders.wrapList(tagFields);
        contactFacetFields = CollectionsKt.listOf(new ResponseField("contactFacets", contactFacetsType, null, contactFacetConditions, contactFacetArguments, tagFields));
    }
}
