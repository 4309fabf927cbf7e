package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Apollo adapter for an object with id, name and participants. id and participants are required;
 * name may be null.
 */
public final class ContactJsonAdapter6 implements JsonAdapter {
   public static final ContactJsonAdapter6 INSTANCE = new ContactJsonAdapter6();
   /**
    * selectName returns an index into this list, so the order fixes 0 = id, 1 = name, 2 =
    * participants.
    */
   public static final List responseNames = CollectionsKt.listOf(new String[]{"id", "name", "participants"});

   public static ParsedFields readFields(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
      String id = null;
      String name = null;
      List participants = null;
      while (true) {
         // A repeated key overwrites the earlier value, so the last occurrence wins.
         int index = reader.selectName(ContactJsonAdapter6.responseNames);
         if (index != 0) {
            if (index != 1) {
               // Any other index ends reading. Required fields are checked only here, so their
               // order in the JSON does not matter.
               if (index != 2) {
                  if (id == null) {
                     MissingFieldThrower.missingField(reader, "id");
                     // If missingField returns, throw null still stops here with a
                     // NullPointerException.
                     throw null;
                  }
                  if (participants == null) {
                     MissingFieldThrower.missingField(reader, "participants");
                     throw null;
                  }
                  return new ParsedFields(id, name, participants);
               }
               ParticipantAdapter participantAdapter = ParticipantAdapter.INSTANCE;
               IdAdapter idAdapter = Adapters.ID;
               ObjectAdapter objectAdapter = new ObjectAdapter(participantAdapter, true);
               // Participants are read through RequiredReads as a list of ParticipantAdapter
               // objects.
               participants = (List) RequiredReads.read(new ListAdapter(objectAdapter, 0), reader, customScalarAdapters);
               continue;
            }
            NullableAdapter nameAdapter = Adapters.nullable(Adapters.STRING);
            Object value = null;
            try {
               value = nameAdapter.read(reader, customScalarAdapters);
            } catch (ApolloGraphQLException e) {
               // A GraphQL error on the optional name leaves it null.
            }
            name = (String) value;
            continue;
         }
         id = (String) SelectionHelpers.readRequired(Adapters.ID, reader, customScalarAdapters);
      }
   }

   /**
    * Writes the keys in the same order as responseNames.
    */
   public static void writeFields(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ParsedFields value) {
      writer.name("id");
      Adapters.ID.write(writer, customScalarAdapters, value.id);
      writer.name("name");
      NullableAdapter nameAdapter = Adapters.nullable(Adapters.STRING);
      String name = value.name;
      // A null name is written as an explicit JSON null, so the key is always present.
      if (name == null) {
         writer.nullValue();
      } else {
         nameAdapter.write(writer, customScalarAdapters, name);
      }
      writer.name("participants");
      ParticipantAdapter participantAdapter = ParticipantAdapter.INSTANCE;
      ObjectAdapter objectAdapter = new ObjectAdapter(participantAdapter, true);
      new ListAdapter(objectAdapter, 0).write(writer, customScalarAdapters, value.participants);
   }

   @Override
   public final Object read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
      return readFields(reader, customScalarAdapters);
   }

   @Override
   public final void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
      writeFields(writer, customScalarAdapters, (ParsedFields) value);
   }
}
