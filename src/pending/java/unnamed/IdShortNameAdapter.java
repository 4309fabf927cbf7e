package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Adapter for SystemUser5, with the required string fields id and shortName.
 */
public final class IdShortNameAdapter implements JsonAdapter {

    public static final IdShortNameAdapter INSTANCE = new IdShortNameAdapter();
    public static final List<String> NAMES = CollectionsKt.listOf(new String[]{"id", "shortName"});


    @Override
    public final Object read(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        String id = null;
        String shortName = null;
        int index;
        for(;;) {
            // Field order in the input does not matter. If a name repeats, the last value read
            // wins. Any index other than 0 or 1 ends reading.
            index = reader.selectName(NAMES);
            switch (index) {
                case 0:
                    id = (String) StringBuilderHelper.readValue(Adapters.STRING, reader, customScalarAdapters);
                    break;
                case 1:
                    shortName = (String) StringBuilderHelper.readValue(Adapters.STRING, reader, customScalarAdapters);
                    break;
                default:
                    // id is checked first, so when both fields are absent the error names id.
                    String str = id;
                    if (str == null) {
                        JsonErrors.missingField(reader, "id");
                        // Reached only if missingField returns. Throwing null still guarantees no
                        // partial SystemUser5 is built.
                        throw null;
                    }
                    String str2 = shortName;
                    if (str2 == null) {
                        JsonErrors.missingField(reader, "shortName");
                        throw null;
                    }
                    return new SystemUser5(str, str2);
            }
        }

    }

    @Override
    public final void write(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object object) {
        SystemUser5 value = (SystemUser5) object;
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        // Writes only name/value pairs, so the caller must open and close the enclosing object.
        writer.name("id");
        Adapters.STRING.write(writer, customScalarAdapters, value.id);
        writer.name("shortName");
        Adapters.STRING.write(writer, customScalarAdapters, value.shortName);
    }
}
