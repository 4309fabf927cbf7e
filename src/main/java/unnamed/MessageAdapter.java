/*
 * Reads and writes a message-like object with __typename, id and two optional inline parts chosen
 * by type. fromJson first reads the two named fields. It then, for each part whose type set
 * AppUtils2.shouldAllow accepts, rewinds the reader and hands it to ThreadRefAdapter or
 * ActivityAdapter2. toJson writes the typename and id and passes each non-null part to the
 * matching write helper.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpression;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class MessageAdapter implements Adapter {
   public static final MessageAdapter INSTANCE = new MessageAdapter();
   /**
    * Index 0 is __typename and index 1 is id; fromJson's branches depend on this order.
    */
   public static final List RESPONSE_FIELDS;

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
      reader.getClass();
      config.getClass();
      // The variables and deferred-fragment identifiers from config are passed with typename to
      // every shouldAllow check.
      Set allowlist = config.falseVariables;
      String typename = null;
      String id = null;

      while(true) {
         int index = reader.selectName(RESPONSE_FIELDS);
         if (index != 0) {
            if (index != 1) {
               // The loop ends on any index other than 0 or 1, so both type checks need a typename
               // that has already been read.
               if (typename != null) {
                  BooleanExpression messageType = AppUtils2.createStringSet("Message");
                  Set blocklist = config.deferredFragmentIdentifiers;
                  OnMessage2 thread;
                  if (AppUtils2.shouldAllow(messageType, allowlist, typename, blocklist)) {
                     // Rewinding lets the helper read the same object again from its start,
                     // including fields the loop above already consumed; the second check rewinds
                     // again.
                     reader.rewind();
                     thread = ThreadRefAdapter.parse(reader, config);
                  } else {
                     thread = null;
                  }

                  OnCall3 call;
                  if (AppUtils2.shouldAllow(AppUtils2.createStringSet("Call"), allowlist, typename, blocklist)) {
                     reader.rewind();
                     call = ActivityAdapter2.parse(reader, config);
                  } else {
                     call = null;
                  }

                  // id is required. When it is missing, Assertions.missingField reports it and no
                  // Message4 is built.
                  if (id == null) {
                     // Both parts are parsed before id is checked, so a missing id is reported
                     // only after those helper reads.
                     Assertions.missingField(reader, "id");
                     throw null;
                  }

                  return new Message4(typename, id, thread, call);
               }

               // A missing __typename is an error even when id was read.
               CoroutineErrors.throwIllegalStateMessage("__typename was not found");
               return null;
            }

            id = (String)Adapters.StringAdapter.fromJson(reader, config);
            continue;
         }

         typename = (String)Adapters.StringAdapter.fromJson(reader, config);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object value) throws IOException {
      Message4 message = (Message4)value;
      writer.getClass();
      config.getClass();
      message.getClass();
      // The optional parts get no field name of their own; each helper writes its fields into the
      // same object after id.
      writer.name("__typename");
      Adapter stringAdapter = Adapters.StringAdapter;
      stringAdapter.toJson(writer, config, message.typename);
      writer.name("id");
      stringAdapter.toJson(writer, config, message.id);
      OnMessage2 thread = message.thread;
      if (thread != null) {
         ThreadRefAdapter.write(writer, config, thread);
      }

      OnCall3 call = message.call;
      if (call != null) {
         ActivityAdapter2.write(writer, config, call);
      }

   }

   static {
      List fields = CollectionsKt.listOf((Object[])(new String[]{"__typename", "id"}));
      RESPONSE_FIELDS = fields;
   }
}
