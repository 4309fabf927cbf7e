package unnamed;

public final class ContextElementKeyProvider implements ContextElement {
   /**
    * One static key is shared by every instance, so all instances report the same key.
    */
   public static final MultiAdapter key = new MultiAdapter(14);

   @Override
   public final ContextKey getKey() {
      return key;
   }
}
