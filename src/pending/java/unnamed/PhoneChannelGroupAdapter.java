package unnamed;

import com.apollographql.apollo.api.CompiledType;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes PhoneChannelGroup JSON: the __typename and id fields plus an optional inline
 * fragment that shares the same object.
 */
public final class PhoneChannelGroupAdapter implements Adapter {
    public static final PhoneChannelGroupAdapter INSTANCE;
    public static final List keys;

    static {
        PhoneChannelGroupAdapter adapter = new PhoneChannelGroupAdapter();
        INSTANCE = adapter;
        keys = CollectionsKt.listOf(new String[]{"__typename", "id"});
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        String typename = null;
        String id = null;
        OnPhoneChannelGroup phoneChannel;

        while (true) {
            // selectName gives the index into keys: 0 for __typename, 1 for id. Any other result
            // ends the field loop and builds the object.
            int selectName = reader.selectName(keys);
            if (selectName != 0) {
                if (selectName != 1) {
                    if (typename == null) {
                        throw new IllegalStateException("__typename was not found");
                    }

                    // The inline fragment is only read when the typename matches
                    phoneChannel = null;
                    if (FieldType.shouldAllow(FieldType.createStringSet("PhoneChannelGroup"), config.falseVariables, typename, config.deferredFragmentIdentifiers)) {
                        // The fragment adapter reads the same object again from its start, so the
                        // reader is rewound first.
                        reader.rewind();
                        phoneChannel = OnPhoneChannelGroupAdapter.fromJson(reader, config);
                    }

                    if (id == null) {
                        // A missing id is reported only after the fragment step has run.
                        Assertions.missingField(reader, "id");
                        throw null;
                    }

                    return new PhoneChannelGroup(typename, id, phoneChannel);
                }

                id = (String)Adapters.StringAdapter.fromJson(reader, config);
            } else {
                typename = (String)Adapters.StringAdapter.fromJson(reader, config);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object value) throws IOException {
        PhoneChannelGroup group = (PhoneChannelGroup)value;
        writer.name("__typename");
        Adapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(writer, config, group.typename);
        writer.name("id");
        stringAdapter.toJson(writer, config, group.id);
        OnPhoneChannelGroup phoneChannel = group.phoneChannel;
        // A null fragment writes nothing, so its fields are left out rather than written as nulls.
        if (phoneChannel != null) {
            OnPhoneChannelGroupAdapter.toJson(writer, config, phoneChannel);
        }

    }

    /**
     * Reads and writes a group object with __typename, id and an optional PhoneChannelGroup fragment.
     */
   public static final PhoneChannelGroupAdapter instance = new PhoneChannelGroupAdapter();
   public static final List<String> fieldNames = CollectionsKt.<String>listOf(new String[]{"__typename", "id"});

   @Override
   public Object read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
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
               typename = (String)StringBuilderHelper.readValue(Adapters.STRING, reader, customScalarAdapters);
               break;
            case 1:
               id = (String)StringBuilderHelper.readValue(Adapters.STRING, reader, customScalarAdapters);
               break;
            default:
               // __typename must be read before the fragment can be chosen. Without it, reading
               // fails.
               if (typename == null) {
                  throw new IllegalStateException("__typename was not found");
               }

               // The fragment is read only if the typename matches and the allowlist and blocklist
               // permit it. Otherwise it stays null.
               if (CompiledType.shouldAllow(
                  CompiledType.createStringSet("PhoneChannelGroup"),
                  customScalarAdapters.allowlist,
                  typename,
                  customScalarAdapters.blocklist)) {
                  reader.skipValue();
                  onPhoneChannelGroup = OnPhoneChannelGroup4Adapter.read(reader, customScalarAdapters);
               } else {
                  onPhoneChannelGroup = null;
               }

               // A missing id throws only after the fragment has been read.
               if (id == null) {
                  MissingFieldThrower.throwMissingField(reader, "id");
                  throw null;
               }

               return new PhoneChannelGroupData(typename, id, onPhoneChannelGroup);
         }
      }
   }

   @Override
   public void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object item) {
      PhoneChannelGroupData value = (PhoneChannelGroupData) item;
      writer.getClass();
      customScalarAdapters.getClass();
      value.getClass();
      writer.name("__typename");
      Adapters.STRING.write(writer, customScalarAdapters, value.typename);
      writer.name("id");
      Adapters.STRING.write(writer, customScalarAdapters, value.id);
      OnPhoneChannelGroup4 group = value.group;
      // When the fragment is null, only __typename and id are written.
      if (group != null) {
         OnPhoneChannelGroup4Adapter.write(writer, customScalarAdapters, group);
      }
   }
}
