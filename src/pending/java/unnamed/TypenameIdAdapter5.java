package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads __typename and id, then rewinds so PostSerializer reads the same object again for its own
 * fields.
 */
public final class TypenameIdAdapter5 implements JsonAdapter {
    public static final TypenameIdAdapter5 INSTANCE = new TypenameIdAdapter5();
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[] { "__typename", "id" });

    public final Object read(JsonReader2 reader, KeyedConfig config) {
        String typename = null;
        String id = null;

        reader.getClass();
        config.getClass();

        while (true) {
            // The loop ends at the first result other than 0 or 1. For a repeated key, the last
            // value wins.
            int fieldIndex = reader.selectName(FIELD_NAMES);
            if (fieldIndex == 0) {
                typename = (String) StringBuilders.readValue(Adapters.stringAdapter, reader, config);
            } else if (fieldIndex == 1) {
                id = (String) StringBuilders.readValue(Adapters.stringAdapter, reader, config);
            } else {
                break;
            }
        }

        // PostSerializer.readPost must start from the beginning of the object, including the
        // fields already consumed above.
        reader.rewind();
        AlertComment4 alertComment = PostSerializer.readPost(reader, config);

        // The fragment is parsed before these checks. Either absent field always ends in an
        // exception, with __typename checked first.
        if (typename == null) {
            JsonErrors.missingField(reader, "__typename");
            throw null;
        } else if (id == null) {
            JsonErrors.missingField(reader, "id");
            throw null;
        } else {
            return new AlertComment(typename, id, alertComment);
        }
    }

    public final void write(JsonWriter2 writer, KeyedConfig config, Object value) {
        AlertComment comment = (AlertComment) value;

        writer.getClass();
        config.getClass();
        comment.getClass();

        // The write order mirrors the read order: own fields first, then the fragment's fields
        // into the same object.
        writer.name("__typename");
        ActivityStatusMapper adapter = Adapters.stringAdapter;
        adapter.write(writer, config, comment.typename);
        writer.name("id");
        adapter.write(writer, config, comment.id);

        List fieldNames = PostSerializer.FIELD_NAMES;
        PostSerializer.writePost(writer, config, comment.alertComment);
    }
}
