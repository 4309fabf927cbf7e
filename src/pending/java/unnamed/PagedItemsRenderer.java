/*
 * Fills a lazy list from a pager's items: an optional previous-page error row, then one row per
 * item, then either a next-page error row or a loading row. The callbacks and flags it is given
 * are passed on to each item's content renderer.
 */
package unnamed;

import com.telmelia.graphql.pagination.LoadStateWrapper$PageState;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PagedItemsRenderer implements Function1 {
   public final CallFlows pager;
   public final Function1 onRetry;
   public final boolean reverse;
   public final Map keyMap;
   public final boolean enabled;

   public PagedItemsRenderer(CallFlows pager, Function1 onRetry, boolean reverse, Map keyMap, boolean enabled) {
      this.pager = pager;
      this.onRetry = onRetry;
      this.reverse = reverse;
      this.keyMap = keyMap;
      this.enabled = enabled;
   }

   @Override
   public Object invoke(Object builder) {
      this.invoke((LazyListBuilder)builder);
      return Unit.INSTANCE;
   }

   public final void invoke(LazyListBuilder builder) {
      SizedItemCollection items = this.pager.items;
      // The previous-page error row is added before the items so that it appears at the top of the
      // list.
      if (ModelUtils.isErrorState(items.getSource().prevState)) {
         LazyListBuilder.item$default(builder, "prevPageState", new androidx.compose.runtime.internal.a(1636223711, new PageStateRenderer(7, this.onRetry), true), 2);
      }

      // A reversed source leaves out the capacity and depth slots; for example, size 50, capacity
      // 10 and depth 5 gives 35 rows, while a non-reversed source shows all 50.
      int count = items.getSource().reversed ? items.size() - items.getCapacity() - items.getDepth() : items.size();
      // Row keys come from the item collection through a transform, so each row is keyed by its
      // item.
      Function1 keyFunction = items.withTransform(new ItemKeySelector(17));
      LazyListBuilder.items$default(builder, count, keyFunction, new androidx.compose.runtime.internal.a(-572313551, new PagedItemContent(this.pager, this.onRetry, this.reverse, this.keyMap, this.enabled), true), 4);
      // The next-page footer is built after the items so that it appears at the bottom.
      if (ModelUtils.isErrorState(items.getSource().nextState)) {
         LazyListBuilder.item$default(builder, "nextPageState", new androidx.compose.runtime.internal.a(-657445752, new PageStateRenderer(8, this.onRetry), true), 2);
      } else if (items.getSource().nextState == LoadStateWrapper$PageState.LOADING) {
         LazyListBuilder.item$default(builder, "nextPageLoading", ComposeHelpers.contactSearchLambda, 2);
      }

   }
}
