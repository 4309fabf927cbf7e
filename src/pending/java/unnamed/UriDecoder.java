package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class UriDecoder implements JsonAdapter {
    public static final List uriKeys = CollectionsKt.listOf("uri");

    public static UriHolder decode(JsonReader2 reader, KeyedConfig config) {
        reader.getClass();
        config.getClass();
        String str = null;
        // Reads each "uri" key; if the key repeats, the last value read wins.
        while (reader.selectName(uriKeys) == 0) {
            str = (String) StringBuilders.read(Adapters.STRING_ADAPTER, reader, config);
        }
        // No uri value was read, so missingField reports the absent field.
        if (str == null) {
            JsonErrors.missingField(reader, "uri");
            throw null;
        }
        return new UriHolder(str);
    }
}
