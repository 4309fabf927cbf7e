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

public abstract class ContactJson {
   /**
    * The position of each name in this list is the index that selectName returns in fromJson.
    */
   public static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "label", "phoneNumber"});

   /**
    * Reads the three fields in any order. The first index outside 0 to 2 ends the object.
    */
   public static Contact fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String id = null;
      String label = null;
      PhoneNumber phoneNumber = null;
      while (true) {
         int index = jsonReader.selectName(FIELD_NAMES);
         if (index != 0) {
            if (index != 1) {
               if (index != 2) {
                  // id and phoneNumber are required. If either is absent, JsonErrors.missingField
                  // is called and no Contact is returned.
                  if (id == null) {
                     Assertions.missingField(jsonReader, "id");
                     throw null;
                  }
                  if (phoneNumber == null) {
                     Assertions.missingField(jsonReader, "phoneNumber");
                     throw null;
                  }
                  return new Contact(id, label, phoneNumber);
               } else {
                  ContactJsonAdapter phoneNumberAdapter = ContactJsonAdapter.INSTANCE;
                  Adapter universalAdapter = Adapters.StringAdapter;
                  // phoneNumber is read through ContactJsonAdapter wrapped in ObjectAdapter.
                  phoneNumber = (PhoneNumber) new ObjectAdapter(phoneNumberAdapter, false).fromJson(jsonReader, customScalarAdapters);
                  continue;
               }
            } else {
               // label is optional. If reading it raises ApolloGraphQLException, the exception is
               // dropped and label is left null.
               NullableAdapter labelAdapter = new NullableAdapter(Adapters.StringAdapter);
               Object value = null;
               try {
                  value = labelAdapter.fromJson(jsonReader, customScalarAdapters);
               } catch (ApolloGraphQLException ignored) {
               }
               label = (String) value;
               continue;
            }
         } else {
            id = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
         }
      }
   }

   /**
    * Always writes all three names in a fixed order, even when a value is null.
    */
   public static void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Contact value) throws IOException {
      jsonWriter.name("id");
      Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, value.id);
      jsonWriter.name("label");
      NullableAdapter labelAdapter = new NullableAdapter(Adapters.StringAdapter);
      String label = value.label;
      // A null label is written as an explicit JSON null rather than leaving the key out.
      if (label == null) {
         jsonWriter.nullValue();
      } else {
         labelAdapter.toJson(jsonWriter, customScalarAdapters, label);
      }
      jsonWriter.name("phoneNumber");
      ContactJsonAdapter phoneNumberAdapter = ContactJsonAdapter.INSTANCE;
      new ObjectAdapter(phoneNumberAdapter, false).toJson(jsonWriter, customScalarAdapters, value.phoneNumber);
   }
}
