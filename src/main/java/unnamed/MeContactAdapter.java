/*
 * Converts between JSON and MeContactData for an object holding a required me identifier object
 * and an optional contact object. fromJson reads names in any order until selectName stops
 * matching, then insists that me was seen. toJson writes me first, then contact, writing an
 * explicit null when there is no contact. Both methods work inside an object the caller has
 * already opened.
 */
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

public final class MeContactAdapter implements Adapter {

    public static final MeContactAdapter INSTANCE = new MeContactAdapter();

    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"me", "contact"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        IdHolder me = null;
        Contact3 contact = null;
        while (true) {
            // Returns 0 for me and 1 for contact; any other result ends the loop, and a repeated
            // name simply overwrites the earlier value.
            int index = reader.selectName(FIELD_NAMES);
            if (index == 0) {
                IdSerializer2 idSerializer = IdSerializer2.INSTANCE;
                Adapter universalAdapter = Adapters.StringAdapter;
                me = (IdHolder) new ObjectAdapter(idSerializer, false).fromJson(reader, customScalarAdapters);
            } else {
                if (index != 1) {
                    break;
                }
                Contact3Adapter contactAdapter = Contact3Adapter.INSTANCE;
                Adapter universalAdapter = Adapters.StringAdapter;
                ObjectAdapter nullableAdapter2 = new ObjectAdapter(contactAdapter, false);
                NullableAdapter nullableAdapter = new NullableAdapter(nullableAdapter2);
                // The error-aware wrapper lets a GraphQL error on contact be caught below, which
                // leaves contact null instead of failing the whole read.
                ErrorAwareAdapter multiRoleHolder = new ErrorAwareAdapter(nullableAdapter);
                Object obj = null;
                try {
                    obj = multiRoleHolder.fromJson(reader, customScalarAdapters);
                } catch (ApolloGraphQLException e) {
                }
                contact = (Contact3) obj;
            }
        }
        // contact may stay null, but me is required; without it the missing-field assertion is
        // reported for me.
        if (me != null) {
            return new MeContactData(me, contact);
        }
        Assertions.missingField(reader, "me");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        MeContactData meContactData = (MeContactData) value;
        writer.name("me");
        Adapter idAdapter = IdSerializer2.INSTANCE;
        Adapter universalAdapter = Adapters.StringAdapter;
        IdHolder me = meContactData.me;
        // IdSerializer2 is called directly rather than through ObjectAdapter, so the braces of the
        // me object are written here around it.
        writer.beginObject();
        idAdapter.toJson(writer, customScalarAdapters, me);
        writer.endObject();
        writer.name("contact");
        Contact3Adapter contactAdapter = Contact3Adapter.INSTANCE;
        Adapter jsonAdapter = new ObjectAdapter(contactAdapter, false);
        Contact3 contact = meContactData.contact;
        if (contact == null) {
            writer.nullValue();
        } else {
            jsonAdapter.toJson(writer, customScalarAdapters, contact);
        }
    }
}
