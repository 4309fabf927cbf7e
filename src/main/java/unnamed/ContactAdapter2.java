/*
 * Converts a conversation record between Apollo JSON and Conversation2, field by field. fromJson
 * keeps one local per field and fills them as the reader yields names from PARTICIPANT_FIELDS, so
 * fields may arrive in any order, and it builds the object once selectName gives a result outside
 * 0 to 4. id and participants are read strictly, while name, phoneChannel and mostRecentActivity
 * are wrapped so that a GraphQL error on them leaves null. toJson writes the five fields in list
 * order but opens no enclosing object, so the caller must begin and end it around the call.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.MapJsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ContactAdapter2 implements Adapter {
    /**
     * The class has no instance fields, so this one shared instance serves every call.
     */
    public static final ContactAdapter2 INSTANCE = new ContactAdapter2();
    /**
     * A name's position in this list is its case number in fromJson's switch, so reordering the
     * list routes values into the wrong fields.
     */
    public static final List PARTICIPANT_FIELDS = CollectionsKt.listOf(new String[]{"id", "name", "participants", "phoneChannel", "mostRecentActivity"});

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters keyedConfig) throws IOException {
        jsonReader.getClass();
        keyedConfig.getClass();
        String id = null;
        String name = null;
        List participants = null;
        PhoneChannelSymbol phoneChannel = null;
        RecentActivity mostRecentActivity = null;
        while (true) {
            // Any result other than 0 to 4 falls to the default branch, which checks the required
            // fields and returns the finished object.
            int index = jsonReader.selectName(PARTICIPANT_FIELDS);
            switch (index) {
                case 0:
                    // id uses the non-null string adapter, unlike name below.
                    id = (String) Adapters.StringAdapter.fromJson(jsonReader, keyedConfig);
                    continue;
                case 1: {
                    // A new wrapper is built each time the field occurs, and only
                    // ApolloGraphQLException is caught, so other IOExceptions still propagate.
                    Adapter nameAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                    Object value = null;
                    try {
                        value = nameAdapter.fromJson(jsonReader, keyedConfig);
                    } catch (ApolloGraphQLException e) {
                        // A field that failed with a GraphQL error is read as null.
                    }
                    name = (String) value;
                    continue;
                }
                case 2:
                    Adapter universalAdapter = Adapters.StringAdapter;
                    // Each list element goes through ObjectAdapter with its flag set to true,
                    // which buffers the element's object. Unlike the three optional fields,
                    // participants is read without ErrorAwareAdapter and without a try block.
                    ListAdapter lazyNullableAdapter = new ListAdapter(new ObjectAdapter(TypenameAdapter10.INSTANCE, true));
                    participants = (List) lazyNullableAdapter.fromJson(jsonReader, keyedConfig);
                    continue;
                case 3: {
                    Adapter universalAdapter2 = Adapters.StringAdapter;
                    // NullableAdapter turns a JSON null into a null result. phoneChannel objects
                    // are read with the ObjectAdapter flag false, while mostRecentActivity below
                    // uses true.
                    Adapter phoneChannelAdapter = new ErrorAwareAdapter(new NullableAdapter(new ObjectAdapter(SymbolAdapter.instance, false)));
                    Object value = null;
                    try {
                        value = phoneChannelAdapter.fromJson(jsonReader, keyedConfig);
                    } catch (ApolloGraphQLException e) {
                        // A field that failed with a GraphQL error is read as null.
                    }
                    phoneChannel = (PhoneChannelSymbol) value;
                    continue;
                }
                case 4: {
                    Adapter universalAdapter3 = Adapters.StringAdapter;
                    Adapter recentActivityAdapter = new ErrorAwareAdapter(new NullableAdapter(new ObjectAdapter(SearchResultAdapter.instance, true)));
                    Object value = null;
                    try {
                        value = recentActivityAdapter.fromJson(jsonReader, keyedConfig);
                    } catch (ApolloGraphQLException e) {
                        // A field that failed with a GraphQL error is read as null.
                    }
                    mostRecentActivity = (RecentActivity) value;
                    continue;
                }
                default:
                    // Only id and participants are required, and the other three may stay null
                    // when they are absent or failed with an error.
                    if (id == null) {
                        // Assertions.missingField throws for the absent key, so the throw that
                        // follows is not reached.
                        Assertions.missingField(jsonReader, "id");
                        throw null;
                    }
                    if (participants == null) {
                        Assertions.missingField(jsonReader, "participants");
                        throw null;
                    }
                    // The constructor receives the fields in PARTICIPANT_FIELDS order.
                    return new Conversation2(id, name, participants, phoneChannel, mostRecentActivity);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters keyedConfig, Object obj) throws IOException {
        // The cast requires a Conversation2, and any other object throws ClassCastException.
        Conversation2 conversation = (Conversation2) obj;
        jsonWriter.getClass();
        keyedConfig.getClass();
        conversation.getClass();
        jsonWriter.name("id");
        Adapter universalAdapter = Adapters.StringAdapter;
        universalAdapter.toJson(jsonWriter, keyedConfig, conversation.id);
        jsonWriter.name("name");
        Adapter nameAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
        String name = conversation.name;
        // A null name is written as JSON null here, so the wrapper adapter only ever receives a
        // non-null string.
        if (name == null) {
            jsonWriter.nullValue();
        } else {
            nameAdapter.toJson(jsonWriter, keyedConfig, name);
        }
        jsonWriter.name("participants");
        Adapter participantAdapter = TypenameAdapter10.INSTANCE;
        List participants = (List) conversation.participants;
        // participants must be non-null, because a null list throws NullPointerException when the
        // loop starts.
        jsonWriter.beginArray();
        for (Object participant : participants) {
            // The check runs for each element, and a MapJsonWriter takes the participant's fields
            // straight into a new object with no intermediate map.
            if (!(jsonWriter instanceof MapJsonWriter)) {
                // Other writers receive each participant as a value buffered first.
                MapJsonWriter bufferingWriter = new MapJsonWriter();
                bufferingWriter.beginObject();
                participantAdapter.toJson(bufferingWriter, keyedConfig, participant);
                bufferingWriter.endObject();
                // root() holds the finished map for this one participant. AnyAdapter writes it
                // with CustomScalarAdapters.Empty because the custom scalars were already applied
                // while writing into the buffer.
                Object value = bufferingWriter.root();
                value.getClass();
                Adapters.AnyAdapter.toJson(jsonWriter, CustomScalarAdapters.Empty, value);
                continue;
            }
            // The participant adapter writes fields only, so beginObject and endObject here supply
            // the surrounding object.
            jsonWriter.beginObject();
            participantAdapter.toJson(jsonWriter, keyedConfig, participant);
            jsonWriter.endObject();
        }
        jsonWriter.endArray();
        jsonWriter.name("phoneChannel");
        // On write, phoneChannel and mostRecentActivity skip ErrorAwareAdapter and
        // NullableAdapter, and the explicit null checks below do the work that NullableAdapter
        // does on read.
        Adapter phoneChannelAdapter = new ObjectAdapter(SymbolAdapter.instance, false);
        PhoneChannelSymbol phoneChannel = conversation.phoneChannel;
        if (phoneChannel == null) {
            jsonWriter.nullValue();
        } else {
            phoneChannelAdapter.toJson(jsonWriter, keyedConfig, phoneChannel);
        }
        jsonWriter.name("mostRecentActivity");
        Adapter recentActivityAdapter = new ObjectAdapter(SearchResultAdapter.instance, true);
        RecentActivity mostRecentActivity = conversation.mostRecentActivity;
        if (mostRecentActivity == null) {
            jsonWriter.nullValue();
        } else {
            recentActivityAdapter.toJson(jsonWriter, keyedConfig, mostRecentActivity);
        }
    }
}
