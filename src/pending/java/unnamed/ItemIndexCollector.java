/*
 * Builds a list of item positions from two sources. First come the positions of keyed items, found
 * through the item provider, that lie outside a requested range; then come all positions inside
 * that range. The range runs from the smallest interval start to the largest interval end among
 * request.nodes, capped at the provider's last index, and it is empty when there are no intervals.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public abstract class ItemIndexCollector {
   public static final List collectIndices(ListAdapterDelegate itemProvider, ItemIndexList itemIndices, IndexRequest request) {
      ObjectVector nodes = request.nodes;
      int nodeCount = nodes.size;
      // With no intervals and no keyed items there is nothing to collect, so no list is allocated.
      if(nodeCount == 0 && itemIndices.items.isEmpty()) {
         return CollectionsKt.emptyList();
      }

      ArrayList indices = new ArrayList();
      IntProgression range;
      if(request.nodes.size != 0) {
         int minCount = nodes.size;
         if(minCount == 0) {
            ErrorHelper.noSuchElement("MutableVector is empty.");
            return null;
         }

         Object[] minContent = nodes.content;
         int minIndex = ((IndexInterval)minContent[0]).start;
         for(int i = 0; i < minCount; i++) {
            int start = ((IndexInterval)minContent[i]).start;
            if(start < minIndex) {
               minIndex = start;
            }
         }

         if(minIndex < 0) {
            // A negative smallest start is passed to the argument-check helper.
            ArgumentChecks.throwIllegalArgument("negative minIndex");
         }

         int maxCount = nodes.size;
         if(maxCount == 0) {
            ErrorHelper.noSuchElement("MutableVector is empty.");
            return null;
         }

         Object[] maxContent = nodes.content;
         int maxIndex = ((IndexInterval)maxContent[0]).end;
         for(int i = 0; i < maxCount; i++) {
            int end = ((IndexInterval)maxContent[i]).end;
            if(end > maxIndex) {
               maxIndex = end;
            }
         }

         // Capping at size minus one keeps the range inside the provider. For intervals 3-5 and
         // 8-12 with 10 items, the range is 3 to 9.
         int lastIndex = Math.min(maxIndex, itemProvider.size() - 1);
         range = new IntRange(minIndex, lastIndex);
      } else {
         range = IntRange.Companion.getEMPTY();
      }

      int itemCount = itemIndices.items.size();

      for(int i = 0; i < itemCount; ++i) {
         ItemIndex item = (ItemIndex)itemIndices.get(i);
         Object key = item.key;
         int foundIndex = UtilsKt.findKeyIndex(item.index, itemProvider, key);
         // A found index is kept only when it lies outside the range and between 0 and size-1, so
         // no position is listed twice. With range 3 to 9, a key found at 1 is added and one found
         // at 5 is skipped.
         if((foundIndex > range.getLast() || range.getFirst() > foundIndex) && foundIndex >= 0 && foundIndex < itemProvider.size()) {
            indices.add(Integer.valueOf(foundIndex));
         }
      }

      // Range positions are appended after the keyed ones in ascending order. An empty range, or
      // one whose cap fell below its start, adds nothing.
      int first = range.getFirst();
      int last = range.getLast();
      if(first <= last) {
         while(true) {
            indices.add(Integer.valueOf(first));
            if(first == last) {
               break;
            }

            ++first;
         }
      }

      return indices;
   }
}
