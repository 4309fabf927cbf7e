package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class IdDataSerializer implements JsonAdapter {
    public static final IdDataSerializer INSTANCE = new IdDataSerializer();
    public static final List<String> REQUIRED_FIELDS = CollectionsKt.listOf("id");

    @Override
    public final Object read(JsonReader2 jsonReader, CustomScalarAdapters customScalarAdapters) {
        String str = null;
        // Reads while selectName returns 0, the index of "id". If "id" appears twice, the last
        // value wins.
        while (jsonReader.selectName(REQUIRED_FIELDS) == 0) {
            str = (String) StringBuilderHelper.read(Adapters.stringAdapter, jsonReader, customScalarAdapters);
        }
        // If missingField returns instead of throwing, throw null raises a NullPointerException,
        // so an Organization3 is never built with a null id.
        if (str == null) {
            MissingFieldThrower.missingField(jsonReader, "id");
            throw null;
        }
        return new Organization3(str);
    }

    @Override
    public final void write(OutputStream outputStream, CustomScalarAdapters customScalarAdapters, Object obj) {
        Organization3 organization3 = (Organization3) obj;

        outputStream.name("id");
        Adapters.stringAdapter.write(outputStream, customScalarAdapters, organization3.id);
    }
}
