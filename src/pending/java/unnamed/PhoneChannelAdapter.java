package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes an object with one field, "phoneChannel", whose value may be null.
 */
public abstract class PhoneChannelAdapter implements CompositeJsonAdapter {
    public static final List phoneChannelKeys = CollectionsKt.listOf("phoneChannel");

    public static PhoneChannelData fromJson(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        PhoneChannel11 phoneChannel = null;
        while(true) {
            // Reading stops at the first name that is not "phoneChannel". A repeated key keeps the
            // last value read.
            if(reader.selectName(PhoneChannelAdapter.phoneChannelKeys) != 0) {
                break;
            }

            GroupJsonAdapter groupAdapter = GroupJsonAdapter.INSTANCE;
            RegisteredAdapter defaultAdapter = AdapterRegistry.DEFAULT_ADAPTER;
            NullableAdapter2 nullableAdapter2 = new NullableAdapter2(groupAdapter, false);
            NullableAdapter nullableAdapter = new NullableAdapter(nullableAdapter2);
            MultiRoleHolder holder = new MultiRoleHolder(nullableAdapter);
            Object result = null;

            // A GraphQL error while reading the field leaves the result null, so the parsed data
            // has no phone channel instead of the whole read failing.
            try {
                result = holder.read(reader, customScalarAdapters);
            }
            catch(ApolloGraphQLException e) {
            }

            phoneChannel = (PhoneChannel11)result;
        }

        return new PhoneChannelData(phoneChannel);
    }

    public static void toJson(JsonWriter2 writer, KeyedConfig customScalarAdapters, PhoneChannelData value) {
        writer.name("phoneChannel");
        GroupJsonAdapter groupAdapter = GroupJsonAdapter.INSTANCE;
        RegisteredAdapter defaultAdapter = AdapterRegistry.DEFAULT_ADAPTER;
        CompositeJsonAdapter adapter = new NullableAdapter2(groupAdapter, false);
        PhoneChannel11 phoneChannel = value.phoneChannel;
        // A null channel is written as JSON null without calling the nested adapter.
        if(phoneChannel == null) {
            writer.nullValue();
            return;
        }

        adapter.write(writer, customScalarAdapters, phoneChannel);
    }
}
