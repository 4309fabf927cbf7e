/*
 * Composable body that hosts a LegacyScreen inside a CircuitFragment. On each call it either skips
 * to the end of its group, or builds a state holder for the screen and remembers three function
 * references bound to the fragment: onNavigate, startActivity and onRootPop. It passes the state
 * holder and these references to NavigationHost.rememberNavigationController. The resulting
 * navigator and the screen then go to OverlayHost through a remembered composable lambda. Unit is
 * returned on both branches, since Function2 must produce a result.
 */
package com.telmelia.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.ComposableLambdas;
import unnamed.ComposeLambdaDispatcher3;
import unnamed.ComposeSupport;
import unnamed.Composer;
import unnamed.ComposerCompanion;
import unnamed.ComposerEmpty;
import unnamed.RuntimeStateHolder;
import unnamed.TracingNavigator;
import unnamed.UiSupport;

public final class LegacyScreenContent implements Function2 {
  /**
   * Target of the three bound references; a different instance causes them to be recreated.
   */
  public final CircuitFragment fragment;
  /**
   * Screen whose state is remembered and which is handed on to the overlay content.
   */
  public final LegacyScreen screen;

  public LegacyScreenContent(LegacyScreen screen, CircuitFragment fragment) {
    this.screen = screen;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object composer, Object changedFlags) {
    final Composer it = (Composer) composer;
    // Change flags supplied by the caller; only the low two bits are consulted here.
    int changed = (Integer) changedFlags;
    // When the composer decides not to run, the else branch calls skipToGroupEnd so that the group
    // structure stays consistent.
    if(it.shouldExecute(changed & 1, (changed & 3) != 2)) {
      // The state holder is keyed on this.screen; the literal 6 is passed through as the call's
      // flags.
      RuntimeStateHolder stateHolder = ComposeSupport.rememberStateHolder(this.screen, it, 6);
      final CircuitFragment fragment = this.fragment;

      // Each function reference is remembered and only recreated when the fragment changes.
      boolean fragmentChanged = it.changed(fragment);
      // Each remember block compares the fragment again and reads a remembered value; the three
      // blocks run in the same fixed order on every execution.
      Object remembered = it.rememberedValue();
      ComposerEmpty empty = ComposerCompanion.Empty;
      // Empty marks a value that was never stored, so the first run always creates the reference
      // and later runs reuse it unless the fragment changed.
      if(fragmentChanged || remembered == empty) {
        // Bound reference to fragment.onNavigate(LegacyScreen), which returns a boolean according
        // to its descriptor string.
        CircuitFragment$onCreateView$1$1$1$1$navigator$1$1 reference = new CircuitFragment$onCreateView$1$1$1$1$navigator$1$1(1,
            fragment, CircuitFragment.class, "onNavigate", "onNavigate(Lcom/telmelia/navigation/LegacyScreen;)Z", 0);
        it.updateRememberedValue(reference);
        remembered = reference;
      }

      Function1 onNavigate = (Function1)((KFunction)remembered);
      fragmentChanged = it.changed(fragment);
      remembered = it.rememberedValue();
      if(fragmentChanged || remembered == empty) {
        // Bound reference to fragment.startActivity(Intent).
        CircuitFragment$onCreateView$1$1$1$1$navigator$2$1 reference = new CircuitFragment$onCreateView$1$1$1$1$navigator$2$1(1,
            fragment, CircuitFragment.class, "startActivity", "startActivity(Landroid/content/Intent;)V", 0);
        it.updateRememberedValue(reference);
        remembered = reference;
      }

      Function1 startActivity = (Function1)((KFunction)remembered);
      fragmentChanged = it.changed(fragment);
      remembered = it.rememberedValue();
      if(fragmentChanged || remembered == empty) {
        // Bound reference to fragment.onRootPop(PopResult), which becomes the controller's last
        // callback.
        CircuitFragment$onCreateView$1$1$1$1$navigator$3$1 reference = new CircuitFragment$onCreateView$1$1$1$1$navigator$3$1(1,
            fragment, CircuitFragment.class, "onRootPop",
            "onRootPop(Lcom/slack/circuit/runtime/screen/PopResult;)V", 0);
        it.updateRememberedValue(reference);
        remembered = reference;
      }

      // The navigator combines the screen's state holder with the three callbacks.
      TracingNavigator navigator = NavigationHost.rememberNavigationController(stateHolder, onNavigate, startActivity, (Function1)((KFunction)remembered), it, 0);
      // The fixed key identifies the remembered lambda across executions, and the dispatcher
      // carries the screen and navigator into the overlay's content.
      UiSupport.OverlayHost(null, null, ComposableLambdas.rememberComposableLambda(1874719557, new ComposeLambdaDispatcher3(25, this.screen, navigator), it), it, 384);
    } else {
      it.skipToGroupEnd();
    }

    return Unit.INSTANCE;
  }
}
