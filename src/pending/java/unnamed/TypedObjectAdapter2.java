package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TypedObjectAdapter2 implements JsonAdapter {
  public static final TypedObjectAdapter2 INSTANCE = new TypedObjectAdapter2();

  public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

  @Override
  public Object read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
    String typename = null;

    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0: {
          typename = (String) StringBuilderHelper.readValue(Adapters.stringAdapter, reader, customScalarAdapters);
          break;
        }
        default: {
          // An unmatched name ends the loop. The value is skipped, then ParticipantAdapter reads
          // the rest from the same reader, so __typename must appear before the participant
          // fields.
          reader.skipValue();
          CallParticipantInfo participant = ParticipantAdapter.fromJson(reader, customScalarAdapters);
          if (typename != null) {
            return new TypedObject(typename, participant);
          }
          MissingFieldThrower.throwMissingField(reader, "__typename");
          throw null;
        }
      }
    }
  }

  @Override
  public void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object obj) {
    TypedObject value = (TypedObject) obj;
    writer.name("__typename");
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.typename);
    List typenameKeys = ParticipantAdapter.TYPENAME_KEYS;
    // The participant fields go into the same object, after __typename.
    ParticipantAdapter.toJson(writer, customScalarAdapters, value.participant);
  }
}
