/*
 * Rebuilds a DatePickerScreen.SingleDateTime from a Parcel using the same field order as the
 * single-date creator: a string, a counted preset list, an optional Single selection, and then two
 * serialized LocalDate values.
 */
package com.telmelia.featurev2.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import kotlinx.datetime.LocalDate;

public final class SingleDateTimeParcelCreator implements Parcelable.Creator<DatePickerScreen.SingleDateTime> {
    @Override // android.os.Parcelable.Creator
    public final DatePickerScreen.SingleDateTime createFromParcel(Parcel parcel) {
        String readString = parcel.readString();
        int readInt = parcel.readInt();
        ArrayList arrayList = new ArrayList(readInt);
        // The loop runs as many times as the int read above, so the list holds that many presets,
        // or none for zero.
        for (int i = 0; i != readInt; i++) {
            arrayList.add(DatePicker$Preset.CREATOR.createFromParcel(parcel));
        }
        // Zero marks an absent selection and skips reading it; a non-zero marker is followed by a
        // Single read from the parcel.
        return new DatePickerScreen.SingleDateTime(readString, arrayList, parcel.readInt() == 0 ? null : DatePicker$Selection.Single.CREATOR.createFromParcel(parcel), (LocalDate) parcel.readSerializable(), (LocalDate) parcel.readSerializable());
    }

    @Override // android.os.Parcelable.Creator
    public final DatePickerScreen.SingleDateTime[] newArray(int size) {
        return new DatePickerScreen.SingleDateTime[size];
    }
}
