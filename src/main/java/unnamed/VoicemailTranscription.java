/*
 * Capability type named voicemailTranscription, offered as a single shared instance. equals tests
 * only the runtime class and hashCode returns a fixed number, so every VoicemailTranscription
 * matches every other in sets and maps, whatever value its constructor received.
 */
package unnamed;

public final class VoicemailTranscription extends CapabilityType {
   public static final VoicemailTranscription voicemailTranscription = new VoicemailTranscription("voicemailTranscription");

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VoicemailTranscription)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return -1211319099;
   }

   @Override
   public final String toString() {
      return "VoicemailTranscription";
   }

   public VoicemailTranscription(String value) {
      super(value);
   }
}
