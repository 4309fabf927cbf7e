/*
 * Recreates a Range selection from two Serializable values read in order, start then endInclusive;
 * a value that is not a LocalDate fails the cast.
 */
package com.telmelia.featurev2.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.datetime.LocalDate;

public final class SelectionRangeCreator implements Parcelable.Creator {
  @Override
  public final Object[] newArray(int i) {
    return new DatePicker.Selection.Range[i];
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    parcel.getClass();
    return new DatePicker.Selection.Range((LocalDate)parcel.readSerializable(), (LocalDate)parcel.readSerializable());
  }
}
