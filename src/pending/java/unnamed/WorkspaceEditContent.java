package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Two composables in one class, chosen by mode. The (text, onChange) constructor gives mode 0, and
 * (onChange, text) gives mode 1.
 */
public final class WorkspaceEditContent implements Function3 {
  public final int mode;
  public final String workspaceName;
  public final Function1 onEditClick;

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
        // If bits 1–2 of changed are unset, they are filled in: 4 when colorScheme changed, 2 when
        // it is the same.
        if ((changed & 6) == 0) {
          changed |= !composer.changedInstance(colorScheme) ? 2 : 4;
        }

        // The body runs unless the masked flags equal 18 (0x12), which means inputs are known
        // unchanged and bit 0 is clear. Then the group is skipped.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
          Modifier empty = Modifier.Companion;
          Modifier columnModifier = PaddingModifiers.padding(PaddingModifiers.padding(empty, colorScheme), 20.0F, 0.0F, 2).then(SizeModifiers.FILL_MAX_SIZE);
          MeasurePolicy measurePolicy = ThemeStyles2.rememberStyle(LayoutDistributor.ALIGN_CENTER, Alignments.top, composer, 0);
          int currentCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
          CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
          Modifier modifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
          Function0 factory = ComposeUiNode.Companion.getConstructor();
          // Starts a reusable layout node. It is created from factory while inserting, and the
          // existing node is reused otherwise. Either way, the updates below are applied to it.
          composer.startReusableNode();
          if (composer.getInserting()) {
            composer.createNode(factory);
          } else {
            composer.useNode();
          }

          // Measure policy, composition locals, key hash and modifier are pushed into the node on
          // every pass.
          NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
          NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
          NodeUpdater.set(composer, currentCompositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
          NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
          NodeUpdater.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());

          String title = StringResources.stringResource(com.telmelia.R.string.workspace_name, composer);
          TextStyle titleStyle = UiUtils.title1Semibold;
          long titleColor = ColorResources.colorResource(com.telmelia.R.color.gray_1, composer);
          TextComposable.text(title, PaddingModifiers.padding(empty, 0.0F, 8.0F, 0.0F, 0.0F, 13),
                  titleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                  titleStyle, composer, 48, 0, 131064);

          String subtitle = StringResources.stringResource(com.telmelia.R.string.edit_workspace, composer);
          TextStyle subtitleStyle = UiUtils.bodyRegular17;
          long subtitleColor = ColorResources.colorResource(com.telmelia.R.color.gray_2, composer);
          TextComposable.text(subtitle, PaddingModifiers.padding(empty, 0.0F, 8.0F, 0.0F, 0.0F, 13),
                  subtitleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                  subtitleStyle, composer, 48, 0, 131064);

          String label = StringResources.stringResource(com.telmelia.R.string.workspace, composer);
          Modifier fieldModifier = PaddingModifiers.padding(empty, 0.0F, 24.0F, 0.0F, 0.0F, 13);
          // The field shows workspaceName, and each edit is passed to onEditClick.
          ModifierChain.labeledInput(this.workspaceName, label, this.onEditClick, fieldModifier, false, false, null, composer, 3072, 112);
          // Closes the node started by startReusableNode above. The two calls must stay paired.
          composer.endNode();
        } else {
          composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }
      default: {
        ResultCallback callback = (ResultCallback) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        callback.getClass();
        // Same flag step as mode 0, but keyed on callback.
        if ((changed & 6) == 0) {
          changed |= composer.changedInstance(callback) ? 4 : 2;
        }

        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
          ScrollPositionState scrollState = UiComposables.rememberPickerState(0, 1, composer);
          // A scrollable column whose content gets callback, onEditClick and workspaceName,
          // remembered under key 728302165.
          CoroutineLauncher.column(3072, 6, composer,
                  UiComposables.scrollableModifierFlagged(Modifier.Companion, scrollState, 14), null, null,
                  ComposableLambdaKt.rememberComposableLambda(728302165, true, new IndexedComposableLambda(callback, this.onEditClick, this.workspaceName, 7), composer, 0));
        } else {
          composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }
    }
  }

  public WorkspaceEditContent(Function1 onChange, String text) {
    this.mode = 1;
    this.onEditClick = onChange;
    this.workspaceName = text;
  }
}
