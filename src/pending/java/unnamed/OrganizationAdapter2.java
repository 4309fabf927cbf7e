package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Adapter for an object with a single, possibly null "organization" field.
 */
public final class OrganizationAdapter2 implements JsonAdapter {
    public static final OrganizationAdapter2 INSTANCE = new OrganizationAdapter2();
    public static final List<String> organizationKey = CollectionsKt.listOf("organization");

    @Override
    public Object read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        Object obj;
        WorkspaceResponse organization = null;
        // If the field is absent, organization stays null. If it repeats, the last value wins.
        while (reader.selectName(organizationKey) == 0) {
            UniversalAdapter stringAdapter = Adapters.stringAdapter;
            // The error-aware wrapper turns a GraphQL error on this field into a null
            // organization, so the rest of the response still parses.
            ErrorAwareAdapter adapter = new ErrorAwareAdapter(new NullableAdapter(new NullableAdapter2(WorkspaceResponseJsonAdapter.INSTANCE, false)));
            try {
                obj = adapter.read(reader, customScalarAdapters);
            } catch (ApolloGraphQLException unused) {
                obj = null;
            }
            organization = (WorkspaceResponse) obj;
        }
        return new OrganizationResponse(organization);
    }

    @Override
    public void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object value) {
        writer.name("organization");
        UniversalAdapter stringAdapter = Adapters.stringAdapter;
        // Writing skips the error-aware wrapper. A null organization is written as an explicit
        // JSON null.
        JsonAdapter adapter = new NullableAdapter2(WorkspaceResponseJsonAdapter.INSTANCE, false);
        WorkspaceResponse organization = ((OrganizationResponse) value).organization;
        if (organization == null) {
            writer.nullValue();
        } else {
            adapter.write(writer, customScalarAdapters, organization);
        }
    }
}
