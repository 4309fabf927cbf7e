/*
 * Maps StatusCode ordinals to switch case numbers: the array is sized to the enum, ordinal 2 gets
 * 1, and every other ordinal stays 0.
 */
package unnamed;

import io.opentelemetry.api.trace.StatusCode;

// switch lookup table over StatusCode ordinals
public abstract class OtelStatusCodeMap {
   public static final int[] $SwitchMap$io$opentelemetry$api$trace$StatusCode;

   static {
      int[] map = new int[StatusCode.values().length];
      try {
         map[2] = 1;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$io$opentelemetry$api$trace$StatusCode = map;
   }
}
