package unnamed;

/**
 * Holds the text of a label together with its width and height.
 */
public final class LabelSize {

    /** The label text content. */
    public final String text;

    /** Height of the label. */
    public final float height;

    /** Width of the label. */
    public final float width;

    /**
     * Creates a new label size record.
     *
     * @param text   the label text
     * @param width  the label width
     * @param height the label height
     */
    public LabelSize(String text, float width, float height) {
        // The arguments come as text, width, height, while the fields are declared height before
        // width. Keep width before height when calling.
        this.text = text;
        this.height = height;
        this.width = width;
    }
}
