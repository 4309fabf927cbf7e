/*
 * Rebuilds an ExternalScreen.Maps from a Parcel by reading exactly one string, and allocates Maps
 * arrays of the requested size for the Parcelable framework.
 */
package com.telmelia.navigation;

import android.os.Parcel;
import android.os.Parcelable;

public final class ExternalMapsCreator implements Parcelable.Creator<ExternalScreen.Maps> {
  @Override
  public final ExternalScreen.Maps createFromParcel(Parcel in) {
    return new ExternalScreen.Maps(in.readString());
  }

  @Override
  public final ExternalScreen.Maps[] newArray(int size) {
    return new ExternalScreen.Maps[size];
  }
}
