/*
 * Serializes SearchContactsRequest with kotlinx.serialization as a two-element structure: an int
 * maxResults and an includeWhere value handled by SearchContactsWhereSerializer. Decoding accepts
 * either the sequential mode or indexed element reads. It records which elements arrived in a bit
 * mask that goes to the request constructor. Encoding leaves out maxResults when it equals 20
 * unless the format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SearchContactsRequestSerializer implements GeneratedSerializer {
   public static final SearchContactsRequestSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public KSerializer[] childSerializers() {
      // Order matches the descriptor indices: 0 is maxResults, 1 is includeWhere.
      return new KSerializer[]{(KSerializer)IntSerializer.INSTANCE, (KSerializer)SearchContactsWhereSerializer.INSTANCE};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor desc = this.getDescriptor();
      CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
      int mask = 0;
      int maxResults = 0;
      WhereContacts where = null;
      // In sequential mode the format supplies both elements in index order, so both are read
      // directly and the mask is set to 3, meaning bits 1 and 2.
      if(compositeDecoder.decodeSequentially()) {
         maxResults = compositeDecoder.decodeIntElement(desc, 0);
         where = (WhereContacts) compositeDecoder.decodeSerializableElement(desc, 1, SearchContactsWhereSerializer.INSTANCE, null);
         mask = 3;
      }
      else {
         boolean reading = true;
         while(reading) {
            int index = compositeDecoder.decodeElementIndex(desc);
            switch(index) {
                // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    maxResults = compositeDecoder.decodeIntElement(desc, 0);
                    // Bit 1 marks maxResults as present; if only includeWhere arrives, the mask
                    // ends as 2 and maxResults is passed as 0.
                    mask |= 1;
                    break;
                }
                // The earlier where value is passed as the previous value in case the element
                // appears again.
                case 1: {
                    where = (WhereContacts) compositeDecoder.decodeSerializableElement(desc, 1, SearchContactsWhereSerializer.INSTANCE, where);
                    mask |= 2;
                    break;
                }
                default: {
                    // Any index other than 0, 1 or -1 is reported as an unknown field.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
            }
        }
      }

      compositeDecoder.endStructure(desc);
      return new SearchContactsRequest(mask, maxResults, where);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return SearchContactsRequestSerializer.descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      SearchContactsRequest request = (SearchContactsRequest) value;
      int maxResults = request.maxResults;
      SerialDescriptor sdesc = this.getDescriptor();
      CompositeEncoder compositeEncoder = encoder.beginStructure(sdesc);
      // 20 is the default and is skipped unless defaults are encoded
      if(compositeEncoder.shouldEncodeElementDefault(sdesc, 0) || maxResults != 20) {
         compositeEncoder.encodeIntElement(sdesc, 0, maxResults);
      }
      compositeEncoder.encodeSerializableElement(sdesc, 1, SearchContactsWhereSerializer.INSTANCE, request.includeWhere);
      compositeEncoder.endStructure(sdesc);
   }

   static {
      SearchContactsRequestSerializer serializer = new SearchContactsRequestSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.featurev2.contactpicker.data.SearchContactsRequest", serializer, 2);
      // The second argument marks optionality: maxResults may be omitted, includeWhere may not.
      generatedDescriptor.addElement("maxResults", true);
      generatedDescriptor.addElement("includeWhere", false);
      descriptor = generatedDescriptor;
   }
}
