/*
 * Rebuilds an AllAlertsAction from a Parcel by reading two ints, an ActionType name and an int
 * flag, in the order they were written.
 */
package com.telmelia.feature.alert;

import android.os.Parcel;
import android.os.Parcelable;

public final class AllAlertsActionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // valueOf throws for an unknown or null name, and the last int reads as true when it is
        // non-zero.
        return new AllAlertsAction(parcel.readInt(), parcel.readInt(), AlertAction.ActionType.valueOf(parcel.readString()), parcel.readInt() != 0);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AllAlertsAction[i];
    }
}
