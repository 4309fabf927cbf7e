package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes the object with the single field "me".
 */
public final class MeSerializer2 implements JsonAdapter {
    public static final MeSerializer2 INSTANCE = new MeSerializer2();
    public static final List requiredKeys = CollectionsKt.listOf("me");

    @Override
    public final Object read(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        MeProfile meField = null;
        // The loop stops on the first name that selectName does not report as index 0; a repeated
        // "me" keeps the last value.
        while (reader.selectName(requiredKeys) == 0) {
            UserSerializer4 userSerializer = UserSerializer4.INSTANCE;
            UniversalAdapter adapter = Adapters.universalAdapter;
            meField = (MeProfile) StringBuilders.readWith(new NullableAdapter2(userSerializer, false), reader, customScalarAdapters);
        }
        // A missing or null "me" makes missingField throw; the throw null after it only ends the
        // branch for the compiler.
        if (meField == null) {
            AdapterErrors.missingField(reader, "me");
            throw null;
        }
        return new CurrentUserData(meField);
    }

    @Override
    public final void write(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object value) {
        CurrentUserData currentUser = (CurrentUserData) value;
        writer.getClass();
        customScalarAdapters.getClass();
        currentUser.getClass();
        writer.name("me");
        JsonAdapter userSerializer = UserSerializer4.INSTANCE;
        UniversalAdapter adapter = Adapters.universalAdapter;
        MeProfile profile = currentUser.currentUser;
        writer.beginObject();
        userSerializer.write(writer, customScalarAdapters, profile);
        writer.endArray();
    }
}
