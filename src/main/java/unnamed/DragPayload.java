/*
 * Exposes a drag-and-drop payload: clip data, content info, flags and source.
 */
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

public interface DragPayload {
    ClipData getClip();

    ContentInfo getContentInfo();

    int getFlags();

    int getSource();
}
