/*
 * Holds an int code and a Bundle of extras in final fields, set once by the constructor.
 */
package unnamed;

import android.os.Bundle;

public final class ArgsBundle {
   public final int code;
   public final Bundle extras;

   public ArgsBundle(int code, Bundle extras) {
      this.code = code;
      this.extras = extras;
   }
}
