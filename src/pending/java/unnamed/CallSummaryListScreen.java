/*
 * Captures every argument of a list-state rendering call, including two sets of change flags. It
 * can then run again later as a two-argument function that supplies only the composer. Each invoke
 * forwards the stored values unchanged to ChatUiUtilsKt.RenderListState. The stored flags pass
 * through ChangedFlags.mixBits first.
 */
package unnamed;

import com.telmelia.graphql.pagination.LoadStateWrapper$ListState;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CallSummaryListScreen implements Function2 {
   public final LoadStateWrapper$ListState loadState;
   public final ChatListState paginator;
   public final List items;
   public final boolean isEmpty;
   public final boolean isLoading;
   public final Set selectedIds;
   public final Function0 onRetry;
   public final Function1 onItemClick;
   public final ComposeModifier modifier;
   public final androidx.compose.foundation.lazy.b lazyListState;
   public final boolean enabled;
   /**
    * The flag words recorded for the first rendering; they are reused on every re-invocation.
    */
   public final int changedBits;
   public final int changedBits2;

   public CallSummaryListScreen(LoadStateWrapper$ListState loadState, ChatListState paginator, List items, boolean isEmpty, boolean isLoading, Set selectedIds, Function0 onRetry, Function1 onItemClick, ComposeModifier modifier, androidx.compose.foundation.lazy.b lazyListState, boolean enabled, int changedBits, int changedBits2) {
      this.loadState = loadState;
      this.paginator = paginator;
      this.items = items;
      this.isEmpty = isEmpty;
      this.isLoading = isLoading;
      this.selectedIds = selectedIds;
      this.onRetry = onRetry;
      this.onItemClick = onItemClick;
      this.modifier = modifier;
      this.lazyListState = lazyListState;
      this.enabled = enabled;
      this.changedBits = changedBits;
      this.changedBits2 = changedBits2;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      // The call fails with NullPointerException if the second argument is null; otherwise its
      // value is ignored.
      changed.getClass();
      // Bit 1 is ORed into the first flag word before mixing. The second word is mixed as stored.
      ChatUiUtilsKt.RenderListState(this.loadState, this.paginator, this.items, this.isEmpty, this.isLoading, this.selectedIds, this.onRetry, this.onItemClick, this.modifier, this.lazyListState, this.enabled, composer, ChangedFlags.mixBits(this.changedBits | 1), ChangedFlags.mixBits(this.changedBits2));
      return Unit.INSTANCE;
   }
}
