package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

public final class ContactTagTemplatesQuery implements ViewListener {
    public static final MultiRoleHolder ADAPTER;
    public static final ResponseField ROOT_FIELD;

    @Override
    public final MultiRoleHolder adapter() {
        return ADAPTER;
    }

    @Override
    public final String document() {
        // The query has no variables, so serializeVariables only null-checks its config.
        return "query ContactTagTemplates { contactFacets { tag { template { key name } facets { count } } } }";
    }

    @Override
    public final void serializeVariables(JsonWriter2 jsonWriter2, KeyedConfig keyedConfig) {
        keyedConfig.getClass();
    }

    @Override
    public final ResponseField rootField() {
        return ROOT_FIELD;
    }

    /**
     * The query holds no state, so all instances are equal. hashCode comes from the class to agree
     * with this.
     */
    @Override
    public final boolean equals(Object obj) {
        return obj != null && obj.getClass() == ContactTagTemplatesQuery.class;
    }

    @Override
    public final int hashCode() {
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
        UniversalAdapter universalAdapter = Adapters.stringAdapter;
        // The data adapter is wrapped as nullable, so a null data object is allowed.
        NullableAdapter2 nullableAdapter = new NullableAdapter2(dataAdapter, false);
        ADAPTER = new MultiRoleHolder(nullableAdapter);
        GraphQLObjectType graphQLObjectType = ContactDirectives.query;
        graphQLObjectType.getClass();
        List emptyList = CollectionsKt.emptyList();
        List emptyList2 = CollectionsKt.emptyList();
        CollectionsKt.emptyList();
        List list = ContactTagTemplatesSelections.root;
        list.getClass();
        // The root field is named "data", has the query type, no arguments and no conditions, and
        // uses the generated root selections.
        ROOT_FIELD = new ResponseField("data", graphQLObjectType, null, emptyList, emptyList2, list);
    }
}
