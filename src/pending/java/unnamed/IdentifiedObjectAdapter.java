package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class IdentifiedObjectAdapter implements JsonAdapter {
    public static final IdentifiedObjectAdapter INSTANCE = new IdentifiedObjectAdapter();
    /**
     * Positions matter: selectName's index picks the branch in read.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf("__typename", "id");

    @Override
    public final Object read(JsonReader2 jsonReader, KeyedConfig keyedConfig) {
        jsonReader.getClass();
        keyedConfig.getClass();
        String __typename = null;
        String id = null;
        while (true) {
            int nextName = jsonReader.selectName(FIELD_NAMES);
            if (nextName == 0) {
                __typename = (String) StringBuilders.readValue(Adapters.STRING, jsonReader, keyedConfig);
            } else if (nextName == 1) {
                id = (String) StringBuilders.readValue(Adapters.STRING, jsonReader, keyedConfig);
            } else {
                break;
            }
        }
        // the fragment fields are read from the start of the object again
        jsonReader.rewind();
        // The fragment is read after rewind, so a missing __typename or id is only reported once
        // this second pass has finished.
        UserPresence userAvatar = UserPresenceAdapter.fromJson(jsonReader, keyedConfig);
        // Checked in order: __typename first, then id; the first missing one ends the read.
        if (__typename == null) {
            JsonErrors.missingField(jsonReader, "__typename");
            throw null;
        } else if (id != null) {
            return new IdentifiedObject(__typename, id, userAvatar);
        } else {
            JsonErrors.missingField(jsonReader, "id");
            throw null;
        }
    }

    @Override
    public final void write(JsonWriter2 jsonWriter, KeyedConfig keyedConfig, Object obj) {
        IdentifiedObject identifiedObject = (IdentifiedObject) obj;
        jsonWriter.getClass();
        keyedConfig.getClass();
        identifiedObject.getClass();
        jsonWriter.name("__typename");
        Adapters.STRING.write(jsonWriter, keyedConfig, identifiedObject.typename);
        jsonWriter.name("id");
        Adapters.STRING.write(jsonWriter, keyedConfig, identifiedObject.id);
        List list = UserPresenceAdapter.FIELD_NAMES;
        // The fragment's fields are written into the same JSON object after __typename and id, not
        // nested under a key.
        UserPresenceAdapter.toJson(jsonWriter, keyedConfig, identifiedObject.userAvatar);
    }
}
