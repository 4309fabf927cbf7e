/*
 * Skin tone type with one shared LIGHT instance, whose modifier string is handed to SkinToneType;
 * it always prints as "Light".
 */
package unnamed;

public final class LightSkinTone extends SkinToneType {
   public static final LightSkinTone LIGHT = new LightSkinTone("\ud83c\udffb");
   /** The same tone under the name PreferencesUpdater reads. */
   public static final LightSkinTone INSTANCE = LIGHT;

   public LightSkinTone(String modifier) {
      super(modifier);
   }

   /**
    * Every LightSkinTone equals every other one, whatever modifier it was built with, so hashCode
    * returns one fixed value for all of them.
    */
   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof LightSkinTone)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      return 519682022;
   }

   @Override
   public String toString() {
      return "Light";
   }
}
