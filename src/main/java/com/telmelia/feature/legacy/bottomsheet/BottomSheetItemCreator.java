/*
 * Rebuilds BottomSheetItem.Selectable objects from a Parcel by reading their fields in a fixed
 * order, which must match the order in which the item was written; newArray supplies arrays of the
 * right type for Parcelable.
 */
package com.telmelia.feature.legacy.bottomsheet;

import android.os.Parcel;
import android.os.Parcelable;

public final class BottomSheetItemCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel( Parcel in )
    {
        // Throws NullPointerException when in is null, before anything is read.
        in.getClass();
        return new BottomSheetItem.Selectable(
                in.readString(),
                in.readString(),
                in.readString(),
                in.readInt() != 0,
                in.readString(),
                in.readParcelable( BottomSheetItem.Selectable.class.getClassLoader() )
        );
    }

    @Override
    public final Object[] newArray( int size )
    {
        return new BottomSheetItem.Selectable[size];
    }
}
