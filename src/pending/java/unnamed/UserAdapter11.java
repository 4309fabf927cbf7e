package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Adapter for Node4; pictureUrl is the only field that may be absent or null.
 */
public final class UserAdapter11 implements JsonAdapter {
    public static final UserAdapter11 INSTANCE;
    public static final List FIELD_NAMES;

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        String __id = null, __displayName = null, __initials = null, __email = null;
        String __pictureUrl = null;
        Boolean __isDeleted = null;
        while (true) {
            // Case numbers are positions in FIELD_NAMES, so that list and these cases must change
            // together.
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    __id = (String) StringBuilders.readValue(Adapters.STRING, reader, customScalarAdapters);
                    break;
                case 1:
                    __displayName = (String) StringBuilders.readValue(Adapters.STRING, reader, customScalarAdapters);
                    break;
                case 2:
                    __initials = (String) StringBuilders.readValue(Adapters.STRING, reader, customScalarAdapters);
                    break;
                case 3:
                    __email = (String) StringBuilders.readValue(Adapters.STRING, reader, customScalarAdapters);
                    break;
                case 4:
                    // An ApolloGraphQLException while reading pictureUrl leaves it null instead of
                    // failing the whole user.
                    NullableAdapter optType = Adapters.nullable(Adapters.STRING_ADAPTER);
                    Object result = null;
                    try {
                        result = optType.read(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException ignored) {
                    }
                    __pictureUrl = (String) result;
                    break;
                case 5:
                    __isDeleted = (Boolean) StringBuilders.readValueAs(Adapters.BOOLEAN, reader, customScalarAdapters);
                    break;
                default:
                    // Any name outside FIELD_NAMES ends reading; every field except pictureUrl
                    // must have been read by then.
                    if (__id == null) {
                        JsonErrors.missingField(reader, "id");
                        throw null;
                    }

                    if (__displayName == null) {
                        JsonErrors.missingField(reader, "displayName");
                        throw null;
                    }

                    if (__initials == null) {
                        JsonErrors.missingField(reader, "initials");
                        throw null;
                    }

                    if (__email == null) {
                        JsonErrors.missingField(reader, "email");
                        throw null;
                    }

                    if (__isDeleted == null) {
                        JsonErrors.missingField(reader, "isDeleted");
                        throw null;
                    }

                    return new Node4(__id, __displayName, __initials, __email, __pictureUrl, __isDeleted);
            }
        }

    }

    @Override
    public final void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object value) {
        Node4 data = (Node4) value;
        writer.name("id");
        Adapters.STRING.write(writer, customScalarAdapters, data.id);
        writer.name("displayName");
        Adapters.STRING.write(writer, customScalarAdapters, data.displayName);
        writer.name("initials");
        Adapters.STRING.write(writer, customScalarAdapters, data.initials);
        writer.name("email");
        Adapters.STRING.write(writer, customScalarAdapters, data.email);
        writer.name("pictureUrl");
        NullableAdapter optAdapter = Adapters.nullable(Adapters.STRING_ADAPTER);
        // A null pictureUrl is written as JSON null, so the key is always present.
        if (data.pictureUrl == null) {
            writer.nullValue();
        } else {
            optAdapter.write(writer, customScalarAdapters, data.pictureUrl);
        }
        writer.name("isDeleted");
        Adapters.BOOLEAN.write(writer, customScalarAdapters, data.isDeleted);
    }

    static {
        UserAdapter11 instance = new UserAdapter11();
        INSTANCE = instance;
        // Order here fixes the case numbers in read.
        FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "displayName", "initials", "email", "pictureUrl", "isDeleted"});
    }
}
