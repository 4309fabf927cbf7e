package unnamed;

/**
 * Base type holding a tag that is fixed at construction and never changes.
 */
public abstract class TaggedString {

    public final String tag;

    public TaggedString(String tag) {
        this.tag = tag;
    }
}
