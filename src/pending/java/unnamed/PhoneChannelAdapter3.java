package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes the participant object whose only field is phoneChannel.
 */
public abstract class PhoneChannelAdapter3 implements ModelAdapter {
    public static final List PHONE_CHANNEL_FIELD = CollectionsKt.listOf("phoneChannel");

    public static PhoneChannelParticipant fromJson(JsonReader2 JsonReader, KeyedConfig context) {
        JsonReader.getClass();
        context.getClass();
        PhoneChannelSymbol2 phoneChannel = null;
        // Loops while the next key is phoneChannel. A repeated key keeps the last value. If the
        // key is absent the channel stays null.
        while (JsonReader.selectName(PHONE_CHANNEL_FIELD) == 0) {
            PhoneChannelFieldsAdapter fieldsAdapter = PhoneChannelFieldsAdapter.INSTANCE;
            ActivityStatusMapper stringAdapter = Adapters.stringAdapter;
            NullableAdapter2 nullable = new NullableAdapter2(fieldsAdapter, false);
            WrappedAdapter wrapped = new WrappedAdapter(nullable);
            MultiRoleHolder holder = new MultiRoleHolder(wrapped);
            Object result = null;
            try {
                // The adapter chain is rebuilt on every pass and reads one nullable channel
                // object.
                result = holder.read(JsonReader, context);
            } catch (ApolloGraphQLException e) {
                // a GraphQL error in this field reads as null
            }
            phoneChannel = (PhoneChannelSymbol2) result;
        }
        return new PhoneChannelParticipant(phoneChannel);
    }

    public static void toJson(JsonWriter2 writer, KeyedConfig context, PhoneChannelParticipant value) {
        writer.getClass();
        context.getClass();
        value.getClass();
        writer.name("phoneChannel");
        PhoneChannelFieldsAdapter fieldsAdapter = PhoneChannelFieldsAdapter.INSTANCE;
        ActivityStatusMapper stringAdapter = Adapters.stringAdapter;
        ModelAdapter channelAdapter = new NullableAdapter2(fieldsAdapter, false);
        PhoneChannelSymbol2 phoneChannelSymbol2 = value.phoneChannel;
        // A null channel is written as an explicit JSON null, so the phoneChannel key is always
        // present.
        if (phoneChannelSymbol2 == null) {
            writer.nullValue();
        } else {
            channelAdapter.write(writer, context, phoneChannelSymbol2);
        }
    }
}
