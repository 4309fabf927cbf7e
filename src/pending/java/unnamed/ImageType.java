/*
 * Image media type; the static block creates GIF, JPEG and PNG instances, each with its name, MIME
 * type and file extension, and keeps no reference to them.
 */
package unnamed;

public final class ImageType extends MediaTypeBase {
    public ImageType(String type, String subType, String extension) {
        super(type, subType, extension);
    }

    /**
     * Declared before the static block, so it is initialised before the three constructors run.
     */
    public static final FieldLookupCache TYPE_INFO = new FieldLookupCache(ImageType.class, 0);

    static {
        new ImageType("GIF", "image/gif", "gif");
        new ImageType("JPEG", "image/jpeg", "jpg");
        new ImageType("PNG", "image/png", "png");
    }
}
