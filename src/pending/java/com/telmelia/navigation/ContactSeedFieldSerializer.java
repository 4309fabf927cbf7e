/*
 * kotlinx serializer for ContactDetailScreen.ContactSeed.Field, describing three elements: type,
 * label and value. A single descriptor is built once in the static initializer and shared by
 * getDescriptor, deserialize and serialize. childSerializers, deserialize and serialize all agree
 * on the same per-index serializers: FieldType's lazily created serializer at 0, a nullable string
 * at 1 and a plain string at 2. Decoding tracks which elements arrived in a bitmask that is handed
 * to Field's constructor.
 */
package com.telmelia.navigation;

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

import unnamed.CompositeAdapter;

public final class ContactSeedFieldSerializer implements GeneratedSerializer<ContactDetailScreen.ContactSeed.Field> {
  /**
   * Declared before the static block, so INSTANCE is already set when the descriptor constructor
   * receives it as its owning serializer.
   */
  public static final ContactSeedFieldSerializer INSTANCE = new ContactSeedFieldSerializer();

  private static final SerialDescriptor descriptor;

  static {
    // The element count 3 must match the three addElement calls; passing false marks each element
    // as non-optional.
    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.navigation.ContactDetailScreen.ContactSeed.Field", INSTANCE, 3);
    serialDescriptor.addElement("type", false);
    serialDescriptor.addElement("label", false);
    serialDescriptor.addElement("value", false);
    descriptor = serialDescriptor;
  }

  @Override
  public final KSerializer[] childSerializers() {
    // Order follows element indices 0 to 2; only label is wrapped as nullable, which is why
    // deserialize reads index 1 with decodeNullableSerializableElement and index 2 with
    // decodeStringElement.
    return new KSerializer[]{(KSerializer)ContactDetailScreen.ContactSeed.Field.serializers[0].getValue(), (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE), (KSerializer)StringSerializer.INSTANCE};
  }

  @Override
  public final ContactDetailScreen.ContactSeed.Field deserialize(Decoder decoder) {
    final SerialDescriptor descriptor = ContactSeedFieldSerializer.descriptor;
    final CompositeDecoder composite = decoder.beginStructure(descriptor);
    // Field's lazy serializer array; index 0 holds the FieldType serializer, resolved through
    // getValue when first needed.
    final Lazy[] serializers = ContactDetailScreen.ContactSeed.Field.serializers;
    ContactDetailScreen.ContactSeed.FieldType type;
    String label;
    String value;
    // Bitmask of decoded elements: bit 1 for type, 2 for label, 4 for value.
    int seen0;
    // In sequential mode the decoder supplies elements strictly in index order, so each is read
    // once and all bits are set at once: 1 | 2 | 4 = 7.
    if(composite.decodeSequentially()) {
      type = (ContactDetailScreen.ContactSeed.FieldType)composite.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)serializers[0].getValue(), null);
      label = (String)composite.decodeNullableSerializableElement(descriptor, 1, (DeserializationStrategy)StringSerializer.INSTANCE, null);
      value = composite.decodeStringElement(descriptor, 2);
      seen0 = 7;
    } else {
      boolean stop = true;
      seen0 = 0;
      type = null;
      label = null;
      value = null;

      // Indexed mode: elements can come in any order and each one sets its own bit; for example,
      // reading type then value leaves seen0 = 1 | 4 = 5, with label unset.
      while(stop) {
        int index = composite.decodeElementIndex(descriptor);
        // -1 is the decoder's end-of-structure index and ends the loop.
        if(index == -1) {
          stop = false;
        } else if(index == 0) {
          // The value decoded so far is passed as the previous value, so a repeated index gets the
          // earlier result.
          type = (ContactDetailScreen.ContactSeed.FieldType)composite.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)serializers[0].getValue(), type);
          seen0 |= 1;
        } else if(index == 1) {
          label = (String)composite.decodeNullableSerializableElement(descriptor, 1, (DeserializationStrategy)StringSerializer.INSTANCE, label);
          seen0 |= 2;
        } else {
          if(index != 2) {
            // Any index other than 0, 1, 2 or -1 goes to CompositeAdapter.throwUnknownField, and
            // the method then returns null without closing the structure.
            CompositeAdapter.throwUnknownField(index);
            return null;
          }

          value = composite.decodeStringElement(descriptor, 2);
          seen0 |= 4;
        }
      }
    }

    // Closes the structure opened by beginStructure before the Field is built.
    composite.endStructure(descriptor);
    // This constructor receives seen0 alongside the three values, so it can tell which elements
    // were actually present.
    return new ContactDetailScreen.ContactSeed.Field(seen0, type, label, value);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return ContactSeedFieldSerializer.descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, ContactDetailScreen.ContactSeed.Field value) {
    final SerialDescriptor descriptor = ContactSeedFieldSerializer.descriptor;
    final CompositeEncoder composite = encoder.beginStructure(descriptor);
    composite.encodeSerializableElement(descriptor, 0, (SerializationStrategy)ContactDetailScreen.ContactSeed.Field.serializers[0].getValue(), value.type);
    composite.encodeNullableSerializableElement(descriptor, 1, (SerializationStrategy)StringSerializer.INSTANCE, value.label);
    composite.encodeStringElement(descriptor, 2, value.value);
    composite.endStructure(descriptor);
  }
}
