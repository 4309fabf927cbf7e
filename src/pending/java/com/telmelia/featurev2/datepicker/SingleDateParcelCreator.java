/*
 * Rebuilds a DatePickerScreen.SingleDate from a Parcel in a fixed order: a string, then a counted
 * run of presets, then an optional single selection, and finally two LocalDate values read with
 * readSerializable.
 */
package com.telmelia.featurev2.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import kotlinx.datetime.LocalDate;

public final class SingleDateParcelCreator implements Parcelable.Creator<DatePickerScreen.SingleDate> {
    @Override // android.os.Parcelable.Creator
    public final DatePickerScreen.SingleDate createFromParcel(Parcel parcel) {
        String readString = parcel.readString();
        int readInt = parcel.readInt();
        ArrayList arrayList = new ArrayList(readInt);
        // Reads exactly the count given just before; a count of 3, for example, pulls three
        // presets, and zero leaves the list empty.
        for (int i = 0; i != readInt; i++) {
            arrayList.add(DatePicker$Preset.CREATOR.createFromParcel(parcel));
        }
        // A leading int of zero stands for a missing selection; anything else means a Single
        // follows and is read.
        return new DatePickerScreen.SingleDate(readString, arrayList, parcel.readInt() == 0 ? null : DatePicker$Selection.Single.CREATOR.createFromParcel(parcel), (LocalDate) parcel.readSerializable(), (LocalDate) parcel.readSerializable());
    }

    @Override // android.os.Parcelable.Creator
    public final DatePickerScreen.SingleDate[] newArray(int size) {
        return new DatePickerScreen.SingleDate[size];
    }
}
