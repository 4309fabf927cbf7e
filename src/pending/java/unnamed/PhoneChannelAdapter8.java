package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PhoneChannelAdapter8 implements JsonAdapter {
    public static final List FIELD_NAMES = CollectionsKt.listOf("phoneChannel");

    public static PhoneChannelParticipantData readFrom(JsonReader2 reader, KeyedConfig keyedConfig) {
        reader.getClass();
        keyedConfig.getClass();
        PhoneChannel5 phoneChannel = null;
        // Reads while the next name is phoneChannel, the only entry in FIELD_NAMES. If the field
        // repeats, the last value wins. If it is absent, the field stays null.
        while (reader.selectName(FIELD_NAMES) == 0) {
            NamedItemSerializer namedItemSerializer = NamedItemSerializer.INSTANCE;
            UniversalAdapter universalAdapter = Adapters.anyAdapter;
            NullableAdapter2 nullableAdapter = new NullableAdapter2(namedItemSerializer, false);
            NullableAdapter nullableAdapter2 = new NullableAdapter(nullableAdapter);
            MultiRoleHolder multiRoleHolder = new MultiRoleHolder(nullableAdapter2);
            PhoneChannel5 result = null;
            // An ApolloGraphQLException while reading the value leaves phoneChannel null instead
            // of failing the whole read.
            try {
                result = (PhoneChannel5)multiRoleHolder.read(reader, keyedConfig);
            } catch (ApolloGraphQLException e) {
            }
            phoneChannel = result;
        }
        return new PhoneChannelParticipantData(phoneChannel);
    }

    public static void writeTo(JsonWriter2 writer, KeyedConfig keyedConfig, PhoneChannelParticipantData data) {
        writer.getClass();
        keyedConfig.getClass();
        data.getClass();
        writer.name("phoneChannel");
        NamedItemSerializer namedItemSerializer = NamedItemSerializer.INSTANCE;
        UniversalAdapter universalAdapter = Adapters.anyAdapter;
        JsonAdapter nullableAdapter = new NullableAdapter2(namedItemSerializer, false);
        PhoneChannel5 phoneChannel = data.phoneChannel;
        // A null channel is written as an explicit JSON null, so the phoneChannel name is always
        // followed by a value.
        if (phoneChannel == null) {
            writer.nullValue();
        } else {
            nullableAdapter.write(writer, keyedConfig, phoneChannel);
        }
    }

}
