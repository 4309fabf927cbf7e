/*
 * Composable body for a date picker button that switches between calendar and text input. Mode 0
 * shows the Filled.Edit icon with the switch-to-input-mode label; any other mode shows the
 * Filled.DateRange icon with the switch-to-calendar-mode label. Each icon's vector is built on
 * first use and cached in a static UiSupport field that every instance shares. A click action
 * wrapping onToggle is remembered in the composition and rebuilt only when onToggle changes. The
 * action, icon, label and colors then go to a Material 3 helper.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModeSwitchIcon implements Function2 {
   public final int mode;
   public final Function1 onToggle;
   public final ComposeModifier colors;

   public ModeSwitchIcon(int mode, ComposeModifier colors, Function1 onToggle) {
      this.mode = mode;
      this.onToggle = onToggle;
      this.colors = colors;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer2 composer = (Composer2) o;
      int changed = ((Number) o1).intValue();
      // The body runs only when shouldExecute agrees, given bit 0 of changed and whether the low
      // two bits of changed differ from 2. For example, changed 2 passes false as the second
      // argument. Otherwise skipToGroupEnd keeps the earlier output.
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         int mode = this.mode;
         ColorFactory2 empty = ComposerEmpty.EMPTY;
         Function1 onToggle = this.onToggle;
         if (mode == 0) {
            // Each branch opens a group with its own key, so each mode keeps its own remembered
            // action slot and switching mode does not pick up the other branch's value.
            composer.startGroup(-101264927);
            LayoutConfig icon = UiSupport.defaultStyle;
            // The null check builds the vector only once. Later compositions, and every other
            // instance, reuse the cached icon.
            if (icon == null) {
               // A 24 by 24 vector named Filled.Edit. The remaining arguments are fixed values.
               ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Edit", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
               List defaultNodes = VectorPaths.DEFAULT_NODES;
               SolidColorPainter fill = new SolidColorPainter(ColorUtils.BLACK);
               QuirkRegistry path = new QuirkRegistry(1);
               // nodes is taken out so a segment can be added directly, between the path's own
               // builder calls.
               ArrayList nodes = path.nodes;
               path.moveTo(3.0F, 17.25F);
               // Added straight to nodes, this vertical segment keeps its place in order after
               // moveTo and before the relative horizontal line.
               nodes.add(new VerticalToSegment(21.0F));
               path.horizontalLineToRelative(3.75F);
               path.lineTo(17.81F, 9.94F);
               path.lineToRelative(-3.75F, -3.75F);
               path.lineTo(3.0F, 17.25F);
               path.close();
               path.moveTo(20.71F, 7.04F);
               path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
               path.lineToRelative(-2.34F, -2.34F);
               path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
               path.lineToRelative(-1.83F, 1.83F);
               path.lineToRelative(3.75F, 3.75F);
               path.lineToRelative(1.83F, -1.83F);
               path.close();
               // addPath receives the same nodes list the path built, including the segment added
               // directly, and fills it with solid black.
               ImageVectorBuilder.addPath(builder, nodes, fill);
               icon = builder.build();
               UiSupport.defaultStyle = icon;
            }

            // Localized string read in the current composition and passed to the helper as the
            // button's description.
            String description = ResourceStrings.stringResource(com.telmelia.R.string.m3c_date_picker_switch_to_input_mode, composer);
            // changed(onToggle) runs before rememberedValue on every pass, so the composer records
            // the lambda for the next comparison.
            boolean toggleChanged = composer.changed(onToggle);
            Object action = composer.rememberedValue();
            // The action is rebuilt when onToggle differs from the last composition, or when
            // nothing was stored yet and rememberedValue returns the EMPTY marker. Otherwise the
            // same instance is reused.
            if (toggleChanged || action == empty) {
               action = new StateDispatchAction(13, onToggle);
               composer.updateRememberedValue(action);
            }

            androidx.compose.material3.l.h((Function0) action, icon, description, this.colors, false, composer, 0, 16);
            // Closes the group opened at the start of this branch. Start and end calls must pair
            // on every path through the body.
            composer.endGroup(false);
         } else {
            composer.startGroup(-100967048);
            // Separate cache field from the edit icon, so each mode builds its vector once.
            LayoutConfig icon = UiSupport.secondaryStyle;
            if (icon == null) {
               ImageVectorBuilder builder = new ImageVectorBuilder("Filled.DateRange", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
               List defaultNodes = VectorPaths.DEFAULT_NODES;
               SolidColorPainter fill = new SolidColorPainter(ColorUtils.BLACK);
               QuirkRegistry path = new QuirkRegistry(1);
               path.moveTo(9.0F, 11.0F);
               path.lineTo(7.0F, 11.0F);
               path.verticalLineToRelative(2.0F);
               path.horizontalLineToRelative(2.0F);
               path.verticalLineToRelative(-2.0F);
               path.close();
               path.moveTo(13.0F, 11.0F);
               path.horizontalLineToRelative(-2.0F);
               path.verticalLineToRelative(2.0F);
               path.horizontalLineToRelative(2.0F);
               path.verticalLineToRelative(-2.0F);
               path.close();
               path.moveTo(17.0F, 11.0F);
               path.horizontalLineToRelative(-2.0F);
               path.verticalLineToRelative(2.0F);
               path.horizontalLineToRelative(2.0F);
               path.verticalLineToRelative(-2.0F);
               path.close();
               path.moveTo(19.0F, 4.0F);
               path.horizontalLineToRelative(-1.0F);
               path.lineTo(18.0F, 2.0F);
               path.horizontalLineToRelative(-2.0F);
               path.verticalLineToRelative(2.0F);
               path.lineTo(8.0F, 4.0F);
               path.lineTo(8.0F, 2.0F);
               path.lineTo(6.0F, 2.0F);
               path.verticalLineToRelative(2.0F);
               path.lineTo(5.0F, 4.0F);
               path.curveToRelative(-1.11F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
               path.lineTo(3.0F, 20.0F);
               path.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
               path.horizontalLineToRelative(14.0F);
               path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
               path.lineTo(21.0F, 6.0F);
               path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
               path.close();
               path.moveTo(19.0F, 20.0F);
               path.lineTo(5.0F, 20.0F);
               path.lineTo(5.0F, 9.0F);
               path.horizontalLineToRelative(14.0F);
               path.verticalLineToRelative(11.0F);
               path.close();
               // Unlike the edit icon, every segment here goes through the path's own methods, and
               // path.nodes is read only when the path is added.
               ImageVectorBuilder.addPath(builder, path.nodes, fill);
               icon = builder.build();
               UiSupport.secondaryStyle = icon;
            }

            // Same remember logic as the edit branch, with its own label string.
            String description = ResourceStrings.stringResource(com.telmelia.R.string.m3c_date_picker_switch_to_calendar_mode, composer);
            boolean toggleChanged = composer.changed(onToggle);
            Object action = composer.rememberedValue();
            if (toggleChanged || action == empty) {
               action = new StateDispatchAction(14, onToggle);
               composer.updateRememberedValue(action);
            }

            androidx.compose.material3.l.h((Function0) action, icon, description, this.colors, false, composer, 0, 16);
            // Ends the date range group; like the other branch, it must pair with its startGroup.
            composer.endGroup(false);
         }
      } else {
         // Leaves the previously emitted content for this group unchanged.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
