/*
 * Model loader whose kind, fixed at construction, selects the source type and fetcher: 0 for byte
 * arrays, 1 for sources tested by their string form, and any other value for Files. payload is
 * cast to the helper that kind's fetcher needs, so kind and payload type must agree or
 * buildLoadData fails with a ClassCastException.
 */
package unnamed;

import java.io.File;

public final class MultiModelLoader implements ModelLoaderContract {
   public final int kind;
   public final Object payload;

   public MultiModelLoader(Object payload, int kind) {
      super();
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public final ResourceEntry buildLoadData(Object source, int width, int height, OptionsKey options) {
      int kind = this.kind;
      Object payload = this.payload;
      switch (kind) {
         case 0: {
            byte[] bytes = (byte[])source;
            return new ResourceEntry(new ModelKey(bytes), new MultiSourceDataFetcher(1, bytes, (ByteArrayConverter)payload));
         }
         case 1:
            return new ResourceEntry(new ModelKey(source), new MultiSourceDataFetcher(source.toString(), (GifSearchHelper)payload));
         default: {
            File file = (File)source;
            return new ResourceEntry(new ModelKey(file), new FileDataFetcher(file, (FileOpener)payload, 0));
         }
      }
   }

   @Override
   public final boolean handles(Object existing) {
      // Kind 0 and the default kind accept any source of their type, and a wrong type fails the
      // cast. Kind 1 accepts only text starting with "data:image", such as
      // "data:image/png;base64,..." but not "photo.png".
      switch (kind) {
         case 0: {
            byte[] bytes = (byte[])existing;
            return true;
         }
         case 1:
            return existing.toString().startsWith("data:image");
         default: {
            File file = (File)existing;
            return true;
         }
      }
   }
}
