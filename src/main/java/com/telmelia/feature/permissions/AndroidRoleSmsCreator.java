/*
 * Parcel creator for the RoleSms singleton: it reads and discards one int, and always returns
 * AndroidRole.RoleSms.INSTANCE rather than a new object.
 */
package com.telmelia.feature.permissions;

import android.os.Parcel;
import android.os.Parcelable;

public final class AndroidRoleSmsCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new AndroidRole.RoleSms[size];
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        in.readInt();
        return AndroidRole.RoleSms.INSTANCE;
    }
}
