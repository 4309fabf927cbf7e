/*
 * Reads and writes an emoji record of id, name and optional emoji as JSON for the Apollo client.
 * fromJson loops over the object's keys and matches each against fieldNames by position. It builds
 * an EmojiInfo once selectName returns an index outside 0 to 2. toJson writes the same three keys
 * in the same order. fieldNames and INSTANCE are set once in the static block, and the case
 * numbers in fromJson depend on the order of that list.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.NullableAdapter;
import java.io.IOException;

import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmojiInfoAdapter implements Adapter {
    public static final EmojiInfoAdapter INSTANCE;
    public static final List fieldNames;

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters keyedConfig) throws IOException {
        String id = null;
        String name = null;
        String emoji = null;
        // The getClass calls throw NullPointerException for a null reader or scalar config before
        // any reading starts.
        jsonReader.getClass();
        keyedConfig.getClass();

        while (true) {
            // A repeated key overwrites the earlier value, so the last id, name or emoji in the
            // object wins.
            int fieldIndex = jsonReader.selectName(fieldNames);
            switch (fieldIndex) {
                case 0:
                    id = (String) Adapters.StringAdapter.fromJson(jsonReader, keyedConfig);
                    break;
                case 1:
                    name = (String) Adapters.StringAdapter.fromJson(jsonReader, keyedConfig);
                    break;
                case 2: {
                    Adapter emojiAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                    Object value = null;
                    // an emoji that fails to parse is read as null
                    try {
                        value = emojiAdapter.fromJson(jsonReader, keyedConfig);
                    } catch (ApolloGraphQLException e) {
                    }
                    emoji = (String) value;
                    break;
                }
                // id is checked before name, so an object missing both reports id; emoji may stay
                // null.
                default:
                    if (id == null) {
                        Assertions.missingField(jsonReader, "id");
                        throw null;
                    }
                    if (name != null) {
                        return new EmojiInfo(id, name, emoji);
                    }
                    Assertions.missingField(jsonReader, "name");
                    throw null;
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters keyedConfig, Object value) throws IOException {
        EmojiInfo emojiInfo = (EmojiInfo) value;
        jsonWriter.getClass();
        keyedConfig.getClass();
        emojiInfo.getClass();
        jsonWriter.name("id");
        Adapter adapter = Adapters.StringAdapter;
        adapter.toJson(jsonWriter, keyedConfig, emojiInfo.id);
        jsonWriter.name("name");
        adapter.toJson(jsonWriter, keyedConfig, emojiInfo.name);
        jsonWriter.name("emoji");
        Adapter emojiAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
        String emoji = emojiInfo.emoji;
        // A null emoji is written as JSON null directly instead of passing through the error-aware
        // adapter.
        if (emoji == null) {
            jsonWriter.nullValue();
        } else {
            emojiAdapter.toJson(jsonWriter, keyedConfig, emoji);
        }
    }

    public EmojiInfoAdapter() {
    }

    static {
        INSTANCE = new EmojiInfoAdapter();
        String id = "id";
        String name = "name";
        String emoji = "emoji";
        // The index of each name here is the case number fromJson switches on: id is 0, name is 1
        // and emoji is 2.
        fieldNames = CollectionsKt.listOf(id, name, emoji);
    }
}
