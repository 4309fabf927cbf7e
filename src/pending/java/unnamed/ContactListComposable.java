/*
 * Captures the arguments for ContactListContent and, each time it is invoked with a composer,
 * renders that content with the same captured values.
 */
package unnamed;

import com.telmelia.featurev2.contactlist.ContactListContentKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContactListComposable implements Function2 {
   public final String label;
   public final boolean enabled;
   public final CallFlows state;
   public final boolean expanded;
   public final boolean selectable;
   public final Map extras;
   public final Function1 onSelect;

   public ContactListComposable(String label, boolean enabled, CallFlows state, boolean expanded, boolean selectable, Map extras, Function1 onSelect, int flags) {
      super();
      this.label = label;
      this.enabled = enabled;
      this.state = state;
      this.expanded = expanded;
      this.selectable = selectable;
      this.extras = extras;
      this.onSelect = onSelect;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      // p0 is the composer; p1 must be a non-null Integer and its value is not used.
      zo7 composer = (zo7)p0;
      ((Integer)p1).getClass();
      // The change flags passed on are always derived from the constant 1, never from p1.
      int changed = ComposeHelpers2.mixBits(1);
      ContactListContentKt.ContactListContent(this.label, this.enabled, this.state, this.expanded, this.selectable, this.extras, this.onSelect, composer, changed);
      return Unit.INSTANCE;
   }
}
