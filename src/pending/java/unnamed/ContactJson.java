/*
 * A GraphQL JSON adapter for Contact that reads and writes id, label and phoneNumber. fromJson
 * matches names against FIELD_NAMES until none matches. It then requires id and phoneNumber, while
 * label may stay null. toJson writes the three fields in the same order.
 */
package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ContactJson implements JsonAdapter {
   /**
    * Positions in this list are the indexes that selectName returns and that the branches below
    * test.
    */
   public static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "label", "phoneNumber"});

   public static Contact fromJson(JsonReader2 jsonReader, CustomScalarAdapters customScalarAdapters) {
      String id = null;
      String label = null;
      PhoneNumber phoneNumber = null;
      while (true) {
         // Index 0 reads id, 1 reads label and 2 reads phoneNumber. Any other result ends the
         // object.
         int index = jsonReader.selectName(FIELD_NAMES);
         if (index != 0) {
            if (index != 1) {
               if (index != 2) {
                  // id and phoneNumber are required. A missing one is reported through
                  // JsonErrors.missingField with the reader and the field name.
                  if (id == null) {
                     JsonErrors.missingField(jsonReader, "id");
                     throw null;
                  }
                  if (phoneNumber == null) {
                     JsonErrors.missingField(jsonReader, "phoneNumber");
                     throw null;
                  }
                  return new Contact(id, label, phoneNumber);
               } else {
                  ContactJsonAdapter phoneNumberAdapter = ContactJsonAdapter.INSTANCE;
                  UniversalAdapter universalAdapter = ApolloAdapters.stringAdapter;
                  phoneNumber = (PhoneNumber) new NullableAdapter2(phoneNumberAdapter, false).fromJson(jsonReader, customScalarAdapters);
                  continue;
               }
            } else {
               MultiRoleHolder labelAdapter = ApolloAdapters.nullable(ApolloAdapters.stringDefault);
               Object value = null;
               try {
                  // An ApolloGraphQLException while reading label is swallowed, and label becomes
                  // null.
                  value = labelAdapter.read(jsonReader, customScalarAdapters);
               } catch (ApolloGraphQLException ignored) {
               }
               label = (String) value;
               continue;
            }
         } else {
            id = (String) ApolloAdapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
         }
      }
   }

   public static void toJson(JsonWriter2 jsonWriter, CustomScalarAdapters customScalarAdapters, Contact value) {
      jsonWriter.name("id");
      ApolloAdapters.stringAdapter.write(jsonWriter, customScalarAdapters, value.id);
      jsonWriter.name("label");
      MultiRoleHolder labelAdapter = ApolloAdapters.nullable(ApolloAdapters.stringDefault);
      String label = value.label;
      // A null label is written as an explicit JSON null, so the label key always appears in the
      // output.
      if (label == null) {
         jsonWriter.nullValue();
      } else {
         labelAdapter.write(jsonWriter, customScalarAdapters, label);
      }
      jsonWriter.name("phoneNumber");
      ContactJsonAdapter phoneNumberAdapter = ContactJsonAdapter.INSTANCE;
      new NullableAdapter2(phoneNumberAdapter, false).write(jsonWriter, customScalarAdapters, value.phoneNumber);
   }
}
