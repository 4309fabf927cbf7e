package unnamed;

/*
 * Members of ResponseHandler that wait on names not in the build yet: the constructor that takes
 * a GeoBuilder (which stands nowhere) and the path formatter `apply` over CacheConfig (pending:
 * its ConfigDefaults, BoundedQueue, PathNormalizer); they belong in ResponseHandler (with the
 * interface Invokable, which stands nowhere) and go back into it once these compile.
 */

public final class ResponseHandlerWaiting {
   public final int kind;

   public ResponseHandlerWaiting(GeoBuilder builder) {
      this.kind = 0;
   }

   /**
    * input is a pair of an optional prefix (first) and a path (second); a null path returns
    * CacheConfig.SPLITTER.
    */
   @Override
   public Object apply(final Object input) {
      final ObjectPair pair = (ObjectPair)input;
      CharSequence path = (CharSequence)pair.second;
      if (path == null) {
         return CacheConfig.SPLITTER;
      } else {
         CharSequence prefix = (CharSequence)pair.first;
         StringBuilder builder;
         if (prefix == null) {
            builder = new StringBuilder(path.length());
         } else {
            // The extra 1 is for the space after the prefix.
            builder = new StringBuilder(path.length() + prefix.length() + 1);
            builder.append(prefix);

            // Only the prefix is upper-cased; the path keeps its case.
            for(int index = 0; index < builder.length(); ++index) {
               builder.setCharAt(index, Character.toUpperCase(builder.charAt(index)));
            }

            builder.append(' ');
         }

         int lastIndex = path.length() - 1;
         if (CacheConfig.instance == null) {
            CacheConfig.instance = new CacheConfig();
         }

         // A trailing '/' is dropped only when CacheConfig.instance.enabled is set and the path is
         // longer than one char, so "/" alone is kept. With prefix "get" and path "users/", the
         // result is "GET users".
         if (CacheConfig.instance.enabled && lastIndex > 0 && path.charAt(lastIndex) == '/') {
            builder.append(path, 0, lastIndex);
         } else {
            builder.append(path);
         }

         return WrappedString.wrap(builder);
      }
   }
}
