/*
 * Builds, once at class load, the compiled selection tree for contactFacets: contactFacets selects
 * tag, tag selects template, and template selects key and name. Each level is a one-element
 * CompiledField list whose selections are the list built just before it, so the static block must
 * run bottom-up. Moving an assignment above the list it uses would pass null into a constructor.
 * Every conditions list is empty, and each non-leaf field takes its arguments from
 * StringBuilders.wrapList applied to its child selections.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class FacetSchemas {
    public static final List keyNameFields;
    public static final List templateFields;
    public static final List tagFields;
    public static final List contactFacetFields;

    static {
        CompiledField[] keyAndName = new CompiledField[2];
        CompiledNotNullType keyType = new CompiledNotNullType(IdFieldHolder.idField);
        List keyConditions = CollectionsKt.emptyList();
        List keyArguments = CollectionsKt.emptyList();
        List keySelections = CollectionsKt.emptyList();
        // key is a non-null field of the type held by IdFieldHolder.idField, with no arguments or
        // sub-selections.
        keyAndName[0] = new CompiledField("key", keyType, null, keyConditions, keyArguments, keySelections);
        CompiledNotNullType nameType = new CompiledNotNullType(StringScalarType.INSTANCE);
        List nameConditions = CollectionsKt.emptyList();
        List nameArguments = CollectionsKt.emptyList();
        List nameSelections = CollectionsKt.emptyList();
        keyAndName[1] = new CompiledField("name", nameType, null, nameConditions, nameArguments, nameSelections);
        keyNameFields = CollectionsKt.listOf(keyAndName);
        ObjectType selectItemHolder = ContactTemplateMultiSelectItemsHolder.type;
        // getClass() throws NullPointerException if the holder's type has not been set, so class
        // initialization fails instead of building a field with a null type.
        selectItemHolder.getClass();
        List templateConditions = CollectionsKt.emptyList();
        List templateArguments = StringBuilders.wrapList(keyNameFields);
        templateFields = CollectionsKt.listOf(new CompiledField("template", selectItemHolder, null, templateConditions, templateArguments, keyNameFields));
        // The tag type wraps a non-null AccountTypes inside CompiledListType.
        CompiledNotNullType accountType = new CompiledNotNullType(AccountTypes.INSTANCE);
        CompiledListType delegatingWrapper3 = new CompiledListType(accountType);
        // The outer CompiledNotNullType makes the list itself required, as well as each of its
        // elements.
        CompiledNotNullType tagType = new CompiledNotNullType(delegatingWrapper3);
        List tagConditions = CollectionsKt.emptyList();
        List tagArguments = StringBuilders.wrapList(templateFields);
        tagFields = CollectionsKt.listOf(new CompiledField("tag", tagType, null, tagConditions, tagArguments, templateFields));
        CompiledNotNullType contactFacetsType = new CompiledNotNullType(ContactFacetTypes.CONTACT_FACETS);
        List contactFacetConditions = CollectionsKt.emptyList();
        List contactFacetArguments = StringBuilders.wrapList(tagFields);
        contactFacetFields = CollectionsKt.listOf(new CompiledField("contactFacets", contactFacetsType, null, contactFacetConditions, contactFacetArguments, tagFields));
    }
}
