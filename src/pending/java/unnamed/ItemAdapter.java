package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ItemAdapter implements JsonAdapter {
   /**
    * Order matters: selectName returns an index into this list, which the switch cases 0, 1 and 2
    * match.
    */
   public static final List<String> fieldNames = CollectionsKt.listOf("id", "name", "urlValue");

   public ItemAdapter() {
   }

   /**
    * Fields may arrive in any order. Any index other than 0 to 2 ends the loop, and then id and
    * name must have been read, while urlValue may stay null.
    */
   public static OnContactItemUrl3 fromJson(JsonReader2 reader, KeyedConfig customScalarAdapters) {
      String id = null;
      String name = null;
      String urlValue = null;

      while(true) {
         switch (reader.selectName(fieldNames)) {
            case 0:
               id = (String) StringBuilderHelper.readWith(Adapters.stringAdapter, reader, customScalarAdapters);
               break;
            case 1:
               name = (String) StringBuilderHelper.readWith(Adapters.stringAdapter, reader, customScalarAdapters);
               break;
            case 2: {
               NullableAdapter urlValueAdapter = Adapters.adapterOf(Adapters.nullableStringAdapter);
               Object read = null;
               try {
                  read = urlValueAdapter.read(reader, customScalarAdapters);
               } catch (ApolloGraphQLException e) {
                  // a GraphQL error on this field leaves it null
               }
               urlValue = (String) read;
               break;
            }
            default:
               if (id == null) {
                  JsonErrors.missingField(reader, "id");
                  throw null;
               } else if (name == null) {
                  JsonErrors.missingField(reader, "name");
                  throw null;
               } else {
                  return new OnContactItemUrl3(id, name, urlValue);
               }
         }
      }
   }

   /**
    * Writes only the three name/value pairs, in fieldNames order. No object is opened or closed
    * here.
    */
   public static void toJson(JsonWriter2 writer, KeyedConfig customScalarAdapters, OnContactItemUrl3 value) {
      writer.name("id");
      ValueAdapter stringAdapter = Adapters.stringAdapter;
      stringAdapter.write(writer, customScalarAdapters, value.id);
      writer.name("name");
      stringAdapter.write(writer, customScalarAdapters, value.name);
      writer.name("urlValue");
      NullableAdapter urlValueAdapter = Adapters.adapterOf(Adapters.nullableStringAdapter);
      // A null urlValue is still written as an explicit JSON null, so the key always appears.
      if (value.urlValue == null) {
         writer.nullValue();
      } else {
         urlValueAdapter.write(writer, customScalarAdapters, value.urlValue);
      }
   }
}
