/*
 * A suspending entry point that runs the drag-start detection block inside a fresh coroutineScope,
 * returning COROUTINE_SUSPENDED while it waits and Unit once it finishes.
 */
package com.mohamedrejeb.compose.dnd.gesture;

import com.mohamedrejeb.compose.dnd.d;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CoroutineScopeKt;

import unnamed.DragGestureScope;
import unnamed.PointerEvents;

public abstract class a {

   public static Object detectDragStartGesture(DragGestureScope dragGestureScope, PointerEvents pointerEvents, d dragGestureHandler, Object key, Continuation<? super Unit> $completion, boolean enabled, boolean ignoreChildren, boolean flag) {
      // The block's constructor takes flag before ignoreChildren, the reverse of this method's
      // parameter order, so keep that order when changing either signature.
      Object result = CoroutineScopeKt.coroutineScope(new DragGestureKt$detectDragStartGesture$2(dragGestureScope, pointerEvents, dragGestureHandler, key, null, enabled, flag, ignoreChildren), $completion);
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }
}
