/*
 * Rebuilds a HomeScreen from a Parcel. A leading int of zero means no initial tab; otherwise a tab
 * name string follows and goes through InitialTab.valueOf.
 */
package com.telmelia.navigation;

import android.os.Parcel;
import android.os.Parcelable;

public final class HomeScreenCreator implements Parcelable.Creator<HomeScreen> {
    @Override
    public final HomeScreen createFromParcel(Parcel parcel) {
        // valueOf throws IllegalArgumentException if the string names no InitialTab constant.
        return new HomeScreen(parcel.readInt() == 0 ? null : HomeScreen.InitialTab.valueOf(parcel.readString()));
    }

    @Override
    public final HomeScreen[] newArray(int i) {
        return new HomeScreen[i];
    }
}
