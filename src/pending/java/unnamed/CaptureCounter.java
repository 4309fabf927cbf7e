/*
 * Returns the size of the LinkedList stored for the capture's key in MapsKt.toMap of the inherited
 * field b, or 0 when no list is stored. A null capture throws NullPointerException.
 */
package unnamed;

import com.stripe.android.identity.states.FaceDetectorTransitioner$Capture;

import java.util.LinkedList;

import kotlin.collections.MapsKt;

public final class CaptureCounter extends com.stripe.android.camera.framework.util.b {
    public final int countCaptures(FaceDetectorTransitioner$Capture capture) {
        capture.getClass();
        LinkedList linkedList = (LinkedList) MapsKt.toMap(b).get(capture.c);
        if (linkedList != null) {
            return linkedList.size();
        }
        return 0;
    }
}
