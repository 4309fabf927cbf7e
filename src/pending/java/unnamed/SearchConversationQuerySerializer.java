/*
 * Serializes and deserializes SearchConversationQuery with kotlinx.serialization. The query has
 * two optional nullable elements: limit, an Int, and searchAfter, a JsonArray. The descriptor and
 * INSTANCE are built once in the static initializer. deserialize records which elements it
 * actually read in a bit mask and passes that mask to the SearchConversationQuery constructor.
 * serialize leaves out a null element unless the encoder asks for default values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonArraySerializer;

public final class SearchConversationQuerySerializer implements GeneratedSerializer {
   public static final SearchConversationQuerySerializer INSTANCE;
   /**
    * This descriptor is shared by every call, and its element indices 0 and 1 are the ones used
    * throughout the class.
    */
   private static final SerialDescriptor descriptor;

   static {
      SearchConversationQuerySerializer serializer = new SearchConversationQuerySerializer();
      INSTANCE = serializer;
      // The count of 2 must match the addElement calls below.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.response.communication.SearchConversationQuery", serializer, 2);
      // true marks each element as optional, so input may omit it.
      generatedDescriptor.addElement("limit", true);
      generatedDescriptor.addElement("searchAfter", true);
      descriptor = generatedDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      // The array order must match the element indices, with limit at 0 and searchAfter at 1.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(JsonArraySerializer.INSTANCE)};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      Integer limit;
      JsonArray searchAfter;
      int seenMask;
      // In sequential mode the format supplies every element in index order, so both elements are
      // read and the mask is 3, meaning bits 0 and 1 are both set.
      if (compositeDecoder.decodeSequentially()) {
         limit = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, null);
         searchAfter = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, JsonArraySerializer.INSTANCE, null);
         seenMask = 3;
      } else {
         seenMask = 0;
         limit = null;
         searchAfter = null;
         boolean reading;
         for (reading = true; reading; ) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder's done marker, which ends the loop.
            if (index == -1) {
               reading = false;
            } else if (index != 0) {
               if (index != 1) {
                  // Any index other than 0, 1 or -1 goes to SerializerErrors.throwUnknownField.
                  SerializerErrors.throwUnknownField(index);
                  return null;
               }

               // The current value is passed in as the previous value. For example, input
               // containing only searchAfter leaves limit null and gives a mask of 2.
               searchAfter = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, JsonArraySerializer.INSTANCE, searchAfter);
               seenMask |= 2;
            } else {
               limit = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, limit);
               // Bit value 1 records that limit was present, even when its value was null.
               seenMask |= 1;
            }
         }
      }

      // endStructure must come before the object is built so the decoder can finish the structure.
      compositeDecoder.endStructure(serialDescriptor);
      return new SearchConversationQuery(seenMask, limit, searchAfter);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      SearchConversationQuery query = (SearchConversationQuery) value;
      JsonArray searchAfter = query.searchAfter;
      Integer limit = query.limit;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      // With default encoding off, a null limit is skipped entirely. For example, limit=null with
      // searchAfter=[1] writes only searchAfter.
      if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || limit != null) {
         compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, limit);
      }
      if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || searchAfter != null) {
         compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, JsonArraySerializer.INSTANCE, searchAfter);
      }
      compositeEncoder.endStructure(serialDescriptor);
   }
}
