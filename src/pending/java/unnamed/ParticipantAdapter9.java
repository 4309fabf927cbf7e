package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes OnMessage. __typename, id and from are required; the remaining fields go
 * through UnknownFieldsAdapter.
 */
public abstract class ParticipantAdapter9 implements JsonAdapter {
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"__typename", "id", "from"});

    public static OnMessage read32(JsonReader2 jsonReader2, KeyedConfig keyedConfig) {
        jsonReader2.getClass();
        keyedConfig.getClass();
        String str = null;
        String str2 = null;
        ParticipantFrom2 participantFrom2 = null;
        // Loops until a name outside the three known keys appears. A repeated key overwrites the
        // earlier value.
        while (true) {
            int selectName = jsonReader2.selectName(FIELD_NAMES);
            if (selectName == 0) {
                str = (String) StringBuilders.readOf(Adapters.stringAdapter, jsonReader2, keyedConfig);
            } else if (selectName != 1) {
                if (selectName != 2) {
                    break;
                }
                participantFrom2 = (ParticipantFrom2) StringBuilders.readValue(new NullableAdapter2(TypenameWrapperSerializer.INSTANCE, true), jsonReader2, keyedConfig);
            } else {
                str2 = (String) StringBuilders.readOf(Adapters.stringAdapter, jsonReader2, keyedConfig);
            }
        }
        // Must run before UnknownFieldsAdapter.read, which reads from the same reader.
        jsonReader2.skipValue();
        UnknownFields messageActivityFields = UnknownFieldsAdapter.read(jsonReader2, keyedConfig);
        // Checks run in the order __typename, id, from. Only the first missing field is reported.
        if (str == null) {
            JsonErrors.missingField(jsonReader2, "__typename");
            throw null;
        } else if (str2 == null) {
            JsonErrors.missingField(jsonReader2, "id");
            throw null;
        } else if (participantFrom2 != null) {
            return new OnMessage(str, str2, participantFrom2, messageActivityFields);
        } else {
            JsonErrors.missingField(jsonReader2, "from");
            throw null;
        }
    }

    public static void write(JsonWriter2 jsonWriter2, KeyedConfig keyedConfig, OnMessage onMessage) {
        jsonWriter2.getClass();
        keyedConfig.getClass();
        onMessage.getClass();
        // Fields are written in the same order FIELD_NAMES reads them, followed by the
        // UnknownFieldsAdapter fields.
        jsonWriter2.name("__typename");
        UniversalAdapter universalAdapter = Adapters.stringAdapter;
        universalAdapter.write(jsonWriter2, keyedConfig, onMessage.typename);
        jsonWriter2.name("id");
        universalAdapter.write(jsonWriter2, keyedConfig, onMessage.id);
        jsonWriter2.name("from");
        JsonAdapter typenameWrapperSerializer = TypenameWrapperSerializer.INSTANCE;
        ParticipantFrom2 participantFrom2 = onMessage.from;
        // A writer that is not a BufferedJsonWriter gets "from" built in a buffer first, then
        // copied in as one value.
        if (!(jsonWriter2 instanceof BufferedJsonWriter)) {
            BufferedJsonWriter bufferedJsonWriter = new BufferedJsonWriter();
            bufferedJsonWriter.beginObject();
            typenameWrapperSerializer.write(bufferedJsonWriter, keyedConfig, participantFrom2);
            bufferedJsonWriter.endArray();
            Object result = bufferedJsonWriter.getResult();
            result.getClass();
            ComposableWidgets.writeJsonValue(jsonWriter2, result);
        } else {
            jsonWriter2.beginObject();
            typenameWrapperSerializer.write(jsonWriter2, keyedConfig, participantFrom2);
            jsonWriter2.endArray();
        }
        List list = UnknownFieldsAdapter.FIELD_NAMES;
        UnknownFieldsAdapter.write(jsonWriter2, keyedConfig, onMessage.messageActivityFields);
    }
}
