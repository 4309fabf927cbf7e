package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FormattedIdAdapter implements JsonAdapter {
    public static final FormattedIdAdapter INSTANCE;
    public static final List keys;

    static {
        FormattedIdAdapter formattedIdAdapter = new FormattedIdAdapter();
        INSTANCE = formattedIdAdapter;
        List listOf = CollectionsKt.listOf(new String[]{"id", "formatted"});
        keys = listOf;
    }

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        String id = null;
        String formatted = null;
        // selectName gives 0 for "id" and 1 for "formatted"; any other result ends the object. If
        // a key repeats, the last value wins.
        while (true) {
            int index = reader.selectName(keys);
            if (index != 0) {
                if (index != 1) {
                    // id is checked before formatted, so when both are missing the error names id.
                    if (id == null) {
                        JsonErrors.missingField(reader, "id");
                        // missingField is expected to throw. If it returns, throw null raises a
                        // NullPointerException, so reading never continues past a missing field.
                        throw null;
                    }
                    if (formatted != null) {
                        return new FormattedId(id, formatted);
                    }
                    JsonErrors.missingField(reader, "formatted");
                    throw null;
                }
                UniversalAdapter universalAdapter = Adapters.StringAdapter;
                formatted = (String) StringBuilders.fromJson(universalAdapter, reader, customScalarAdapters);
            } else {
                UniversalAdapter universalAdapter2 = Adapters.StringAdapter;
                id = (String) StringBuilders.fromJson(universalAdapter2, reader, customScalarAdapters);
            }
        }
    }

    /**
     * Both fields are always written in this order, and neither is checked for null before
     * writing.
     */
    @Override
    public final void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object obj) {
        FormattedId value = (FormattedId) obj;
        writer.name("id");
        UniversalAdapter universalAdapter = Adapters.StringAdapter;
        universalAdapter.write(writer, customScalarAdapters, value.id);
        writer.name("formatted");
        universalAdapter.write(writer, customScalarAdapters, value.formatted);
    }
}
