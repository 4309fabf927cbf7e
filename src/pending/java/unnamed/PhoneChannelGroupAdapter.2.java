package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes a group object with __typename, id and an optional PhoneChannelGroup fragment.
 */
public final class PhoneChannelGroupAdapter implements JsonAdapter {
   public static final PhoneChannelGroupAdapter instance = new PhoneChannelGroupAdapter();
   public static final List<String> fieldNames = CollectionsKt.<String>listOf(new String[]{"__typename", "id"});

   @Override
   public Object read(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) {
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
                  CoroutineErrors.throwIllegalStateMessage("__typename was not found");
                  return null;
               }

               // The fragment is read only if the typename matches and the allowlist and blocklist
               // permit it. Otherwise it stays null.
               if (AppUtils2.shouldAllow(
                  AppUtils2.createStringSet("PhoneChannelGroup"),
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
   public void write(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object item) {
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
