/*
 * Converts one activity node between Apollo JSON and an ActivityNode. fromJson walks the object's
 * fields through selectName, keeping __typename, id, createdAt and direction. Once no listed name
 * is left, it checks the typename against "Message" and "Call" and rewinds the reader, so that
 * each matching fragment adapter re-reads the same object. The three scalar fields are then
 * required, and the node is built with any fragment results. toJson writes the four fields in
 * order and then appends each fragment that is present.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpression;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.telmelia.graphql.api.type.ActivityDirection;
import java.io.IOException;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.time.Instant;

public final class ActivitySerializer implements Adapter {
   /**
    * Shared instance; the adapter keeps no per-call state in fields, so one object serves every
    * read and write.
    */
   public static final ActivitySerializer instance = new ActivitySerializer();
   /**
    * Order matters: selectName returns the position in this list, so 0 is __typename, 1 is id, 2
    * is createdAt and 3 is direction, matching the branches in fromJson.
    */
   public static final List fieldNames = CollectionsKt.listOf(new String[]{"__typename", "id", "createdAt", "direction"});

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      Set possibleTypes = customScalarAdapters.falseVariables;
      String typename = null;
      String id = null;
      Instant createdAt = null;
      ActivityDirection direction = null;

      while (true) {
         // Any index outside 0 to 3 falls through every test below and ends the field walk.
         int index = reader.selectName(ActivitySerializer.fieldNames);
         if (index != 0) {
            if (index != 1) {
               if (index != 2) {
                  if (index != 3) {
                     // __typename must have been seen, because the fragment checks below match
                     // against it.
                     if (typename != null) {
                        BooleanExpression messageTypes = AppUtils2.createStringSet("Message");
                        Set blocklist = customScalarAdapters.deferredFragmentIdentifiers;
                        OnMessage onMessage;
                        if (AppUtils2.shouldAllow(messageTypes, possibleTypes, typename, blocklist)) {
                           // The scalar fields were already consumed, so the reader is moved back
                           // to the start of the object before the Message fragment reads it.
                           reader.rewind();
                           onMessage = ParticipantAdapter9.read32(reader, customScalarAdapters);
                        } else {
                           onMessage = null;
                        }

                        OnCall2 onCall;
                        if (AppUtils2.shouldAllow(AppUtils2.createStringSet("Call"), possibleTypes, typename, blocklist)) {
                           // Rewound again because the Message read, if it ran, moved the reader
                           // forward.
                           reader.rewind();
                           onCall = TypedReferenceSerializer.readReference(reader, customScalarAdapters);
                        } else {
                           onCall = null;
                        }

                        // missingField throws, so the throw null that follows is never reached; a
                        // missing id, createdAt or direction fails the whole read.
                        if (id == null) {
                           Assertions.missingField(reader, "id");
                           throw null;
                        }

                        if (createdAt == null) {
                           Assertions.missingField(reader, "createdAt");
                           throw null;
                        }

                        if (direction == null) {
                           Assertions.missingField(reader, "direction");
                           throw null;
                        }

                        return new ActivityNode(typename, id, createdAt, direction, onMessage, onCall);
                     }

                     ImageHelper.throwIllegalStateMessage("__typename was not found");
                     return null;
                  }

                  ValueAdapter directionAdapter = ValueAdapter.ACTIVITY_DIRECTION_ADAPTER;
                  Adapter stringAdapter = Adapters.StringAdapter;
                  // Direction is read through an ErrorAwareAdapter around the enum adapter rather
                  // than as a plain string.
                  direction = (ActivityDirection) new ErrorAwareAdapter(directionAdapter).fromJson(reader, customScalarAdapters);
                  continue;
               }

               InstantAdapter instantAdapter = InstantAdapter.INSTANCE;
               Adapter stringAdapter = Adapters.StringAdapter;
               createdAt = (Instant) instantAdapter.fromJson(reader, customScalarAdapters);
               continue;
            }

            id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            continue;
         }

         typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      ActivityNode node = (ActivityNode) value;
      writer.name("__typename");
      Adapter stringAdapter = Adapters.StringAdapter;
      stringAdapter.toJson(writer, customScalarAdapters, node.__typename);
      writer.name("id");
      stringAdapter.toJson(writer, customScalarAdapters, node.id);
      writer.name("createdAt");
      // writes createdAt, then the "direction" name
      InstantAdapter.INSTANCE.toJson(writer, customScalarAdapters, node.createdAt); writer.name("direction");
      // The enum is written as its rawValue string directly, not through the adapter used when
      // reading.
      writer.value(node.direction.rawValue);
      OnMessage onMessage = node.onMessage;
      // No name is written before the fragments, so their output goes into the same object; an
      // absent fragment writes nothing.
      if (onMessage != null) {
         ParticipantAdapter9.write(writer, customScalarAdapters, onMessage);
      }

      OnCall2 onCall = node.onCall;
      if (onCall != null) {
         TypedReferenceSerializer.writeReference(writer, customScalarAdapters, onCall);
      }

   }
}
