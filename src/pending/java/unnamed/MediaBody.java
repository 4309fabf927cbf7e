/*
 * ContentBody subclass forwarding byte or string content and a media type to its superclass.
 */
package unnamed;

public final class MediaBody extends ContentBody {
   public MediaBody(byte[] content, MediaTypeBase mediaType) {
      super(content, mediaType);
   }

   public MediaBody(String content, MediaTypeBase mediaType) {
      super(content, mediaType);
   }
}
