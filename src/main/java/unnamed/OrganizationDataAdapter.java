/*
 * Converts between a JSON object holding a single "organization" key and OrganizationResult.
 * fromJson reads the key's value through an error-aware, nullable object adapter built on
 * OrganizationObjectAdapter. toJson writes the value back with the same object adapter, or as a
 * JSON null. The read loop stops at the first selectName result other than 0.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class OrganizationDataAdapter implements Adapter<OrganizationResult> {
    public static final OrganizationDataAdapter INSTANCE = new OrganizationDataAdapter();
    /**
     * fromJson tests selectName for 0, so "organization" must stay at index 0 of this list.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("organization");

    @Override
    public final OrganizationResult fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Stays null when the key never appears, so a missing field yields an OrganizationResult
        // with a null organization rather than an error.
        OrganizationUsers organizationUsers = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            OrganizationObjectAdapter serializer = OrganizationObjectAdapter.INSTANCE;
            Adapter activityStatusMapper = Adapters.StringAdapter;
            ObjectAdapter nullable = new ObjectAdapter(serializer, false);
            NullableAdapter nullableAdapter = new NullableAdapter(nullable);
            ErrorAwareAdapter onErrorReturn = new ErrorAwareAdapter(nullableAdapter);
            Object obj = null;
            try {
                obj = onErrorReturn.fromJson(reader, customScalarAdapters);
            } catch (ApolloGraphQLException unused) {
                // A GraphQL error on this field leaves it null.
            }
            // If the key appears more than once, each pass overwrites the value and the last one
            // wins.
            organizationUsers = (OrganizationUsers) obj;
        }
        return new OrganizationResult(organizationUsers);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OrganizationResult value) throws IOException {
        OrganizationResult result = value;
        writer.name("organization");
        OrganizationObjectAdapter serializer = OrganizationObjectAdapter.INSTANCE;
        Adapter activityStatusMapper = Adapters.StringAdapter;
        ObjectAdapter nullable = new ObjectAdapter(serializer, false);
        OrganizationUsers organization = result.organization;
        // The key is written in every case, and a null organization becomes an explicit JSON null.
        if (organization == null) {
            writer.nullValue();
        } else {
            nullable.toJson(writer, customScalarAdapters, organization);
        }
    }
}
