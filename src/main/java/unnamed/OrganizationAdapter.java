/*
 * Converts a response object with a single "organization" field to and from JSON, wrapping the
 * result in OrganizationData. Reading hands the nested object to OrganizationFieldsAdapter through
 * a nullable, error-aware chain of adapters, so a null or failed field gives a null organization.
 * Writing emits the field name, then either null or the nested object. Both directions share the
 * static INSTANCE and RESPONSE_NAMES.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Reads and writes the "organization" response field. */
public final class OrganizationAdapter implements Adapter {
    public static final OrganizationAdapter INSTANCE = new OrganizationAdapter();
    /**
     * A name's position in this list is what selectName returns, so "organization" maps to 0.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("organization");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters scalarAdapters) throws IOException {
        Organization8 organization = null;
        // Reading continues while the next name is "organization". A repeated field overwrites the
        // earlier value, and an absent field leaves organization null.
        while (reader.selectName(OrganizationAdapter.RESPONSE_NAMES) == 0) {
            OrganizationFieldsAdapter fieldsAdapter = OrganizationFieldsAdapter.INSTANCE;
            Adapter defaultAdapter = Adapters.StringAdapter;
            ObjectAdapter composite = new ObjectAdapter(fieldsAdapter, false);
            NullableAdapter optional = new NullableAdapter(composite);
            ErrorAwareAdapter catching = new ErrorAwareAdapter(optional);
            Object value = null;
            try {
                value = catching.fromJson(reader, scalarAdapters);
            } catch (ApolloGraphQLException ignored) {}
            // If reading threw ApolloGraphQLException, value is still null here, so the field is
            // stored as null instead of failing the whole response.
            organization = (Organization8) value;
        }
        return new OrganizationData(organization);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters scalarAdapters, Object value) throws IOException {
        OrganizationData data = (OrganizationData) value;
        writer.name("organization");
        OrganizationFieldsAdapter fieldsAdapter = OrganizationFieldsAdapter.INSTANCE;
        Adapter defaultAdapter = Adapters.StringAdapter;
        Adapter adapter = new ObjectAdapter(fieldsAdapter, false);
        Organization8 organization = data.organization;
        // The write adapter has no nullable wrapper, so a null organization has to be written
        // explicitly here.
        if (organization == null) {
            writer.nullValue();
        } else {
            adapter.toJson(writer, scalarAdapters, organization);
        }
    }
}
