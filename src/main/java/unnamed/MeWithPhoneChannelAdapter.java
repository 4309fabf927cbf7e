/*
 * Reads and writes the two-field JSON object "me" and "phoneChannel" as MeWithPhoneChannel for
 * Apollo. fromJson walks the object's keys, hands each value to a nested object adapter, and
 * builds the result only once the loop ends. toJson writes both fields in fixed order. "me" is
 * required in both directions, while "phoneChannel" may end up null.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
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

public final class MeWithPhoneChannelAdapter implements Adapter {
    public static final MeWithPhoneChannelAdapter instance;
    public static final List fieldNames;

    static {
        MeWithPhoneChannelAdapter obj = new MeWithPhoneChannelAdapter();
        instance = obj;
        fieldNames = CollectionsKt.listOf(new String[]{"me", "phoneChannel"});
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        CurrentUser me = null;
        IdCalls info = null;
        while (true) {
            // selectName matches the next key against fieldNames, giving 0 for "me" and 1 for
            // "phoneChannel"; any other result ends the loop, so the object is treated as
            // finished.
            int index = reader.selectName(MeWithPhoneChannelAdapter.fieldNames);
            if (index == 0) {
                IdPayloadSerializer2 meAdapter = IdPayloadSerializer2.INSTANCE_HOLDER;
                Adapter mapper = Adapters.StringAdapter;
                // A repeated "me" key overwrites the earlier value, so the last one read wins.
                me = (CurrentUser) new ObjectAdapter(meAdapter, false).fromJson(reader, customScalarAdapters);
                continue;
            }
            if (index != 1) {
                break;
            }
            IdCallsAdapter phoneChannelAdapter10 = IdCallsAdapter.INSTANCE;
            Adapter mapper2 = Adapters.StringAdapter;
            ObjectAdapter serializer = new ObjectAdapter(phoneChannelAdapter10, false);
            NullableAdapter adapter = new NullableAdapter(serializer);
            ErrorAwareAdapter multiRoleHolder = new ErrorAwareAdapter(adapter);
            // A GraphQL error on the phone channel leaves it null
            Object info2 = null;
            try {
                info2 = multiRoleHolder.fromJson(reader, customScalarAdapters);
            } catch (ApolloGraphQLException e) {
            }
            info = (IdCalls) info2;
        }
        // Only "me" is checked here: a response lacking it fails through missingField, whereas an
        // absent "phoneChannel" simply stays null.
        if (me == null) {
            Assertions.missingField(reader, "me");
            throw null;
        }
        return new MeWithPhoneChannel(me, info);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        MeWithPhoneChannel meWithPhoneChannel = (MeWithPhoneChannel)obj;
        writer.getClass();
        customScalarAdapters.getClass();
        meWithPhoneChannel.getClass();
        writer.name("me");
        IdPayloadSerializer2 meAdapter2 = IdPayloadSerializer2.INSTANCE_HOLDER;
        Adapter mapper = Adapters.StringAdapter;
        CurrentUser nodeValue = meWithPhoneChannel.me;
        // The nested adapter writes only the fields, so the enclosing braces are opened and closed
        // here around its output.
        writer.beginObject();
        meAdapter2.toJson(writer, customScalarAdapters, nodeValue);
        writer.endObject();
        writer.name("phoneChannel");
        IdCallsAdapter phoneChannelAdapter102 = IdCallsAdapter.INSTANCE;
        ObjectAdapter optJson = new ObjectAdapter(phoneChannelAdapter102, false);
        IdCalls info = meWithPhoneChannel.phoneChannel;
        // A null phone channel is written as an explicit JSON null rather than being left out.
        if (info == null) {
            writer.nullValue();
        } else {
            optJson.toJson(writer, customScalarAdapters, info);
        }
    }
}
