/*
 * Handles image-valued properties. It resolves an ImageMediaType by extension, MIME string or type
 * name through ImageMediaType.TYPE_INFO. It builds either a MediaBody or a PhotoProperty from a
 * URI or from raw bytes, depending on the kind given at construction.
 */
package unnamed;

public final class CodecFactory extends DataPropertyScribe {
    public final int kind4;

    public CodecFactory(String name, int kindIndex, Class valueClass) {
        // The superclass always receives 0. The caller's index is kept only in kind4, where it
        // picks which object the create methods build.
        super(name, 0, valueClass);
        this.kind4 = kindIndex;
    }

    @Override
    public MediaTypeBase mediaTypeByExtension(String filenameOrExt) {
        // The three slots are type, MIME and extension, as the three lookup methods show. Only the
        // slot being searched is filled; the others stay null.
        return (ImageMediaType)ImageMediaType.TYPE_INFO
                .lookupByExtension(new String[]{null, null, filenameOrExt});
    }

    @Override
    public MediaTypeBase mediaTypeFromMime(String mime) {
        return (ImageMediaType)ImageMediaType.TYPE_INFO.lookupByPart(new String[]{null, mime, null});
    }

    @Override
    public MediaTypeBase mediaTypeFromType(String type) {
        return (ImageMediaType)ImageMediaType.TYPE_INFO.lookupByPart(new String[]{type, null, null});
    }

    @Override
    public MediaContentSource createUriValue(String uri, MediaTypeBase type) {
        // A kind4 of 0 builds a MediaBody and any other value builds a PhotoProperty. A non-null
        // type must be an ImageMediaType, or the cast throws ClassCastException.
        switch (this.kind4) {
            case 0 -> {
                return new MediaBody(uri, (ImageMediaType)type);
            }
            default -> {
                return new PhotoProperty(uri, (ImageMediaType)type);
            }
        }
    }

    @Override
    public MediaContentSource createBinaryValue(byte[] content, MediaTypeBase type) {
        switch (this.kind4) {
            case 0 -> {
                return new MediaBody(content, (ImageMediaType)type);
            }
            default -> {
                return new PhotoProperty(content, (ImageMediaType)type);
            }
        }
    }
}
