/*
 * A three-argument composable body with two modes, chosen by which constructor runs. Mode 0 lays
 * out a workspace-name screen as a column node holding a title, a subtitle and a labelled input
 * field. Mode 1 places scrollable column content built by IndexedComposableLambda. Both modes
 * capture the same workspace name and change callback, and both skip their body when the Composer
 * reports nothing to do.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class WorkspaceEditContent implements Function3 {
  /**
   * 0 selects the workspace form and any other value selects the scrollable wrapper; it is fixed
   * at construction.
   */
  public final int mode;
  public final String workspaceName;
  public final Function1 onEditClick;

  /**
   * Selects mode 0; (String, Function1) is the argument order that picks it.
   */
  public WorkspaceEditContent(String text, Function1 onChange) {
    this.mode = 0;
    this.workspaceName = text;
    this.onEditClick = onChange;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    switch (this.mode) {
      case 0: {
        ColorScheme colorScheme = (ColorScheme) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        colorScheme.getClass();
        // When the bits under mask 6 are clear, they are filled from changedInstance: 4 if p1
        // changed and 2 if it did not.
        if ((changed & 6) == 0) {
          changed |= !composer.changedInstance(colorScheme) ? 2 : 4;
        }

        // shouldExecute gets the low bit, and whether the bits under mask 0x13 equal 18, to decide
        // whether to run the body or skip the group.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
          EmptyModifier empty = EmptyModifier.INSTANCE;
          // The column modifier applies insets from p1, passes 20 and 0 to the padding helper, and
          // then fills the available size.
          ComposeModifier columnModifier = ComposeHelpers.withPaddingHorizontalVerticalDefaults(
                  ComposeHelpers.withInsets(empty, colorScheme), 20.0F, 0.0F, 2).then(SizeModifier.FILL);
          MeasurePolicy measurePolicy = ThemeStyles2.rememberStyle(LayoutDistributor.ALIGN_CENTER, ValueAdapter.TOP, composer, 0);
          int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
          CompositionLocalMap localMap = composer.currentCompositionLocalMap();
          ComposeModifier modifier = androidx.compose.ui.b.c(composer, columnModifier);
          Function0 factory = androidx.compose.ui.node.d.b;
          // Opens a reusable layout node, created with factory while the composer is inserting and
          // reused otherwise; composer.end(true) below must close it.
          composer.startReusableNode();
          if (composer.inserting) {
            composer.createNode(factory);
          } else {
            composer.useNode();
          }

          // The node's measure policy, composition locals, key hash and modifier are each set
          // before any child text is emitted.
          UiHelpers7.updateState(composer, measurePolicy, androidx.compose.ui.node.d.f);
          UiHelpers7.updateState(composer, localMap, androidx.compose.ui.node.d.e);
          UiHelpers7.updateState(composer, currentCompositeKeyHash, androidx.compose.ui.node.d.g);
          UiHelpers7.recordFunctionChange(composer, androidx.compose.ui.node.d.h_2);
          UiHelpers7.updateState(composer, modifier, androidx.compose.ui.node.d.d);

          String title = UiHelpers6.getStringResource(com.telmelia.R.string.workspace_name, composer);
          TextStyle2 titleStyle = UiUtils.title1Semibold;
          long titleColor = ComposeUiHelpersKt.getThemeColor(com.telmelia.R.color.gray_1, composer);
          // The title and subtitle use the same padding call, with 8 in its second edge position,
          // and take their colours from theme resources.
          Contextual.text(title, ComposeHelpers.withPaddingEdgesDefaults(empty, 0.0F, 8.0F, 0.0F, 0.0F, 13),
                  titleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                  titleStyle, composer, 48, 0, 131064);

          String subtitle = UiHelpers6.getStringResource(com.telmelia.R.string.edit_workspace, composer);
          TextStyle2 subtitleStyle = UiUtils.bodyRegular17;
          long subtitleColor = ComposeUiHelpersKt.getThemeColor(com.telmelia.R.color.gray_2, composer);
          Contextual.text(subtitle, ComposeHelpers.withPaddingEdgesDefaults(empty, 0.0F, 8.0F, 0.0F, 0.0F, 13),
                  subtitleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                  subtitleStyle, composer, 48, 0, 131064);

          String label = UiHelpers6.getStringResource(com.telmelia.R.string.workspace, composer);
          ComposeModifier fieldModifier = ComposeHelpers.withPaddingEdgesDefaults(empty, 0.0F, 24.0F, 0.0F, 0.0F, 13);
          // The field shows workspaceName and reports edits through onEditClick. Since
          // workspaceName is final, new text appears only when a new instance is composed with it.
          ModifierChain.labeledInput(this.workspaceName, label, this.onEditClick, fieldModifier, false, false, null, composer, 3072, 112);
          // Closes the node opened by startReusableNode; leaving it out would leave the composer's
          // groups unbalanced.
          composer.end(true);
        } else {
          composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }
      // Every mode other than 0 treats p1 as a ResultCallback and applies the same change-flag
      // handling as mode 0.
      default: {
        ResultCallback callback = (ResultCallback) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        callback.getClass();
        if ((changed & 6) == 0) {
          changed |= composer.changedInstance(callback) ? 4 : 2;
        }

        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
          // The state returned by rememberPickerState feeds the scrollable modifier, so the column
          // scrolls with it.
          ScrollPositionState scrollState = UiComposables.rememberPickerState(0, 1, composer);
          // The column content is an IndexedComposableLambda built with the callback, onEditClick,
          // workspaceName and argument 7, wrapped by rememberComposableLambda under a fixed key.
          CoroutineLauncher.column(3072, 6, composer,
                  UiComposables.scrollableModifierFlagged(EmptyModifier.INSTANCE, scrollState, 14), null, null,
                  ConversationUiUtils.rememberComposableLambda(728302165,
                          new IndexedComposableLambda(callback, this.onEditClick, this.workspaceName, 7), composer));
        } else {
          composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }
    }
  }

  /**
   * Selects mode 1; the argument order, reversed from the other constructor, is what picks this
   * mode.
   */
  public WorkspaceEditContent(Function1 onChange, String text) {
    this.mode = 1;
    this.onEditClick = onChange;
    this.workspaceName = text;
  }
}
