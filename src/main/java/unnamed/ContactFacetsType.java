package unnamed;

import com.apollographql.apollo.api.CompiledArgumentDefinition;
import com.apollographql.apollo.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Schema type of the root `contactFacets` field (the GraphQL name comes from the holder's name), with the
 * argument definitions of its facet fields that the compiled selections read off it: the `input` of
 * `createdBy(input:)`, `company(input:)` and `tag(input:)`, as the facet queries' documents give them.
 */
public abstract class ContactFacetsType {
    public static final ObjectType type;
    public static final CompiledArgumentDefinition createdByInput = new CompiledArgumentDefinition.Builder("input").build();
    public static final CompiledArgumentDefinition tagInput = new CompiledArgumentDefinition.Builder("input").build();

    static {
        List empty = CollectionsKt.emptyList();
        type = new ObjectType("ContactFacets", empty, empty, CollectionsKt.emptyList());
    }
}
