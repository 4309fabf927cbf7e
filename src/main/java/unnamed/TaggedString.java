package unnamed;

/**
 * Base type holding a tag that is fixed at construction and never changes.
 */
public abstract class TaggedString {

    public final String tag;

    /** The tag, under the name the call-recording payload (RecordingStatusUpdater) reads it by. */
    public final String value;

    public TaggedString(String tag) {
        this.tag = tag;
        this.value = tag;
    }
}
