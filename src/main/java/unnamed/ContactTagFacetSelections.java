/*
 * Builds, once in a static initializer, the compiled field tree for contactFacets, tag, template,
 * facets and option with name and color. A parent's CompiledField takes its child list as
 * selections when it is built, so each child list has to exist first; reordering the assignments
 * would hand a parent a null list. The template selection is reused from the first entry of
 * FacetSchemas.templateFields rather than rebuilt.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.Optional;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * ContactTagFacet's compiled selections, `contactFacets { tag(input: $input) { template { key name } facets { option {
 * name color } } } }`, built innermost first as FacetSchemas builds HomeContactTagTemplates' `contactFacets { tag {
 * template { key name } } }` (whose template selections it shares).
 */
public abstract class ContactTagFacetSelections {
    public static final List optionFields;
    public static final List facetFields;
    public static final List tagFields;
    public static final List rootSelections;

    static {
        // One empty list serves every field here as its empty conditions and arguments, and as the
        // selections of the leaf fields name and color.
        List empty = CollectionsKt.emptyList();
        CompiledNotNullType stringType = new CompiledNotNullType(StringScalarType.INSTANCE);
        optionFields = CollectionsKt.listOf(
                new CompiledField("name", stringType, null, empty, empty, empty),
                new CompiledField("color", stringType, null, empty, empty, empty));
        facetFields = CollectionsKt.listOf(
                new CompiledField("option", MultiSelectOptionType.type, null, empty, empty, optionFields));
        // facets is typed as a non-null list of non-null SearchTagFacetValueType objects; tag
        // below wraps AccountTypes.INSTANCE the same way.
        CompiledNotNullType facetsType = new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(SearchTagFacetValueType.TYPE)));
        List tagSelections = CollectionsKt.listOf(
                FacetSchemas.templateFields.get(0),
                new CompiledField("facets", facetsType, null, empty, empty, facetFields));
        tagFields = tagSelections;
        CompiledNotNullType tagType = new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(AccountTypes.INSTANCE)));
        // The tag field's arguments bind ContactFacetsType.tagInput to the operation variable
        // named input, passed as Optional.Present so the argument counts as given.
        List tagArguments = CodeHelpers.wrapInList(ContactFacetsType.tagInput, new Optional.Present(new CompiledVariable("input")), tagSelections);
        List tag = CollectionsKt.listOf(new CompiledField("tag", tagType, null, empty, tagArguments, tagSelections));
        rootSelections = CollectionsKt.listOf(
                new CompiledField("contactFacets", new CompiledNotNullType(ContactFacetsType.type), null, empty, empty, tag));
    }
}
