package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.collections.CollectionsKt;

/**
 * Adapter for AssignedTo. Every field except pictureUrl is required.
 */
public final class UserSerializer3 implements JsonAdapter {
   public static final UserSerializer3 INSTANCE = new UserSerializer3();
   public static final List FIELD_NAMES;

   static {
      FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "displayName", "pictureUrl", "initials", "isDeleted", "userGroups"});
   }

   @Override
   public Object read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
      String id = null;
      String displayName = null;
      String pictureUrl = null;
      String initials = null;
      Boolean isDeleted = null;
      List userGroups = null;

      while(true) {
         int index = reader.selectName(FIELD_NAMES);
         // Indices follow FIELD_NAMES. Any index outside 0–5 ends reading and runs the
         // required-field checks.
         switch (index) {
            case 0:
               id = (String)StringBuilders.readString(Adapters.STRING, reader, customScalarAdapters);
               break;
            case 1:
               displayName = (String)StringBuilders.readString(Adapters.STRING, reader, customScalarAdapters);
               break;
            case 2: {
               // pictureUrl may be null.
               OptionalAdapter pictureUrlAdapter = Adapters.nullable(Adapters.TEXT);
               Object pictureUrlValue = null;
               // Only ApolloGraphQLException is caught here; any other exception still propagates.
               try {
                  pictureUrlValue = pictureUrlAdapter.read(reader, customScalarAdapters);
               } catch (ApolloGraphQLException e) {
                  // a failing picture URL is left as null
               }
               pictureUrl = (String)pictureUrlValue;
               break;
            }
            case 3:
               initials = (String)StringBuilders.readString(Adapters.STRING, reader, customScalarAdapters);
               break;
            case 4:
               isDeleted = (Boolean)StringBuilders.readBoolean(Adapters.BOOLEAN, reader, customScalarAdapters);
               break;
            case 5:
               NullableAdapter2 groupAdapter = new NullableAdapter2(GroupSerializer2.INSTANCE, false);
               userGroups = (List)StringBuilders2.readList(new TypedDelegate(groupAdapter, 0), reader, customScalarAdapters);
               break;
            default:
               // The check order decides which missing field is reported when several are absent.
               if (id == null) {
                  JsonErrors.missingField(reader, "id");
                  throw new KotlinNothingValueException();
               }

               if (displayName == null) {
                  JsonErrors.missingField(reader, "displayName");
                  throw new KotlinNothingValueException();
               }

               if (initials == null) {
                  JsonErrors.missingField(reader, "initials");
                  throw new KotlinNothingValueException();
               }

               if (isDeleted == null) {
                  JsonErrors.missingField(reader, "isDeleted");
                  throw new KotlinNothingValueException();
               }

               // Unboxed only after the null check.
               boolean deleted = isDeleted;
               if (userGroups == null) {
                  JsonErrors.missingField(reader, "userGroups");
                  throw new KotlinNothingValueException();
               }

               return new AssignedTo(id, displayName, pictureUrl, initials, deleted, userGroups);
         }
      }
   }

   @Override
   public void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object value) {
      AssignedTo assignedTo = (AssignedTo)value;
      writer.name("id");
      Adapters.STRING.write(writer, customScalarAdapters, assignedTo.id);
      writer.name("displayName");
      Adapters.STRING.write(writer, customScalarAdapters, assignedTo.displayName);
      writer.name("pictureUrl");
      OptionalAdapter pictureUrlAdapter = Adapters.nullable(Adapters.TEXT);
      String pictureUrl = assignedTo.pictureUrl;
      // A null pictureUrl is written as an explicit JSON null, so the key is always present.
      if (pictureUrl == null) {
         writer.nullValue();
      } else {
         pictureUrlAdapter.write(writer, customScalarAdapters, pictureUrl);
      }
      writer.name("initials");
      Adapters.STRING.write(writer, customScalarAdapters, assignedTo.initials);
      writer.name("isDeleted");
      // "userGroups" is passed here as the next name, because the array below is written without
      // its own name call.
      ComposableWidgets.writeThenName(assignedTo.isDeleted, Adapters.BOOLEAN, writer, customScalarAdapters, "userGroups");
      JsonAdapter groupAdapter = GroupSerializer2.INSTANCE;
      List userGroups = (List)assignedTo.userGroups;
      // Each group is written as an object inside the array.
      writer.beginArray();
      for (Object group : userGroups) {
         writer.beginObject();
         groupAdapter.write(writer, customScalarAdapters, group);
         writer.endObject();
      }
      writer.endArray();
   }
}
