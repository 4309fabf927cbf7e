/*
 * Rebuilds an ExternalScreen.Browser from a Parcel by reading exactly one string, and allocates
 * Browser arrays of the requested size for the Parcelable framework.
 */
package com.telmelia.navigation;

import android.os.Parcel;
import android.os.Parcelable;

public final class ExternalBrowserCreator implements Parcelable.Creator<ExternalScreen.Browser> {
  @Override
  public final ExternalScreen.Browser createFromParcel(Parcel in) {
    return new ExternalScreen.Browser(in.readString());
  }

  @Override
  public final ExternalScreen.Browser[] newArray(int size) {
    return new ExternalScreen.Browser[size];
  }
}
