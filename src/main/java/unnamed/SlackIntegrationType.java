/*
 * Defines the capability type named "slackIntegration" and a shared instance of it. Instances are
 * equal by class alone and share one fixed hash code.
 */
package unnamed;

public final class SlackIntegrationType extends CapabilityType {
   public static final SlackIntegrationType SLACK_INTEGRATION = new SlackIntegrationType("slackIntegration");

   public SlackIntegrationType(String s) {
      super(s);
   }

   @Override
   public final String toString() {
      return "SlackIntegration";
   }

   @Override
   public final int hashCode() {
      // The hash is fixed because equals treats all instances as one value.
      return -1432914752;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof SlackIntegrationType;
      }
   }
}
