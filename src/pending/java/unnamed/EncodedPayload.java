/*
 * Media content source that forwards either a string or a byte array, with its media type, to
 * MediaContentSource.
 */
package unnamed;

public final class EncodedPayload extends MediaContentSource {
    public EncodedPayload(final String s, final MediaTypeBase mediaTypeBase) {
        super(s, mediaTypeBase);
    }

    public EncodedPayload(final byte[] array, final MediaTypeBase mediaTypeBase) {
        super(array, mediaTypeBase);
    }
}
