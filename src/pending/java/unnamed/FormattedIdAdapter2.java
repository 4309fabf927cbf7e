package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FormattedIdAdapter2 implements JsonAdapter {

    public static final FormattedIdAdapter2 INSTANCE = new FormattedIdAdapter2();

    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "formatted"});

    @Override
    public final Object fromJson(JsonReader reader, KeyedConfig config) {
        String id = null;
        String formatted = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                // A repeated "id" overwrites the earlier value, so the last one wins.
                id = (String) StringBuilders.readValue(Adapters.StringAdapter, reader, config);
            } else {
                if (index != 1) {
                    if (id == null) {
                        JsonErrors.missingField(reader, "id");
                        throw null;
                    }
                    if (formatted != null) {
                        return new PhoneNumber7(id, formatted);
                    }
                    JsonErrors.missingField(reader, "formatted");
                    throw null;
                }
                formatted = (String) StringBuilders.readValue(Adapters.StringAdapter, reader, config);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, KeyedConfig config, Object value) {
        PhoneNumber7 phoneNumber = (PhoneNumber7) value;
        writer.getClass();
        phoneNumber.getClass();
        writer.name("id");
        UniversalAdapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(writer, config, phoneNumber.id);
        writer.name("formatted");
        stringAdapter.toJson(writer, config, phoneNumber.formatted);
    }
}
