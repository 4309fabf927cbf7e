/*
 * Reads and writes OnContactItemUrl3 as a JSON object using Apollo adapters. fromJson loops on
 * selectName against fieldNames, storing each recognised field until some other index comes back,
 * then builds the result. toJson writes the same three names in the same order. id and name are
 * required strings, while urlValue is nullable and goes through ErrorAwareAdapter on both paths.
 */
package unnamed;

import java.io.IOException;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.NullableAdapter;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ItemAdapter {
   /**
    * Each name's position here is the case number fromJson switches on, so reordering this list
    * sends values to the wrong field.
    */
   public static final List<String> fieldNames = CollectionsKt.listOf("id", "name", "urlValue");

   public ItemAdapter() {
   }

   public static OnContactItemUrl3 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String id = null;
      String name = null;
      String urlValue = null;

      while(true) {
         // If a name appears twice, the later value overwrites the earlier one.
         switch (reader.selectName(fieldNames)) {
            case 0:
               id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 1:
               name = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 2: {
               Adapter urlValueAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
               Object read = null;
               try {
                  read = urlValueAdapter.fromJson(reader, customScalarAdapters);
               } catch (ApolloGraphQLException e) {
                  // a GraphQL error on this field leaves it null
               }
               urlValue = (String) read;
               break;
            }
            // Any index other than 0 to 2 ends the object: id and name must have been read by
            // then, and an absent one is reported through Assertions.missingField.
            default:
               if (id == null) {
                  Assertions.missingField(reader, "id");
                  throw null;
               } else if (name == null) {
                  Assertions.missingField(reader, "name");
                  throw null;
               } else {
                  return new OnContactItemUrl3(id, name, urlValue);
               }
         }
      }
   }

   public static void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OnContactItemUrl3 value) throws IOException {
      writer.name("id");
      Adapter stringAdapter = Adapters.StringAdapter;
      stringAdapter.toJson(writer, customScalarAdapters, value.id);
      writer.name("name");
      stringAdapter.toJson(writer, customScalarAdapters, value.name);
      writer.name("urlValue");
      Adapter urlValueAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
      // A null urlValue is written as a JSON null directly, without going through the adapter.
      if (value.urlValue == null) {
         writer.nullValue();
      } else {
         urlValueAdapter.toJson(writer, customScalarAdapters, value.urlValue);
      }
   }
}
