/*
 * Converts between Apollo GraphQL JSON and UnassignedFrom records, each holding two required
 * strings, id and displayName. fromJson reads the fields in any order through a key list and
 * builds the record once no further key matches. toJson writes the same two names in a fixed
 * order. The adapter keeps no state, so one shared INSTANCE serves every call.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DisplayNameRecordAdapter implements Adapter {
  public static final DisplayNameRecordAdapter INSTANCE = new DisplayNameRecordAdapter();
  /**
   * Key order matters because selectName returns the position of the matched name here: 0 is id
   * and 1 is displayName.
   */
  public static final List KEYS = CollectionsKt.listOf("id", "displayName");

  @Override
  public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
    reader.getClass();
    config.getClass();
    String id = null;
    String displayName = null;

    // The loop keeps reading until selectName returns something other than 0 or 1, and only then
    // checks the required fields; a repeated key overwrites the value read earlier.
    while (true) {
      int index = reader.selectName(KEYS);
      if (index != 0) {
        if (index != 1) {
          // A field that never appeared is still null, and Assertions.missingField throws for it,
          // so the line after it only closes the branch.
          if (id == null) {
            Assertions.missingField(reader, "id");
            throw null;
          }
          if (displayName == null) {
            Assertions.missingField(reader, "displayName");
            throw null;
          }

          return new UnassignedFrom(id, displayName);
        }

        displayName = (String) Adapters.StringAdapter.fromJson(reader, config);
      } else {
        id = (String) Adapters.StringAdapter.fromJson(reader, config);
      }
    }
  }

  @Override
  public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object value) throws IOException {
    UnassignedFrom unassignedFrom = (UnassignedFrom) value;
    // These getClass calls reject null arguments with a NullPointerException before anything is
    // written; a value that is not an UnassignedFrom has already failed the cast above.
    writer.getClass();
    config.getClass();
    unassignedFrom.getClass();
    // Nothing here calls beginObject or endObject, so the writer must already be inside an open
    // object when toJson is called.
    writer.name("id");
    Adapter adapter = Adapters.StringAdapter;
    adapter.toJson(writer, config, unassignedFrom.id);
    writer.name("displayName");
    adapter.toJson(writer, config, unassignedFrom.displayName);
  }
}
