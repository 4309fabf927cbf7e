/*
 * Composable body for a delete entry, chosen by variant: 0 shows ToolbarActions.delete, and any
 * other value shows a menu item with the delete label and icon. Both branches build an
 * ActionCallback over target and onAction and keep it in the composer's remembered slot. They
 * rebuild it only when onAction has changed or the slot still holds the empty marker. When
 * shouldExecute is false, the branch skips to the group end instead of emitting anything.
 */
package unnamed;

import com.telmelia.designsystem.theme.Icon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class DeleteMenuItemLambda implements Function3 {
   public final int variant;
   public final Function1 onAction;
   public final ValueSetter target;

   /**
    * The parameter order differs from the field order: target comes before onAction.
    */
   public DeleteMenuItemLambda(int variant, ValueSetter target, Function1 onAction) {
      this.variant = variant;
      this.onAction = onAction;
      this.target = target;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      int variant = this.variant;
      EmptyMarker empty = ComposerValues.empty;
      ValueSetter target = this.target;
      Function1 onAction = this.onAction;
      switch (variant) {
      case 0: {
         UiComposer composer = (UiComposer) composerArg;
         int changed = (Integer) changedArg;
         if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            ToolbarActions deleteAction = ToolbarActions.delete;
            boolean actionChanged = composer.changed(onAction);
            Object callback = composer.rememberedValue();
            if (actionChanged || callback == empty) {
               callback = new ActionCallback(5, target, onAction);
               composer.updateRememberedValue(callback);
            }
            deleteAction.show((Function0) callback, null, false, composer, 3072, 6);
         } else {
            composer.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      }
      default: {
         // Only this branch reads scopeArg; variant 0 ignores it.
         NoOpCallback scope = (NoOpCallback) scopeArg;
         UiComposer composer = (UiComposer) composerArg;
         int changed = (Integer) changedArg;
         // When neither bit of mask 6 is set yet, the scope's change state is folded in: 4 if the
         // composer reports it changed, 2 otherwise.
         if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
         }
         if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            String label = ComposeResources.stringResource(com.telmelia.R.string.task_detail_menu_delete, composer);
            Icon icon = Icon.Delete;
            boolean actionChanged = composer.changed(onAction);
            Object callback = composer.rememberedValue();
            if (actionChanged || callback == empty) {
               // The callback variant differs by branch, 8 here and 5 for the toolbar action, and
               // both are built over the same target and onAction.
               callback = new ActionCallback(8, target, onAction);
               composer.updateRememberedValue(callback);
            }
            MenuItemViews.menuItem(scope, label, (Function0) callback, null, icon, null, false, false, true, null, false, false, composer,
                  changed & 0xe | 0x6006000, 0, 1908);
         } else {
            composer.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      }
      }
   }
}
