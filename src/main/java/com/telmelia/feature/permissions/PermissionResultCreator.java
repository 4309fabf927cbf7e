/*
 * Rebuilds PermissionResult from a Parcel by reading the permission string and then the state's
 * enum name, in that order.
 */
package com.telmelia.feature.permissions;

import android.os.Parcel;
import android.os.Parcelable;

public final class PermissionResultCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new PermissionResult[size];
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        // valueOf throws IllegalArgumentException for a name that is not a State constant, and
        // NullPointerException if the string read is null.
        return new PermissionResult(in.readString(), PermissionResult.State.valueOf(in.readString()));
    }
}
