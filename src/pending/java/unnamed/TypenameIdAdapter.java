/*
 * Reads and writes an AlertPageSourceC, made of required "__typename" and "id" strings plus
 * activity fields that share the same JSON object. read collects the two names, then rewinds and
 * hands the whole object to MessageResponseAdapter.readActivity. write emits the two fields and
 * lets writeActivity add its fields beside them, so both directions work on one flat object.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TypenameIdAdapter implements JsonAdapter {

    public static final TypenameIdAdapter INSTANCE = new TypenameIdAdapter();
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"__typename", "id"});

    @Override
    public Object read(final JsonReader2 reader, final KeyedConfig config) {
        reader.getClass();
        config.getClass();

        // Both values stay null until their names are seen, which is how a missing field is
        // detected after the activity has been read.
        String typename = null;
        String id = null;

        while (true) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0: {
                    typename = (String) Adapters.STRING.fromJson(reader, config);
                    break;
                } case 1: {
                    id = (String) Adapters.STRING.fromJson(reader, config);
                    break;
                } default: {
                    // Any name other than the two listed ends the loop: the reader is rewound, the
                    // activity is read, and both fields must already be set.
                    reader.rewind();
                    Activity activity = MessageResponseAdapter.readActivity(reader, config);
                    if (typename == null) {
                        JsonErrors.missingField(reader, "__typename");
                        throw null;
                    } else if (id == null) {
                        JsonErrors.missingField(reader, "id");
                        throw null;
                    } else {
                        return new AlertPageSourceC(typename, id, activity);
                    }
                }
            }
        }

    }

    @Override
    public void write(final JsonWriter2 writer, final KeyedConfig config, final Object value) {
        AlertPageSourceC item = (AlertPageSourceC) value;
        writer.getClass();
        config.getClass();
        item.getClass();
        writer.name("__typename");
        Adapters.STRING.write(writer, config, item.typename);
        writer.name("id");
        Adapters.STRING.write(writer, config, item.id);
        // The activity fields are written after id into the same object with no nested name,
        // matching how read finds them.
        MessageResponseAdapter.writeActivity(writer, config, item.activity);
    }
}
