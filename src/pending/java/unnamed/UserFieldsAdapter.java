package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes an object that requires both id and displayName.
 */
public final class UserFieldsAdapter implements ModelAdapter {
    public static final UserFieldsAdapter INSTANCE = new UserFieldsAdapter();
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "displayName"});

    @Override
    public final UnassignedBy read(JsonReader2 JsonReader, KeyedConfig context) {
        JsonReader.getClass();
        context.getClass();
        String id = null;
        String displayName = null;
        while (true) {
            int selectName = JsonReader.selectName(FIELD_NAMES);
            // Index 0 is id and index 1 is displayName. Any other result ends the loop. A repeated
            // key keeps its last value.
            if (selectName != 0) {
                if (selectName != 1) {
                    break;
                }
                displayName = (String) StringBuilders.read(Adapters.stringAdapter, JsonReader, context);
            } else {
                id = (String) StringBuilders.read(Adapters.stringAdapter, JsonReader, context);
            }
        }
        // id is checked first, so when both fields are missing the error names id.
        if (id == null) {
            JsonErrors.missingField(JsonReader, "id");
            throw null;
        } else if (displayName != null) {
            return new UnassignedBy(id, displayName);
        } else {
            JsonErrors.missingField(JsonReader, "displayName");
            throw null;
        }
    }

    @Override
    public final void write(JsonWriter2 JsonWriter, KeyedConfig context, Object value) {
        UnassignedBy po = (UnassignedBy) value;
        JsonWriter.getClass();
        context.getClass();
        po.getClass();
        // Fields are written in the same order as FIELD_NAMES.
        JsonWriter.name("id");
        ActivityStatusMapper a = Adapters.stringAdapter;
        a.write(JsonWriter, context, po.id);
        JsonWriter.name("displayName");
        a.write(JsonWriter, context, po.displayName);
    }
}
