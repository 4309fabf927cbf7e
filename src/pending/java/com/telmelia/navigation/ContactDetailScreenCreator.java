/*
 * Rebuilds a ContactDetailScreen from a Parcel with two strings followed by a presence flag. A
 * flag of 0 gives a null ContactSeed, and any other value makes ContactSeed.CREATOR read the seed
 * from the following bytes.
 */
package com.telmelia.navigation;

import android.os.Parcel;
import android.os.Parcelable;

public final class ContactDetailScreenCreator implements
    Parcelable.Creator<ContactDetailScreen> {
  @Override
  public final ContactDetailScreen createFromParcel(Parcel in) {
    return new ContactDetailScreen(in.readString(), in.readString(), in.readInt() == 0?(ContactDetailScreen.ContactSeed)null:(ContactDetailScreen.ContactSeed)(ContactDetailScreen.ContactSeed.CREATOR).createFromParcel(in));
  }

  @Override
  public final ContactDetailScreen[] newArray(int size) {
    return new ContactDetailScreen[size];
  }
}
