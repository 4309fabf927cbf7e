/*
 * Rebuilds a DatePickerScreen.DateRange from a Parcel, reading the fields in the order they were
 * written: a string, a counted list of presets, an optional range selection, then two serialized
 * LocalDate values.
 */
package com.telmelia.featurev2.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import kotlinx.datetime.LocalDate;

public final class DateRangeParcelCreator implements Parcelable.Creator<DatePickerScreen.DateRange> {
    @Override // android.os.Parcelable.Creator
    public final DatePickerScreen.DateRange createFromParcel(Parcel parcel) {
        String readString = parcel.readString();
        int readInt = parcel.readInt();
        ArrayList arrayList = new ArrayList(readInt);
        // The count read just before sizes the list and sets how many presets follow; a count of
        // zero gives an empty list.
        for (int i = 0; i != readInt; i++) {
            arrayList.add(DatePicker$Preset.CREATOR.createFromParcel(parcel));
        }
        // An int of zero means no selection and nothing more is read for it; any other value means
        // a Range is read next.
        return new DatePickerScreen.DateRange(readString, arrayList, parcel.readInt() == 0 ? null : DatePicker$Selection.Range.CREATOR.createFromParcel(parcel), (LocalDate) parcel.readSerializable(), (LocalDate) parcel.readSerializable());
    }

    @Override // android.os.Parcelable.Creator
    public final DatePickerScreen.DateRange[] newArray(int size) {
        return new DatePickerScreen.DateRange[size];
    }
}
