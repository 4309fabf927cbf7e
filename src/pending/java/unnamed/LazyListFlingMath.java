/*
 * Computes snap distances for flings over a lazy list, reading the item list from the state on
 * every call. interpolate shrinks a decay offset by the average item size and keeps its sign.
 * normalize measures each item's offset against the target the stored four-int operation returns.
 * It keeps the nearest non-positive and the nearest non-negative distance, and velocity decides
 * which of the two is returned.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import java.util.List;

import kotlin.ranges.RangesKt;

public final class LazyListFlingMath implements FloatMath {
   public final androidx.compose.foundation.lazy.b lazyListState;
   public final FourIntOperation decaySpec;

   public LazyListFlingMath(androidx.compose.foundation.lazy.b lazyListState, FourIntOperation decaySpec) {
      this.lazyListState = lazyListState;
      this.decaySpec = decaySpec;
   }

   @Override
   public final float interpolate(float velocity, float decayOffset) {
      float absOffset = Math.abs(decayOffset);
      List items = this.lazyListState.h().k;
      int averageSize = 0;
      if (!items.isEmpty()) {
         int count = items.size();
         int total = 0;
         for (int index = 0; index < count; index++) {
            total += ((MeasuredListItem)(qd9)items.get(index)).size;
         }
         // Integer division: sizes 100, 120 and 125 give 115. An empty list keeps zero and skips
         // the division.
         averageSize = total / count;
      }

      // E.g. offset -300 with average 115 gives -185, and offset 50 gives 0.
      return Math.signum(decayOffset) * RangesKt.coerceAtLeast(absOffset - averageSize, 0.0F);
   }

   @Override
   public final float normalize(float velocity) {
      androidx.compose.foundation.lazy.b state = this.lazyListState;
      float distanceToNext = Float.POSITIVE_INFINITY;
      float distanceToPrevious = Float.NEGATIVE_INFINITY;
      List items = state.h().k;
      int count = items.size();

      for (int index = 0; index < count; index++) {
         qd9 item = (qd9)items.get(index);
         LazyListCursor cursor;
         if (item instanceof LazyListCursor) {
            cursor = (LazyListCursor)item;
         } else {
            cursor = null;
         }

         if (cursor == null || !cursor.shouldSkip()) {
            vd9 layoutInfo = state.h();
            // Takes the low 32 bits of the packed long when the orientation is vertical, and the
            // high 32 bits otherwise.
            int viewportSize = (int)(layoutInfo.p == Orientation.Vertical ? layoutInfo.e() & 4294967295L : layoutInfo.e() >> 32);
            int startOffset = -state.h().l;
            int endOffset = state.h().q;
            int itemSize = ((MeasuredListItem)item).size;
            int itemOffset = ((MeasuredListItem)item).offset;
            int itemCount = state.h().n;
            float distance = (float)itemOffset - this.decaySpec.apply(viewportSize, itemSize, startOffset, endOffset);
            // A distance of zero counts for both sides. An infinite value means that side has no
            // candidate yet.
            if (distance <= 0.0F && distance > distanceToPrevious) {
               distanceToPrevious = distance;
            }

            if (distance >= 0.0F && distance < distanceToNext) {
               distanceToNext = distance;
            }
         }
      }

      Density2 density = ((vd9)((MutableState2)state.f_2).getValue()).i;
      int direction;
      // Below 400 dp, converted to pixels, the nearer side wins, with next winning a tie; e.g.
      // next 40 and previous -60 give 40. Fast positive velocity takes next and fast negative
      // takes previous.
      if (Math.abs(velocity) < density.toPxFromDp(400.0F)) {
         direction = 0;
      } else if (velocity > 0.0F) {
         direction = 1;
      } else {
         direction = 2;
      }

      switch (direction) {
         case 0:
            if (Math.abs(distanceToNext) <= Math.abs(distanceToPrevious)) {
               distanceToPrevious = distanceToNext;
            }
            break;
         case 1:
            distanceToPrevious = distanceToNext;
            break;
         case 2:
            break;
         default:
            distanceToPrevious = 0.0F;
      }

      // A side with no candidate returns zero.
      if (distanceToPrevious != Float.POSITIVE_INFINITY && distanceToPrevious != Float.NEGATIVE_INFINITY) {
         return distanceToPrevious;
      } else {
         return 0.0F;
      }
   }
}
