package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class IdDisplayNameAdapter implements JsonAdapter {
  public static final IdDisplayNameAdapter INSTANCE = new IdDisplayNameAdapter();
  public static final List KEYS = CollectionsKt.listOf(new String[]{"id", "displayName"});

  @Override
  public final Object read(JsonReader2 reader, KeyedConfig config) {
    reader.getClass();
    config.getClass();
    String id = null;
    String displayName = null;

    // A repeated key overwrites the earlier value, so the last occurrence is kept.
    while (true) {
      int index = reader.selectName(KEYS);
      // Index 0 is id and 1 is displayName. Anything else finishes the object, and both fields are
      // then required.
      if (index != 0) {
        if (index != 1) {
          if (id == null) {
            JsonErrors.missingField(reader, "id");
            throw null;
          }

          if (displayName == null) {
            JsonErrors.missingField(reader, "displayName");
            throw null;
          }

          return new DeletedBy(id, displayName);
        }

        displayName = (String) StringBuilders.readValue(Adapters.STRING, reader, config);
      } else {
        id = (String) StringBuilders.readValue(Adapters.STRING, reader, config);
      }
    }
  }

  @Override
  public final void write(JsonWriter2 writer, KeyedConfig config, Object value) {
    DeletedBy deletedBy = (DeletedBy) value;
    writer.getClass();
    config.getClass();
    deletedBy.getClass();

    // Always writes id first, then displayName, both as strings.
    writer.name("id");
    UniversalAdapter adapter = Adapters.STRING;
    adapter.write(writer, config, deletedBy.id);

    writer.name("displayName");
    adapter.write(writer, config, deletedBy.displayName);
  }
}
