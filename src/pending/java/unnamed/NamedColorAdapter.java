package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class NamedColorAdapter implements JsonAdapter {
    public static final NamedColorAdapter INSTANCE = new NamedColorAdapter();

    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"name", "color"});

    @Override
    public Object read(JsonReader2 jsonReader, KeyedConfig keyedConfig) {
        jsonReader.getClass();
        keyedConfig.getClass();
        String name = null;
        String color = null;
        // Fields may come in any order, and repeats overwrite. Any index other than 0 or 1 ends
        // the loop.
        while (true) {
            int index = jsonReader.selectName(FIELD_NAMES);
            if (index == 0) {
                name = (String) StringBuilderHelper.readWith(Adapters.STRING, jsonReader, keyedConfig);
            } else if (index != 1) {
                break;
            } else {
                color = (String) StringBuilderHelper.readWith(Adapters.STRING, jsonReader, keyedConfig);
            }
        }
        // name is checked before color, so a response missing both reports name.
        if (name == null) {
            JsonErrors.missingField(jsonReader, "name");
            throw null;
        } else if (color != null) {
            return new ColorOption2(name, color);
        } else {
            JsonErrors.missingField(jsonReader, "color");
            throw null;
        }
    }

    @Override
    public void write(JsonWriter2 jsonWriter, KeyedConfig keyedConfig, Object value) {
        ColorOption2 colorOption2 = (ColorOption2) value;
        jsonWriter.getClass();
        keyedConfig.getClass();
        colorOption2.getClass();

        // Written in the order name, then color.
        jsonWriter.name("name");
        Adapters.STRING.write(jsonWriter, keyedConfig, colorOption2.name);

        jsonWriter.name("color");
        Adapters.STRING.write(jsonWriter, keyedConfig, colorOption2.color);
    }
}
