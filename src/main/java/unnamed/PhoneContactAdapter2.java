/*
 * Reads and writes an OnContactParticipant3 as JSON with a required phoneNumber object and an
 * optional contact object. parsePhoneContact fills each field as its key appears and, at the first
 * other index, returns the result or reports a missing phoneNumber. writePhoneContact always
 * writes both keys, using null when there is no contact. Both directions use PhoneInfoAdapter2 for
 * the phone number and ContactAdapter3 for the contact.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PhoneContactAdapter2 {
  public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"phoneNumber", "contact"});

  public static OnContactParticipant3 parsePhoneContact(JsonReader jsonReader2, CustomScalarAdapters customScalarAdapters) throws IOException {
    PhoneNumber15 phoneNumberValue2 = null;
    Contact9 contact2 = null;
    while (true) {
      int nSelectName = jsonReader2.selectName(PhoneContactAdapter2.FIELD_NAMES);
      if (nSelectName != 0) {
        if (nSelectName != 1) {
          // Any index other than 0 or 1 ends parsing, so the required phoneNumber is checked only
          // at that point.
          if (phoneNumberValue2 == null) {
            Assertions.missingField(jsonReader2, "phoneNumber");
            throw null;
          }
          return new OnContactParticipant3(phoneNumberValue2, contact2);
        }
        ContactAdapter3 contactAdapter3 = ContactAdapter3.INSTANCE;
        Adapter stringAdapter = Adapters.AnyAdapter;
        // The contact reader is layered: ObjectAdapter reads the nested object, NullableAdapter
        // lets a JSON null give null, and ErrorAwareAdapter wraps both.
        ObjectAdapter nullableAdapter2 = new ObjectAdapter(contactAdapter3, false);
        NullableAdapter nullableAdapter = new NullableAdapter(nullableAdapter2);
        ErrorAwareAdapter multiRoleHolder = new ErrorAwareAdapter(nullableAdapter);
        Object contact = null;
        try {
          contact = multiRoleHolder.fromJson(jsonReader2, customScalarAdapters);
        } catch (ApolloGraphQLException unused) {
          // a GraphQL error on this field leaves the contact null
        }
        // If the contact key never appears, contact2 stays null and the result is still built.
        contact2 = (Contact9) contact;
        continue;
      }
      PhoneInfoAdapter2 phoneNumberValueAdapter = PhoneInfoAdapter2.instance;
      Adapter stringAdapter = Adapters.AnyAdapter;
      // phoneNumber has no null wrapper, so it is read as a nested object through
      // PhoneInfoAdapter2.
      phoneNumberValue2 = (PhoneNumber15) new ObjectAdapter(phoneNumberValueAdapter, false).fromJson(jsonReader2, customScalarAdapters);
    }
  }

  public static void writePhoneContact(JsonWriter jsonWriter2, CustomScalarAdapters customScalarAdapters, OnContactParticipant3 onContactParticipant3) throws IOException {
    jsonWriter2.name("phoneNumber");
    PhoneInfoAdapter2 phoneNumberValueAdapter = PhoneInfoAdapter2.instance;
    Adapter stringAdapter = Adapters.AnyAdapter;
    new ObjectAdapter(phoneNumberValueAdapter, false).toJson(jsonWriter2, customScalarAdapters, onContactParticipant3.getPhoneNumber());
    jsonWriter2.name("contact");
    ContactAdapter3 contactAdapter3 = ContactAdapter3.INSTANCE;
    Adapter nullableAdapter2 = new ObjectAdapter(contactAdapter3, false);
    Contact9 contact = onContactParticipant3.contact;
    // The write side handles null itself rather than through NullableAdapter, and uses
    // ObjectAdapter alone for a present contact.
    if (contact == null) {
      jsonWriter2.nullValue();
    } else {
      nullableAdapter2.toJson(jsonWriter2, customScalarAdapters, contact);
    }
  }
}
