package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PhoneContactAdapter2 implements JsonAdapter {
  public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"phoneNumber", "contact"});

  /**
   * Reads names until one falls outside FIELD_NAMES. phoneNumber is required and contact may stay
   * null; a repeated name keeps the last value read.
   */
  public static OnContactParticipant3 parsePhoneContact(JsonReader2 jsonReader2, CustomScalarAdapters customScalarAdapters) {
    PhoneNumberValue2 phoneNumberValue2 = null;
    Contact9 contact2 = null;
    while (true) {
      // Index 0 is phoneNumber and 1 is contact; any other result ends the object.
      int nSelectName = jsonReader2.selectName(PhoneContactAdapter2.FIELD_NAMES);
      if (nSelectName != 0) {
        if (nSelectName != 1) {
          if (phoneNumberValue2 == null) {
            JsonErrors.missingField(jsonReader2, "phoneNumber");
            // Runs only if missingField returns; throwing null then raises a NullPointerException.
            throw null;
          }
          return new OnContactParticipant3(phoneNumberValue2, contact2);
        }
        ContactAdapter3 contactAdapter3 = ContactAdapter3.INSTANCE;
        UniversalAdapter stringAdapter = Adapters.universalAdapter;
        NullableAdapter2 nullableAdapter2 = new NullableAdapter2(contactAdapter3, false);
        NullableAdapter nullableAdapter = new NullableAdapter(nullableAdapter2);
        MultiRoleHolder multiRoleHolder = new MultiRoleHolder(nullableAdapter);
        Object contact = null;
        try {
          contact = multiRoleHolder.read(jsonReader2, customScalarAdapters);
        } catch (ApolloGraphQLException unused) {
          // a GraphQL error on this field leaves the contact null
        }
        contact2 = (Contact9) contact;
        continue;
      }
      PhoneNumberValueAdapter phoneNumberValueAdapter = PhoneNumberValueAdapter.INSTANCE;
      UniversalAdapter stringAdapter = Adapters.universalAdapter;
      phoneNumberValue2 = (PhoneNumberValue2) StringBuilders.read(new NullableAdapter2(phoneNumberValueAdapter, false), jsonReader2, customScalarAdapters);
    }
  }

  /**
   * Writes both names in FIELD_NAMES order. A missing contact is written as an explicit JSON null
   * rather than left out.
   */
  public static void writePhoneContact(JsonWriter2 jsonWriter2, CustomScalarAdapters customScalarAdapters, OnContactParticipant3 onContactParticipant3) {
    jsonWriter2.name("phoneNumber");
    PhoneNumberValueAdapter phoneNumberValueAdapter = PhoneNumberValueAdapter.INSTANCE;
    UniversalAdapter stringAdapter = Adapters.universalAdapter;
    new NullableAdapter2(phoneNumberValueAdapter, false).write(jsonWriter2, customScalarAdapters, onContactParticipant3.phoneNumber);
    jsonWriter2.name("contact");
    ContactAdapter3 contactAdapter3 = ContactAdapter3.INSTANCE;
    JsonAdapter nullableAdapter2 = new NullableAdapter2(contactAdapter3, false);
    Contact9 contact = onContactParticipant3.contact;
    if (contact == null) {
      jsonWriter2.nullValue();
    } else {
      nullableAdapter2.write(jsonWriter2, customScalarAdapters, contact);
    }
  }
}
