/*
 * Reads and writes a Contact9 as a JSON object with five fields, using Apollo's adapters. id and
 * phoneNumbers are required, and a missing one raises a missing-field error when the object ends.
 * displayName, initials and pictureUrl are optional strings read through an ErrorAwareAdapter. An
 * ApolloGraphQLException from one of those reads is caught, so that field stays null instead of
 * failing the whole contact. phoneNumbers is read and written by PhoneNumberAdapter9 inside an
 * unbuffered object.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ContactAdapter3 implements Adapter {
  public static final ContactAdapter3 INSTANCE = new ContactAdapter3();

  /**
   * Positions here match switch cases 0 to 4 below.
   */
  public static final List<String> RESPONSE_NAMES =
      CollectionsKt.listOf("id", "displayName", "initials", "pictureUrl", "phoneNumbers");

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String id = null;
    String displayName = null;
    String initials = null;
    String pictureUrl = null;
    PhoneNumberConnection phoneNumbers = null;

    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          // id uses the non-nullable StringAdapter, unlike the three optional fields that follow.
          id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
        case 1: {
          ErrorAwareAdapter adapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
          Object read = null;
          try {
            read = adapter.fromJson(reader, customScalarAdapters);
          } catch (ApolloGraphQLException e) {
            // a field error leaves the optional value null
          }
          displayName = (String) read;
          break;
        }
        case 2: {
          ErrorAwareAdapter adapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
          Object read = null;
          try {
            read = adapter.fromJson(reader, customScalarAdapters);
          } catch (ApolloGraphQLException e) {
            // a field error leaves the optional value null
          }
          initials = (String) read;
          break;
        }
        case 3: {
          ErrorAwareAdapter adapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
          Object read = null;
          try {
            read = adapter.fromJson(reader, customScalarAdapters);
          } catch (ApolloGraphQLException e) {
            // a field error leaves the optional value null
          }
          pictureUrl = (String) read;
          break;
        }
        case 4:
          // false means no buffering, so PhoneNumberAdapter9 reads straight from this reader.
          phoneNumbers = (PhoneNumberConnection) new ObjectAdapter(PhoneNumberAdapter9.INSTANCE, false).fromJson(reader, customScalarAdapters);
          break;
        // Only id and phoneNumbers are checked here. The three optional strings may still be null,
        // for example when they were absent or when their read threw.
        default: {
          if (id == null) {
            Assertions.missingField(reader, "id");
            throw null;
          }
          if (phoneNumbers == null) {
            Assertions.missingField(reader, "phoneNumbers");
            throw null;
          }
          return new Contact9(id, displayName, initials, pictureUrl, phoneNumbers);
        }
      }
    }
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
    Contact9 value = (Contact9) obj;
    writer.name("id");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
    writer.name("displayName");
    Adapter optionalString = Adapters.NullableStringAdapter;
    ErrorAwareAdapter nullableString = new ErrorAwareAdapter(optionalString);
    // A null optional field is written as an explicit JSON null, so its key is always present in
    // the output.
    if (value.displayName == null) {
      writer.nullValue();
    } else {
      nullableString.toJson(writer, customScalarAdapters, value.displayName);
    }
    writer.name("initials");
    if (value.initials == null) {
      writer.nullValue();
    } else {
      optionalString.toJson(writer, customScalarAdapters, value.initials);
    }
    writer.name("pictureUrl");
    if (value.pictureUrl == null) {
      writer.nullValue();
    } else {
      optionalString.toJson(writer, customScalarAdapters, value.pictureUrl);
    }
    writer.name("phoneNumbers");
    Adapter phoneNumberAdapter = PhoneNumberAdapter9.INSTANCE;
    PhoneNumberConnection phoneNumbers = value.phoneNumbers;
    // The braces are written here because the wrapped adapter writes only the fields inside the
    // object.
    writer.beginObject();
    phoneNumberAdapter.toJson(writer, customScalarAdapters, phoneNumbers);
    writer.endObject();
  }
}
