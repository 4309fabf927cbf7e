/*
 * Converts OnMessage values in two passes over one JSON object. read32 first collects the three
 * fields listed in FIELD_NAMES, rewinds, and lets MessageActivityFieldsAdapter read its own fields
 * from the same object; the missing-field checks run only after both passes. write emits the three
 * fields in a fixed order and then lets MessageActivityFieldsAdapter append its fields to the same
 * object. FIELD_NAMES is the only shared state, and its order fixes the index that read32 branches
 * on.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpression;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.MapJsonWriter;
import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes OnMessage. __typename, id and from are required; the remaining fields go
 * through MessageActivityFieldsAdapter.
 */
public abstract class ParticipantAdapter9 {
    /**
     * The positions matter: 0 is __typename, 1 is id and 2 is from, matching the branches in
     * read32.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"__typename", "id", "from"});

    public static OnMessage read32(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        jsonReader2.getClass();
        keyedConfig.getClass();
        String str = null;
        String str2 = null;
        ParticipantFrom2 participantFrom2 = null;
        while (true) {
            // Index 1 (id) falls to the final else, index 2 reads from, and any other result ends
            // the loop; a repeated key keeps its last value.
            int selectName = jsonReader2.selectName(FIELD_NAMES);
            if (selectName == 0) {
                str = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
            } else if (selectName != 1) {
                if (selectName != 2) {
                    break;
                }
                // ObjectAdapter handles the braces around the nested from object while
                // TypenameWrapperSerializer reads its contents.
                participantFrom2 = (ParticipantFrom2) new ObjectAdapter(TypenameWrapperSerializer.INSTANCE, true).fromJson(jsonReader2, keyedConfig);
            } else {
                str2 = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
            }
        }
        // Must run before MessageActivityFieldsAdapter.fromJson, which reads from the same reader.
        jsonReader2.rewind();
        // The fragment fields are read before the checks below, so a malformed fragment fails
        // first even when a required field is also missing.
        MessageActivityFields messageActivityFields = MessageActivityFieldsAdapter.fromJson(jsonReader2, keyedConfig);
        // The checks run in the order __typename, id, from: for example, an object lacking both
        // __typename and id reports only __typename.
        if (str == null) {
            Assertions.missingField(jsonReader2, "__typename");
            throw null;
        } else if (str2 == null) {
            Assertions.missingField(jsonReader2, "id");
            throw null;
        } else if (participantFrom2 != null) {
            return new OnMessage(str, str2, participantFrom2, messageActivityFields);
        } else {
            Assertions.missingField(jsonReader2, "from");
            throw null;
        }
    }

    public static void write(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, OnMessage onMessage) throws IOException {
        jsonWriter2.getClass();
        keyedConfig.getClass();
        onMessage.getClass();
        // Fields are written in the same order FIELD_NAMES reads them, followed by the
        // MessageActivityFieldsAdapter fields.
        jsonWriter2.name("__typename");
        Adapter universalAdapter = Adapters.StringAdapter;
        // The same string adapter writes both __typename and id.
        universalAdapter.toJson(jsonWriter2, keyedConfig, onMessage.__typename);
        jsonWriter2.name("id");
        universalAdapter.toJson(jsonWriter2, keyedConfig, onMessage.id);
        jsonWriter2.name("from");
        Adapter typenameWrapperSerializer = TypenameWrapperSerializer.INSTANCE;
        ParticipantFrom2 participantFrom2 = onMessage.from;
        // A writer that is not a MapJsonWriter gets "from" built in a buffer first, then
        // copied in as one value.
        if (!(jsonWriter2 instanceof MapJsonWriter)) {
            MapJsonWriter bufferedJsonWriter = new MapJsonWriter();
            bufferedJsonWriter.beginObject();
            typenameWrapperSerializer.toJson(bufferedJsonWriter, keyedConfig, participantFrom2);
            bufferedJsonWriter.endObject();
            Object result = bufferedJsonWriter.root();
            result.getClass();
            JsonWriters.writeAny(jsonWriter2, result);
        } else {
            jsonWriter2.beginObject();
            typenameWrapperSerializer.toJson(jsonWriter2, keyedConfig, participantFrom2);
            jsonWriter2.endObject();
        }
        List list = MessageActivityFieldsAdapter.FIELD_NAMES;
        // The fragment's fields are written with no name of their own, so they land as siblings of
        // __typename, id and from in the current object.
        MessageActivityFieldsAdapter.toJson(jsonWriter2, keyedConfig, onMessage.messageActivityFields);
    }
}
