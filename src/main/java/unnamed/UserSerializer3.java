/*
 * Apollo adapter for an AssignedTo user record with six named fields. fromJson reads fields by
 * their position in FIELD_NAMES. It requires id, displayName, initials, isDeleted and userGroups.
 * pictureUrl may be absent, and it stays null if reading it raises an ApolloGraphQLException.
 * toJson writes all six fields in the same order, with userGroups written as an array of objects
 * through GroupAdapter2.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import java.io.IOException;

import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.collections.CollectionsKt;

public final class UserSerializer3 implements Adapter {
   public static final UserSerializer3 INSTANCE = new UserSerializer3();
   /**
    * instance and INSTANCE refer to the same object.
    */
   public static final UserSerializer3 instance = INSTANCE;
   public static final List FIELD_NAMES;

   static {
      // The list positions are the selectName results used by the switch: 0 is id, 1 displayName,
      // 2 pictureUrl, 3 initials, 4 isDeleted and 5 userGroups.
      FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "displayName", "pictureUrl", "initials", "isDeleted", "userGroups"});
   }

   @Override
   public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String id = null;
      String displayName = null;
      String pictureUrl = null;
      String initials = null;
      // isDeleted is boxed so that null can mean "not yet read". A primitive would default to
      // false and hide an absent field.
      Boolean isDeleted = null;
      List userGroups = null;

      while(true) {
         int index = reader.selectName(FIELD_NAMES);
         switch (index) {
            case 0:
               id = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 1:
               displayName = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 2: {
               ErrorAwareAdapter pictureUrlAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
               Object pictureUrlValue = null;
               try {
                  pictureUrlValue = pictureUrlAdapter.fromJson(reader, customScalarAdapters);
               } catch (ApolloGraphQLException e) {
                  // a failing picture URL is left as null
               }
               // pictureUrl is not checked in the default branch, so an absent or failed value
               // simply stays null.
               pictureUrl = (String)pictureUrlValue;
               break;
            }
            case 3:
               initials = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 4:
               isDeleted = (Boolean)Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 5:
               ObjectAdapter groupAdapter = new ObjectAdapter(GroupAdapter2.instance, false);
               // Each group is read as a whole object through GroupAdapter2, collected into a
               // list.
               userGroups = (List)new ListAdapter(groupAdapter).fromJson(reader, customScalarAdapters);
               break;
            default:
               // Any index outside 0 to 5 ends the object. The required fields are checked in the
               // order id, displayName, initials, isDeleted, userGroups, and the first missing one
               // is reported. missingField always throws.
               if (id == null) {
                  Assertions.missingField(reader, "id");
                  throw new KotlinNothingValueException();
               }

               if (displayName == null) {
                  Assertions.missingField(reader, "displayName");
                  throw new KotlinNothingValueException();
               }

               if (initials == null) {
                  Assertions.missingField(reader, "initials");
                  throw new KotlinNothingValueException();
               }

               if (isDeleted == null) {
                  Assertions.missingField(reader, "isDeleted");
                  throw new KotlinNothingValueException();
               }

               // Unboxing happens only after the null check; earlier it would throw
               // NullPointerException on an absent isDeleted.
               boolean deleted = isDeleted;
               if (userGroups == null) {
                  Assertions.missingField(reader, "userGroups");
                  throw new KotlinNothingValueException();
               }

               return new AssignedTo(id, displayName, pictureUrl, initials, deleted, userGroups);
         }
      }
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      AssignedTo assignedTo = (AssignedTo)value;
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, assignedTo.id);
      writer.name("displayName");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, assignedTo.displayName);
      writer.name("pictureUrl");
      ErrorAwareAdapter pictureUrlAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
      String pictureUrl = assignedTo.pictureUrl;
      // A null pictureUrl is written as JSON null directly, without going through the wrapping
      // adapter.
      if (pictureUrl == null) {
         writer.nullValue();
      } else {
         pictureUrlAdapter.toJson(writer, customScalarAdapters, pictureUrl);
      }
      writer.name("initials");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, assignedTo.initials);
      writer.name("isDeleted");
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, assignedTo.isDeleted); writer.name("userGroups");
      Adapter groupAdapter = GroupAdapter2.instance;
      List userGroups = (List)assignedTo.userGroups;
      // Braces are written here around each group, matching the ObjectAdapter wrapping used when
      // reading. An empty list gives [].
      writer.beginArray();
      for (Object group : userGroups) {
         writer.beginObject();
         groupAdapter.toJson(writer, customScalarAdapters, group);
         writer.endObject();
      }
      writer.endArray();
   }
}
