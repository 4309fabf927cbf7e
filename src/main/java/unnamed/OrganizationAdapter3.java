/*
 * Converts between a JSON object holding one "organization" field and a UserOrganization2. On
 * reading, the nested value goes through IdDataSerializer inside an ObjectAdapter, and both a JSON
 * null and a caught GraphQL error lead to a null organization. On writing, a null organization
 * becomes a JSON null, and any other value is written by the same ObjectAdapter setup.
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

public final class OrganizationAdapter3 implements Adapter {
    public static final OrganizationAdapter3 INSTANCE = new OrganizationAdapter3();
    public static final List keys;

    static {
        keys = CollectionsKt.listOf("organization");
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Organization3 organization = null;
        while(reader.selectName(OrganizationAdapter3.keys) == 0) {
            IdDataSerializer serializer = IdDataSerializer.INSTANCE;
            Adapter adapter = Adapters.StringAdapter;
            // Each pass builds a fresh adapter chain: NullableAdapter turns a JSON null into null,
            // and the ErrorAwareAdapter around it is called inside the try, where
            // ApolloGraphQLException is caught.
            ErrorAwareAdapter organizationAdapter = new ErrorAwareAdapter(new NullableAdapter(new ObjectAdapter(serializer, false)));
            Object result = null;
            try {
                result = organizationAdapter.fromJson(reader, customScalarAdapters);
            } catch (ApolloGraphQLException e) {
                // a GraphQL error on this field leaves the organization null
            }
            // If "organization" repeats, the last occurrence wins, even when that occurrence is
            // null.
            organization = (Organization3)result;
        }
        // A UserOrganization2 is returned even when the field never appeared; its organization is
        // then null.
        return new UserOrganization2(organization);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        UserOrganization2 userOrganization = (UserOrganization2)value;
        writer.name("organization");
        IdDataSerializer serializer = IdDataSerializer.INSTANCE;
        Adapter adapter = Adapters.StringAdapter;
        Adapter organizationAdapter = new ObjectAdapter(serializer, false);
        Organization3 organization = userOrganization.organization;
        // Null is written by hand because this ObjectAdapter has no NullableAdapter around it.
        if (organization == null) {
            writer.nullValue();
        } else {
            organizationAdapter.toJson(writer, customScalarAdapters, organization);
        }
    }
}
