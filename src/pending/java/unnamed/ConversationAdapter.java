package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ConversationAdapter implements JsonAdapter {
   public static final ConversationAdapter INSTANCE = new ConversationAdapter();
   /**
    * Order matters: selectName returns an index into this list, which the switch cases use as 0
    * for id, 1 for name and 2 for participants.
    */
   public static final List FIELDS = CollectionsKt.listOf(new String[]{"id", "name", "participants"});

   @Override
   public final Object read(JsonReader2 reader, KeyedConfig config) {
      reader.getClass();
      config.getClass();
      String id = null;
      String name = null;
      List participants = null;
      while (true) {
         int index = reader.selectName(ConversationAdapter.FIELDS);

         switch(index) {
         case 0:
            id = (String)StringBuilders.read(Adapters.STRING_ADAPTER, reader, config);
            break;
         case 1:
            // name is optional. A GraphQL error while reading it leaves name null instead of
            // failing the whole object.
            MultiRoleHolder nullable = Adapters.nullable(Adapters.DEFAULT_STRING);
            Object json;
            try {
               json = nullable.read(reader, config);
            } catch (ApolloGraphQLException e) {
               json = null;
            }

            name = (String)json;
            break;
         case 2:
            ParticipantAdapter participantAdapter = ParticipantAdapter.INSTANCE;
            UniversalAdapter element = Adapters.STRING_ADAPTER;
            // The elements are nullable, so the participants list may hold nulls, but the list
            // itself is required.
            NullableAdapter2 nullable1 = new NullableAdapter2(participantAdapter, true);
            participants = (List) StringBuilders2.readList(new TypedDelegate(nullable1, 0), reader, config);
            break;
         default:
            // Only id and participants are checked here, and name may stay null.
            if (id == null) {
               JsonErrors.missingField(reader, "id");
               throw null;
            } else if (participants == null) {
               JsonErrors.missingField(reader, "participants");
               throw null;
            } else {
               return new ConversationRecord(id, name, participants);
            }
         }
      }
   }

   @Override
   public final void write(JsonWriter2 writer, KeyedConfig config, Object value) {
      ConversationRecord record = (ConversationRecord)value;
      writer.getClass();
      config.getClass();
      record.getClass();
      writer.name("id");
      Adapters.STRING_ADAPTER.write(writer, config, record.id);
      writer.name("name");
      MultiRoleHolder nullable = Adapters.nullable(Adapters.DEFAULT_STRING);
      String name = record.name;
      // A null name is written explicitly as a JSON null value.
      if (name == null) {
         writer.nullValue();
      } else {
         nullable.write(writer, config, name);
      }

      writer.name("participants");
      JsonAdapter participantAdapter = ParticipantAdapter.INSTANCE;
      List participants = (List) record.participants;
      writer.endObject();
      for (Object participant : participants) {
         // For any writer that is not a BufferedJsonWriter, each participant is first built in a
         // buffer and then copied over as a finished value.
         if (!(writer instanceof BufferedJsonWriter)) {
            // Serialize into a buffer first, then copy the resulting value
            BufferedJsonWriter buffered = new BufferedJsonWriter();
            buffered.beginObject();
            participantAdapter.write(buffered, config, participant);
            buffered.endArray();
            Object root = buffered.getRoot();
            root.getClass();
            ComposableWidgets.writeJsonValue(writer, root);
            continue;
         }
         writer.beginObject();
         participantAdapter.write(writer, config, participant);
         writer.endArray();
      }

      writer.beginArray();
   }
}
