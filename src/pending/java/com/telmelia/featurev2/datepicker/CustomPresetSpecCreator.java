/*
 * Recreates the Custom preset spec from a parcel: one int is read to move past it, and the shared
 * Custom.INSTANCE is always returned.
 */
package com.telmelia.featurev2.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

public final class CustomPresetSpecCreator implements Parcelable.Creator {
  @Override
  public final Object[] newArray(int i) {
    return new DatePicker.PresetSpec.Custom[i];
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    parcel.getClass();
    parcel.readInt();
    return DatePicker.PresetSpec.Custom.INSTANCE;
  }
}
