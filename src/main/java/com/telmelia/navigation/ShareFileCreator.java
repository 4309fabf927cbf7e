/*
 * Rebuilds ExternalScreen.ShareFile values from a Parcel by reading three strings, and allocates
 * typed arrays of them for the Parcelable machinery.
 */
package com.telmelia.navigation;

import android.os.Parcel;
import android.os.Parcelable;

public final class ShareFileCreator implements Parcelable.Creator<ExternalScreen.ShareFile> {
    @Override
    public final ExternalScreen.ShareFile createFromParcel(Parcel parcel) {
        // Parcel reads are positional, so these three reads must follow the order in which the
        // strings were written, or the constructor arguments get swapped.
        return new ExternalScreen.ShareFile(parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public final ExternalScreen.ShareFile[] newArray(int i) {
        return new ExternalScreen.ShareFile[i];
    }
}
