/*
 * Rebuilds a CreateTaskScreen from a Parcel with one string followed by a presence flag. A flag of
 * 0 gives a null Conversation, and any other value makes Conversation.CREATOR read it from the
 * following bytes.
 */
package com.telmelia.navigation;

import android.os.Parcel;
import android.os.Parcelable;

public final class CreateTaskScreenCreator implements Parcelable.Creator<CreateTaskScreen> {
  @Override
  public final CreateTaskScreen createFromParcel(Parcel in) {
    return new CreateTaskScreen(in.readString(), in.readInt() == 0?(CreateTaskScreen.Conversation)null:(CreateTaskScreen.Conversation)(CreateTaskScreen.Conversation.CREATOR).createFromParcel(in));
  }

  @Override
  public final CreateTaskScreen[] newArray(int size) {
    return new CreateTaskScreen[size];
  }
}
