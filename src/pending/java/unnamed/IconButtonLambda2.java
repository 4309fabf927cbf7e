/*
 * Content lambda that takes a scope, a composer and an int of change flags, and asks the composer
 * whether to emit or skip. When it emits, it starts a reusable node and either creates it or
 * reuses the existing one. It then sets the node's measure policy, composition locals, key hash
 * and modifier, adds an icon and a white footnote text, and ends the node. The two branches differ
 * only in alignment, child order, which IconLabelState fields they read and which side receives
 * padding.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Mode 0 lays out the leading icon followed by its text; any other mode lays out the trailing
 * text followed by its icon.
 */
public final class IconButtonLambda2 implements
		Function3 {

  /**
   * Fixed at construction; 0 picks the first branch of invoke, and any other value picks the
   * second.
   */
  public final int mode;
  public final IconLabelState uiState;

  public IconButtonLambda2(IconLabelState state, int i) {
	mode = i;
    this.uiState = state;
  }

@Override
  public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
    // Shared by both branches and passed with a centered horizontal alignment value to
    // rememberValue to obtain the node's measure policy.
    HorizontalArrangement arrangement = LayoutDistributor.ALIGN_START;
    if (mode == 0) {
      Transformer2 scope = (Transformer2) scopeArg;
      UiComposer composer = (UiComposer) composerArg;
      int flags = (Integer) flagsArg;
      // When bits 1 and 2 of the flags are both clear, the flags are completed from the composer:
      // 4 if it reports the scope changed, 2 otherwise.
      if ((flags & 6) == 0) {
        flags |= composer.changed(scope) ? 4 : 2;
      }
      // Worked case: incoming flags 0 with an unchanged scope become 2, and 2 & 0x13 = 2, which
      // differs from 18, so the second argument is true.
      if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
        AlignmentValue alignment = ValueAdapter.CENTER_START;
        ModifierRoot root = ModifierRoot.INSTANCE;
        // Places the node at center-start of the caller's scope; the other branch uses center-end.
        ModifierChain alignedModifier = scope.transform(root, alignment);
        LayoutPolicy measurePolicy = RememberedValues.rememberValue(arrangement, ValueAdapter.CENTER_HORIZONTAL, composer, 48);
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        LocalValuesMap localValues = composer.currentCompositionLocalMap();
        ModifierChain materializedModifier = androidx.compose.ui.b.c(composer, alignedModifier);
        ComposeNodeDefaults.defaultNodeFactory.getClass();
        Function0 nodeFactory = androidx.compose.ui.node.d.b;
        // startReusableNode has to precede createNode or useNode, and composer.end(true) below
        // closes the node this opens.
        composer.startReusableNode();
        // While the composer is inserting, a new node is built from the factory; otherwise the
        // node already in place is reused.
        if (composer.inserting) {
          composer.createNode(nodeFactory);
        } else {
          composer.useNode();
        }
        // The node properties are set in a fixed order, with the modifier set last after
        // runNodeUpdate.
        UiHelpers7.setNodeProperty(composer, measurePolicy, androidx.compose.ui.node.d.f);
        UiHelpers7.setNodeProperty(composer, localValues, androidx.compose.ui.node.d.e);
        UiHelpers7.setNodeProperty(composer, keyHash, androidx.compose.ui.node.d.g);
        UiHelpers7.runNodeUpdate(composer, androidx.compose.ui.node.d.h_2);
        UiHelpers7.setNodeProperty(composer, materializedModifier, androidx.compose.ui.node.d.d);
        // The icon gets 16 in the first padding position, and the text below gets 8 in the same
        // position, spacing both children in from one side.
        ModifierChain iconPadding = PaddingModifiers.padding(root, 16.0F, 0.0F, 0.0F, 0.0F, 14);
        androidx.compose.ui.graphics.painter.a icon = Units.loadPainter(this.uiState.leadingIcon, 0, composer);
        long iconTint = ColorResources.colorResource(com.telmelia.R.color.locked_white, composer);
        // Both branches reuse the same "done" content description string for the icon, whichever
        // icon the state supplies.
        IconComposables.icon(icon, UiHelpers6.stringResource(com.telmelia.R.string.content_description_done, composer), iconPadding, iconTint, composer, 392, 0);
        ModifierChain textPadding = PaddingModifiers.padding(root, 8.0F, 0.0F, 0.0F, 0.0F, 14);
        TextComposable.text(uiState.leadingText, textPadding, ColorResources.colorResource(com.telmelia.R.color.locked_white, composer), 0L, null, null, 0L, null, null,
            0L, 0, false, 0, 0, null, TypographyStyles.footnoteSemibold12, composer, 48, 0, 131064);
        composer.end(true);
      } else {
        // Taken when shouldExecute returns false; it skips the whole group, so no node or children
        // are emitted.
        composer.skipToGroupEnd();
      }
    } else {
      Transformer2 scope = (Transformer2) scopeArg;
      UiComposer composer = (UiComposer) composerArg;
      int flags = (Integer) flagsArg;
      if ((flags & 6) == 0) {
        flags |= composer.changed(scope) ? 4 : 2;
      }
      if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
        AlignmentValue alignment = ValueAdapter.CENTER_END;
        ModifierRoot root = ModifierRoot.INSTANCE;
        ModifierChain alignedModifier = scope.transform(root, alignment);
        LayoutPolicy measurePolicy = RememberedValues.rememberValue(arrangement, ValueAdapter.CENTER_HORIZONTAL, composer, 48);
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        LocalValuesMap localValues = composer.currentCompositionLocalMap();
        ModifierChain materializedModifier = androidx.compose.ui.b.c(composer, alignedModifier);
        ComposeNodeDefaults.defaultNodeFactory.getClass();
        Function0 nodeFactory = androidx.compose.ui.node.d.b;
        composer.startReusableNode();
        if (composer.inserting) {
          composer.createNode(nodeFactory);
        } else {
          composer.useNode();
        }
        UiHelpers7.setNodeProperty(composer, measurePolicy, androidx.compose.ui.node.d.f);
        UiHelpers7.setNodeProperty(composer, localValues, androidx.compose.ui.node.d.e);
        UiHelpers7.setNodeProperty(composer, keyHash, androidx.compose.ui.node.d.g);
        UiHelpers7.runNodeUpdate(composer, androidx.compose.ui.node.d.h_2);
        UiHelpers7.setNodeProperty(composer, materializedModifier, androidx.compose.ui.node.d.d);
        // This branch puts its padding in the third position instead, 8 for the text and 16 for
        // the icon, mirroring the first branch.
        ModifierChain textPadding = PaddingModifiers.padding(root, 0.0F, 0.0F, 8.0F, 0.0F, 11);
        TextComposable.text(uiState.trailingText, textPadding, ColorResources.colorResource(com.telmelia.R.color.locked_white, composer), 0L, null, null, 0L, null, null,
            0L, 0, false, 0, 0, null, TypographyStyles.footnoteSemibold12, composer, 48, 0, 131064);
        ModifierChain iconPadding = PaddingModifiers.padding(root, 0.0F, 0.0F, 16.0F, 0.0F, 11);
        androidx.compose.ui.graphics.painter.a icon = Units.loadPainter(this.uiState.trailingIcon, 0, composer);
        long iconTint = ColorResources.colorResource(com.telmelia.R.color.locked_white, composer);
        IconComposables.icon(icon, UiHelpers6.stringResource(com.telmelia.R.string.content_description_done, composer), iconPadding, iconTint, composer, 392, 0);
        // Closes the node started by startReusableNode, after both children have been added.
        composer.end(true);
      } else {
        composer.skipToGroupEnd();
      }
    }
    // Both branches return Unit, whether they emitted or skipped.
    return Unit.INSTANCE;
  }
}
