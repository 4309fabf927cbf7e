/*
 * Choreographer frame callback that runs the binding's rebind runnable on the next frame and
 * ignores the frame time.
 */
package unnamed;

import android.view.Choreographer;

public final class BindingFrameCallback implements Choreographer.FrameCallback {

  public final ViewDataBinding binding;

  public BindingFrameCallback(ViewDataBinding viewDataBinding) {
    this.binding = viewDataBinding;
  }

  @Override
  public final void doFrame(long frameTimeNanos) {
    binding.rebindRunnable.run();
  }
}
