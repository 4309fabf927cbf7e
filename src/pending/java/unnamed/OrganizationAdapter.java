package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Reads and writes the "organization" response field. */
public final class OrganizationAdapter implements GraphQLAdapter {
    public static final OrganizationAdapter INSTANCE = new OrganizationAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("organization");

    @Override
    public final Object fromJson(GraphQLJsonReader reader, ScalarAdapters scalarAdapters) {
        Organization organization = null;
        // selectName returns 0 only for "organization", so the loop stops at any other name. If
        // the field is absent, null is kept, and if it repeats, the last value wins.
        while (reader.selectName(OrganizationAdapter.RESPONSE_NAMES) == 0) {
            OrganizationFieldsAdapter fieldsAdapter = OrganizationFieldsAdapter.INSTANCE;
            DefaultAdapter defaultAdapter = AdapterConstants.DEFAULT;
            CompositeAdapter composite = new CompositeAdapter(fieldsAdapter, false);
            OptionalAdapter optional = new OptionalAdapter(composite);
            CatchingAdapter catching = new CatchingAdapter(optional);
            Object value = null;
            try {
                value = catching.fromJson(reader, scalarAdapters);
            } catch (ApolloGraphQLException ignored) {}
            organization = (Organization) value;
        }
        return new OrganizationData(organization);
    }

    @Override
    public final void toJson(GraphQLJsonWriter writer, ScalarAdapters scalarAdapters, Object value) {
        OrganizationData data = (OrganizationData) value;
        writer.name("organization");
        OrganizationFieldsAdapter fieldsAdapter = OrganizationFieldsAdapter.INSTANCE;
        DefaultAdapter defaultAdapter = AdapterConstants.DEFAULT;
        GraphQLAdapter adapter = new CompositeAdapter(fieldsAdapter, false);
        Organization organization = data.organization;
        // A missing organization is written as JSON null.
        if (organization == null) {
            writer.nullValue();
        } else {
            adapter.toJson(writer, scalarAdapters, organization);
        }
    }
}
