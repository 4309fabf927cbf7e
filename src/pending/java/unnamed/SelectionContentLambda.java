/*
 * Composable callback whose kind is fixed by which constructor built it: putting selectionManager
 * first gives kind 0, and putting elapsed first gives kind 1. Kind 0 draws
 * TextSelectionStartHandle and gives it a remembered kind-1 instance over the same three values.
 * Kind 1 provides the CACHE check for elapsed through CoroutineLauncher.provide around a
 * remembered SelectionHandlesContent. Both kinds skip their content when the composer says not to
 * execute.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectionContentLambda implements Function2 {
   public final int kind;
   public final androidx.compose.foundation.text.selection.i selectionManager;
   public final ElapsedMillis elapsed;
   public final androidx.compose.runtime.internal.a content;

   public SelectionContentLambda(ElapsedMillis elapsed, androidx.compose.runtime.internal.a content, androidx.compose.foundation.text.selection.i selectionManager) {
      this.kind = 1;
      this.elapsed = elapsed;
      this.content = content;
      this.selectionManager = selectionManager;
   }

   public SelectionContentLambda(androidx.compose.foundation.text.selection.i selectionManager, ElapsedMillis elapsed, androidx.compose.runtime.internal.a content) {
      this.kind = 0;
      this.selectionManager = selectionManager;
      this.elapsed = elapsed;
      this.content = content;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      ElapsedMillis elapsed;
      androidx.compose.foundation.text.selection.i selectionManager;
      androidx.compose.runtime.internal.a content;
      boolean shouldRun;
      label54: {
         int kind = this.kind;
         selectionManager = this.selectionManager;
         content = this.content;
         elapsed = this.elapsed;
         Composer composer = (Composer)arg1;
         int flags = (Integer)arg2;
         // shouldRun is false only when the low two bits of flags are exactly 2; for example, 6
         // gives false and 3 gives true. It is passed to shouldExecute together with the lowest
         // bit.
         shouldRun = (flags & 3) != 2;
         int changedBit = flags & 1;
         if (kind != 0) {
            if (composer.shouldExecute(changedBit, shouldRun)) {
               CoroutineLauncher.provide(TimeCheckUtils.CACHE.isAllowedAt(elapsed), ConversationUiUtils.rememberComposableLambda(610483127, new SelectionHandlesContent(content, selectionManager), composer), composer, 56);
               break label54;
            }
         } else if (composer.shouldExecute(changedBit, shouldRun)) {
            ComposeComponents3.TextSelectionStartHandle(selectionManager, ConversationUiUtils.rememberComposableLambda(-284825865, new SelectionContentLambda(elapsed, content, selectionManager), composer), composer, 48);
            break label54;
         }

         // Reached only when shouldExecute declines, in either kind.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
