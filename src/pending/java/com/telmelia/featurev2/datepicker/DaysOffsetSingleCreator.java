/*
 * Recreates a DaysOffsetSingle preset from the one int read from the parcel; newArray makes typed
 * arrays of that class.
 */
package com.telmelia.featurev2.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

public final class DaysOffsetSingleCreator implements Parcelable.Creator {
  @Override
  public final Object[] newArray(int i) {
    return new DatePicker.PresetSpec.DaysOffsetSingle[i];
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    parcel.getClass();
    return new DatePicker.PresetSpec.DaysOffsetSingle(parcel.readInt());
  }
}
