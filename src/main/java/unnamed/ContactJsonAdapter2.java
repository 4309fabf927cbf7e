/*
 * Converts a contact object between Apollo JSON and ContactNode5. fromJson reads fields in any
 * order by matching names against FIELD_NAMES and builds the node once a name outside the list's
 * indices comes back. toJson writes all ten fields back in FIELD_NAMES order. Six optional fields
 * recover from GraphQL field errors as null, while id, sharedWithV2, emails and phoneNumbers are
 * required. The three nested objects are handed to their own adapters, and the shared INSTANCE
 * holds no state between calls.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ContactJsonAdapter2 implements Adapter {
   public static final ContactJsonAdapter2 INSTANCE = new ContactJsonAdapter2();
   /**
    * The index of each name here is what selectName returns and what the switch cases match, so
    * reordering this list without the cases would route values into the wrong fields.
    */
   public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "displayName", "company", "pictureUrl", "initials", "sourceIconUrl", "isEditable", "sharedWithV2", "emails", "phoneNumbers"});

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      // Each getClass call throws a NullPointerException for a null argument before any reading
      // starts.
      reader.getClass();
      customScalarAdapters.getClass();

      // Every field starts null, so a field absent from the JSON stays null. For the four required
      // fields that null trips the check in the default branch.
      String id = null;
      String displayName = null;
      String company = null;
      String pictureUrl = null;
      String initials = null;
      String sourceIconUrl = null;
      Boolean isEditable = null;
      SharedWithV2 sharedWithV2 = null;
      EmailsTotal emails = null;
      PhoneNumbers phoneNumbers = null;

      // The loop reads one name per pass, and a name that appears twice is read twice, so the
      // later value wins.
      while (true) {
         switch (reader.selectName(FIELD_NAMES)) {
            case 0:
               // id uses the plain string adapter with no wrapper and no catch, so any exception
               // it throws propagates and aborts the whole contact, unlike the optional fields
               // below.
               id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 1: {
               // Only the optional fields are wrapped and caught like this, so an error in one of
               // them affects just that field and the rest of the contact still parses.
               ErrorAwareAdapter adapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
               Object value = null;
               try {
                  value = adapter.fromJson(reader, customScalarAdapters);
               } catch (ApolloGraphQLException e) {
                  // a field error is read as null
               }
               displayName = (String) value;
               break;
            }
            case 2: {
               ErrorAwareAdapter adapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
               Object value = null;
               try {
                  value = adapter.fromJson(reader, customScalarAdapters);
               } catch (ApolloGraphQLException e) {
                  // a field error is read as null
               }
               company = (String) value;
               break;
            }
            case 3: {
               ErrorAwareAdapter adapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
               Object value = null;
               try {
                  value = adapter.fromJson(reader, customScalarAdapters);
               } catch (ApolloGraphQLException e) {
                  // a field error is read as null
               }
               pictureUrl = (String) value;
               break;
            }
            case 4: {
               ErrorAwareAdapter adapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
               Object value = null;
               try {
                  value = adapter.fromJson(reader, customScalarAdapters);
               } catch (ApolloGraphQLException e) {
                  // a field error is read as null
               }
               initials = (String) value;
               break;
            }
            case 5: {
               ErrorAwareAdapter adapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
               Object value = null;
               try {
                  value = adapter.fromJson(reader, customScalarAdapters);
               } catch (ApolloGraphQLException e) {
                  // a field error is read as null
               }
               sourceIconUrl = (String) value;
               break;
            }
            case 6: {
               // This case recovers in the same way as the strings but uses the nullable Boolean
               // adapter, so an absent or failed value leaves isEditable null.
               ErrorAwareAdapter adapter = new ErrorAwareAdapter(Adapters.NullableBooleanAdapter);
               Object value = null;
               try {
                  value = adapter.fromJson(reader, customScalarAdapters);
               } catch (ApolloGraphQLException e) {
                  // a field error is read as null
               }
               isEditable = (Boolean) value;
               break;
            }
            case 7: {
               OrganizationAccessSerializer adapter = OrganizationAccessSerializer.INSTANCE;
               Adapter universal = Adapters.StringAdapter;
               // ObjectAdapter with buffering off reads the nested JSON object straight from the
               // stream through the nested adapter. An exception inside it is not caught, so it
               // fails the contact.
               sharedWithV2 = (SharedWithV2) new ObjectAdapter(adapter, false).fromJson(reader, customScalarAdapters);
               break;
            }
            case 8: {
               EmailsTotalJsonAdapter adapter = EmailsTotalJsonAdapter.INSTANCE;
               Adapter universal = Adapters.StringAdapter;
               emails = (EmailsTotal) new ObjectAdapter(adapter, false).fromJson(reader, customScalarAdapters);
               break;
            }
            case 9: {
               PhoneNumbersJsonAdapter adapter = PhoneNumbersJsonAdapter.INSTANCE;
               Adapter universal = Adapters.StringAdapter;
               phoneNumbers = (PhoneNumbers) new ObjectAdapter(adapter, false).fromJson(reader, customScalarAdapters);
               break;
            }
            // Any index outside 0 to 9 finishes the object. The required fields are checked in the
            // order id, sharedWithV2, emails, phoneNumbers, and only the first missing one is
            // named.
            default:
               if (id == null) {
                  // missingField throws, so the return below is reached only when all four
                  // required fields were read. For example, JSON with id and emails but neither
                  // sharedWithV2 nor phoneNumbers fails naming sharedWithV2 alone.
                  Assertions.missingField(reader, "id");
                  throw null;
               } else if (sharedWithV2 == null) {
                  Assertions.missingField(reader, "sharedWithV2");
                  throw null;
               } else if (emails == null) {
                  Assertions.missingField(reader, "emails");
                  throw null;
               } else if (phoneNumbers == null) {
                  Assertions.missingField(reader, "phoneNumbers");
                  throw null;
               } else {
                  // Argument order must match ContactNode5's constructor, and the optional values
                  // may still be null at this point.
                  return new ContactNode5(id, displayName, company, pictureUrl, initials, sourceIconUrl, isEditable, sharedWithV2, emails, phoneNumbers);
               }
         }
      }
   }

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      ContactNode5 contact = (ContactNode5) value;
      writer.getClass();
      customScalarAdapters.getClass();
      contact.getClass();
      // Writing in FIELD_NAMES order gives output that fromJson can read back, since it accepts
      // any order anyway.
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, contact.id);
      writer.name("displayName");
      Adapter stringAdapter = Adapters.StringAdapter;
      // Only displayName and isEditable go through the error-aware wrapper. The other optional
      // strings use the plain string adapter once they are known to be non-null.
      ErrorAwareAdapter nullableString = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
      String displayName = contact.displayName;
      // A null optional value is written as an explicit JSON null rather than omitted, so every
      // key appears in the output.
      if (displayName == null) {
         writer.nullValue();
      } else {
         nullableString.toJson(writer, customScalarAdapters, displayName);
      }
      writer.name("company");
      String company = contact.company;
      if (company == null) {
         writer.nullValue();
      } else {
         stringAdapter.toJson(writer, customScalarAdapters, company);
      }
      writer.name("pictureUrl");
      String pictureUrl = contact.pictureUrl;
      if (pictureUrl == null) {
         writer.nullValue();
      } else {
         stringAdapter.toJson(writer, customScalarAdapters, pictureUrl);
      }
      writer.name("initials");
      String initials = contact.initials;
      if (initials == null) {
         writer.nullValue();
      } else {
         stringAdapter.toJson(writer, customScalarAdapters, initials);
      }
      writer.name("sourceIconUrl");
      String sourceIconUrl = contact.sourceIconUrl;
      if (sourceIconUrl == null) {
         writer.nullValue();
      } else {
         stringAdapter.toJson(writer, customScalarAdapters, sourceIconUrl);
      }
      writer.name("isEditable");
      ErrorAwareAdapter nullableBoolean = new ErrorAwareAdapter(Adapters.NullableBooleanAdapter);
      Boolean isEditable = contact.isEditable;
      if (isEditable == null) {
         writer.nullValue();
      } else {
         nullableBoolean.toJson(writer, customScalarAdapters, isEditable);
      }
      writer.name("sharedWithV2");
      Adapter sharedWithV2Adapter = OrganizationAccessSerializer.INSTANCE;
      SharedWithV2 sharedWithV2 = contact.sharedWithV2;
      // This beginObject/endObject pair supplies the braces around the nested adapter's output,
      // mirroring the ObjectAdapter used on the read side.
      writer.beginObject();
      sharedWithV2Adapter.toJson(writer, customScalarAdapters, sharedWithV2);
      writer.endObject();
      writer.name("emails");
      Adapter emailsAdapter = EmailsTotalJsonAdapter.INSTANCE;
      EmailsTotal emails = contact.emails;
      writer.beginObject();
      emailsAdapter.toJson(writer, customScalarAdapters, emails);
      writer.endObject();
      writer.name("phoneNumbers");
      Adapter phoneNumbersAdapter = PhoneNumbersJsonAdapter.INSTANCE;
      PhoneNumbers phoneNumbers = contact.phoneNumbers;
      writer.beginObject();
      phoneNumbersAdapter.toJson(writer, customScalarAdapters, phoneNumbers);
      writer.endObject();
   }
}
