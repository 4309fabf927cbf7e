package unnamed;


import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.NullableAdapter;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ContactProfileAdapter implements Adapter {
   public static final List fieldNames = CollectionsKt.listOf(new String[]{"id", "displayName", "initials", "pictureUrl"});

   /**
    * Reads fields in any order until a name outside fieldNames appears; id, displayName and
    * initials are then required, while pictureUrl may stay null.
    */
   public static OnUser read(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String id = null;
      String displayName = null;
      String initials = null;
      String pictureUrl = null;

      while(true) {
         // Each case number is the index in fieldNames, so reordering that list means reordering
         // these cases.
         switch(reader.selectName(fieldNames)) {
            case 0:
               id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 1:
               displayName = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 2:
               initials = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 3: {
               NullableAdapter nullableAdapter = new NullableAdapter(Adapters.StringAdapter);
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
                  Assertions.missingField(reader, "id");
                  // Only reached if missingField returns; throwing null then raises a
                  // NullPointerException.
                  throw null;
               } else if (displayName == null) {
                  Assertions.missingField(reader, "displayName");
                  throw null;
               } else if (initials == null) {
                  Assertions.missingField(reader, "initials");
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
   public static void writeContactProfile(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OnUser value) throws IOException {
      writer.name("id");
      Adapter printableString = Adapters.StringAdapter;
      printableString.toJson(writer, customScalarAdapters, value.id);
      writer.name("displayName");
      printableString.toJson(writer, customScalarAdapters, value.displayName);
      writer.name("initials");
      printableString.toJson(writer, customScalarAdapters, value.initials);
      writer.name("pictureUrl");
      NullableAdapter nullableAdapter = new NullableAdapter(Adapters.StringAdapter);
      String pictureUrl = value.pictureUrl;
      // A null picture URL is written as JSON null directly instead of going through the adapter.
      if (pictureUrl == null) {
         writer.nullValue();
      } else {
         nullableAdapter.toJson(writer, customScalarAdapters, pictureUrl);
      }
   }

    /**
     * Apollo adapter for ContactProfile. Only id is required. displayName, firstName and initials may
     * be null.
     */
    public static final ContactProfileAdapter INSTANCE = new ContactProfileAdapter();
    public static final List FIELD_NAMES = CollectionsKt.listOf("id", "displayName", "firstName", "initials");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        // Fields may arrive in any order. selectName gives the field's position in FIELD_NAMES,
        // and any other result ends the read and builds the profile.
        while (true) {
            int index = jsonReader.selectName(FIELD_NAMES);
            if (index == 0) {
                str = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (index == 1) {
                // A GraphQL error on this optional field leaves it null instead of failing the
                // whole profile. The same applies to firstName and initials.
                NullableAdapter nullableAdapter = new NullableAdapter(Adapters.StringAdapter);
                Object value = null;
                try {
                    value = nullableAdapter.fromJson(jsonReader, customScalarAdapters);
                } catch (ApolloGraphQLException e) {
                    // a field error leaves the value null
                }
                str2 = (String) value;
            } else if (index == 2) {
                NullableAdapter nullableAdapter = new NullableAdapter(Adapters.StringAdapter);
                Object value = null;
                try {
                    value = nullableAdapter.fromJson(jsonReader, customScalarAdapters);
                } catch (ApolloGraphQLException e) {
                    // a field error leaves the value null
                }
                str3 = (String) value;
            } else {
                if (index != 3) {
                    // id is the only required field. A profile is never returned while it is still
                    // null.
                    if (str == null) {
                        Assertions.missingField(jsonReader, "id");
                        throw null;
                    }
                    return new ContactProfile(str, str2, str3, str4);
                }
                NullableAdapter nullableAdapter = new NullableAdapter(Adapters.StringAdapter);
                Object value = null;
                try {
                    value = nullableAdapter.fromJson(jsonReader, customScalarAdapters);
                } catch (ApolloGraphQLException e) {
                    // a field error leaves the value null
                }
                str4 = (String) value;
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ContactProfile contactProfile = (ContactProfile) value;
        jsonWriter.name("id");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, contactProfile.id);
        jsonWriter.name("displayName");
        Adapter stringAdapter = Adapters.StringAdapter;
        NullableAdapter nullableAdapter = new NullableAdapter(stringAdapter);
        String displayName = contactProfile.displayName;
        // The null check comes before the adapter call, so the adapter only ever receives a
        // non-null string.
        if (displayName == null) {
            jsonWriter.nullValue();
        } else {
            nullableAdapter.toJson(jsonWriter, customScalarAdapters, displayName);
        }
        jsonWriter.name("firstName");
        String firstName = contactProfile.firstName;
        if (firstName == null) {
            jsonWriter.nullValue();
        } else {
            stringAdapter.toJson(jsonWriter, customScalarAdapters, firstName);
        }
        jsonWriter.name("initials");
        String initials = contactProfile.initials;
        if (initials == null) {
            jsonWriter.nullValue();
        } else {
            stringAdapter.toJson(jsonWriter, customScalarAdapters, initials);
        }
    }
}
