/*
 * Rebuilds a ContactDetailScreen.ContactSeed.Field from a Parcel: a FieldType enum name, then a
 * label and a value. The type is restored by name through valueOf.
 */
package com.telmelia.navigation;

import android.os.Parcel;
import android.os.Parcelable;

public final class ContactSeedFieldCreator implements
    Parcelable.Creator<ContactDetailScreen.ContactSeed.Field> {
  @Override
  public final ContactDetailScreen.ContactSeed.Field createFromParcel(Parcel in) {
    // An enum name that does not match a FieldType constant makes valueOf throw
    // IllegalArgumentException, and a null name throws NullPointerException.
    return new ContactDetailScreen.ContactSeed.Field(ContactDetailScreen.ContactSeed.FieldType.valueOf(in.readString()), in.readString(), in.readString());
  }

  @Override
  public final ContactDetailScreen.ContactSeed.Field[] newArray(int size) {
    return new ContactDetailScreen.ContactSeed.Field[size];
  }
}
