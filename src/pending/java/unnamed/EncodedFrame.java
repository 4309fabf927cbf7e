/*
 * Represents a protobuf message with three bytes fields and one nested message field, and fixes
 * its encoded size in the superclass constructor. writeContents emits those fields in the same
 * order that the size was summed. The size and the written bytes therefore stay in step only while
 * both are changed together.
 */
package unnamed;

public final class EncodedFrame extends CodedValueBase {
   public final byte[] nameBytes;
   public final byte[] valueBytes;
   public final byte[] digestBytes;
   public final CodedValueBase child;
   public final ProtoFieldInfo codec;

   public EncodedFrame(byte[] nameBytes, byte[] valueBytes, byte[] digestBytes, CodedValueBase child, ProtoFieldInfo codec) {
      // The body length is the sum of each field's encoded size, and the child is sized through
      // the same codec that later writes it.
      super(ProtoSizes.sizeOfBytesField(EncodedFrameFields.NAME, nameBytes) + ProtoSizes.sizeOfBytesField(EncodedFrameFields.VALUE, valueBytes) + ProtoSizes.sizeOfBytesField(EncodedFrameFields.DIGEST, digestBytes) + ProtoSizes.sizeOfMessageField(codec, child));
      this.nameBytes = nameBytes;
      this.valueBytes = valueBytes;
      this.digestBytes = digestBytes;
      this.child = child;
      this.codec = codec;
   }

   @Override
   public final void writeContents(AbstractProtoWriter writer) {
      writer.writeByteArray(EncodedFrameFields.NAME, this.nameBytes);
      writer.writeByteArray(EncodedFrameFields.VALUE, this.valueBytes);
      writer.writeByteArray(EncodedFrameFields.DIGEST, this.digestBytes);
      writer.writeMessageField(this.codec, this.child);
   }
}
