/*
 * Composable content lambda that draws every item of a list in order, with its index, through one
 * of two renderers picked by variant: 0 treats entries as Item and uses BindingHelper.renderItem,
 * any other value treats them as VisualMediaItem and uses ApiPathBuilder.renderMediaItem. Both
 * branches hand the same two dimensions and content lambda to every item, and skip the whole group
 * when the composer reports no work.
 */
package unnamed;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class IndexedItemsLambda implements Function3 {
   public final int variant;
   public final ReadOnlyList items;
   public final float firstDimension;
   public final float secondDimension;
   public final Function2 content;

   public IndexedItemsLambda(ReadOnlyList items, float firstDimension, float secondDimension, Function2 content, int variant) {
      this.variant = variant;
      this.items = items;
      this.firstDimension = firstDimension;
      this.secondDimension = secondDimension;
      this.content = content;
   }

   @Override
   public final Object invoke(Object scopeValue, Object composerValue, Object flagsValue) {
      UiComposer composer = (UiComposer) composerValue;
      switch (this.variant) {
      case 0: {
         int flags = (Integer) flagsValue;
         // The second argument is false only when bits 0 and 4 read exactly as "bit 4 set, bit 0
         // clear": flags 16 gives false, flags 17 or 0 gives true.
         if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            ReadOnlyList list = this.items;
            int index = 0;

            for (Iterator iterator = list.iterator(); iterator.hasNext(); ++index) {
               Object item = iterator.next();
               // Guards the counter against wrapping past Int.MAX_VALUE into negative values;
               // throwIndexOverflow throws instead of passing a negative index on.
               if (index < 0) {
                  CollectionsKt.throwIndexOverflow();
               }

               BindingHelper.renderItem((Item) item, list, this.firstDimension, this.secondDimension, index, null, this.content, composer, 196608);
            }
         } else {
            // Skipping leaves the items composed earlier in place instead of running the loop
            // again.
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      default: {
         int flags = (Integer) flagsValue;
         if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            ReadOnlyList list = this.items;
            int index = 0;

            for (Iterator iterator = list.iterator(); iterator.hasNext(); ++index) {
               Object item = iterator.next();
               if (index < 0) {
                  CollectionsKt.throwIndexOverflow();
               }

               ApiPathBuilder.renderMediaItem((VisualMediaItem) item, list, this.firstDimension, this.secondDimension, index, null, this.content, composer, 196608);
            }
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      }
   }
}
