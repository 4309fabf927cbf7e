/*
 * Recreates the DateRange mode from a parcel: one int is read and ignored, and the shared
 * DateRange.INSTANCE is always returned.
 */
package com.telmelia.featurev2.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

public final class DateRangeModeCreator implements Parcelable.Creator {
  @Override
  public final Object[] newArray(int i) {
    return new DatePicker.Mode.DateRange[i];
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    parcel.getClass();
    parcel.readInt();
    return DatePicker.Mode.DateRange.INSTANCE;
  }
}
