package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes a Conversation2 as a JSON object with the fields id, name, participants,
 * phoneChannel and mostRecentActivity.
 */
public final class ContactAdapter2 implements JsonAdapter {
    public static final ContactAdapter2 INSTANCE = new ContactAdapter2();
    /**
     * The order matters: selectName returns a position in this list, and the switch below uses
     * positions 0 to 4.
     */
    public static final List PARTICIPANT_FIELDS = CollectionsKt.listOf(new String[]{"id", "name", "participants", "phoneChannel", "mostRecentActivity"});

    @Override
    public final Object read(JsonReader2 jsonReader, KeyedConfig keyedConfig) {
        jsonReader.getClass();
        keyedConfig.getClass();
        String id = null;
        String name = null;
        List participants = null;
        PhoneChannelSymbol phoneChannel = null;
        RecentActivity mostRecentActivity = null;
        while (true) {
            // Any index other than 0 to 4 reaches default, which ends the loop and builds the
            // result from what was read.
            int index = jsonReader.selectName(PARTICIPANT_FIELDS);
            switch (index) {
                case 0:
                    // id is read with the non-null string adapter.
                    id = (String) StringBuilders.readWith(Adapters.STRING_ADAPTER, jsonReader, keyedConfig);
                    continue;
                case 1: {
                    // name is optional. If it is absent it stays null, and a GraphQL error on it
                    // is also read as null.
                    NullableValueAdapter nameAdapter = Adapters.nullableAdapter(Adapters.STRING_TYPE);
                    Object value = null;
                    try {
                        value = nameAdapter.read(jsonReader, keyedConfig);
                    } catch (ApolloGraphQLException e) {
                        // A field that failed with a GraphQL error is read as null.
                    }
                    name = (String) value;
                    continue;
                }
                case 2:
                    UniversalAdapter universalAdapter = Adapters.STRING_ADAPTER;
                    TypedDelegate lazyNullableAdapter = new TypedDelegate(new NullableAdapter2(TypenameAdapter10.INSTANCE, true), 0);
                    // participants is read as a list whose items go through TypenameAdapter10.
                    participants = (List) StringBuilders2.collectWith(lazyNullableAdapter, jsonReader, keyedConfig);
                    continue;
                case 3: {
                    UniversalAdapter universalAdapter2 = Adapters.STRING_ADAPTER;
                    NullableValueAdapter phoneChannelAdapter = new NullableValueAdapter(new ErrorAwareAdapter(new NullableAdapter2(SymbolAdapter.instance, false)));
                    Object value = null;
                    try {
                        value = phoneChannelAdapter.read(jsonReader, keyedConfig);
                    } catch (ApolloGraphQLException e) {
                        // A field that failed with a GraphQL error is read as null.
                    }
                    phoneChannel = (PhoneChannelSymbol) value;
                    continue;
                }
                case 4: {
                    UniversalAdapter universalAdapter3 = Adapters.STRING_ADAPTER;
                    NullableValueAdapter recentActivityAdapter = new NullableValueAdapter(new ErrorAwareAdapter(new NullableAdapter2(SearchResultAdapter.instance, true)));
                    Object value = null;
                    try {
                        value = recentActivityAdapter.read(jsonReader, keyedConfig);
                    } catch (ApolloGraphQLException e) {
                        // A field that failed with a GraphQL error is read as null.
                    }
                    mostRecentActivity = (RecentActivity) value;
                    continue;
                }
                default:
                    // Only id and participants are required. missingField is expected to throw. If
                    // it returns, throw null raises a NullPointerException, so no Conversation2 is
                    // ever built without them.
                    if (id == null) {
                        JsonErrors.missingField(jsonReader, "id");
                        throw null;
                    }
                    if (participants == null) {
                        JsonErrors.missingField(jsonReader, "participants");
                        throw null;
                    }
                    return new Conversation2(id, name, participants, phoneChannel, mostRecentActivity);
            }
        }
    }

    @Override
    public final void write(JsonWriter2 jsonWriter, KeyedConfig keyedConfig, Object obj) {
        Conversation2 conversation = (Conversation2) obj;
        jsonWriter.getClass();
        keyedConfig.getClass();
        conversation.getClass();
        // Fields are written in the same order as PARTICIPANT_FIELDS.
        jsonWriter.name("id");
        UniversalAdapter universalAdapter = Adapters.STRING_ADAPTER;
        universalAdapter.write(jsonWriter, keyedConfig, conversation.id);
        jsonWriter.name("name");
        NullableValueAdapter nameAdapter = Adapters.nullableAdapter(Adapters.STRING_TYPE);
        String name = conversation.name;
        // A null name is written as an explicit JSON null, so the key always has a value.
        if (name == null) {
            jsonWriter.nullValue();
        } else {
            nameAdapter.write(jsonWriter, keyedConfig, name);
        }
        jsonWriter.name("participants");
        JsonAdapter participantAdapter = TypenameAdapter10.INSTANCE;
        List participants = (List) conversation.participants;
        jsonWriter.beginArray();
        // Each participant becomes one JSON object that wraps the fields TypenameAdapter10 writes.
        for (Object participant : participants) {
            if (!(jsonWriter instanceof BufferingJsonWriter)) {
                // Other writers receive each participant as a value buffered first.
                BufferingJsonWriter bufferingWriter = new BufferingJsonWriter();
                bufferingWriter.beginObject();
                participantAdapter.write(bufferingWriter, keyedConfig, participant);
                bufferingWriter.endObject();
                Object value = bufferingWriter.root();
                // This throws NullPointerException if the buffered writer produced no root value.
                value.getClass();
                // Copies the buffered tree into the target writer as a single array element.
                JsonValues.writeAny(jsonWriter, value);
                continue;
            }
            jsonWriter.beginObject();
            participantAdapter.write(jsonWriter, keyedConfig, participant);
            jsonWriter.endObject();
        }
        jsonWriter.endArray();
        jsonWriter.name("phoneChannel");
        // Unlike read, the write path uses no ErrorAwareAdapter wrapper.
        JsonAdapter phoneChannelAdapter = new NullableAdapter2(SymbolAdapter.instance, false);
        PhoneChannelSymbol phoneChannel = conversation.phoneChannel;
        if (phoneChannel == null) {
            jsonWriter.nullValue();
        } else {
            phoneChannelAdapter.write(jsonWriter, keyedConfig, phoneChannel);
        }
        jsonWriter.name("mostRecentActivity");
        JsonAdapter recentActivityAdapter = new NullableAdapter2(SearchResultAdapter.instance, true);
        RecentActivity mostRecentActivity = conversation.mostRecentActivity;
        if (mostRecentActivity == null) {
            jsonWriter.nullValue();
        } else {
            recentActivityAdapter.write(jsonWriter, keyedConfig, mostRecentActivity);
        }
    }
}
