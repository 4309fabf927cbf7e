/*
 * Holds the arguments of a DialogOverlay call as a two-argument function; invoke casts its first
 * argument to Composer2, calls OverlayHostKt.DialogOverlay with the stored fields and that
 * composer, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LegacyFeatureInvoker implements Function2 {
  public final boolean enabled;
  
  public final float elevation;
  
  public final Function0 onClick;
  
  public final Function0 onLongClick;
  
  public final ComposeModifier shape;
  
  public final androidx.compose.runtime.internal.a content;
  
  public LegacyFeatureInvoker(boolean enabled, float elevation, Function0 onClick, Function0 onLongClick, ComposeModifier shape, androidx.compose.runtime.internal.a content, int changed) {
    this.enabled = enabled;
    this.elevation = elevation;
    this.onClick = onClick;
    this.onLongClick = onLongClick;
    this.shape = shape;
    this.content = content;
  }
  
  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    Composer2 composer2 = (Composer2)composerObject;
    ((Number)changedObject).intValue();
    // The last argument comes from ComposeHelpers2.mixBits(1), a fixed input, not from the
    // incoming second argument.
    int i = ComposeHelpers2.mixBits(1);
    com.telmelia.feature.legacy.OverlayHostKt.DialogOverlay(this.enabled, this.elevation, this.onClick, this.onLongClick, this.shape, this.content, composer2, i);
    return Unit.INSTANCE;
  }
}
