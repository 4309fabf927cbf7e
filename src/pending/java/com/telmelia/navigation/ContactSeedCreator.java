/*
 * Rebuilds a ContactDetailScreen.ContactSeed from a Parcel. It reads four strings in order, then a
 * count and that many Field records decoded through Field.CREATOR, and passes them all to the
 * ContactSeed constructor. The read order must mirror the order the writer used.
 */
package com.telmelia.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class ContactSeedCreator implements Parcelable.Creator<ContactDetailScreen.ContactSeed> {
  @Override
  public final ContactDetailScreen.ContactSeed createFromParcel(Parcel in) {
    String firstValue = in.readString();
    String secondValue = in.readString();
    String thirdValue = in.readString();
    String fourthValue = in.readString();
    // A count of 0 yields an empty list; a negative count makes the ArrayList constructor throw
    // IllegalArgumentException.
    int _siz = in.readInt();
    List _lis = new ArrayList(_siz);
    int _i = 0;
    while(true) {
      // The loop exits only through this return, after exactly _siz fields; for example, a count
      // of 2 reads two Field records and then builds the seed.
      if(_i == _siz) {
        return new ContactDetailScreen.ContactSeed(firstValue, secondValue, thirdValue, fourthValue, _lis);
      }
      _lis.add(ContactDetailScreen.ContactSeed.Field.CREATOR.createFromParcel(in));
      _i++;
    }
  }

  @Override
  public final ContactDetailScreen.ContactSeed[] newArray(int size) {
    return new ContactDetailScreen.ContactSeed[size];
  }
}
