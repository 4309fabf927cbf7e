/*
 * Rebuilds an AttachmentViewerScreen.Attachment from a Parcel by reading three strings and passing
 * them to the constructor in the order read. The writer must emit them in that same order.
 */
package com.telmelia.navigation;

import android.os.Parcel;
import android.os.Parcelable;

public final class AttachmentCreator implements Parcelable.Creator<AttachmentViewerScreen.Attachment> {
  @Override
  public final AttachmentViewerScreen.Attachment createFromParcel(Parcel in) {
    return new AttachmentViewerScreen.Attachment(in.readString(), in.readString(), in.readString());
  }

  @Override
  public final AttachmentViewerScreen.Attachment[] newArray(int size) {
    return new AttachmentViewerScreen.Attachment[size];
  }
}
