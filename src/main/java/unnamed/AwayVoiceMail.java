/*
 * Tagged string for the away-voicemail value, exposed through one shared constant.
 */
package unnamed;

public final class AwayVoiceMail extends TaggedString {
   public static final AwayVoiceMail AWAY_VOICEMAIL = new AwayVoiceMail("away-voicemail");

   public AwayVoiceMail(String value) {
      super(value);
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         // Any two instances are equal whatever value they wrap, matching the constant hashCode
         // below.
         return !(other instanceof AwayVoiceMail)?false:true;
      }
   }

   @Override
   public int hashCode() {
      return 991671266;
   }

   @Override
   public String toString() {
      return "AwayVoiceMail";
   }
}
