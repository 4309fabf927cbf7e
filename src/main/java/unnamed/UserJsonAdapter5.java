/*
 * Reads and writes a user object as JSON through Apollo's reader and writer. read walks the
 * object's keys against FIELD_NAMES and fills one local per known field. When the keys run out, it
 * checks that every field except pictureUrl was seen, then builds OnUser3. write emits the same
 * nine fields in the same order from an OnUser3. The nested organization and presence objects go
 * through their own adapters wrapped in ObjectAdapter in both directions.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class UserJsonAdapter5 {
   /**
    * Key order here fixes the case numbers in read: selectName returns a key's position in this
    * list, so "id" is 0 and "presence" is 8.
    */
   public static final List FIELD_NAMES;

   static {
      FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "displayName", "firstName", "lastName", "initials", "pictureUrl", "email", "userOrganization", "presence"});
   }

   /**
    * Keys may arrive in any order, and a repeated key overwrites the earlier value. A missing
    * required field is reported through Assertions.missingField.
    */
   public static OnUser3 read(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      // These getClass calls throw NullPointerException on a null argument before any reading
      // starts.
      reader.getClass();
      customScalarAdapters.getClass();

      String id = null;
      String displayName = null;
      String firstName = null;
      String lastName = null;
      String initials = null;
      String pictureUrl = null;
      String email = null;
      UserOrganization3 userOrganization = null;
      Presence6 presence = null;

      // The method returns only from the default branch, which either builds the result or fails;
      // any selectName result outside 0 to 8 lands there.
      while (true) {
         switch (reader.selectName(FIELD_NAMES)) {
            case 0:
               id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 1:
               displayName = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 2:
               firstName = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 3:
               lastName = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 4:
               initials = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 5:
               // A new wrapper is built for each pictureUrl key. The wrapped adapter accepts JSON
               // null, so pictureUrl is the only field allowed to stay null when reading ends.
               ErrorAwareAdapter pictureUrlAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
               Object pictureUrlValue = null;

               try {
                  pictureUrlValue = pictureUrlAdapter.fromJson(reader, customScalarAdapters);
               } catch (ApolloGraphQLException ignored) {
                  // a field error leaves pictureUrl null
               }

               pictureUrl = (String) pictureUrlValue;
               break;
            case 6:
               email = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 7:
               UserOrganizationRoleAdapter organizationAdapter = UserOrganizationRoleAdapter.INSTANCE;
               Adapter adapter0 = Adapters.StringAdapter;
               ObjectAdapter nullableAdapter = new ObjectAdapter(organizationAdapter, false);

               UserOrganization3 userOrganizationValue = (UserOrganization3) nullableAdapter.fromJson(reader, customScalarAdapters);

               userOrganization = userOrganizationValue;
               break;
            case 8:
               OnlineStatusSerializer presenceAdapter = OnlineStatusSerializer.INSTANCE;
               Adapter adapter1 = Adapters.StringAdapter;

               ObjectAdapter nullableAdapter2 = new ObjectAdapter(presenceAdapter, false);

               Presence6 presenceValue = (Presence6) nullableAdapter2.fromJson(reader, customScalarAdapters);

               presence = presenceValue;
               break;
            default:
               // Required fields are checked in this fixed order, and only the first missing one
               // is reported: an object with only id and email present reports displayName.
               if (id == null) {
                  Assertions.missingField(reader, "id");
                  // missingField throws; this throw only closes the branch so that control cannot
                  // fall through.
                  throw null;
               } else if (displayName == null) {
                  Assertions.missingField(reader, "displayName");
                  throw null;
               } else if (firstName == null) {
                  Assertions.missingField(reader, "firstName");
                  throw null;
               } else if (lastName == null) {
                  Assertions.missingField(reader, "lastName");
                  throw null;
               } else if (initials == null) {
                  Assertions.missingField(reader, "initials");
                  throw null;
               } else if (email == null) {
                  Assertions.missingField(reader, "email");
                  throw null;
               } else if (userOrganization == null) {
                  Assertions.missingField(reader, "userOrganization");
                  throw null;
               } else if (presence == null) {
                  Assertions.missingField(reader, "presence");
                  throw null;
               } else {
                  return new OnUser3(id, displayName, firstName, lastName, initials, pictureUrl, email, userOrganization, presence);
               }
         }
      }
   }

   /**
    * Writes the nine fields in FIELD_NAMES order; the getClass calls first reject any null
    * argument with NullPointerException.
    */
   public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OnUser3 value) throws IOException {
      writer.getClass();
      customScalarAdapters.getClass();
      value.getClass();

      writer.name("id");
      // This one string adapter serves every required string field below.
      Adapter adapter = Adapters.StringAdapter;
      adapter.toJson(writer, customScalarAdapters, value.id);
      writer.name("displayName");
      adapter.toJson(writer, customScalarAdapters, value.displayName);
      writer.name("firstName");
      adapter.toJson(writer, customScalarAdapters, value.firstName);
      writer.name("lastName");
      adapter.toJson(writer, customScalarAdapters, value.lastName);
      writer.name("initials");
      adapter.toJson(writer, customScalarAdapters, value.initials);
      writer.name("pictureUrl");
      ErrorAwareAdapter pictureUrlAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
      String pictureUrl = value.pictureUrl;
      // A null pictureUrl is written as an explicit JSON null instead of going through the wrapper
      // adapter, so the key is always present in the output.
      if (pictureUrl == null) {
         writer.nullValue();
      } else {
         pictureUrlAdapter.toJson(writer, customScalarAdapters, pictureUrl);
      }
      writer.name("email");
      adapter.toJson(writer, customScalarAdapters, value.email);
      writer.name("userOrganization");
      // Organization and presence are written with the same adapter setup that read uses for them.
      UserOrganizationRoleAdapter organizationAdapter = UserOrganizationRoleAdapter.INSTANCE;
      (new ObjectAdapter(organizationAdapter, false)).toJson(writer, customScalarAdapters, value.userOrganization);
      writer.name("presence");
      OnlineStatusSerializer presenceAdapter = OnlineStatusSerializer.INSTANCE;
      (new ObjectAdapter(presenceAdapter, false)).toJson(writer, customScalarAdapters, value.presence);
   }
}
