/*
 * Recreates a Single selection from two Serializable values read in order, a LocalDate then a
 * LocalTime; a value of another type fails its cast.
 */
package com.telmelia.featurev2.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalTime;

public final class SelectionSingleCreator implements Parcelable.Creator {
  @Override
  public final Object[] newArray(int i) {
    return new DatePicker.Selection.Single[i];
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    parcel.getClass();
    return new DatePicker.Selection.Single((LocalDate)parcel.readSerializable(), (LocalTime)parcel.readSerializable());
  }
}
