/*
 * Converts between JSON and OnContactItemDate records with the fields id, name, dateValue and
 * dateTemplate. fromJson reads the names in any order and keeps each value in a local. When
 * selectName reports an index outside the four known positions, it checks that id and name were
 * seen and builds the record. toJson writes the same four names in a fixed order and emits JSON
 * null for an absent date or template.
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
import kotlin.time.Instant;

public abstract class DateTemplateAdapter {
   /**
    * selectName returns positions in this list, so reordering it would send values into the wrong
    * locals in fromJson.
    */
   public static final List fieldNames = CollectionsKt.listOf(new String[]{"id", "name", "dateValue", "dateTemplate"});

   public static OnContactItemDate fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      // Calling getClass on each argument throws NullPointerException at once if that argument is
      // null.
      reader.getClass();
      customScalarAdapters.getClass();
      String id = null;
      String name = null;
      Instant date = null;
      DateTemplateKey template = null;

      while (true) {
         // If a name appears twice, the later value replaces the earlier one, because each branch
         // just reassigns its local.
         int index = reader.selectName(fieldNames);
         if (index != 0) {
            if (index != 1) {
               if (index != 2) {
                  if (index != 3) {
                     // Only id and name are required; dateValue and dateTemplate stay null when
                     // absent.
                     if (id == null) {
                        Assertions.missingField(reader, "id");
                        throw null;
                     }

                     if (name == null) {
                        Assertions.missingField(reader, "name");
                        throw null;
                     }

                     return new OnContactItemDate(id, name, date, template);
                  }

                  // The adapter chain is built anew for each occurrence; NullableAdapter accepts a
                  // JSON null, and ObjectAdapter reads the nested object through KeyOnlyAdapter.
                  ErrorAwareAdapter templateAdapter = new ErrorAwareAdapter(new NullableAdapter(new ObjectAdapter(KeyOnlyAdapter.INSTANCE, false)));
                  Object templateValue = null;
                  try {
                     templateValue = templateAdapter.fromJson(reader, customScalarAdapters);
                  } catch (ApolloGraphQLException e) {
                     // a GraphQL error on this field leaves it null
                  }
                  template = (DateTemplateKey) templateValue;
                  continue;
               }

               // Same pattern for dateValue, with InstantAdapter wrapped so that null is accepted.
               ErrorAwareAdapter dateAdapter = new ErrorAwareAdapter(new NullableAdapter(InstantAdapter.INSTANCE));
               Object dateValue = null;
               try {
                  dateValue = dateAdapter.fromJson(reader, customScalarAdapters);
               } catch (ApolloGraphQLException e) {
                  // a GraphQL error on this field leaves it null
               }
               date = (Instant) dateValue;
               continue;
            }

            // id and name use the plain string adapter with no catch, so errors while reading them
            // propagate.
            name = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            continue;
         }

         id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }
   }

   public static void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OnContactItemDate value) throws IOException {
      writer.getClass();
      customScalarAdapters.getClass();
      value.getClass();
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
      writer.name("name");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name);
      writer.name("dateValue");
      // The date adapter is used without a nullable wrapper, so the null case is written here by
      // hand with nullValue.
      Adapter dateAdapter = InstantAdapter.INSTANCE;
      Instant dateValue = value.dateValue;
      if (dateValue == null) {
         writer.nullValue();
      } else {
         dateAdapter.toJson(writer, customScalarAdapters, dateValue);
      }

      writer.name("dateTemplate");
      // Mirrors the template adapter in fromJson, minus the nullable and error wrappers.
      Adapter templateAdapter = new ObjectAdapter(KeyOnlyAdapter.INSTANCE, false);
      DateTemplateKey dateTemplate = value.dateTemplate;
      if (dateTemplate == null) {
         writer.nullValue();
      } else {
         templateAdapter.toJson(writer, customScalarAdapters, dateTemplate);
      }

   }
}
