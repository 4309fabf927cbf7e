/*
 * Supplies a shared default lazy-list snapshot and a composable helper that remembers a saveable
 * lazy list state. rememberLazyListState caches an InitialStateFactory in the composer and passes
 * it to rememberSaveable with the list state's saver. The state therefore survives saving, and the
 * factory builds a new one only when nothing is restored.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public abstract class LazyListStateFactory {
   public static final LazyItemsSnapshot defaultState;

   static {
      // This fixed snapshot has no items, vertical orientation, zero-sized constraints and its own
      // coroutine scope, and it is built once when the class loads.
      NoEmojiSupportStatus measureResult = new NoEmojiSupportStatus(1);
      List emptyItems = CollectionsKt.emptyList();
      Orientation orientation = Orientation.Vertical;
      CoroutineScope scope = CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE);
      ScreenDensity density = BindingAdapters.defaultDensity();
      long constraints = SizeUtils.makeConstraints(0, 0, 0, 0, 15);
      defaultState = new LazyItemsSnapshot(null, 0, false, 0.0F, measureResult, 0.0F, false, scope, density, constraints, emptyItems, 0, 0, 0, false, orientation, 0, 0);
   }

   public static final androidx.compose.foundation.lazy.b rememberLazyListState(int initialFirstVisibleItemIndex, int defaultsMask, ComposerHandle composer) {
      // Bit 0 of the mask selects the default index
      if ((defaultsMask & 1) != 0) {
         initialFirstVisibleItemIndex = 0;
      }

      Object[] inputs = new Object[0];
      StateSaver saver = androidx.compose.foundation.lazy.b.y;
      // The factory is rebuilt when the index argument changes, or on first composition while the
      // composer still holds the empty sentinel; otherwise the cached factory is reused.
      boolean changed = composer.changed(initialFirstVisibleItemIndex) | composer.changed(0);
      Object factory = composer.rememberedValue();
      if (changed || factory == ComposerEmpty.INSTANCE) {
         factory = new InitialStateFactory(initialFirstVisibleItemIndex, 1);
         composer.updateRememberedValue(factory);
      }

      // With an empty inputs array, input changes never force a new state; only restoration and
      // the factory decide it.
      return (androidx.compose.foundation.lazy.b)RememberSaveable.rememberSaveable(inputs, saver, (Function0)factory, composer, 0);
   }
}
