package unnamed;

import com.apollographql.apollo.api.Assertions;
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

/**
 * Reads and writes Contact3, ContactAccess's `contact(id:) { id displayName createdBy { id displayName initials pictureUrl }
 * sharedWithV2 { entireOrganization groups { id } users { id } } }` (MeContactAdapter calls it
 * ContactAdapter, the name of ContactVCard's contact reader; in Apollo 4's generated form): the
 * creator through the build's UserJsonAdapter3, the sharing through OrganizationAccessSerializer. A GraphQL error on a
 * nullable field leaves it null.
 */
public final class Contact3Adapter implements Adapter {
    public static final Contact3Adapter INSTANCE = new Contact3Adapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("id", "displayName", "createdBy", "sharedWithV2");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        String displayName = null;
        ContactIdentityFields createdBy = null;
        SharedWithV2 sharedWithV2 = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                Object value = null;
                try {
                    value = new ErrorAwareAdapter(Adapters.NullableStringAdapter).fromJson(reader, customScalarAdapters);
                } catch (ApolloGraphQLException e) {
                    // a GraphQL error on the name leaves it null
                }
                displayName = (String) value;
            } else if (index == 2) {
                Object value = null;
                try {
                    value = new ErrorAwareAdapter(new NullableAdapter(new ObjectAdapter(UserJsonAdapter3.INSTANCE, false))).fromJson(reader, customScalarAdapters);
                } catch (ApolloGraphQLException e) {
                    // a GraphQL error on the creator leaves it null
                }
                createdBy = (ContactIdentityFields) value;
            } else if (index == 3) {
                sharedWithV2 = (SharedWithV2) new ObjectAdapter(OrganizationAccessSerializer.INSTANCE, false).fromJson(reader, customScalarAdapters);
            } else {
                break;
            }
        }
        if (id == null) {
            Assertions.missingField(reader, "id");
        }
        if (sharedWithV2 == null) {
            Assertions.missingField(reader, "sharedWithV2");
        }
        return new Contact3(id, displayName, createdBy, sharedWithV2);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        Contact3 value = (Contact3) obj;
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("displayName");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getDisplayName());
        writer.name("createdBy");
        new NullableAdapter(new ObjectAdapter(UserJsonAdapter3.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getCreatedBy());
        writer.name("sharedWithV2");
        new ObjectAdapter(OrganizationAccessSerializer.INSTANCE, false).toJson(writer, customScalarAdapters, value.getSharedWithV2());
    }
}
