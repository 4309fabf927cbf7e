/*
 * Shared TextStyle2 made once by copying TextStyle2.DEFAULT with these arguments, including
 * TextDefaults.DEFAULT and a PaginationParams on the default dispatcher provider.
 */
package unnamed;

public abstract class DefaultRequestOptions {
   public static final TextStyle2 defaultOptions = TextStyle2.copy(
         TextStyle2.DEFAULT,
         0L,
         0L,
         null,
         null,
         0L,
         null,
         0,
         0L,
         TextDefaults.DEFAULT,
         new PaginationParams(DispatcherProvider.defaultProvider, 0, 0),
         15204351
   );
}
