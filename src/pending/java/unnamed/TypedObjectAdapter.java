package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TypedObjectAdapter implements JsonAdapter {
    public static final TypedObjectAdapter INSTANCE = new TypedObjectAdapter();
    public static final List TYPENAME_PATH = CollectionsKt.listOf("__typename");

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        String typeName = null;
        // Reads __typename from the leading fields, then rewinds so the avatar decoder sees the
        // whole object.
        while (reader.selectName(TYPENAME_PATH) == 0) {
            typeName = (String) StringBuilders.readValue(Adapters.StringAdapter, reader, customScalarAdapters);
        }
        reader.rewind();
        ContactAvatar avatar = AppSyncMessageDecoder.fromJson(reader, customScalarAdapters);
        // A missing __typename is an error, checked only after the avatar has been decoded.
        if (typeName == null) {
            MissingFieldHelper.missingField(reader, "__typename");
            throw null;
        }
        return new ContactAvatarRef(typeName, avatar);
    }

    @Override
    public final void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object data) {
        ContactAvatarRef avatarRef = (ContactAvatarRef) data;
        // Writes __typename before the avatar fields, matching the order read expects.
        writer.name("__typename");
        Adapters.StringAdapter.write(writer, customScalarAdapters, avatarRef.typeName);
        List responseNames = AppSyncMessageDecoder.RESPONSE_NAMES;
        ContactAvatar avatar = avatarRef.avatar;
        AppSyncMessageDecoder.toJson(writer, customScalarAdapters, avatar);
    }
}
