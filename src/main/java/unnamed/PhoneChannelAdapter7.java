/*
 * Reads and writes PhoneChannelGroup as JSON with a required id string and an optional
 * phoneChannel object, using two static methods rather than an adapter instance. read loops over
 * names until selectName stops matching, then requires id. write emits id and then phoneChannel,
 * writing a JSON null when there is no phoneChannel. Neither method opens or closes the enclosing
 * object.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PhoneChannelAdapter7 implements Adapter {
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "phoneChannel"});

    public static PhoneChannelGroup read(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        PhoneChannel6 phoneChannel6 = null;
        while (true) {
            // Index 0 is id and 1 is phoneChannel, matching the order of FIELD_NAMES; anything
            // else ends the loop.
            int index = reader.selectName(FIELD_NAMES);
            if (index == 0) {
                str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                if (index != 1) {
                    break;
                }
                UnreadCountAdapter unreadCountAdapter = UnreadCountAdapter.INSTANCE;
                Adapter universalAdapter = Adapters.StringAdapter;
                ObjectAdapter nullableAdapter2 = new ObjectAdapter(unreadCountAdapter, false);
                NullableAdapter nullableAdapter = new NullableAdapter(nullableAdapter2);
                // A GraphQL error on phoneChannel is swallowed by the catch below and leaves
                // phoneChannel null, even if an earlier value had been read.
                ErrorAwareAdapter multiRoleHolder = new ErrorAwareAdapter(nullableAdapter);
                Object obj = null;
                try {
                    obj = multiRoleHolder.fromJson(reader, customScalarAdapters);
                } catch (ApolloGraphQLException e) {
                }
                phoneChannel6 = (PhoneChannel6) obj;
            }
        }
        // An absent id is reported through the missing-field assertion, while an absent
        // phoneChannel is allowed.
        if (str != null) {
            return new PhoneChannelGroup(str, phoneChannel6);
        }
        Assertions.missingField(reader, "id");
        throw null;
    }

    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, PhoneChannelGroup value) throws IOException {
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("phoneChannel");
        UnreadCountAdapter unreadCountAdapter = UnreadCountAdapter.INSTANCE;
        // ObjectAdapter writes the braces of the phoneChannel object itself, so only the null case
        // is handled here.
        Adapter jsonAdapter = new ObjectAdapter(unreadCountAdapter, false);
        PhoneChannel6 phoneChannel = value.phoneChannel;
        if (phoneChannel == null) {
            writer.nullValue();
        } else {
            jsonAdapter.toJson(writer, customScalarAdapters, phoneChannel);
        }
    }
}
