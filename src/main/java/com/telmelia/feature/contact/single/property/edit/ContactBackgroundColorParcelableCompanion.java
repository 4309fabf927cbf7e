/*
 * Supplies the kotlinx.serialization serializer for ContactBackgroundColorParcelable by returning
 * the shared ContactBackgroundColorParcelableSerializer singleton.
 */
package com.telmelia.feature.contact.single.property.edit;

import kotlinx.serialization.KSerializer;

public final class ContactBackgroundColorParcelableCompanion {
	public final KSerializer<EditContactItemFragment.ContactBackgroundColorParcelable> serializer() {
		return ContactBackgroundColorParcelableSerializer.INSTANCE;
	}
}
