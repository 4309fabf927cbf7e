package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * JSON adapter for EmojiInfo. id and name are required strings, while emoji may be null.
 */
public final class EmojiInfoAdapter implements JsonAdapter {
    public static final EmojiInfoAdapter INSTANCE;
    public static final List fieldNames;

    @Override
    public final Object read(JsonReader2 jsonReader, KeyedConfig keyedConfig) {
        String id = null;
        String name = null;
        String emoji = null;
        jsonReader.getClass();
        keyedConfig.getClass();

        while (true) {
            // The index follows the order of fieldNames: 0 id, 1 name, 2 emoji. Any other result
            // ends the object, so the static list order must match these cases.
            int fieldIndex = jsonReader.selectName(fieldNames);
            switch (fieldIndex) {
                case 0:
                    id = (String) StringBuilders.readWith(Adapters.defaultAdapter, jsonReader, keyedConfig);
                    break;
                case 1:
                    name = (String) StringBuilders.readWith(Adapters.defaultAdapter, jsonReader, keyedConfig);
                    break;
                case 2: {
                    NullableAdapter emojiAdapter = Adapters.nullableAdapter(Adapters.stringAdapter);
                    Object value = null;
                    // an emoji that fails to parse is read as null
                    try {
                        value = emojiAdapter.read(jsonReader, keyedConfig);
                    } catch (ApolloGraphQLException e) {
                    }
                    emoji = (String) value;
                    break;
                }
                // id is checked before name, so an object missing both reports id. A repeated
                // field keeps its last value.
                default:
                    if (id == null) {
                        JsonErrors.missingField(jsonReader, "id");
                        throw null;
                    }
                    if (name != null) {
                        return new EmojiInfo(id, name, emoji);
                    }
                    JsonErrors.missingField(jsonReader, "name");
                    throw null;
            }
        }
    }

    @Override
    public final void write(JsonWriter2 jsonWriter, KeyedConfig keyedConfig, Object value) {
        EmojiInfo emojiInfo = (EmojiInfo) value;
        jsonWriter.getClass();
        keyedConfig.getClass();
        emojiInfo.getClass();
        jsonWriter.name("id");
        ActivityStatusMapper adapter = Adapters.defaultAdapter;
        adapter.write(jsonWriter, keyedConfig, emojiInfo.id);
        jsonWriter.name("name");
        adapter.write(jsonWriter, keyedConfig, emojiInfo.name);
        jsonWriter.name("emoji");
        NullableAdapter emojiAdapter = Adapters.nullableAdapter(Adapters.stringAdapter);
        String emoji = emojiInfo.emoji;
        // A null emoji is written as an explicit JSON null, not left out, and reads back as null.
        if (emoji == null) {
            jsonWriter.nullValue();
        } else {
            emojiAdapter.write(jsonWriter, keyedConfig, emoji);
        }
    }

    public EmojiInfoAdapter() {
    }

    static {
        INSTANCE = new EmojiInfoAdapter();
        String id = "id";
        String name = "name";
        String emoji = "emoji";
        // Order must match the case numbers in read.
        fieldNames = CollectionsKt.listOf(id, name, emoji);
    }
}
