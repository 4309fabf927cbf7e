/*
 * Rebuilds ContactItemAction objects from a Parcel and allocates typed arrays of them.
 */
package com.telmelia.feature.contact.single;

import android.os.Parcel;
import android.os.Parcelable;

import com.telmelia.feature.contact.ContactItemParcelable;

public final class ContactItemActionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // Reads, in order, a Type name, two ints, a ContactItemParcelable and an int where nonzero
        // means true; an unknown name makes valueOf throw IllegalArgumentException.
        return new ContactItemAction(ContactItemAction.Type.valueOf(parcel.readString()), parcel.readInt(), parcel.readInt(), ContactItemParcelable.CREATOR.createFromParcel(parcel), parcel.readInt() != 0);
    }

    @Override  // android.os.Parcelable$Creator
    public final Object[] newArray(int i) {
        return new ContactItemAction[i];
    }
}
