package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Static helpers mapping ArrayClaim to a JSON object with required "name" and "options".
 */
public abstract class NameOptionsSerializer implements JsonAdapter {
    public static final List KEYS = CollectionsKt.listOf(new String[]{"name", "options"});

    public static ArrayClaim deserialize(JsonReader2 reader,
        KeyedConfig keyedConfig) {
        reader.getClass();
        keyedConfig.getClass();
        String str = null;
        List list = null;
        while (true) {
            // Index 0 is "name", 1 is "options"; any other result ends reading. Repeated keys keep
            // the last value.
            int iSelectName = reader.selectName(KEYS);
            if (iSelectName != 0) {
                if (iSelectName == 1) {
                    NamedColorAdapter namedColorAdapter
                        = NamedColorAdapter.INSTANCE;
                    UniversalAdapter universalAdapter
                        = Adapters.stringAdapter;
                    list = (List)StringBuilders2.readValue(new TypedDelegate(
                        new NullableAdapter2(namedColorAdapter, false), 0), reader,
                        keyedConfig);
                } else {
                    // A missing "name" is reported before a missing "options"; an empty options
                    // list is accepted.
                    if (str == null) {
                        JsonErrors.throwMissingField(reader, "name");
                        throw null;
                    }
                    if (list != null) {
                        return new ArrayClaim(
                            str, list);
                    }
                    JsonErrors.throwMissingField(reader, "options");
                    throw null;
                }
            } else {
                str = (String)StringBuilders.readValue(Adapters.stringAdapter,
                    reader, keyedConfig);
            }
        }
    }

    public static void serialize(JsonWriter2 writer,
        KeyedConfig keyedConfig, ArrayClaim claim) {
        writer.getClass();
        keyedConfig.getClass();
        claim.getClass();
        writer.name("name");
        Adapters.stringAdapter.write(writer, keyedConfig,
            claim.name);
        writer.name("options");
        JsonAdapter namedColorAdapter
            = NamedColorAdapter.INSTANCE;
        List list = (List)claim.options;
        // This loop opens and closes each option's object around NamedColorAdapter.write; an empty
        // list writes [].
        writer.beginArray();
        for (Object option : list) {
            writer.beginObject();
            namedColorAdapter.write(writer, keyedConfig, option);
            writer.endObject();
        }
        writer.endArray();
    }
}
