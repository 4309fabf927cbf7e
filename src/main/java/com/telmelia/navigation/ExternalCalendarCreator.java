/*
 * Rebuilds an ExternalScreen.Calendar from a Parcel by reading exactly one long, and allocates
 * Calendar arrays of the requested size for the Parcelable framework.
 */
package com.telmelia.navigation;

import android.os.Parcel;
import android.os.Parcelable;

public final class ExternalCalendarCreator implements Parcelable.Creator<ExternalScreen.Calendar> {
  @Override
  public final ExternalScreen.Calendar createFromParcel(Parcel in) {
    return new ExternalScreen.Calendar(in.readLong());
  }

  @Override
  public final ExternalScreen.Calendar[] newArray(int size) {
    return new ExternalScreen.Calendar[size];
  }
}
