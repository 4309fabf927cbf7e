/*
 * Rebuilds RolePermissionResult from a Parcel: first the role, read as a Parcelable with
 * RolePermissionResult's class loader, then the state by enum name.
 */
package com.telmelia.feature.permissions;

import android.os.Parcel;
import android.os.Parcelable;

public final class RolePermissionResultCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new RolePermissionResult[size];
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        // The parcelable read comes before the state string; an unknown state name makes valueOf
        // throw IllegalArgumentException.
        return new RolePermissionResult((AndroidRole) in.readParcelable(RolePermissionResult.class.getClassLoader()),
                RolePermissionResult.State.valueOf(in.readString()));
    }
}
