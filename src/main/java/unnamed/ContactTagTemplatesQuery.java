/*
 * Describes a GraphQL query with no variables for the Apollo runtime. It fetches, under
 * contactFacets, each tag's template key and name and the count of each facet. The static
 * initializer builds both shared objects once. The response adapter is the data adapter wrapped in
 * an ObjectAdapter and then in ErrorAwareAdapter. The root field is built from the query object
 * type and the root selection list. Every instance returns these same static objects, which is why
 * equality and hashing depend only on the class.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

public final class ContactTagTemplatesQuery implements Query<ContactTagTemplatesData> {
    public static final Adapter<ContactTagTemplatesData> ADAPTER;
    public static final CompiledField ROOT_FIELD;

    @Override
    public final Adapter<ContactTagTemplatesData> adapter() {
        return ADAPTER;
    }

    @Override
    public final String document() {
        return "query ContactTagTemplates { contactFacets { tag { template { key name } facets { count } } } }";
    }

    @Override
    public final void serializeVariables(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, boolean withDefaultValues) {
        // No variables are written. The only effect is the implicit null check on the adapters
        // argument, which throws NullPointerException for null.
        keyedConfig.getClass();
    }

    @Override
    public final CompiledField rootField() {
        return ROOT_FIELD;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any two instances are equal because the query has no fields or variables to compare.
        // Since the class is final, the exact class match cannot be met by a subclass.
        return obj != null && obj.getClass() == ContactTagTemplatesQuery.class;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the class object alone, so it agrees with the class-only equals
        // above.
        return Reflection.getOrCreateKotlinClass(ContactTagTemplatesQuery.class).hashCode();
    }

    @Override
    public final String id() {
        return "8c02f769123cf8642fdd5bf5ebe087a3b162556e8f4f0a3888dd50bccdb75b5e";
    }

    @Override
    public final String name() {
        return "ContactTagTemplates";
    }

    static {
        ContactTagTemplatesDataAdapter dataAdapter = ContactTagTemplatesDataAdapter.INSTANCE;
        Adapter universalAdapter = Adapters.StringAdapter;
        // The false argument is the ObjectAdapter flag. The result is then wrapped in
        // ErrorAwareAdapter, and that outer adapter is what adapter() hands to the runtime.
        ObjectAdapter nullableAdapter = new ObjectAdapter(dataAdapter, false);
        ADAPTER = new ErrorAwareAdapter(nullableAdapter);
        ObjectType graphQLObjectType = ContactDirectives.query;
        // Fails at class initialization with NullPointerException if the query object type has not
        // been set up yet.
        graphQLObjectType.getClass();
        // In CompiledField order, these two empty lists are the conditions and the arguments: the
        // root field has neither.
        List emptyList = CollectionsKt.emptyList();
        List emptyList2 = CollectionsKt.emptyList();
        CollectionsKt.emptyList();
        List list = ContactTagTemplatesSelections.root;
        list.getClass();
        // The root field is named "data", has no alias, and carries the generated root selections.
        ROOT_FIELD = new CompiledField("data", graphQLObjectType, null, emptyList, emptyList2, list);
    }
}
