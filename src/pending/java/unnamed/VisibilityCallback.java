/*
 * Tracks a visibility flag through two sets of lifecycle hooks and invokes the callback whenever
 * the state is set to not visible, unless isDisposed is set.
 */
package unnamed;

public final class VisibilityCallback implements Lifecycle3, LifecycleEvents {
   public boolean isVisible;
   public boolean isDisposed;
   public final CallbackAction callback;

   public VisibilityCallback(CallbackAction callback) {
      this.callback = callback;
   }

   public final void updateState(boolean isVisible) {
      this.isVisible = isVisible;
      // The previous value is not compared, so every update to false runs the callback again, even
      // when it was already false. isVisible is stored first either way.
      if(!this.isDisposed && !isVisible) {
         this.callback.invoke();
      }

   }

   @Override
   public final void start2() {
      this.updateState(true);
   }

   @Override
   public final void stop2() {
      this.updateState(false);
   }

   @Override
   public final void release() {
      this.updateState(false);
   }

   @Override
   public final void onPause() {
      this.updateState(true);
   }

   @Override
   public final void onResume() {
      this.updateState(false);
   }

   @Override
   public final void onStop() {
      this.updateState(false);
   }
}
