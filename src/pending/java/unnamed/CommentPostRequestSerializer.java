/*
 * A kotlinx.serialization serializer for CommentPostRequest, built on a four-element descriptor.
 * The descriptor holds three required strings (id, activityId, body) and an optional, nullable
 * media list. The media serializer comes lazily from CommentPostRequest.$childSerializers.
 * serialize and deserialize each open a structure on this descriptor, handle elements by index and
 * close it with endStructure. childSerializers supplies the per-element serializers in the same
 * index order.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CommentPostRequestSerializer implements GeneratedSerializer<CommentPostRequest> {
   public static final CommentPostRequestSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      CommentPostRequestSerializer serializer = new CommentPostRequestSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.request.communication.CommentPostRequest", serializer, 4);
      // The element order fixes the indexes 0 to 3 used throughout the class. The true flag marks
      // media as optional, so input may leave it out.
      serialDescriptor.addElement("id", false);
      serialDescriptor.addElement("activityId", false);
      serialDescriptor.addElement("body", false);
      serialDescriptor.addElement("media", true);
      descriptor = serialDescriptor;
   }

   public final KSerializer<?>[] childSerializers() {
      Lazy[] childSerializers = CommentPostRequest.$childSerializers;
      int index = 0;
      // Entry 3 must line up with the media element. Wrapping it as nullable lets an explicit null
      // decode.
      KSerializer mediaSerializer = (KSerializer)childSerializers[3].getValue();
      mediaSerializer = BuiltinSerializersKt.getNullable(mediaSerializer);
      KSerializer[] serializers = new KSerializer[4];
      StringSerializer stringSerializer = StringSerializer.INSTANCE;

      // Indexes 0 to 2 all share the single string serializer.
      while(index < 3) {
         serializers[index] = stringSerializer;
         ++index;
      }

      serializers[3] = mediaSerializer;
      return serializers;
   }

   public final CommentPostRequest deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      Lazy[] childSerializers = CommentPostRequest.$childSerializers;
      // When the decoder promises elements in declared order, all four are read directly and every
      // presence bit is set: 15 = 1|2|4|8.
      boolean sequential = compositeDecoder.decodeSequentially();
      String id = null;
      String activityId = null;
      String body = null;
      List media = null;
      int mask;
      if (sequential) {
         id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
         activityId = compositeDecoder.decodeStringElement(serialDescriptor, 1);
         body = compositeDecoder.decodeStringElement(serialDescriptor, 2);
         // The previous value is null because nothing has been read yet.
         media = (List)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, (DeserializationStrategy)childSerializers[3].getValue(), (Object)null);
         mask = 15;
      } else {
         boolean reading = true;
         mask = 0;

         while(reading) {
            // Otherwise elements can arrive in any order, and -1 marks the end of the structure.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        if (index != 3) {
                           // Any index outside 0 to 3 goes to the unknown-field handler, and the
                           // method returns null.
                           SerializerErrors.unknownField(index);
                           return null;
                        }

                        // The media read so far is passed in as the previous value for this
                        // element.
                        media = (List)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, (DeserializationStrategy)childSerializers[3].getValue(), media);
                        // Each field sets its own bit. Example: input with id, activityId and body
                        // but no media gives mask 1|2|4 = 7, and media stays null.
                        mask |= 8;
                     } else {
                        body = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        mask |= 4;
                     }
                  } else {
                     activityId = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                     mask |= 2;
                  }
               } else {
                  id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                  mask |= 1;
               }
            } else {
               reading = false;
            }
         }
      }

      compositeDecoder.endStructure(serialDescriptor);
      // The mask is passed with the values, so the constructor receives which elements were read.
      return new CommentPostRequest(mask, id, activityId, body, media);
   }

   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public final void serialize(Encoder encoder, CommentPostRequest value) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      Lazy[] childSerializers = CommentPostRequest.$childSerializers;
      String id = value.id;
      String activityId = value.activityId;
      String body = value.body;
      List media = value.media;
      compositeEncoder.encodeStringElement(serialDescriptor, 0, id);
      compositeEncoder.encodeStringElement(serialDescriptor, 1, activityId);
      compositeEncoder.encodeStringElement(serialDescriptor, 2, body);
      // Media is written when it is non-null, or when the encoder asks for default values to be
      // encoded too. Otherwise a null media is left out of the output.
      if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || media != null) {
         compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, (SerializationStrategy)childSerializers[3].getValue(), media);
      }

      compositeEncoder.endStructure(serialDescriptor);
   }
}
