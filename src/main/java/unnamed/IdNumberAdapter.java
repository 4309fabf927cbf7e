/*
 * Converts between Apollo GraphQL JSON and PhoneNumber18 records made of two required strings, id
 * and number. fromJson loops over the object's keys, storing each matched value, and builds the
 * record once selectName stops matching. toJson writes id and then number. The adapter holds no
 * state, so the single INSTANCE can be reused.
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

public final class IdNumberAdapter implements Adapter {
  public static final IdNumberAdapter INSTANCE = new IdNumberAdapter();
  /**
   * The position in this list is what selectName reports, so 0 means id and 1 means number.
   */
  public static final List KEYS = CollectionsKt.listOf("id", "number");

  @Override
  public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
    reader.getClass();
    config.getClass();
    String id = null;
    String number = null;

    // The loop stops on the first result other than 0 or 1; if a key appears twice, its later
    // value is the one kept.
    while (true) {
      int index = reader.selectName(KEYS);
      if (index != 0) {
        if (index != 1) {
          // An id or number that never appeared makes missingField throw, so the record's fields
          // are never null.
          if (id == null) {
            Assertions.missingField(reader, "id");
            throw null;
          }

          if (number == null) {
            Assertions.missingField(reader, "number");
            throw null;
          }

          return new PhoneNumber18(id, number);
        }

        number = (String) Adapters.StringAdapter.fromJson(reader, config);
      } else {
        id = (String) Adapters.StringAdapter.fromJson(reader, config);
      }
    }
  }

  @Override
  public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object value) throws IOException {
    PhoneNumber18 phoneNumber = (PhoneNumber18) value;
    // These calls turn a null writer, config or value into a NullPointerException before any
    // output is written.
    writer.getClass();
    config.getClass();
    phoneNumber.getClass();

    // No object is opened or closed here, so the writer must already be positioned inside one.
    writer.name("id");
    Adapter adapter = Adapters.StringAdapter;
    adapter.toJson(writer, config, phoneNumber.id);

    writer.name("number");
    adapter.toJson(writer, config, phoneNumber.number);
  }
}
