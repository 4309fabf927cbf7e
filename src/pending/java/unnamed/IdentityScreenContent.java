/*
 * Composable body for a padded screen. It fills the space, applies the padding to a box, and nests
 * a full-size column inside the box. The column holds an empty-state section, a banner surface
 * when banners exist, and one of three content slots chosen by the selected tab. After the column
 * closes, the box gets a navigation bar and an optional overlay. The ordinal of
 * screenState.tabState.selectedTab decides which slot shows, and the matching countState,
 * pageState or sheetState value decides whether the empty state is flagged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class IdentityScreenContent implements Function3 {
    public final ViewState2 navigator;
    public final Function0 onClose;
    public final Function0 onBack;
    public final MainScreenState screenState;
    public final Function0 onDismiss;
    /**
     * Only the selected tab's provider is read: countState for ordinal 0, pageState for 1 and
     * sheetState for 2. A value of 0 marks that tab as empty.
     */
    public final ValueProvider8 countState;
    public final ValueProvider8 pageState;
    public final ValueProvider8 sheetState;
    /**
     * headerContent, bodyContent and footerContent are the slots for tab ordinals 0, 1 and 2, and
     * each is called with its own matching style field.
     */
    public final androidx.compose.runtime.internal.a headerContent;
    public final androidx.compose.foundation.lazy.b headerStyle;
    public final androidx.compose.runtime.internal.a bodyContent;
    public final androidx.compose.foundation.lazy.b bodyStyle;
    public final androidx.compose.runtime.internal.a footerContent;
    public final androidx.compose.foundation.lazy.b footerStyle;
    /**
     * onAction, onSecondary and onRetry are passed only to the empty-state lambda, along with
     * screenState.
     */
    public final Function0 onAction;
    public final Function0 onSecondary;
    public final Function0 onRetry;

    public IdentityScreenContent(ViewState2 navigator, Function0 onClose, Function0 onBack, MainScreenState screenState,
            Function0 onDismiss, ValueProvider8 countState, ValueProvider8 pageState, ValueProvider8 sheetState,
            androidx.compose.runtime.internal.a headerContent, androidx.compose.foundation.lazy.b headerStyle,
            androidx.compose.runtime.internal.a bodyContent, androidx.compose.foundation.lazy.b bodyStyle,
            androidx.compose.runtime.internal.a footerContent, androidx.compose.foundation.lazy.b footerStyle,
            Function0 onAction, Function0 onSecondary, Function0 onRetry) {
        this.navigator = navigator;
        this.onClose = onClose;
        this.onBack = onBack;
        this.screenState = screenState;
        this.onDismiss = onDismiss;
        this.countState = countState;
        this.pageState = pageState;
        this.sheetState = sheetState;
        this.headerContent = headerContent;
        this.headerStyle = headerStyle;
        this.bodyContent = bodyContent;
        this.bodyStyle = bodyStyle;
        this.footerContent = footerContent;
        this.footerStyle = footerStyle;
        this.onAction = onAction;
        this.onSecondary = onSecondary;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentPadding padding = (ContentPadding) obj;
        UiComposer composer = (UiComposer) obj2;
        int intValue = (Integer) obj3;
        // Passed as the changed flags to whichever tab slot is drawn.
        Integer changedFlags = 6;
        // When bits 6 of the flags are clear, this records 4 if padding changed and 2 if not.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(padding) ? 4 : 2;
        }
        if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
            // The same FILL_MAX_SIZE modifier is later used alone for the column, so the column
            // fills the padded box.
            FillModifier fillModifier = SizeModifiers.FILL_MAX_SIZE;
            UiModifier paddedModifier = PaddingModifiers.padding(fillModifier, padding);
            LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.BOX_ALIGNMENT, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier boxModifier = androidx.compose.ui.b.c(composer, paddedModifier);
            Function0 constructor = androidx.compose.ui.node.d.b;
            // Opens the box node: while the composer is inserting, a new node is created from
            // constructor, and otherwise the existing node is reused. Its measure policy, locals,
            // key hash, attach callback and modifier are then set.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.d.f;
            NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
            Function2 setLocals = androidx.compose.ui.node.d.e;
            NodeUpdater.set(composer, locals, setLocals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = androidx.compose.ui.node.d.g;
            NodeUpdater.set(composer, keyHashValue, setKeyHash);
            Function1 onAttach = androidx.compose.ui.node.d.h_2;
            NodeUpdater.runOnAttach(composer, onAttach);
            Function2 setModifier = androidx.compose.ui.node.d.d;
            NodeUpdater.set(composer, boxModifier, setModifier);
            ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.COLUMN_ARRANGEMENT, Alignments.COLUMN_ALIGNMENT, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap columnLocals = composer.currentLocals();
            UiModifier columnModifier = androidx.compose.ui.b.c(composer, fillModifier);
            // Opens the column node the same way, nested inside the box; it stays open until
            // endGroup(true) after the tab slot.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, columnLocals, setLocals);
            // KeyHashUpdater.setKeyHash takes both the key-hash setter and the attach callback,
            // which the box applied as two separate calls.
            KeyHashUpdater.setKeyHash(columnKeyHash, composer, setKeyHash, composer, onAttach);
            NodeUpdater.set(composer, columnModifier, setModifier);
            MainScreenState screenState = this.screenState;
            // The empty state is shown when the selected tab's count is zero.
            int ordinal = screenState.tabState.selectedTab.ordinal();
            boolean isEmpty;
            // Worked example: with ordinal 1 and pageState holding 0, isEmpty is true; with
            // pageState holding 3, it is false. Ordinals above 2 go to WhenErrors.noBranchMatched.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        WhenErrors.noBranchMatched();
                        return null;
                    }
                    if (((Number) sheetState.getValue()).intValue() != 0) {
                        isEmpty = false;
                    } else {
                        isEmpty = true;
                    }
                } else if (((Number) pageState.getValue()).intValue() != 0) {
                    isEmpty = false;
                } else {
                    isEmpty = true;
                }
            } else if (((Number) countState.getValue()).intValue() != 0) {
                isEmpty = false;
            } else {
                isEmpty = true;
            }
            // The empty-state lambda is stored in the composer under a fixed key and receives the
            // isEmpty result along with screenState and the three action callbacks.
            androidx.compose.animation.a.g(isEmpty, null, null, null, null,
                    ComposableLambdas.remember(1766178420, new ContentLambda(screenState, onAction, onSecondary, onRetry, 16), composer), composer, 1572870, 30);
            // Each outcome opens and closes its own replace group with a distinct key, so the
            // banner and no-banner cases never share a group.
            if (!screenState.banners.items.isEmpty()) {
                composer.startReplaceGroup(-1759179686);
                SurfaceBlocks.render(null, null, ComposableLambdas.remember(-1964176348, new StateLambda(screenState, 19), composer), composer, 384, 3);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1758491610);
                composer.endGroup(false);
            }
            // Each tab slot runs inside its own replace group and receives the shared column
            // scope, its style and changedFlags; an ordinal above 2 throws the exception built by
            // GroupErrors.noWhenBranch.
            int selectedOrdinal = screenState.tabState.selectedTab.ordinal();
            ColumnScopeValue columnScope = ColumnScopeValue.INSTANCE;
            if (selectedOrdinal != 0) {
                if (selectedOrdinal != 1) {
                    if (selectedOrdinal != 2) {
                        throw GroupErrors.noWhenBranch(-195271896, composer, false);
                    }
                    composer.startReplaceGroup(-1758177580);
                    footerContent.invoke(columnScope, footerStyle, composer, changedFlags);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1758289676);
                    bodyContent.invoke(columnScope, bodyStyle, composer, changedFlags);
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceGroup(-1758401772);
                this.headerContent.invoke(columnScope, headerStyle, composer, changedFlags);
                composer.endGroup(false);
            }
            // Closes the column node, so the navigation bar and overlay below are placed in the
            // box.
            composer.endGroup(true);
            com.telmelia.feature.main.MainNavigationBar.render(this.navigator, this.onClose, onBack, composer, 0);
            // The overlay is drawn only while settings.showOverlay is set, and it receives
            // onDismiss.
            if (screenState.settings.showOverlay) {
                composer.startReplaceGroup(538706036);
                OverlayBlocks.show(0, composer, null, onDismiss);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(538836732);
                composer.endGroup(false);
            }
            // Closes the box node opened at the start of the body.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
