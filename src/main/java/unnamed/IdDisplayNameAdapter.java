/*
 * Converts between Apollo GraphQL JSON and DeletedBy records made of two required strings, id and
 * displayName. fromJson collects the fields in whatever order they arrive and builds the record
 * once the key list stops matching. toJson emits them in a fixed order. Because the adapter keeps
 * no state, every caller can share INSTANCE.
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

public final class IdDisplayNameAdapter implements Adapter {
  public static final IdDisplayNameAdapter INSTANCE = new IdDisplayNameAdapter();
  /**
   * selectName returns an index into this list, so 0 stands for id and 1 for displayName;
   * reordering the list would swap the fields.
   */
  public static final List KEYS = CollectionsKt.listOf(new String[]{"id", "displayName"});

  @Override
  public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
    reader.getClass();
    config.getClass();
    String id = null;
    String displayName = null;

    // Reading continues until a result other than 0 or 1 comes back; only then are missing fields
    // checked, and a duplicate key replaces the earlier value.
    while (true) {
      int index = reader.selectName(KEYS);
      if (index != 0) {
        if (index != 1) {
          // missingField throws for an absent id or displayName, so a DeletedBy is never built
          // with a null field.
          if (id == null) {
            Assertions.missingField(reader, "id");
            throw null;
          }

          if (displayName == null) {
            Assertions.missingField(reader, "displayName");
            throw null;
          }

          return new DeletedBy(id, displayName);
        }

        displayName = (String) Adapters.StringAdapter.fromJson(reader, config);
      } else {
        id = (String) Adapters.StringAdapter.fromJson(reader, config);
      }
    }
  }

  @Override
  public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object value) throws IOException {
    DeletedBy deletedBy = (DeletedBy) value;
    // getClass forces a NullPointerException on a null writer, config or value; a non-DeletedBy
    // value has already failed the cast.
    writer.getClass();
    config.getClass();
    deletedBy.getClass();

    // Only name and value pairs are written; the surrounding object must already have been opened
    // by the caller.
    writer.name("id");
    Adapter adapter = Adapters.StringAdapter;
    adapter.toJson(writer, config, deletedBy.id);

    writer.name("displayName");
    adapter.toJson(writer, config, deletedBy.displayName);
  }
}
