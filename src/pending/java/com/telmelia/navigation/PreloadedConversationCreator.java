/*
 * Rebuilds a ConversationScreen.PreloadedConversation from a Parcel. It reads a string list, a
 * string and an int, then two ints read as booleans, where any non-zero value means true. Fields
 * must be read in exactly the order they were written.
 */
package com.telmelia.navigation;

import android.os.Parcel;
import android.os.Parcelable;

public final class PreloadedConversationCreator implements
    Parcelable.Creator<ConversationScreen.PreloadedConversation> {
  @Override
  public final ConversationScreen.PreloadedConversation createFromParcel(Parcel in) {
    return new ConversationScreen.PreloadedConversation(in.createStringArrayList(), in.readString(), in.readInt(), in.readInt() != 0, in.readInt() != 0);
  }

  @Override
  public final ConversationScreen.PreloadedConversation[] newArray(int size) {
    return new ConversationScreen.PreloadedConversation[size];
  }
}
