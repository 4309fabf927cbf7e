/*
 * Rebuilds a CreateTaskScreen.Conversation from a Parcel by reading three strings and passing them
 * to the constructor in the order read. The writer must use the same order.
 */
package com.telmelia.navigation;

import android.os.Parcel;
import android.os.Parcelable;

public final class CreateTaskConversationCreator implements
    Parcelable.Creator<CreateTaskScreen.Conversation> {
  @Override
  public final CreateTaskScreen.Conversation createFromParcel(Parcel in) {
    return new CreateTaskScreen.Conversation(in.readString(), in.readString(), in.readString());
  }

  @Override
  public final CreateTaskScreen.Conversation[] newArray(int size) {
    return new CreateTaskScreen.Conversation[size];
  }
}
