/*
 * Decides whether a workaround, identified by its class, is active on this device. The
 * force-enabled set is checked first, then the force-disabled set, then a global switch combined
 * with whether the device reports the quirk. Equality and hashing cover the switch and both sets.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class QuirkSettings {
   public final boolean enabledWhenDeviceHasQuirk;
   public final Set forceEnabledQuirks;
   public final Set forceDisabledQuirks;

   public QuirkSettings(boolean boolOfQuirkChange, HashSet hashsetOfForceEnabledQuirks, HashSet hashsetOfForceDisabledQuirks) {
      this.enabledWhenDeviceHasQuirk = boolOfQuirkChange;
      // A null argument becomes the shared empty set. Otherwise the caller's HashSet is copied, so
      // later changes to it do not reach this object.
      this.forceEnabledQuirks = (Set)(hashsetOfForceEnabledQuirks == null ? Collections.EMPTY_SET : new HashSet(hashsetOfForceEnabledQuirks));
      this.forceDisabledQuirks = (Set)(hashsetOfForceDisabledQuirks == null ? Collections.EMPTY_SET : new HashSet(hashsetOfForceDisabledQuirks));
   }

   public boolean isQuirkEnabled(Class classOfSpecificQuirk, boolean boolOfDeviceHasQuirk) {
      // Because && binds tighter than ||, a class found in both sets is still enabled. Example: a
      // class in neither set, with the switch true and a device that lacks the quirk, gives false.
      return this.forceEnabledQuirks.contains(classOfSpecificQuirk) || !this.forceDisabledQuirks.contains(classOfSpecificQuirk) && this.enabledWhenDeviceHasQuirk && boolOfDeviceHasQuirk;
   }

   @Override
   public boolean equals(Object classOfSpecificQuirk) {

      if (!(classOfSpecificQuirk instanceof QuirkSettings)) {
         return false;
      } else if (this == classOfSpecificQuirk) {
         return true;
      } else {
         QuirkSettings settings = (QuirkSettings)classOfSpecificQuirk;
         return this.enabledWhenDeviceHasQuirk == settings.enabledWhenDeviceHasQuirk && Objects.equals(this.forceEnabledQuirks, settings.forceEnabledQuirks) && Objects.equals(this.forceDisabledQuirks, settings.forceDisabledQuirks);
      }
   }

   @Override
   public int hashCode() {
      return Objects.hash(this.enabledWhenDeviceHasQuirk, this.forceEnabledQuirks, this.forceDisabledQuirks);
   }

   @Override
   public String toString() {

      return "QuirkSettings{enabledWhenDeviceHasQuirk=" + this.enabledWhenDeviceHasQuirk + ", forceEnabledQuirks=" + this.forceEnabledQuirks + ", forceDisabledQuirks=" + this.forceDisabledQuirks + '}';
   }
}
