/*
 * A two-argument callback that renders one of two badges, chosen by switchingId. With 0 it draws
 * an avatar badge and uses payload as its text. With any other value it draws a presence badge and
 * uses payload as its icon. Both calls get the stored id, the float value, the two Dp values, the
 * composer taken from the first argument, and a changed mask from BitFlags.mixBits(7).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchFunction implements Function2 {
  public final int switchingId;
  public final int manageId;
  public final Object payload;
  public final float currentValue;
  public final DpValue totalValue;
  public final DpValue threshold;

  public DispatchFunction(int manageId, Object payload, float currentValue, DpValue totalValue, DpValue threshold, int mask, int switchingId) {
    this.switchingId = switchingId;

    this.manageId = manageId;
    this.payload = payload;
    this.currentValue = currentValue;
    this.totalValue = totalValue;
    this.threshold = threshold;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    switch (switchingId) {
      case 0:
        {
          String text = (String) payload;
          ComposeContext composer = (ComposeContext) p1;
          int changed = BitFlags.mixBits(7);
          ComposeComponents2.AvatarBadge(manageId, text, currentValue, totalValue, threshold, composer, changed);
          return Unit.INSTANCE;
        }
      default:
        {
          PresenceIcon icon = (PresenceIcon) payload;
          ComposeContext composer = (ComposeContext) p1;
          int changed = BitFlags.mixBits(7);
          ComposeComponents2.PresenceBadgeWithStatus(manageId, icon, currentValue, totalValue, threshold, composer, changed);
          return Unit.INSTANCE;
        }
    }
  }
}
