/*
 * Holds the log tag that CameraSession.createTag builds from "InputMerger".
 */
package unnamed;

public abstract class InputMergerTags {
    public static final String TAG = CameraSession.createTag("InputMerger");
}
