/*
 * Recreates a MonthsOffsetRange preset from two ints read in order, the first going into the first
 * constructor argument; the writer must use the same order.
 */
package com.telmelia.featurev2.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

public final class MonthsOffsetRangeCreator implements Parcelable.Creator {
  @Override
  public final Object[] newArray(int i) {
    return new DatePicker.PresetSpec.MonthsOffsetRange[i];
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    parcel.getClass();
    return new DatePicker.PresetSpec.MonthsOffsetRange(parcel.readInt(), parcel.readInt());
  }
}
