/*
 * Reads and writes the one-field GraphQL result whose only key is "organization", and wraps the
 * parsed value in OrganizationResponse. fromJson decodes each matching field through an
 * error-aware, nullable object adapter built on OrganizationAdapterFactory. toJson writes the
 * field back through a plain object adapter, or writes JSON null when no organization is held.
 * INSTANCE is a shared instance that keeps no per-call state.
 */
package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class OrganizationJsonAdapter implements Adapter {
    public static final OrganizationJsonAdapter INSTANCE = new OrganizationJsonAdapter();
    public static final List ORGANIZATION_PATH = CollectionsKt.listOf("organization");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Organization4 organization = null;
        // selectName returns the index of the current key within ORGANIZATION_PATH, so 0 means
        // "organization". Any other result ends the loop, and a repeated key overwrites the value
        // read earlier.
        while (reader.selectName(ORGANIZATION_PATH) == 0) {
            // Nullable wrapping lets a JSON null produce a null organization instead of failing
            // inside the object adapter.
            ErrorAwareAdapter adapter = new ErrorAwareAdapter(new NullableAdapter(new ObjectAdapter(OrganizationAdapterFactory.INSTANCE, false)));
            Object value = null;
            try {
                value = adapter.fromJson(reader, customScalarAdapters);
            } catch (ApolloGraphQLException e) {
                // a field error leaves the organization null
            }
            organization = (Organization4) value;
        }
        return new OrganizationResponse(organization);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        OrganizationResponse organizationResponse = (OrganizationResponse) obj;
        // The field name is always written, so the output carries the key even when its value is
        // null.
        writer.name("organization");
        Adapter nullableAdapter2 = new ObjectAdapter(OrganizationAdapterFactory.INSTANCE, false);
        Organization4 organization4 = organizationResponse.organization;
        // The null check here stands in for the nullable wrapper used when reading, because the
        // plain object adapter is never given null.
        if (organization4 == null) {
            writer.nullValue();
        } else {
            nullableAdapter2.toJson(writer, customScalarAdapters, organization4);
        }
    }
}
