package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Adapter for a conversation's id and activities. Both fields are required on read.
 */
public final class ActivitiesAdapter implements JsonAdapter {
  public static final ActivitiesAdapter INSTANCE = new ActivitiesAdapter();

  public static final List FIELD_NAMES = CollectionsKt.listOf("id", "activities");

  @Override
  public Conversation11 fromJson(
      JsonReader2 reader, CustomScalarAdapters customScalarAdapters) {
    reader.getClass();
    customScalarAdapters.getClass();
    String id = null;
    Activities conversation = null;
    while (true) {
      // The case numbers follow the order of FIELD_NAMES. Reordering that list changes which case
      // reads which field.
      switch (reader.selectName(FIELD_NAMES)) {
        case 0:
          id =
              (String) StringBuilderHelper.readRequired(Adapters.STRING, reader, customScalarAdapters);
          break;
        case 1:
          conversation =
              (Activities)
                  StringBuilderHelper.readObject(
                      new NullableSerializer(EdgesAdapter.INSTANCE, false),
                      reader,
                      customScalarAdapters);
          break;
        default:
          if (id == null) {
            JsonErrors.missingField(reader, "id");
            throw null;
          }

          // An absent activities field fails with the JSON name "activities", not the local
          // variable name.
          if (conversation == null) {
            JsonErrors.missingField(reader, "activities");
            throw null;
          }

          return new Conversation11(id, conversation);
      }
    }
  }

  @Override
  public void write(
      JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object o) {
    Conversation11 value = (Conversation11) o;
    writer.getClass();
    customScalarAdapters.getClass();
    value.getClass();
    writer.name("id");
    Adapters.STRING.write(writer, customScalarAdapters, value.id);
    writer.name("activities");
    JsonAdapter activitiesAdapter = EdgesAdapter.INSTANCE;
    Activities activities = value.activities;
    writer.beginObject();
    activitiesAdapter.write(writer, customScalarAdapters, activities);
    writer.endArray();
  }
}
