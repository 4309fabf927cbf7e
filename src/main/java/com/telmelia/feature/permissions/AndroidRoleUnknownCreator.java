/*
 * Parcel creator for AndroidRole.Unknown: each call reads one string and builds a new Unknown from
 * it, unlike the singleton roles.
 */
package com.telmelia.feature.permissions;

import android.os.Parcel;
import android.os.Parcelable;

public final class AndroidRoleUnknownCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new AndroidRole.Unknown[size];
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        return new AndroidRole.Unknown(in.readString());
    }
}
