package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.BooleanExpressions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes a group object with __typename, id and an optional PhoneChannelGroup fragment.
 */
public final class PhoneChannelGroupAdapter implements Adapter {
   public static final PhoneChannelGroupAdapter instance = new PhoneChannelGroupAdapter();
   public static final List<String> fieldNames = CollectionsKt.<String>listOf(new String[]{"__typename", "id"});

   @Override
   public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      reader.getClass();
      customScalarAdapters.getClass();
      String typename = null;
      String id = null;

      OnPhoneChannelGroup4 onPhoneChannelGroup;
      while (true) {
         // selectName returns the field's index in fieldNames. Any other result ends the loop and
         // builds the object.
         switch (reader.selectName(fieldNames)) {
            case 0:
               typename = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 1:
               id = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
               break;
            default:
               // __typename must be read before the fragment can be chosen. Without it, reading
               // fails.
               if (typename == null) {
                  CoroutineErrors.throwIllegalStateMessage("__typename was not found");
                  return null;
               }

               // The fragment is read only if the typename matches and the allowlist and blocklist
               // permit it. Otherwise it stays null.
               if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("PhoneChannelGroup"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                  reader.skipValue();
                  onPhoneChannelGroup = OnPhoneChannelGroup4Adapter.fromJson(reader, customScalarAdapters);
               } else {
                  onPhoneChannelGroup = null;
               }

               // A missing id throws only after the fragment has been read.
               if (id == null) {
                  Assertions.missingField(reader, "id");
                  throw null;
               }

               return new PhoneChannelGroupData(typename, id, onPhoneChannelGroup);
         }
      }
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object item) throws IOException {
      PhoneChannelGroupData value = (PhoneChannelGroupData) item;
      writer.getClass();
      customScalarAdapters.getClass();
      value.getClass();
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename);
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
      OnPhoneChannelGroup4 group = value.group;
      // When the fragment is null, only __typename and id are written.
      if (group != null) {
         OnPhoneChannelGroup4Adapter.toJson(writer, customScalarAdapters, group);
      }
   }
}
