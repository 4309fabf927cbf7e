/*
 * Reads a JSON object whose __typename is required, then hands the same object again to
 * ParticipantAdapter to build a CallParticipantInfo, and pairs the two in a TypedObject. toJson
 * writes __typename first and then lets ParticipantAdapter add its fields to the same open object.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TypedObjectAdapter2 implements Adapter {
  public static final TypedObjectAdapter2 INSTANCE = new TypedObjectAdapter2();

  public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;

    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0: {
          typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
        }
        default: {
          // rewind moves the reader back to the start of the object, so ParticipantAdapter sees
          // every field, including any passed over while looking for __typename. The participant
          // is parsed even when __typename turns out to be missing.
          reader.rewind();
          CallParticipantInfo participant = ParticipantAdapter.fromJson(reader, customScalarAdapters);
          if (typename != null) {
            return new TypedObject(typename, participant);
          }
          Assertions.missingField(reader, "__typename");
          throw null;
        }
      }
    }
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
    TypedObject value = (TypedObject) obj;
    writer.name("__typename");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename);
    List typenameKeys = ParticipantAdapter.TYPENAME_KEYS;
    // No beginObject here, because the caller has already opened the object, so the participant's
    // fields join __typename inside it.
    ParticipantAdapter.toJson(writer, customScalarAdapters, value.participant);
  }
}
