/*
 * Rebuilds an ExternalScreen.Email from a Parcel by reading exactly one string, and allocates
 * Email arrays of the requested size for the Parcelable framework.
 */
package com.telmelia.navigation;

import android.os.Parcel;
import android.os.Parcelable;

public final class ExternalEmailCreator implements Parcelable.Creator<ExternalScreen.Email> {
  @Override
  public final ExternalScreen.Email createFromParcel(Parcel in) {
    return new ExternalScreen.Email(in.readString());
  }

  @Override
  public final ExternalScreen.Email[] newArray(int size) {
    return new ExternalScreen.Email[size];
  }
}
