package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes Contact9 as one JSON object. Only id and phoneNumbers are required; the three
 * string fields may be null.
 */
public final class ContactAdapter3 implements JsonAdapter {
  public static final ContactAdapter3 INSTANCE = new ContactAdapter3();

  /**
   * selectName returns an index into this list, and each case below depends on it, so reordering
   * the names changes which case reads which field.
   */
  public static final List<String> RESPONSE_NAMES =
      CollectionsKt.listOf("id", "displayName", "initials", "pictureUrl", "phoneNumbers");

  @Override
  public Object read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
    String id = null;
    String displayName = null;
    String initials = null;
    String pictureUrl = null;
    PhoneNumberConnection phoneNumbers = null;

    while (true) {
      // Any result other than 0 to 4 leaves the loop and builds the contact from whatever was read
      // so far.
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          id = (String) StringBuilderHelper.readValue(Adapters.stringAdapter, reader, customScalarAdapters);
          break;
        // A field error on an optional string is swallowed and the field stays null, so one bad
        // optional field does not fail the whole contact.
        case 1: {
          NullableAdapter adapter = Adapters.nullable(Adapters.optionalStringAdapter);
          Object read = null;
          try {
            read = adapter.read(reader, customScalarAdapters);
          } catch (ApolloGraphQLException e) {
            // a field error leaves the optional value null
          }
          displayName = (String) read;
          break;
        }
        case 2: {
          NullableAdapter adapter = Adapters.nullable(Adapters.optionalStringAdapter);
          Object read = null;
          try {
            read = adapter.read(reader, customScalarAdapters);
          } catch (ApolloGraphQLException e) {
            // a field error leaves the optional value null
          }
          initials = (String) read;
          break;
        }
        case 3: {
          NullableAdapter adapter = Adapters.nullable(Adapters.optionalStringAdapter);
          Object read = null;
          try {
            read = adapter.read(reader, customScalarAdapters);
          } catch (ApolloGraphQLException e) {
            // a field error leaves the optional value null
          }
          pictureUrl = (String) read;
          break;
        }
        case 4:
          phoneNumbers = (PhoneNumberConnection) StringBuilderHelper.readWrapped(
              new NullableSerializer(PhoneNumberAdapter9.INSTANCE, false), reader, customScalarAdapters);
          break;
        default: {
          // throwMissingField is expected to throw. The throw null after it only marks this path
          // as unreachable.
          if (id == null) {
            MissingFieldThrower.throwMissingField(reader, "id");
            throw null;
          }
          if (phoneNumbers == null) {
            MissingFieldThrower.throwMissingField(reader, "phoneNumbers");
            throw null;
          }
          return new Contact9(id, displayName, initials, pictureUrl, phoneNumbers);
        }
      }
    }
  }

  @Override
  public void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object obj) {
    Contact9 value = (Contact9) obj;
    writer.name("id");
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.id);
    writer.name("displayName");
    JsonAdapter optionalString = Adapters.optionalStringAdapter;
    NullableAdapter nullableString = Adapters.nullable(optionalString);
    // Null optional fields are still written, as an explicit JSON null under their name.
    if (value.displayName == null) {
      writer.nullValue();
    } else {
      nullableString.write(writer, customScalarAdapters, value.displayName);
    }
    writer.name("initials");
    if (value.initials == null) {
      writer.nullValue();
    } else {
      optionalString.write(writer, customScalarAdapters, value.initials);
    }
    writer.name("pictureUrl");
    if (value.pictureUrl == null) {
      writer.nullValue();
    } else {
      optionalString.write(writer, customScalarAdapters, value.pictureUrl);
    }
    writer.name("phoneNumbers");
    JsonAdapter phoneNumberAdapter = PhoneNumberAdapter9.INSTANCE;
    PhoneNumberConnection phoneNumbers = value.phoneNumbers;
    // PhoneNumberAdapter9 writes only the inner fields; the braces around them are opened and
    // closed here.
    writer.beginObject();
    phoneNumberAdapter.write(writer, customScalarAdapters, phoneNumbers);
    writer.endObject();
  }
}
