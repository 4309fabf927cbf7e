/*
 * Rebuilds ActionContactType.Member from a parcel by reading its single string.
 */
package com.telmelia.feature.phone.action;

import android.os.Parcel;
import android.os.Parcelable;

public final class MemberCreator implements Parcelable.Creator<ActionContactType.Member> {
    @Override
    public final ActionContactType.Member createFromParcel(Parcel parcel) {
        parcel.getClass();
        // If a null string was written, readString returns null and Member receives it unchanged.
        return new ActionContactType.Member(parcel.readString());
    }

    @Override
    public final ActionContactType.Member[] newArray(int size) {
        return new ActionContactType.Member[size];
    }
}
