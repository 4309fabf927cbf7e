/*
 * Rebuilds an ExternalScreen.Share from a Parcel by reading exactly one string, and allocates
 * Share arrays of the requested size for the Parcelable framework.
 */
package com.telmelia.navigation;

import android.os.Parcel;
import android.os.Parcelable;

public final class ExternalShareCreator implements Parcelable.Creator<ExternalScreen.Share> {
  @Override
  public final ExternalScreen.Share createFromParcel(Parcel in) {
    return new ExternalScreen.Share(in.readString());
  }

  @Override
  public final ExternalScreen.Share[] newArray(int size) {
    return new ExternalScreen.Share[size];
  }
}
