/*
 * Converts a JSON object with an id string and an activities object to and from a Conversation11,
 * passing the nested activities value to the shared EdgesAdapter. Reading accepts the two keys in
 * any order and fails when either one is absent. Writing always emits id first, then activities.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ActivitiesAdapter implements Adapter {
  public static final ActivitiesAdapter INSTANCE = new ActivitiesAdapter();

  /**
   * Each position here is a case label in fromJson: index 0 is id and index 1 is activities, so
   * reordering this list changes which branch reads which key.
   */
  public static final List FIELD_NAMES = CollectionsKt.listOf("id", "activities");

  @Override
  public Conversation11 fromJson(
      JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    reader.getClass();
    customScalarAdapters.getClass();
    String id = null;
    Activities conversation = null;
    while (true) {
      switch (reader.selectName(FIELD_NAMES)) {
        case 0:
          id =
              (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
        case 1:
          conversation =
              (Activities)
                  new ObjectAdapter(EdgesAdapter.INSTANCE, false).fromJson(reader,
                      customScalarAdapters);
          break;
        // Any index other than 0 or 1 ends the object; both fields are required, so missingField
        // reports the first one still null and no Conversation11 is built.
        default:
          if (id == null) {
            Assertions.missingField(reader, "id");
            throw null;
          }

          if (conversation == null) {
            Assertions.missingField(reader, "activities");
            throw null;
          }

          return new Conversation11(id, conversation);
      }
    }
  }

  @Override
  public void toJson(
      JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws IOException {
    Conversation11 value = (Conversation11) o;
    writer.getClass();
    customScalarAdapters.getClass();
    value.getClass();
    writer.name("id");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
    writer.name("activities");
    Adapter activitiesAdapter = EdgesAdapter.INSTANCE;
    Activities activities = value.activities;
    // The nested value is framed here with explicit beginObject and endObject calls around
    // EdgesAdapter's output.
    writer.beginObject();
    activitiesAdapter.toJson(writer, customScalarAdapters, activities);
    writer.endObject();
  }
}
