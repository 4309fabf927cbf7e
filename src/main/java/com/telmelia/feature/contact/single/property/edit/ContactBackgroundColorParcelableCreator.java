/*
 * Rebuilds ContactBackgroundColorParcelable objects from a Parcel by reading one string and
 * mapping it to a ContactBackgroundColor constant by name.
 */
package com.telmelia.feature.contact.single.property.edit;

import android.os.Parcel;
import android.os.Parcelable;

import com.telmelia.feature.contact.ContactBackgroundColor;

public final class ContactBackgroundColorParcelableCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		// Serves only as a null check, so a null parcel throws NullPointerException here.
		parcel.getClass();
		// Enum valueOf throws IllegalArgumentException for a string that names no constant, and
		// NullPointerException if readString returns null.
		return new EditContactItemFragment.ContactBackgroundColorParcelable(ContactBackgroundColor.valueOf(parcel.readString()));
	}

	@Override
	public final Object[] newArray(int i) {
		return new EditContactItemFragment.ContactBackgroundColorParcelable[i];
	}
}
