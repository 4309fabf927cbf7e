/*
 * Defines a GraphQL query with no variables that fetches contact facet tag templates. It supplies
 * the query text, a fixed identifier and name, the root compiled field, and one shared adapter for
 * decoding ContactFacetsData2. Instances carry no state, so all of them compare equal, and the
 * hash comes from the class to match.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.json.JsonWriter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class HomeContactTagTemplatesQuery implements Query<ContactFacetsData2> {
    public static final Adapter<ContactFacetsData2> queryType;
    public static final CompiledField dataField;

    static {
        // The adapter chain and the root field are both built once at class load and returned by
        // every call to adapter() and rootField().
        queryType = new ErrorAwareAdapter(
                new ObjectAdapter(
                        ContactFacetsJsonAdapter.INSTANCE,
                        false
                )
        );
        // The root data field is typed by the schema query type and takes its children from
        // FacetSchemas.contactFacetFields.
        dataField = new CompiledField(
                "data",
                GraphqlSchema.queryType,
                null,
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                FacetSchemas.contactFacetFields
        );
    }

    @Override
    public Adapter<ContactFacetsData2> adapter() {
        return queryType;
    }
    @Override public String id() { return "87051d39c0ac8e5574a38f1b0ceec382786b642a63158750e9360e257ab798f5"; }
    @Override public String name() { return "HomeContactTagTemplates"; }
    @Override public String document() {
        return "query HomeContactTagTemplates { contactFacets { tag { template { key name } } } }";
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) {
        // There are no variables, so nothing is written; only the adapters argument is
        // null-checked.
        customScalarAdapters.getClass();
    }

    @Override
    public CompiledField rootField() {
        return dataField;
    }


    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == HomeContactTagTemplatesQuery.class;

    }

    @Override
    public int hashCode() {
        KClass ktClass = Reflection.getOrCreateKotlinClass(HomeContactTagTemplatesQuery.class);
        return ktClass.hashCode();

    }
}
