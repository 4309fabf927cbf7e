/*
 * Icon value that holds one int. Equality and hash follow that int only, and toString builds its
 * text from "Icon(icon=", the number and ")".
 */
package unnamed;

public final class IconResource implements Icon2 {
   public final int icon;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof IconResource) {
         } else {
            return false;
         }

         IconResource that = (IconResource)other;
         return icon == that.icon;
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.icon);
   }

   @Override
   public final String toString() {
      return StringBuilders.concatWithInt(this.icon, "Icon(icon=", ")");
   }

   public IconResource(int icon) {
      this.icon = icon;
   }
}
