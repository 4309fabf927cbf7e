package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DisplayNameRecordAdapter implements JsonAdapter {
  public static final DisplayNameRecordAdapter INSTANCE = new DisplayNameRecordAdapter();
  public static final List KEYS = CollectionsKt.listOf("id", "displayName");

  @Override
  public final Object read(JsonReader2 reader, KeyedConfig config) {
    reader.getClass();
    config.getClass();
    String id = null;
    String displayName = null;

    // A repeated key overwrites the earlier value. Reading ends at the first key outside id and
    // displayName.
    while (true) {
      int index = reader.selectName(KEYS);
      if (index != 0) {
        if (index != 1) {
          // Both fields are required. The first missing one is reported before any object is
          // built.
          if (id == null) {
            JsonErrors.missingField(reader, "id");
            throw null;
          }
          if (displayName == null) {
            JsonErrors.missingField(reader, "displayName");
            throw null;
          }

          return new UnassignedFrom(id, displayName);
        }

        displayName = (String) StringBuilders.readValue(Adapters.STRING, reader, config);
      } else {
        id = (String) StringBuilders.readValue(Adapters.STRING, reader, config);
      }
    }
  }

  @Override
  public final void write(JsonWriter2 writer, KeyedConfig config, Object value) {
    UnassignedFrom unassignedFrom = (UnassignedFrom) value;
    writer.getClass();
    config.getClass();
    unassignedFrom.getClass();
    // Output order is fixed: id, then displayName.
    writer.name("id");
    UniversalAdapter adapter = Adapters.STRING;
    adapter.write(writer, config, unassignedFrom.id);
    writer.name("displayName");
    adapter.write(writer, config, unassignedFrom.displayName);
  }
}
