package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class OrganizationJsonAdapter implements JsonAdapter {
    public static final OrganizationJsonAdapter INSTANCE = new OrganizationJsonAdapter();
    public static final List ORGANIZATION_PATH = CollectionsKt.listOf("organization");

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        Organization4 organization = null;
        while (reader.selectName(ORGANIZATION_PATH) == 0) {
            MultiRoleHolder adapter = new MultiRoleHolder(new NullableAdapter(new NullableAdapter2(OrganizationAdapterFactory.INSTANCE, false)));
            Object value = null;
            try {
                value = adapter.read(reader, customScalarAdapters);
            } catch (ApolloGraphQLException e) {
                // a field error leaves the organization null
            }
            // Each match overwrites the result. With a repeated key the last one wins, and a
            // failed read clears an earlier value.
            organization = (Organization4) value;
        }
        return new OrganizationResponse(organization);
    }

    @Override
    public final void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object obj) {
        OrganizationResponse organizationResponse = (OrganizationResponse) obj;
        // The name is always written, with an explicit null when absent, so the field is never
        // left out.
        writer.name("organization");
        JsonAdapter nullableAdapter2 = new NullableAdapter2(OrganizationAdapterFactory.INSTANCE, false);
        Organization4 organization4 = organizationResponse.organization;
        if (organization4 == null) {
            writer.nullValue();
        } else {
            nullableAdapter2.write(writer, customScalarAdapters, organization4);
        }
    }
}
