/*
 * Rebuilds an AttachmentViewerScreen from a Parcel. It reads a count, then that many Attachment
 * records decoded through Attachment.CREATOR, then one trailing int, and builds the screen from
 * the int and the list.
 */
package com.telmelia.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class AttachmentViewerScreenCreator implements
    Parcelable.Creator<AttachmentViewerScreen> {
  @Override
  public final AttachmentViewerScreen createFromParcel(Parcel in) {
    // The count comes before the attachments; zero yields an empty list, and a negative value
    // makes the ArrayList constructor throw IllegalArgumentException.
    int _siz = in.readInt();
    List _lis = new ArrayList(_siz);
    int _i = 0;
    while(true) {
      if(_i == _siz) {
        // The trailing int is read only after the last attachment, matching its place after the
        // list; it becomes the constructor's first argument.
        return new AttachmentViewerScreen(in.readInt(), _lis);
      }
      _lis.add(AttachmentViewerScreen.Attachment.CREATOR.createFromParcel(in));
      _i++;
    }
  }

  @Override
  public final AttachmentViewerScreen[] newArray(int size) {
    return new AttachmentViewerScreen[size];
  }
}
