/*
 * Rebuilds ContactPropertyAction objects from a Parcel and creates typed arrays for them.
 */
package com.telmelia.feature.contact.single;

import android.os.Parcel;
import android.os.Parcelable;

import com.telmelia.feature.contact.ContactPropertyParcelable;

public final class ContactPropertyActionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // Reads a Type name, two ints and a ContactPropertyParcelable, in that order, with no
        // trailing flag; a null name makes valueOf throw NullPointerException.
        return new ContactPropertyAction(ContactPropertyAction.Type.valueOf(parcel.readString()), parcel.readInt(), parcel.readInt(), ContactPropertyParcelable.CREATOR.createFromParcel(parcel));
    }

    @Override  // android.os.Parcelable$Creator
    public final Object[] newArray(int i) {
        return new ContactPropertyAction[i];
    }
}
