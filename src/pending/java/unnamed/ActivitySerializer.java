package unnamed;

import com.telmelia.graphql.api.type.ActivityDirection;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.time.Instant;

public final class ActivitySerializer implements JsonAdapter {
   public static final ActivitySerializer instance = new ActivitySerializer();
   public static final List fieldNames = CollectionsKt.listOf(new String[]{"__typename", "id", "createdAt", "direction"});

   @Override
   public final Object read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
      Set possibleTypes = customScalarAdapters.possibleTypes;
      String typename = null;
      String id = null;
      Instant createdAt = null;
      ActivityDirection direction = null;

      // Fields may arrive in any order. Any index other than 0 to 3 ends the loop and the node is
      // assembled.
      while (true) {
         int index = reader.selectName(ActivitySerializer.fieldNames);
         if (index != 0) {
            if (index != 1) {
               if (index != 2) {
                  if (index != 3) {
                     // Fragments are read only once __typename is known, because it decides which
                     // of them apply.
                     if (typename != null) {
                        Element2 messageTypes = AppUtils2.createStringSet("Message");
                        Set blocklist = customScalarAdapters.blocklist;
                        OnMessage onMessage;
                        // The Message fragment is read only when the typename passes the
                        // possible-types and blocklist check. Otherwise onMessage stays null.
                        if (AppUtils2.shouldAllow(messageTypes, possibleTypes, typename, blocklist)) {
                           reader.skipValue();
                           onMessage = ParticipantAdapter9.read32(reader, customScalarAdapters);
                        } else {
                           onMessage = null;
                        }

                        OnCall onCall;
                        // The Call fragment uses the same check. Both fragments can be read for
                        // one typename.
                        if (AppUtils2.shouldAllow(AppUtils2.createStringSet("Call"), possibleTypes, typename, blocklist)) {
                           reader.skipValue();
                           onCall = TypedReferenceSerializer.readReference(reader, customScalarAdapters);
                        } else {
                           onCall = null;
                        }

                        // Required fields are checked only after the fragments are read, so a
                        // missing one is reported at that point.
                        if (id == null) {
                           JsonReaders.throwMissingField(reader, "id");
                           throw null;
                        }

                        if (createdAt == null) {
                           JsonReaders.throwMissingField(reader, "createdAt");
                           throw null;
                        }

                        if (direction == null) {
                           JsonReaders.throwMissingField(reader, "direction");
                           throw null;
                        }

                        return new ActivityNode(typename, id, createdAt, direction, onMessage, onCall);
                     }

                     // A missing __typename is fatal even when every other field was read.
                     ImageHelper.throwIllegalStateMessage("__typename was not found");
                     return null;
                  }

                  ValueAdapter directionAdapter = ValueAdapter.ACTIVITY_DIRECTION_ADAPTER;
                  UniversalAdapter stringAdapter = Adapters.stringAdapter;
                  direction = (ActivityDirection) new MultiRoleHolder(directionAdapter).read(reader, customScalarAdapters);
                  continue;
               }

               AdapterDescriptor instantAdapter = HomeComposablesKt.emptyState;
               UniversalAdapter stringAdapter = Adapters.stringAdapter;
               createdAt = (Instant) AdapterUtils.readAdapted(instantAdapter, reader, customScalarAdapters);
               continue;
            }

            id = (String) AdapterUtils.readNonNull(Adapters.stringAdapter, reader, customScalarAdapters);
            continue;
         }

         typename = (String) AdapterUtils.readNonNull(Adapters.stringAdapter, reader, customScalarAdapters);
      }
   }

   @Override
   public final void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object value) {
      ActivityNode node = (ActivityNode) value;
      // Scalars are written in the same order they are listed in fieldNames.
      writer.name("__typename");
      UniversalAdapter stringAdapter = Adapters.stringAdapter;
      stringAdapter.write(writer, customScalarAdapters, node.typename);
      writer.name("id");
      stringAdapter.write(writer, customScalarAdapters, node.id);
      writer.name("createdAt");
      // writes createdAt, then the "direction" name
      AdapterUtils.writeInstantAndName(node.createdAt, writer, "direction");
      writer.valueString(node.direction.rawValue);
      OnMessage onMessage = node.onMessage;
      // An absent fragment writes nothing, and the node's own fields stay in the output.
      if (onMessage != null) {
         ParticipantAdapter9.write(writer, customScalarAdapters, onMessage);
      }

      OnCall onCall = node.onCall;
      if (onCall != null) {
         TypedReferenceSerializer.writeReference(writer, customScalarAdapters, onCall);
      }

   }
}
