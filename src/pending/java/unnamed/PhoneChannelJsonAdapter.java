package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Maps a holder with a single nullable "phoneChannel" object field.
 */
public final class PhoneChannelJsonAdapter implements JsonAdapter {
    public static final PhoneChannelJsonAdapter INSTANCE = new PhoneChannelJsonAdapter();
    public static final List PHONE_CHANNEL_KEYS = CollectionsKt.listOf("phoneChannel");

    @Override
    public final Object read(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) {
        PhoneChannel10 phoneChannel = null;
        // An absent field leaves phoneChannel null without an error. A repeated key keeps the last
        // value.
        while (reader.selectName(PHONE_CHANNEL_KEYS) == 0) {
            ConversationInfoAdapter conversationInfoAdapter = ConversationInfoAdapter.INSTANCE;
            UniversalAdapter adapter = Adapters.StringAdapter;
            // The adapter wrappers are built again for each matching key. The catch below is the
            // only place that turns a read failure into null.
            NullableAdapter2 phoneChannelType = new NullableAdapter2(conversationInfoAdapter, false);
            MultiRoleHolder errorTolerant = new MultiRoleHolder(phoneChannelType);
            AdapterContext adapterContext = new AdapterContext(errorTolerant);
            // a GraphQL error in this field reads as null
            try {
                phoneChannel = (PhoneChannel10) adapterContext.read(reader, customScalarAdapters);
            } catch (ApolloGraphQLException e) {
                phoneChannel = null;
            }
        }
        // A holder is always returned, even when the field never appeared.
        return new PhoneChannelHolder(phoneChannel);
    }

    @Override
    public final void write(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object value) {
        PhoneChannelHolder value2 = (PhoneChannelHolder) value;
        writer.name("phoneChannel");
        ConversationInfoAdapter conversationInfoAdapter = ConversationInfoAdapter.INSTANCE;
        UniversalAdapter adapter = Adapters.StringAdapter;
        JsonAdapter jsonAdapter = new NullableAdapter2(conversationInfoAdapter, false);
        PhoneChannel10 phoneChannel = value2.phoneChannel;
        // A null channel is written as an explicit JSON null, so the "phoneChannel" name always
        // has a value.
        if (phoneChannel == null) {
            writer.nullValue();
        } else {
            jsonAdapter.write(writer, customScalarAdapters, phoneChannel);
        }
    }
}
