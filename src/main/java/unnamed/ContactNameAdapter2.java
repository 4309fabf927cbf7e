/*
 * Converts a contact's GraphQL JSON object to a ContactRecord2 and back. Reading maps each field
 * by its index in RESPONSE_NAMES into locals. It then rewinds so ContactAvatarAdapter can read the
 * avatar fragment from the same object before the record is built. Writing emits the four fields
 * in order, then the fragment's fields into that same object.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ContactNameAdapter2 implements Adapter {
  public static final ContactNameAdapter2 INSTANCE = new ContactNameAdapter2();

  /**
   * Each name's position is the index selectName returns, so cases 0 to 3 below must stay in this
   * order.
   */
  public static final List RESPONSE_NAMES =
      CollectionsKt.listOf(new String[] { "__typename", "id", "firstName", "displayName" });

  @Override
  public final Object fromJson(JsonReader reader, CustomScalarAdapters keyedConfig) throws IOException {
    reader.getClass();
    keyedConfig.getClass();
    String typeName = null;
    String contactId = null;
    String firstName = null;
    String displayName = null;
    while (true) {
      // Any result other than 0 to 3 ends the field loop through the default branch.
      switch (reader.selectName(ContactNameAdapter2.RESPONSE_NAMES)) {
      case 0:
        typeName = (String) Adapters.StringAdapter.fromJson(reader, keyedConfig);
        break;
      case 1:
        contactId = (String) Adapters.StringAdapter.fromJson(reader, keyedConfig);
        break;
      case 2: {
        ErrorAwareAdapter adapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
        Object value = null;
        // A value that fails to parse is kept as null
        try {
          value = adapter.fromJson(reader, keyedConfig);
        } catch (ApolloGraphQLException e) {
        }

        firstName = (String) value;
        break;
      }
      case 3: {
        ErrorAwareAdapter adapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
        Object value = null;
        try {
          value = adapter.fromJson(reader, keyedConfig);
        } catch (ApolloGraphQLException e) {
        }

        displayName = (String) value;
        break;
      }
      default:
        // Moves the reader back to the start of the object so the avatar adapter can read its own
        // fields from the same JSON.
        reader.rewind();
        ContactAvatar contactAvatar = ContactAvatarAdapter.fromJson(reader, keyedConfig);
        // Both __typename and id are required, while firstName and displayName may stay null, as
        // in an object that holds only the type name and id.
        if (typeName == null) {
          Assertions.missingField(reader, "__typename");
          throw null;
        }
        if (contactId != null) {
          return new ContactRecord2(typeName, contactId, firstName, displayName, contactAvatar);
        }
        Assertions.missingField(reader, "id");
        throw null;
      }
    }
  }

  @Override
  public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters keyedConfig, Object obj) throws IOException {
    ContactRecord2 contactRecord2 = (ContactRecord2) obj;
    jsonWriter.getClass();
    keyedConfig.getClass();
    contactRecord2.getClass();
    jsonWriter.name("__typename");
    Adapter stringAdapter = Adapters.StringAdapter;
    stringAdapter.toJson(jsonWriter, keyedConfig, contactRecord2.typeName);
    jsonWriter.name("id");
    stringAdapter.toJson(jsonWriter, keyedConfig, contactRecord2.contactId);
    jsonWriter.name("firstName");
    Adapter nonNullStringAdapter = Adapters.StringAdapter;
    ErrorAwareAdapter nullableAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
    String str = contactRecord2.firstName;
    // A null first name is written as JSON null; otherwise it goes through the error-aware
    // nullable adapter. displayName below instead uses the plain string adapter after its own null
    // check.
    if (str == null) {
      jsonWriter.nullValue();
    } else {
      nullableAdapter.toJson(jsonWriter, keyedConfig, str);
    }
    jsonWriter.name("displayName");
    String str2 = contactRecord2.displayName;
    if (str2 == null) {
      jsonWriter.nullValue();
    } else {
      nonNullStringAdapter.toJson(jsonWriter, keyedConfig, str2);
    }
    List list = ContactAvatarAdapter.RESPONSE_NAMES;
    // No field name is written first, so the avatar fields land in the same object as the four
    // above.
    ContactAvatarAdapter.toJson(jsonWriter, keyedConfig, contactRecord2.contactAvatar);
  }
}
