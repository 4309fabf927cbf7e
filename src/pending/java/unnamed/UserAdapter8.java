package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes a UserRecord with three string fields, all required.
 */
public final class UserAdapter8 implements JsonAdapter {
   public static final UserAdapter8 instance = new UserAdapter8();
   public static final List fieldNames = CollectionsKt.listOf(new String[]{"id", "firstName", "displayName"});

   @Override
   public final Object read(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) {
      reader.getClass();
      customScalarAdapters.getClass();
      String id = null;
      String firstName = null;
      String displayName = null;

      // Keys may come in any order. A repeated key overwrites the earlier value, and an index
      // outside 0..2 ends the object.
      while (true) {
         int index = reader.selectName(fieldNames);
         if (index != 0) {
            if (index != 1) {
               if (index != 2) {
                  // A missing id, firstName or displayName is reported through
                  // JsonErrors.missingField before any record is built. The check order makes id
                  // the first field named.
                  if (id == null) {
                     JsonErrors.missingField(reader, "id");
                     throw null;
                  }

                  if (firstName == null) {
                     JsonErrors.missingField(reader, "firstName");
                     throw null;
                  }

                  if (displayName == null) {
                     JsonErrors.missingField(reader, "displayName");
                     throw null;
                  }

                  return new UserRecord(id, firstName, displayName);
               }

               displayName = (String) StringBuilderHelper.readValue(Adapters.stringAdapter, reader, customScalarAdapters);
               continue;
            }

            firstName = (String) StringBuilderHelper.readValue(Adapters.stringAdapter, reader, customScalarAdapters);
            continue;
         }

         id = (String) StringBuilderHelper.readValue(Adapters.stringAdapter, reader, customScalarAdapters);
      }
   }

   @Override
   public final void write(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object value) {
      // The value must be a UserRecord, or the cast throws. Fields are always written in the same
      // order as fieldNames.
      UserRecord user = (UserRecord) value;
      writer.getClass();
      customScalarAdapters.getClass();
      user.getClass();
      writer.name("id");
      Adapters.stringAdapter.write(writer, customScalarAdapters, user.id);
      writer.name("firstName");
      Adapters.stringAdapter.write(writer, customScalarAdapters, user.firstName);
      writer.name("displayName");
      Adapters.stringAdapter.write(writer, customScalarAdapters, user.displayName);
   }
}
