/*
 * Function2 that captures the arguments of a thumb call on thumbColors and replays them when
 * invoked with a composer and an Integer. caseIndex picks the target: 0 calls thumbColors.Thumb,
 * and any other value calls thumbColors.ThumbImpl. Both branches pass the same stored values, and
 * they differ only in how the two flag words are prepared. The Integer argument is only
 * type-checked in either branch.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SlotContentLambda implements Function2 {
  public final ThumbColors thumbColors;
  public final androidx.compose.material3.g0 sliderState;
  public final ComposeModifier modifier;
  public final boolean enabled;
  public final ColorFilterProvider colorFilterProvider;
  public final Function2 thumbContent;
  public final Function3 trackContent;
  public final float thumbWidth;
  public final float thumbHeight;
  public final int changedFlags;
  public final int changedFlags2;
  public final int caseIndex;

  public SlotContentLambda(ThumbColors thumbColors, androidx.compose.material3.g0 sliderState, ComposeModifier modifier, boolean enabled, ColorFilterProvider colorFilterProvider, 
      Function2 thumbContent, Function3 trackContent, float thumbWidth, float thumbHeight, int changedFlags, 
      int changedFlags2, int switchingField) {
    // switchingField is kept as caseIndex and fixes, for this instance's lifetime, which method
    // invoke calls.
    this.caseIndex = switchingField;
    this.thumbColors = thumbColors;
    this.sliderState = sliderState;
    this.modifier = modifier;
    this.enabled = enabled;
    this.colorFilterProvider = colorFilterProvider;
    this.thumbContent = thumbContent;
    this.trackContent = trackContent;
    this.thumbWidth = thumbWidth;
    this.thumbHeight = thumbHeight;
    this.changedFlags = changedFlags;
    this.changedFlags2 = changedFlags2;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    zo7 composer = (zo7) object;
    switch (this.caseIndex) {
      case 0: {
        ((Integer) object2).getClass();
        // Both branches OR 1 into changedFlags before mixing. For example, a stored 0x6 reaches
        // mixBits as 0x7.
        int changedFlags = ComposeHelpers2.mixBits((int)(this.changedFlags | 0x1));
        // Thumb receives changedFlags2 exactly as stored.
        this.thumbColors.Thumb(this.sliderState, this.modifier, this.enabled, this.colorFilterProvider, this.thumbContent, this.trackContent, this.thumbWidth, this.thumbHeight, composer, changedFlags, this.changedFlags2);
        return Unit.INSTANCE;
      }
      default: {
        ((Integer) object2).getClass();
        int n2 = ComposeHelpers2.mixBits((int)(this.changedFlags | 0x1));
        // Only the ThumbImpl branch also passes changedFlags2 through mixBits.
        int n3 = ComposeHelpers2.mixBits((int)this.changedFlags2);
        this.thumbColors.ThumbImpl(this.sliderState, this.modifier, this.enabled, this.colorFilterProvider, this.thumbContent, this.trackContent, this.thumbWidth, this.thumbHeight, composer, n2, n3);
        return Unit.INSTANCE;
      }
    }
  }
}
