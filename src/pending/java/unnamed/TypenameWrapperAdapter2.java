package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TypenameWrapperAdapter2 implements JsonAdapter {
    public static final TypenameWrapperAdapter2 INSTANCE = new TypenameWrapperAdapter2();
    public static final List FIELD_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public Object read(JsonReader2 reader, KeyedConfig config) {
        String __typename = null;

        // Only __typename is collected in this pass; any other name ends the loop.
        while(reader.selectName(FIELD_NAMES) == 0) {
            __typename = (String)StringBuilders.readValue(Adapters.StringAdapter, reader, config);
        }

        // go back to the start so the whole object is read again
        reader.rewind();
        UserAvatar2 avatar = UserPresenceAdapter.fromJson(reader, config);
        // The check comes after the second read, so a missing __typename is reported only once the
        // avatar read completes.
        if (__typename == null) {
            JsonErrors.missingField(reader, "__typename");
            throw null;
        } else {
            return new UserAvatar3(__typename, avatar);
        }
    }

    @Override
    public void write(JsonWriter2 writer, KeyedConfig config, Object value) {
        UserAvatar3 data = (UserAvatar3)value;
        writer.name("__typename");
        Adapters.StringAdapter.write(writer, config, data.typename);
        // Writes __typename first, then the avatar fields, matching the read order.
        UserPresenceAdapter.toJson(writer, config, data.avatar);
    }
}
