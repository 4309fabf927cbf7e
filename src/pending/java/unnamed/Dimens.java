package unnamed;

/**
 * Shared dimensions. defaultPadding is a fixed 16 and does not come from the BaseDimens values.
 */
public abstract class Dimens {
   public static final float defaultPadding;

   static {
      // Reading this field makes sure BaseDimens is initialized first.
      DimensValues values = BaseDimens.values;
      defaultPadding = 16.0F;
   }
}
