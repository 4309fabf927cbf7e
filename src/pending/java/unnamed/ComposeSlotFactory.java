/*
 * A two-argument function whose behaviour depends on kind, and the constructor used sets kind.
 * Kind 0 wraps an item index and its layout info into item content, then queries the slot host
 * under the index. Kind 1 uses a boolean to pick one of two content functions, queries the host
 * under a string key, and returns the first result or null.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class ComposeSlotFactory implements Function2 {
   public final ListQuery slotHost;
   public final af7 items;
   public final int kind;

   /**
    * Putting the policy first gives kind 1; the other parameter order gives kind 0.
    */
   public ComposeSlotFactory(af7 lazyPolicy, ListQuery slotHost) {
      this.kind = 1;
      this.items = lazyPolicy;
      this.slotHost = slotHost;
   }

   public ComposeSlotFactory(ListQuery slotHost, af7 lazyPolicy) {
      this.kind = 0;
      this.slotHost = slotHost;
      this.items = lazyPolicy;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      ListQuery slotHost = this.slotHost;
      af7 policy = this.items;
      int kind = this.kind;
      if (kind != 0) {
         int expanded = ((Boolean)first).booleanValue() ? 1 : 0;
         int index = (Integer)second;
         // true selects entry 0 of policy.i and false selects entry 1. A missing entry gives null,
         // and no query is made.
         Function2 content = (Function2)CollectionsKt.getOrNull(policy.i, expanded ^ 1);
         // The key is the boolean, then policy.f, then the index, all as text; e.g. true, an f
         // that prints as x, and index 5 give "truex5".
         return content != null
               ? (Measurable2)CollectionsKt.getOrNull(slotHost.queryList("" + (expanded != 0) + policy.f + index, content), 0)
               : null;
      } else {
         Integer itemIndex = (Integer)first;
         int index = itemIndex;
         ItemLayoutInfo layoutInfo = (ItemLayoutInfo)second;
         OverflowItemContent itemContent = new OverflowItemContent(policy, index, layoutInfo);
         // Queries the host with the boxed index as key and the item content wrapped together with
         // a fixed integer.
         return slotHost.queryList(itemIndex, new androidx.compose.runtime.internal.a(-195060736, itemContent, true));
      }
   }
}
