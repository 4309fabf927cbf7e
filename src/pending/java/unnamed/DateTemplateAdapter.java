package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.time.Instant;

public abstract class DateTemplateAdapter implements JsonAdapter {
   public static final List fieldNames = CollectionsKt.listOf(new String[]{"id", "name", "dateValue", "dateTemplate"});

   /**
    * Fields may arrive in any order. An index outside 0..3 ends the object, and a repeated key
    * overwrites the earlier value.
    */
   public static OnContactItemDate fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) {
      reader.getClass();
      customScalarAdapters.getClass();
      String id = null;
      String name = null;
      Instant date = null;
      DateTemplateKey template = null;

      while (true) {
         int index = reader.selectName(fieldNames);
         if (index != 0) {
            if (index != 1) {
               if (index != 2) {
                  if (index != 3) {
                     // Only id and name are required. dateValue and dateTemplate may stay null.
                     if (id == null) {
                        JsonErrors.missingField(reader, "id");
                        throw null;
                     }

                     if (name == null) {
                        JsonErrors.missingField(reader, "name");
                        throw null;
                     }

                     return new OnContactItemDate(id, name, date, template);
                  }

                  // A fresh adapter is built for each dateTemplate read. A GraphQL error here only
                  // nulls this field instead of failing the whole item.
                  ResponseAdapter templateAdapter = new ResponseAdapter(new ApolloAdapterFactory(new NullableSerializer(KeyOnlyAdapter.INSTANCE, false)));
                  Object templateValue = null;
                  try {
                     templateValue = templateAdapter.read(reader, customScalarAdapters);
                  } catch (ApolloGraphQLException e) {
                     // a GraphQL error on this field leaves it null
                  }
                  template = (DateTemplateKey) templateValue;
                  continue;
               }

               ResponseAdapter dateAdapter = new ResponseAdapter(new ApolloAdapterFactory(HomeComposablesKt.emptyState));
               Object dateValue = null;
               try {
                  dateValue = dateAdapter.read(reader, customScalarAdapters);
               } catch (ApolloGraphQLException e) {
                  // a GraphQL error on this field leaves it null
               }
               date = (Instant) dateValue;
               continue;
            }

            name = (String) StringBuilderHelper.readValue(Adapters.stringAdapter, reader, customScalarAdapters);
            continue;
         }

         id = (String) StringBuilderHelper.readValue(Adapters.stringAdapter, reader, customScalarAdapters);
      }
   }

   /**
    * All four keys are always written in a fixed order. The optional ones are written as explicit
    * JSON nulls rather than omitted.
    */
   public static void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, OnContactItemDate value) {
      writer.getClass();
      customScalarAdapters.getClass();
      value.getClass();
      writer.name("id");
      Adapters.stringAdapter.write(writer, customScalarAdapters, value.contactId);
      writer.name("name");
      Adapters.stringAdapter.write(writer, customScalarAdapters, value.contactName);
      writer.name("dateValue");
      JsonAdapter dateAdapter = HomeComposablesKt.emptyState;
      Instant dateValue = value.dateValue;
      if (dateValue == null) {
         writer.nullValue();
      } else {
         dateAdapter.write(writer, customScalarAdapters, dateValue);
      }

      writer.name("dateTemplate");
      JsonAdapter templateAdapter = new NullableSerializer(KeyOnlyAdapter.INSTANCE, false);
      DateTemplateKey dateTemplate = value.dateTemplate;
      if (dateTemplate == null) {
         writer.nullValue();
      } else {
         templateAdapter.write(writer, customScalarAdapters, dateTemplate);
      }

   }
}
