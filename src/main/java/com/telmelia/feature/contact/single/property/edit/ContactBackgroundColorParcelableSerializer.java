/*
 * Encodes and decodes ContactBackgroundColorParcelable as a structure with one required element,
 * "value", which holds the color. The descriptor is built once in the static initializer. The
 * element serializer comes from the lazy entry at index 0 of
 * ContactBackgroundColorParcelable.childSerializers, and childSerializers, serialize and
 * deserialize all use that same entry. Decoding supports both sequential formats and index-driven
 * formats. It passes the constructor a flag that records whether the element was read.
 */
package com.telmelia.feature.contact.single.property.edit;

import com.telmelia.feature.contact.ContactBackgroundColor;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.SerializationErrors;

public final class ContactBackgroundColorParcelableSerializer implements GeneratedSerializer {
	/**
	 * INSTANCE is declared before the static block, so it is already set when the descriptor below
	 * is constructed with it as its serializer.
	 */
	public static final ContactBackgroundColorParcelableSerializer INSTANCE = new ContactBackgroundColorParcelableSerializer();
	private static final SerialDescriptor descriptor;

	static {
		PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.feature.contact.single.property.edit.EditContactItemFragment.ContactBackgroundColorParcelable", INSTANCE, 1);
		// The false flag marks "value" as not optional, so it is the descriptor's only element, at
		// index 0.
		pluginGeneratedSerialDescriptor.addElement("value", false);
		descriptor = pluginGeneratedSerialDescriptor;
	}

	@Override
	public final KSerializer[] childSerializers() {
		return new KSerializer[]{((KSerializer) EditContactItemFragment.ContactBackgroundColorParcelable.childSerializers[0].getValue())};
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		decoder.getClass();
		SerialDescriptor serialDescriptor = descriptor;
		CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
		Lazy[] serializers = EditContactItemFragment.ContactBackgroundColorParcelable.childSerializers;
		// A sequential decoder guarantees that the elements arrive in descriptor order, so index 0
		// is read directly and counted as seen without a loop.
		boolean decodeSequentially = beginStructure.decodeSequentially();
		int seenElements = 1;
		ContactBackgroundColor contactBackgroundColor;
		if (decodeSequentially) {
			contactBackgroundColor = (ContactBackgroundColor) beginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) serializers[0].getValue(), null);
		} else {
			boolean reading = true;
			// In index-driven mode the seen flag starts at 0, so a stream without "value" reaches
			// the constructor as (0, null).
			seenElements = 0;
			contactBackgroundColor = null;
			while (reading) {
				int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
				// -1 is CompositeDecoder.DECODE_DONE and ends the loop.
				if (decodeElementIndex == -1) {
					reading = false;
				} else if (decodeElementIndex == 0) {
					// The previous value is passed as the old value. If "value" appears twice, the
					// second read replaces the first.
					contactBackgroundColor = (ContactBackgroundColor) beginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) serializers[0].getValue(), contactBackgroundColor);
					seenElements = 1;
				} else {
					// Any index other than 0 or -1 is handed to throwUnknownField instead of being
					// skipped.
					SerializationErrors.throwUnknownField(decodeElementIndex);
					return null;
				}
			}
		}
		// endStructure must run after the last element is read so the decoder can close the
		// structure.
		beginStructure.endStructure(serialDescriptor);
		// seenElements is 1 when the color was decoded and 0 when it was absent.
		return new EditContactItemFragment.ContactBackgroundColorParcelable(seenElements, contactBackgroundColor);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(Encoder encoder, Object obj) {
		EditContactItemFragment.ContactBackgroundColorParcelable contactBackgroundColorParcelable = (EditContactItemFragment.ContactBackgroundColorParcelable) obj;
		encoder.getClass();
		contactBackgroundColorParcelable.getClass();
		SerialDescriptor serialDescriptor = descriptor;
		CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
		// Writes only the color field, at index 0, using the same lazy serializer that decoding
		// uses.
		beginStructure.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) EditContactItemFragment.ContactBackgroundColorParcelable.childSerializers[0].getValue(), contactBackgroundColorParcelable.color);
		beginStructure.endStructure(serialDescriptor);
	}
}
