/*
 * Serializes CallInviteParcelable with kotlinx.serialization as a structure of 19 indexed
 * elements. The static descriptor fixes element names and order, childSerializers gives one
 * serializer per index in that same order, and serialize and deserialize both work by those
 * indices. Decoding supports formats that read sequentially and formats that report element
 * indices, and it records which indices were read in a bit mask handed to the target's
 * constructor. Only isLikelySpam is optional, and encoding writes every other element
 * unconditionally.
 */
package unnamed;

import com.telmelia.common.android.phonenumber.PhoneNumberValueParcelable;
import com.telmelia.feature.call.incoming.CallInviteParcelable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CallInviteSerializer implements GeneratedSerializer {

   /**
    * This must stay declared before the static block, since Java runs static initializers in
    * source order and the descriptor is built with this instance; if moved below, the descriptor
    * would receive null.
    */
   public static final CallInviteSerializer instance = new CallInviteSerializer();
   /**
    * Shared by getDescriptor, serialize and deserialize, and assigned once at the end of the
    * static block.
    */
   private static final SerialDescriptor descriptor;

   public CallInviteSerializer() {
   }

    @Override
    public final KSerializer[] childSerializers() {
        // The array returned below is indexed like the descriptor: slot n serializes element n, so
        // each nullable wrapper must match its element's nullability.
        StringSerializer str = StringSerializer.INSTANCE;
        
        // getNullable wraps a serializer so the element may hold null; indices 2 and 3 take these
        // nullable strings and index 4 a nullable integer.
        KSerializer nullIntStr = BuiltinSerializersKt.getNullable(str);
        KSerializer nullIntStr1 = BuiltinSerializersKt.getNullable(str);
        KSerializer nullIntInt = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        
        // Indices 7 and 8 use the phone serializer directly and are non-null, while indices 9, 10,
        // 14 and 15 get nullable wrappers of it.
        PhoneNumberValueParcelableSerializer phone = PhoneNumberValueParcelableSerializer.instance;
        
        KSerializer nullIntPhone = BuiltinSerializersKt.getNullable(phone);
        KSerializer nullIntPhone1 = BuiltinSerializersKt.getNullable(phone);
        // These three wrap the string serializer and serve indices 11, 12 and 13; the two string
        // wrappers after the phone wrappers serve 16 and 17.
        KSerializer nullIntPhone4 = BuiltinSerializersKt.getNullable(str);
        KSerializer nullIntPhone5 = BuiltinSerializersKt.getNullable(str);
        KSerializer nullIntPhone6 = BuiltinSerializersKt.getNullable(str);
        KSerializer nullIntPhone7 = BuiltinSerializersKt.getNullable(phone);
        KSerializer nullIntPhone8 = BuiltinSerializersKt.getNullable(phone);
        KSerializer nullIntPhone9 = BuiltinSerializersKt.getNullable(str);
        KSerializer nullIntPhone10 = BuiltinSerializersKt.getNullable(str);
        
        // The boolean for index 18 comes last; reordering this without also changing the
        // descriptor and both coding methods would pair values with the wrong serializers.
        return new KSerializer[]{
                str, str, nullIntStr, nullIntStr1, nullIntInt,
                str, str, phone, phone,
                nullIntPhone, nullIntPhone1,
                nullIntPhone4, nullIntPhone5, nullIntPhone6,
                nullIntPhone7, nullIntPhone8,
                nullIntPhone9, nullIntPhone10,
                BooleanSerializer.INSTANCE
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor descriptor = CallInviteSerializer.descriptor;
        // Bit n is set once element n has been decoded; for example, a format that reports only
        // indices 0, 1 and 18 yields 1 | 2 | 262144 = 262147.
        int bitMask = 0;

        // This is paired with the endStructure call after decoding.
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // Formats that promise elements in declaration order return true here and are read index
        // by index without a loop, while the others report indices one at a time.
        boolean decodeSequentially = compositeDecoder.decodeSequentially();
        
        String p1String = null;
        String p2String = null;
        String p3String = null;
        String p4String = null;
        Integer p5Integer = null;
        String p6String = null;
        String p7String = null;
        PhoneNumberValueParcelable p8Phone = null;
        PhoneNumberValueParcelable p9Phone = null;
        PhoneNumberValueParcelable p10Phone = null;
        PhoneNumberValueParcelable p11Phone = null;
        String p12String = null;
        String p13String = null;
        String p14String = null;
        PhoneNumberValueParcelable p15Phone = null;
        PhoneNumberValueParcelable p16Phone = null;
        String p17String = null;
        String p18String = null;
        // Starts false, so an absent isLikelySpam decodes as false, which matches how serialize
        // may omit a false value.
        boolean isLikelySpam = false;

        if (decodeSequentially) {
            // Sequential reads must follow descriptor order exactly, and the previous values are
            // null because each element is read once.
            p1String = compositeDecoder.decodeStringElement(descriptor, 0);
            p2String = compositeDecoder.decodeStringElement(descriptor, 1);
            StringSerializer str = StringSerializer.INSTANCE;
            // decodeNullableSerializableElement accepts an encoded null for this element, while
            // the non-null phone elements at 7 and 8 use decodeSerializableElement instead.
            p3String = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, str, null);
            p4String = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, str, null);
            p5Integer = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, null);
            p6String = compositeDecoder.decodeStringElement(descriptor, 5);
            p7String = compositeDecoder.decodeStringElement(descriptor, 6);
            PhoneNumberValueParcelableSerializer phone = PhoneNumberValueParcelableSerializer.instance;
            p8Phone = (PhoneNumberValueParcelable) compositeDecoder.decodeSerializableElement(descriptor, 7, phone, null);
            p9Phone = (PhoneNumberValueParcelable) compositeDecoder.decodeSerializableElement(descriptor, 8, phone, null);
            p10Phone = (PhoneNumberValueParcelable) compositeDecoder.decodeNullableSerializableElement(descriptor, 9, phone, null);
            p11Phone = (PhoneNumberValueParcelable) compositeDecoder.decodeNullableSerializableElement(descriptor, 10, phone, null);
            p12String = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 11, str, null);
            p13String = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 12, str, null);
            p14String = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 13, str, null);
            p15Phone = (PhoneNumberValueParcelable) compositeDecoder.decodeNullableSerializableElement(descriptor, 14, phone, null);
            p16Phone = (PhoneNumberValueParcelable) compositeDecoder.decodeNullableSerializableElement(descriptor, 15, phone, null);
            p17String = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 16, str, null);
            p18String = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 17, str, null);
            isLikelySpam = compositeDecoder.decodeBooleanElement(descriptor, 18);
            // 2^19 - 1 = 524287 sets bits 0 to 18, because the optional isLikelySpam is also read
            // on this path.
            bitMask = 524287; // all 19 elements present
        } else {
            boolean unfinishedLoop = true;
            while (unfinishedLoop) {
                // decodeElementIndex returns the next element's index in whatever order the format
                // stores elements, so they may arrive out of order or not at all.
                int elementIndex = compositeDecoder.decodeElementIndex(descriptor);
                switch (elementIndex) {
                    // -1 is the library's end-of-structure value; after it, any element never seen
                    // keeps its initial value and leaves its bit clear.
                    case -1:
                        unfinishedLoop = false;
                        break;
                    case 0:
                        // Each case decodes one element and sets its bit, 1 shifted left by the
                        // index, so index 0 sets 1.
                        p1String = compositeDecoder.decodeStringElement(descriptor, 0);
                        bitMask |= 1;
                        break;
                    case 1:
                        p2String = compositeDecoder.decodeStringElement(descriptor, 1);
                        bitMask |= 2;
                        break;
                    case 2:
                        // In this branch the current value is passed in as the previous value,
                        // letting a repeated index build on the earlier result; the returned value
                        // replaces it.
                        p3String = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, p3String);
                        bitMask |= 4;
                        break;
                    case 3:
                        p4String = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, p4String);
                        bitMask |= 8;
                        break;
                    case 4:
                        p5Integer = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, p5Integer);
                        bitMask |= 16;
                        break;
                    case 5:
                        p6String = compositeDecoder.decodeStringElement(descriptor, 5);
                        bitMask |= 32;
                        break;
                    case 6:
                        p7String = compositeDecoder.decodeStringElement(descriptor, 6);
                        bitMask |= 64;
                        break;
                    case 7:
                        // Uses the plain phone serializer, so this element is decoded as non-null,
                        // as at index 8.
                        p8Phone = (PhoneNumberValueParcelable) compositeDecoder.decodeSerializableElement(descriptor, 7, PhoneNumberValueParcelableSerializer.instance, p8Phone);
                        bitMask |= 128;
                        break;
                    case 8:
                        p9Phone = (PhoneNumberValueParcelable) compositeDecoder.decodeSerializableElement(descriptor, 8, PhoneNumberValueParcelableSerializer.instance, p9Phone);
                        bitMask |= 256;
                        break;
                    case 9:
                        p10Phone = (PhoneNumberValueParcelable) compositeDecoder.decodeNullableSerializableElement(descriptor, 9, PhoneNumberValueParcelableSerializer.instance, p10Phone);
                        bitMask |= 512;
                        break;
                    case 10:
                        p11Phone = (PhoneNumberValueParcelable) compositeDecoder.decodeNullableSerializableElement(descriptor, 10, PhoneNumberValueParcelableSerializer.instance, p11Phone);
                        bitMask |= 1024;
                        break;
                    case 11:
                        p12String = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, p12String);
                        bitMask |= 2048;
                        break;
                    case 12:
                        p13String = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, p13String);
                        bitMask |= 4096;
                        break;
                    case 13:
                        p14String = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, p14String);
                        bitMask |= 8192;
                        break;
                    case 14:
                        p15Phone = (PhoneNumberValueParcelable) compositeDecoder.decodeNullableSerializableElement(descriptor, 14, PhoneNumberValueParcelableSerializer.instance, p15Phone);
                        bitMask |= 16384;
                        break;
                    case 15:
                        p16Phone = (PhoneNumberValueParcelable) compositeDecoder.decodeNullableSerializableElement(descriptor, 15, PhoneNumberValueParcelableSerializer.instance, p16Phone);
                        bitMask |= 32768;
                        break;
                    case 16:
                        p17String = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, p17String);
                        bitMask |= 65536;
                        break;
                    case 17:
                        p18String = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 17, StringSerializer.INSTANCE, p18String);
                        bitMask |= 131072;
                        break;
                    case 18:
                        isLikelySpam = compositeDecoder.decodeBooleanElement(descriptor, 18);
                        // 262144 is 1 << 18, the bit for the optional isLikelySpam element.
                        bitMask |= 262144;
                        break;
                    default:
                        // Any index outside 0 to 18 other than -1 goes to throwUnknownField, and
                        // null is returned only if that call comes back.
                        CompositeAdapter.throwUnknownField(elementIndex);
                        return null;
                }
            }
        }
        // Closes the structure opened above once the elements have been read.
        compositeDecoder.endStructure(descriptor);

        // The mask comes first, then values in element order 0 to 18, and the trailing null fills
        // the last constructor parameter.
        return new CallInviteParcelable(
                bitMask, p1String, p2String, p3String, p4String, p5Integer,
                p6String, p7String, p8Phone, p9Phone, p10Phone, p11Phone,
                p12String, p13String, p14String, p15Phone, p16Phone,
                p17String, p18String, isLikelySpam, null
        );
    }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // The value must be a CallInviteParcelable; any other type fails this cast with a
      // ClassCastException.
      CallInviteParcelable invite = (CallInviteParcelable) value;
      // The getClass calls throw a NullPointerException early when the encoder or the value is
      // null.
      encoder.getClass();
      invite.getClass();
      SerialDescriptor descriptor = CallInviteSerializer.descriptor;
      // Elements are written strictly in descriptor order 0 to 18, each with the method matching
      // its nullability in childSerializers.
      CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
      String callSid = invite.callSid;
      boolean isLikelySpam = invite.isLikelySpam;
      // Indices 0, 1, 5 and 6 are required strings written with encodeStringElement, and the rest
      // go through serializer-based methods.
      compositeEncoder.encodeStringElement(descriptor, 0, callSid);
      compositeEncoder.encodeStringElement(descriptor, 1, invite.roomId);
      StringSerializer str = StringSerializer.INSTANCE;
      // Nullable elements are written even when null, because only index 18 is declared optional.
      compositeEncoder.encodeNullableSerializableElement(descriptor, 2, str, invite.invitationType);
      compositeEncoder.encodeNullableSerializableElement(descriptor, 3, str, invite.invitationMessage);
      compositeEncoder.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, invite.participantCount);
      compositeEncoder.encodeStringElement(descriptor, 5, invite.toParticipantId);
      compositeEncoder.encodeStringElement(descriptor, 6, invite.fromParticipantId);
      PhoneNumberValueParcelableSerializer phone = PhoneNumberValueParcelableSerializer.instance;
      // toIdentifier and fromIdentifier are written without a null wrapper, matching the non-null
      // phone slots at 7 and 8.
      compositeEncoder.encodeSerializableElement(descriptor, 7, phone, invite.toIdentifier);
      compositeEncoder.encodeSerializableElement(descriptor, 8, phone, invite.fromIdentifier);
      compositeEncoder.encodeNullableSerializableElement(descriptor, 9, phone, invite.toDirectNumber);
      compositeEncoder.encodeNullableSerializableElement(descriptor, 10, phone, invite.fromDirectNumber);
      compositeEncoder.encodeNullableSerializableElement(descriptor, 11, str, invite.toUserId);
      compositeEncoder.encodeNullableSerializableElement(descriptor, 12, str, invite.fromUserId);
      compositeEncoder.encodeNullableSerializableElement(descriptor, 13, str, invite.transferrerUserId);
      compositeEncoder.encodeNullableSerializableElement(descriptor, 14, phone, invite.transferrerIdentifier);
      compositeEncoder.encodeNullableSerializableElement(descriptor, 15, phone, invite.forwardedVia);
      compositeEncoder.encodeNullableSerializableElement(descriptor, 16, str, invite.phoneMenuSelection);
      compositeEncoder.encodeNullableSerializableElement(descriptor, 17, str, invite.branchName);
      // isLikelySpam has a default, so it is only written when set or when defaults are encoded
      if (compositeEncoder.shouldEncodeElementDefault(descriptor, 18) || isLikelySpam) {
         compositeEncoder.encodeBooleanElement(descriptor, 18, isLikelySpam);
      }
      compositeEncoder.endStructure(descriptor);
   }

   static {
      // The serial name is the target class's fully qualified name, the serializer instance itself
      // is passed in, and 19 elements are declared; that count must equal the number of addElement
      // calls below.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.feature.call.incoming.CallInviteParcelable", instance, 19);
      // The boolean in each addElement call marks the element as optional, and each of the first
      // 18 passes false.
      serialDescriptor.addElement("callSid", false);
      serialDescriptor.addElement("roomId", false);
      serialDescriptor.addElement("invitationType", false);
      serialDescriptor.addElement("invitationMessage", false);
      serialDescriptor.addElement("participantCount", false);
      serialDescriptor.addElement("toParticipantId", false);
      serialDescriptor.addElement("fromParticipantId", false);
      serialDescriptor.addElement("toIdentifier", false);
      serialDescriptor.addElement("fromIdentifier", false);
      serialDescriptor.addElement("toDirectNumber", false);
      serialDescriptor.addElement("fromDirectNumber", false);
      serialDescriptor.addElement("toUserId", false);
      serialDescriptor.addElement("fromUserId", false);
      serialDescriptor.addElement("transferrerUserId", false);
      serialDescriptor.addElement("transferrerIdentifier", false);
      serialDescriptor.addElement("forwardedVia", false);
      serialDescriptor.addElement("phoneMenuSelection", false);
      serialDescriptor.addElement("branchName", false);
      // Only isLikelySpam is optional, which matches the default-aware write in serialize and the
      // false initial value in deserialize.
      serialDescriptor.addElement("isLikelySpam", true);
      // Published only after all 19 elements are added.
      descriptor = serialDescriptor;
   }
}
