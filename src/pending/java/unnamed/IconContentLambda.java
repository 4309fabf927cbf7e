/*
 * Function2 composable lambda with two variants sharing generic slots. Variant 0 replays a
 * renderPlaceholder call with its callback, emoji, description, tint, enabled flag and modifier.
 * Variant 1 draws an icon's painter through PainterIcon, tinted with the stored colour when
 * enabled and with the colours' disabledColor otherwise, and skips the body when the Composer
 * allows it.
 */
package unnamed;

import com.telmelia.designsystem.theme.Icon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconContentLambda implements Function2 {
  public final int variant;
  /**
   * Holds the click callback in variant 0 and the Icon in variant 1.
   */
  public final Object comparator;
  /**
   * The tint colour as a packed long in both variants.
   */
  public final long creator;
  public final boolean function0;
  /**
   * Holds the EmojiItem in variant 0 and the AppColors in variant 1.
   */
  public final Object function1;
  public final String function2;
  public final ComposeModifier function3;

  public IconContentLambda(
      Function0 onClick,
      EmojiItem emoji,
      String description,
      long tint,
      boolean enabled,
      ComposeModifier modifier,
      int i) {
    this.variant = 0;
    this.comparator = onClick;
    this.function1 = emoji;
    this.function2 = description;
    this.creator = tint;
    this.function0 = enabled;
    this.function3 = modifier;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.variant) {
      case 0:
        Function0 function0 = (Function0) this.comparator;
        EmojiItem emojiItem = (EmojiItem) this.function1;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // mixBits always receives 1 here, since this variant stores no int of its own.
        HttpMethod2.renderPlaceholder(
            function0,
            emojiItem,
            this.function2,
            this.creator,
            this.function0,
            this.function3,
            composer,
            ComposeHelpers2.mixBits(0 | 1));
        return Unit.INSTANCE;
      default:
        Icon icon = (Icon) this.comparator;
        AppColors colors = (AppColors) this.function1;
        Composer currentComposer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // shouldExecute gets the low bit of the flags and whether bits 0 and 1 differ from 2; for
        // example flags 2 give (0, false), so the composer may skip to the group end.
        if (currentComposer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
          androidx.compose.ui.graphics.painter.a painterInstructions = icon.painter(currentComposer);
          // Re-evaluated on every invoke, so a change in the enabled flag or disabled colour shows
          // on the next composition.
          long tint = this.function0 ? this.creator : colors.disabledColor;
          IconComposables.PainterIcon(painterInstructions, this.function2, this.function3, tint, currentComposer, 8, 0);
        } else {
          currentComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
  }

  public IconContentLambda(
      Icon icon, boolean enabled, long tint, AppColors colors, String description, ComposeModifier modifier) {
    this.variant = 1;
    this.comparator = icon;
    this.function0 = enabled;
    this.creator = tint;
    this.function1 = colors;
    this.function2 = description;
    this.function3 = modifier;
  }
}
