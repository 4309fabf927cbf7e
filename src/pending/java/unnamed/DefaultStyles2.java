/*
 * Default text styles: a shared default style built once at class load with IO-dispatched
 * pagination parameters, a lazily cached default provider, and a helper that fills in a missing
 * font family.
 */
package unnamed;

public abstract class DefaultStyles2 {
   public static final TextStyle2 DefaultStyle;
   public static final DerivedStateCache DefaultProvider = new DerivedStateCache(new DefaultValueFactory(21));

   public static final TextStyle2 withFallbackSource(TextStyle2 style, FontFamily fontFamily) {
      // The style is returned unchanged when its span style already names a font family; otherwise
      // a copy is made with only the given family filled in.
      return style.spanStyle.fontFamily != null ? style : TextStyle2.copy(style, 0L, 0L, null, fontFamily, 0L, null, 0, 0L, null, null, 16777183);
   }

   static {
      PaginationParams params = new PaginationParams(DispatcherProvider.IO, 0, 0);
      // the last argument marks which parameters keep their defaults
      DefaultStyle = TextStyle2.copy(TextStyle2.DEFAULT, 0L, 0L, null, null, 0L, null, 0, 0L, StyleDefaults.DEFAULT, params, 15204351);
   }
}
