/*
 * Skin tone variant that passes its modifier string to SkinToneType. Every instance of this class
 * equals every other, so the fixed hash keeps equals and hashCode consistent.
 */
package unnamed;

public final class MediumLightSkinTone extends SkinToneType {
   public static final MediumLightSkinTone INSTANCE = new MediumLightSkinTone("\ud83c\udffc");

   public MediumLightSkinTone(String modifier) {
      super(modifier);
   }

   public String toString() {
      return "MediumLight";
   }

   public int hashCode() {
      return -1115210383;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof MediumLightSkinTone) ? false : true;
      }
   }
}
