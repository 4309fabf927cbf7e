/*
 * Reads and writes a PhoneNumber as a JSON object with the required string fields id and
 * formatted, both handled by the shared string adapter.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FormattedIdSerializer implements JsonAdapter {
    public static final FormattedIdSerializer INSTANCE = new FormattedIdSerializer();
    /**
     * read maps selectName index 0 to id and index 1 to formatted, so this order must stay as it
     * is.
     */
    public static final List KEYS = CollectionsKt.listOf(new String[]{"id", "formatted"});

    /**
     * Loops over field names until selectName returns neither index, and a repeated field keeps
     * its last value. id is checked before formatted, so an object missing both reports id.
     */
    @Override
    public final Object read(JsonReader2 reader, KeyedConfig keyedConfig) {
        reader.getClass();
        keyedConfig.getClass();
        String str = null;
        String str2 = null;
        while (true) {
            int iSelectName = reader.selectName(KEYS);
            if (iSelectName != 0) {
                if (iSelectName != 1) {
                    if (str == null) {
                        JsonErrors.throwMissingField(reader, "id");
                        throw null;
                    }
                    if (str2 != null) {
                        return new PhoneNumber(
                            str, str2);
                    }
                    JsonErrors.throwMissingField(reader, "formatted");
                    throw null;
                }
                str2 = (String)Adapters.stringAdapter.fromJson(reader, keyedConfig);
            } else {
                str = (String)Adapters.stringAdapter.fromJson(reader, keyedConfig);
            }
        }
    }

    /**
     * Writes only field names and values; the caller opens and closes the enclosing object.
     */
    @Override
    public final void write(JsonWriter2 writer, KeyedConfig keyedConfig,
        Object obj) {
        PhoneNumber value = (PhoneNumber)obj;
        // Each getClass call throws NullPointerException on a null argument before anything is
        // written.
        writer.getClass();
        keyedConfig.getClass();
        value.getClass();
        writer.name("id");
        UniversalAdapter universalAdapter
            = Adapters.stringAdapter;
        universalAdapter.write(writer, keyedConfig, value.id);
        writer.name("formatted");
        universalAdapter.write(writer, keyedConfig,
            value.formatted);
    }
}
