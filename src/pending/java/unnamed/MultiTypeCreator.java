/*
 * Serves as one Parcelable creator for four types, picked by typeId: 0 restores a
 * SnapshotStateList, 1 an empty AbsSavedState, 2 a Fragment.SavedState, and any other id a
 * ParcelableSparseArray. Both createFromParcel overloads and newArray use that same mapping. The
 * overload without a class loader passes null, and only readStateList replaces null with this
 * class's own loader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.customview.view.AbsSavedState;
import androidx.fragment.app.Fragment;

import com.google.android.material.internal.ParcelableSparseArray;

public final class MultiTypeCreator implements Parcelable.ClassLoaderCreator {
    public final int typeId;

    public MultiTypeCreator(int i) {
        this.typeId = i;
    }

    /**
     * Expects a count followed by that many values written with writeValue. A count of 0 yields a
     * fresh empty list, and otherwise the values are collected through a persistent-list builder
     * before being wrapped.
     */
    public static SnapshotStateList readStateList(Parcel parcel, ClassLoader classLoader) {
        if (classLoader == null) {
            classLoader = MultiTypeCreator.class.getClassLoader();
        }
        int readInt = parcel.readInt();
        if (readInt == 0) {
            return new SnapshotStateList();
        }
        StateListBuilder builder = SmallPersistentList.EMPTY.builder();
        for (int i = 0; i < readInt; i++) {
            builder.add(parcel.readValue(classLoader));
        }
        return new SnapshotStateList(builder.build());
    }

    @Override // android.os.Parcelable.ClassLoaderCreator
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.typeId) {
            case 0:
                return readStateList(parcel, classLoader);
            case 1:
                // The stored super state must be null, and only then is the shared empty state
                // returned. A non-null one is reported through
                // ImageHelper.throwIllegalStateMessage.
                if (parcel.readParcelable(classLoader) == null) {
                    return AbsSavedState.EMPTY_STATE;
                }
                ImageHelper.throwIllegalStateMessage("superState must be null");
                return null;
            case 2:
                return new Fragment.SavedState(parcel, classLoader);
            default:
                return new ParcelableSparseArray(parcel, classLoader);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int i = this.typeId;
        switch (i) {
            case 0:
                return readStateList(parcel, null);
            case 1:
                if (parcel.readParcelable(null) == null) {
                    return AbsSavedState.EMPTY_STATE;
                }
                ImageHelper.throwIllegalStateMessage("superState must be null");
                return null;
            case 2:
                return new Fragment.SavedState(parcel, null);
            default:
                return new ParcelableSparseArray(parcel, null);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.typeId) {
            case 0:
                return new SnapshotStateList[i];
            case 1:
                return new AbsSavedState[i];
            case 2:
                return new Fragment.SavedState[i];
            default:
                return new ParcelableSparseArray[i];
        }
    }
}
