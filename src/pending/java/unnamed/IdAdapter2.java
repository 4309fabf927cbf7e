package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class IdAdapter2 implements dj {
    public static final IdAdapter2 INSTANCE = new IdAdapter2();
    public static final List keys;

    static {
        keys = CollectionsKt.listOf("id");
    }

    @Override
    public final Object p(JsonReader2 reader, di5 customScalarAdapters) {
        String id = null;
        // A repeated "id" key keeps the last value read.
        while(reader.selectName(keys) == 0) {
            id = (String) StringBuilderHelper.readValue(oj.a, reader, customScalarAdapters);
        }

        // id is required. If no value was read, the missing field is reported instead of building
        // a UserId2.
        if (id == null) {
            JsonErrors.missingField(reader, "id");
            throw null;
        } else {
            return new UserId2(id);
        }
    }

    @Override
    public final void z(JsonWriter2 writer, di5 customScalarAdapters, Object value) {
        UserId2 userId = (UserId2)value;
        writer.name("id");
        oj.a.z(writer, customScalarAdapters, userId.value);
    }
}
