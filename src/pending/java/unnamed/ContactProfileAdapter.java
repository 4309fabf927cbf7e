package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ContactProfileAdapter implements JsonAdapter {
   public static final List fieldNames = CollectionsKt.listOf(new String[]{"id", "displayName", "initials", "pictureUrl"});

   /**
    * Reads fields in any order until a name outside fieldNames appears; id, displayName and
    * initials are then required, while pictureUrl may stay null.
    */
   public static OnUser read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
      String id = null;
      String displayName = null;
      String initials = null;
      String pictureUrl = null;

      while(true) {
         // Each case number is the index in fieldNames, so reordering that list means reordering
         // these cases.
         switch(reader.selectName(fieldNames)) {
            case 0:
               id = (String) StringBuilders.readRequired(Adapters.stringAdapter, reader, customScalarAdapters);
               break;
            case 1:
               displayName = (String) StringBuilders.readRequired(Adapters.stringAdapter, reader, customScalarAdapters);
               break;
            case 2:
               initials = (String) StringBuilders.readRequired(Adapters.stringAdapter, reader, customScalarAdapters);
               break;
            case 3: {
               MultiRoleHolder nullableAdapter = Adapters.nullable(Adapters.textAdapter);
               Object result = null;
               try {
                  result = nullableAdapter.fromJson(reader, customScalarAdapters);
               } catch (ApolloGraphQLException e) {
                  // a field error leaves the picture URL empty
               }
               pictureUrl = (String) result;
               break;
            }
            default:
               if (id == null) {
                  JsonErrors.missingField(reader, "id");
                  // Only reached if missingField returns; throwing null then raises a
                  // NullPointerException.
                  throw null;
               } else if (displayName == null) {
                  JsonErrors.missingField(reader, "displayName");
                  throw null;
               } else if (initials == null) {
                  JsonErrors.missingField(reader, "initials");
                  throw null;
               } else {
                  return new OnUser(id, displayName, initials, pictureUrl);
               }
         }
      }
   }

   /**
    * Writes the same four names as fieldNames, in the same order.
    */
   public static void writeContactProfile(JsonWriter2 writer, KeyedConfig customScalarAdapters, OnUser value) {
      writer.name("id");
      UniversalAdapter printableString = Adapters.stringAdapter;
      printableString.toJson(writer, customScalarAdapters, value.id);
      writer.name("displayName");
      printableString.toJson(writer, customScalarAdapters, value.displayName);
      writer.name("initials");
      printableString.toJson(writer, customScalarAdapters, value.initials);
      writer.name("pictureUrl");
      MultiRoleHolder nullableAdapter = Adapters.nullable(Adapters.textAdapter);
      String pictureUrl = value.pictureUrl;
      // A null picture URL is written as JSON null directly instead of going through the adapter.
      if (pictureUrl == null) {
         writer.nullValue();
      } else {
         nullableAdapter.toJson(writer, customScalarAdapters, pictureUrl);
      }
   }
}
