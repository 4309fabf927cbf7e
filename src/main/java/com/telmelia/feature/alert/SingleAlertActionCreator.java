/*
 * Rebuilds a SingleAlertAction from a Parcel by reading two ints, an ActionType name, a string and
 * an int flag, in the order they were written.
 */
package com.telmelia.feature.alert;

import android.os.Parcel;
import android.os.Parcelable;

public final class SingleAlertActionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // valueOf throws for an unknown or null name, and the final int is true only when it is
        // non-zero.
        return new SingleAlertAction(parcel.readInt(), parcel.readInt(), AlertAction.ActionType.valueOf(parcel.readString()), parcel.readString(), parcel.readInt() != 0);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SingleAlertAction[i];
    }
}
