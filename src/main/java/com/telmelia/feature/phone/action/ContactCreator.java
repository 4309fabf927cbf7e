/*
 * Rebuilds ActionContactType.Contact from a parcel, always handing back the one shared instance.
 */
package com.telmelia.feature.phone.action;

import android.os.Parcel;
import android.os.Parcelable;

public final class ContactCreator implements Parcelable.Creator<ActionContactType.Contact> {
    @Override
    public final ActionContactType.Contact createFromParcel(Parcel parcel) {
        parcel.getClass();
        // The int is read only to move the parcel past it; its value is discarded.
        parcel.readInt();

        return ActionContactType.Contact.INSTANCE;
    }

    @Override
    public final ActionContactType.Contact[] newArray(int size) {
        return new ActionContactType.Contact[size];
    }
}
