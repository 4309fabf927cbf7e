/*
 * Recreates the SingleDateTime mode from a parcel: one int is read and ignored, and the shared
 * SingleDateTime.INSTANCE is always returned.
 */
package com.telmelia.featurev2.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

public final class SingleDateTimeModeCreator implements Parcelable.Creator {
  @Override
  public final Object[] newArray(int i) {
    return new DatePicker.Mode.SingleDateTime[i];
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    parcel.getClass();
    parcel.readInt();
    return DatePicker.Mode.SingleDateTime.INSTANCE;
  }
}
