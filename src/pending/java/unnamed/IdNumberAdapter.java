package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class IdNumberAdapter implements JsonAdapter {
  public static final IdNumberAdapter INSTANCE = new IdNumberAdapter();
  public static final List KEYS = CollectionsKt.listOf("id", "number");

  @Override
  public final Object read(JsonReader2 reader, KeyedConfig config) {
    reader.getClass();
    config.getClass();
    String id = null;
    String number = null;

    // A repeated key overwrites the earlier value, so the last one wins.
    while (true) {
      int index = reader.selectName(KEYS);
      // Any index other than 0 or 1 ends the object. Both fields must have been read by then, or
      // missingField reports the absent one.
      if (index != 0) {
        if (index != 1) {
          if (id == null) {
            JsonErrors.missingField(reader, "id");
            throw null;
          }

          if (number == null) {
            JsonErrors.missingField(reader, "number");
            throw null;
          }

          return new PhoneNumber18(id, number);
        }

        number = (String) StringBuilders.readValue(Adapters.STRING, reader, config);
      } else {
        id = (String) StringBuilders.readValue(Adapters.STRING, reader, config);
      }
    }
  }

  @Override
  public final void write(JsonWriter2 writer, KeyedConfig config, Object value) {
    PhoneNumber18 phoneNumber = (PhoneNumber18) value;
    writer.getClass();
    config.getClass();
    phoneNumber.getClass();

    // Fields are always written in the order id, then number.
    writer.name("id");
    UniversalAdapter adapter = Adapters.STRING;
    adapter.write(writer, config, phoneNumber.id);

    writer.name("number");
    adapter.write(writer, config, phoneNumber.number);
  }
}
