/*
 * Holds four composable bodies in one Function3. Each constructor packs its arguments into the
 * eight shared generic fields under its own slot layout and sets kind. invoke switches on kind,
 * casts the slots back to their real types and emits that screen. Every branch first decides
 * whether it may skip. It then opens layout nodes and replace groups on the composer, and it must
 * close each one it opened, in reverse order, before it returns Unit.
 */
package unnamed;

import com.telmelia.designsystem.components.button.ButtonSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Composable content lambda shared by four screens; `kind` selects which content is rendered.
public final class ComposeLambda8 implements Function3 {
    /**
     * Only the constructors set kind, to 0, 1, 2 or 3. invoke treats any value other than 0, 1 or
     * 2 as the status editor, so only the fourth constructor reaches the default branch.
     */
    public final int kind;
    /**
     * The eight slots below hold different arguments for each kind. If you change a constructor's
     * assignments, change the matching casts in invoke as well, or invoke will fail with a
     * ClassCastException or pass the wrong value.
     */
    public final Object state;
    public final Object text;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final Object label;
    public final Object style;
    public final Object holder;
    public final Object extra;

    /** Profile section: avatar, then name, email and workspace rows. */
    public ComposeLambda8(final Function0 onAvatarClick, final String name, final Function0 onNameClick,
                          final String email, final Function0 onEmailClick,
                          final String workspaceName, final Function0 onWorkspaceClick,
                          final AvatarState avatarState) {
        // Kind 0 layout: onClick holds the avatar tap, onDismiss the name tap, and state, text and
        // label the name, email and workspace values. style and extra hold the email and workspace
        // taps, and holder holds the avatar state.
        this.kind = 0;
        this.onClick = onAvatarClick;
        this.state = name;
        this.onDismiss = onNameClick;
        this.text = email;
        this.style = onEmailClick;
        this.label = workspaceName;
        this.extra = onWorkspaceClick;
        this.holder = avatarState;
    }
    /** Toolbar content, with an extra overlay while the search is visible. */
    public ComposeLambda8(final HomeToolbarState toolbarState,
                          final Function0 onClick,
                          final Function1 callbackA,
                          final Function0 onDismiss,
                          final Function1 callbackC,
                          final Function0 callbackB,
                          final ToolbarOptions options, final Function0 callbackD) {
        // Kind 1 layout: state holds the toolbar state and holder the options. text and label hold
        // the two Function1 callbacks. onClick, onDismiss, style and extra hold the Function0
        // callbacks, with extra reaching only the search overlay.
        this.kind = 1;
        this.state = toolbarState;
        this.onClick = onClick;
        this.text = callbackA;
        this.onDismiss = onDismiss;
        this.label = callbackC;
        this.style = callbackB;
        this.holder = options;
        this.extra = callbackD;
    }
    /** Title, description and a row with an optional secondary button and a primary button. */
    public ComposeLambda8(final String templateName,
                          final ThemeColors themeColors,
                          final TextStyles typography,
                          final String prefixText,
                          final String templateText,
                          final Function0 onCopy,
                          final String readOnlySuffix,
                          final Function0 onSave) {
        // Kind 2 layout: state holds the title, text the intro line and label the secondary button
        // text. holder holds the primary button text. onClick and onDismiss are the secondary and
        // primary button actions, and style and extra carry colors and typography.
        this.kind = 2;
        this.state = templateName;
        this.style = themeColors;
        this.extra = typography;
        this.text = prefixText;
        this.label = templateText;
        this.onClick = onCopy;
        this.holder = readOnlySuffix;
        this.onDismiss = onSave;
    }
    /** Status editor: title, message, input field and the suggestion list. */
    public ComposeLambda8(final TextStyles textStyles,
                          final ThemeColors themeColors,
                          final ReadOnlyList activeFilters,
                          final Function1 onToggleFilter,
                          final StatusInput input,
                          final Function1 onTextChange,
                          final Function0 onLeadingClick,
                          final Function0 onTrailingClick) {
        // Kind 3 layout: onTextChange goes into holder and is handed to the input bar.
        // onLeadingClick and onTrailingClick go into onClick and onDismiss, and each reaches one
        // of the two field slot lambdas.
        this.kind = 3;
        this.style = textStyles;
        this.extra = themeColors;
        this.state = activeFilters;
        this.text = onToggleFilter;
        this.label = input;
        this.holder = onTextChange;
        this.onClick = onLeadingClick;
        this.onDismiss = onTrailingClick;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // p1 is the scope or padding the caller supplies, p2 the composer and p3 the boxed change
        // flags. All branches return Unit.INSTANCE, including the ones that skip.
        switch (kind) {
            case 0: {
                final String name = (String) state;
                final String email = (String) text;
                final Function0 onEmailClick = (Function0) style;
                final String workspaceName = (String) label;
                final Function0 onWorkspaceClick = (Function0) extra;
                final AvatarState avatarState = (AvatarState) holder;
                final Function0 onAvatarClick = onClick;
                final Function0 onNameClick = onDismiss;
                final ContentPadding padding = (ContentPadding) p1;
                final UiComposer composer = (UiComposer) p2;
                final int index = (Integer) p3;
                // Calling getClass() acts as a null check: a null padding throws
                // NullPointerException before any composition work starts.
                padding.getClass();
                int i = index;
                // When the caller left padding's change bits unset, the composer is asked
                // directly. The code records 4 if padding changed and 2 if it did not, so the skip
                // test below gets a definite answer.
                if ((index & 6) == 0) {
                    i |= composer.changed(padding) ? 4 : 2;
                }

                // The body runs only when shouldExecute allows it. Otherwise skipToGroupEnd keeps
                // what the previous composition emitted for this group.
                if (!composer.shouldExecute(i & 1, (i & 0x13) != 18)) {
                    composer.skipToGroupEnd();
                } else {
                    // The outer column applies the padding insets first and then fills the maximum
                    // size. It is centered along its main axis and aligned to the start.
                    ComposeModifier container = ComposeHelpers.withInsets(EmptyModifier.INSTANCE, padding).then(SizeModifier.fillMaxSize);
                    VerticalArrangement arrangement = LayoutDistributor.ALIGN_CENTER;
                    ColumnMeasurePolicy columnPolicy = ThemeStyles2.rememberStyle(arrangement, ValueAdapter.alignStart, composer, 0);
                    int hash = Long.hashCode(composer.compoundKeyHash);
                    LocalValuesMap localMap = composer.currentLocalMap();
                    ComposeModifier styled = androidx.compose.ui.b.c(composer, container);
                    ComposeNodeDefaults.defaultNodeFactory.getClass();
                    Function0 nodeFactory = androidx.compose.ui.node.d.b;
                    // Opens the outer node. On first insertion it creates a new node from
                    // nodeFactory, and on recomposition it reuses the existing one. Each
                    // startReusableNode in this class is matched by a later end(true).
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, local map, key hash and modifier are passed to
                    // updateState for the node just opened. These calls must come after node
                    // creation and before any child content is emitted.
                    UiHelpers7.updateState(composer, columnPolicy, androidx.compose.ui.node.d.f);
                    UiHelpers7.updateState(composer, localMap, androidx.compose.ui.node.d.e);
                    Function2 hashFn = androidx.compose.ui.node.d.g;
                    UiHelpers7.updateState(composer, hash, hashFn);
                    Function1 applyKeyHash = androidx.compose.ui.node.d.h_2;
                    UiHelpers7.recordFunctionChange(composer, applyKeyHash);
                    UiHelpers7.updateState(composer, styled, androidx.compose.ui.node.d.d);
                    ComposeModifier avatarBox = SizeModifier.fillWidth(EmptyModifier.INSTANCE, 1.0f);
                    ComposeModifier avatarEdges = ComposeHelpers.withPaddingEdgesDefaults(androidx.compose.foundation.e.c(avatarBox, false, null, null, onAvatarClick, 15), 0.0f, 9.0f, 0.0f, 0.0f, 13);
                    // The inner column holds the avatar and the hint. It uses center alignment
                    // instead of the outer column's start alignment, and it is opened while the
                    // outer node is still open, so it nests inside it.
                    ColumnMeasurePolicy columnPolicy2 = ThemeStyles2.rememberStyle(arrangement, ValueAdapter.alignCenter, composer, 48);
                    int hash2 = Long.hashCode(composer.compoundKeyHash);
                    LocalValuesMap localMap2 = composer.currentLocalMap();
                    ComposeModifier styled2 = androidx.compose.ui.b.c(composer, avatarEdges);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    UiHelpers7.updateState(composer, columnPolicy2, androidx.compose.ui.node.d.f);
                    UiHelpers7.updateState(composer, localMap2, androidx.compose.ui.node.d.e);
                    // The inner node reuses the hashFn and applyKeyHash taken for the outer node,
                    // paired with its own hash2.
                    CodeHelpers.renderWithComposers(hash2, composer, hashFn, composer, applyKeyHash);
                    UiHelpers7.updateState(composer, styled2, androidx.compose.ui.node.d.d);
                    // The avatar gets 16 of padding on every side and a size of 96. It receives
                    // onAvatarClick as well as the content-description string.
                    AvatarComposables.AvatarContent(avatarState, SizeModifier.size(ComposeHelpers.withPaddingAll(EmptyModifier.INSTANCE, 16.0f), 96.0f), onAvatarClick, null, UiHelpers6.getStringResource(com.telmelia.R.string.content_description_avatar, composer), composer, 48, 8);
                    String tapText = UiHelpers6.getStringResource(com.telmelia.R.string.tap_to_change_your_photo, composer);
                    TextStyleSpec tapTypography = TypographyStyles.microRegular11;
                    long tapColor = ComposeUiHelpersKt.getThemeColor(com.telmelia.R.color.gray_3, composer);
                    ComposeModifier tapModifier = ComposeHelpers.withPaddingEdgesDefaults(EmptyModifier.INSTANCE, 0.0f, 0.0f, 0.0f, 16.0f, 7);
                    // The hint text under the avatar uses the small regular typography and the
                    // gray color from resources.
                    TextComposable.Text(tapText, tapModifier, tapColor, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, tapTypography, composer, 48, 0, 130040);
                    // Closes the inner avatar column. Because of this end, the three option rows
                    // that follow are children of the outer column, not of the avatar column.
                    composer.end(true);
                    String nameLabel = UiHelpers6.getStringResource(com.telmelia.R.string.your_name, composer);
                    // Each OptionRow pairs a localized label with the current value and its tap
                    // handler, in the order name, email and workspace.
                    InboxPickerUtils.OptionRow(nameLabel, name, onNameClick, null, null, false, composer, 0, 56);
                    String emailLabel = UiHelpers6.getStringResource(com.telmelia.R.string.your_email, composer);
                    InboxPickerUtils.OptionRow(emailLabel, email, onEmailClick, null, null, false, composer, 0, 56);
                    String wsLabel = UiHelpers6.getStringResource(com.telmelia.R.string.workspace, composer);
                    InboxPickerUtils.OptionRow(wsLabel, workspaceName, onWorkspaceClick, null, null, false, composer, 0, 56);
                    // Closes the outer column. If either end(true) were removed, the nodes emitted
                    // afterwards would nest under the wrong parent.
                    composer.end(true);
                }
                return Unit.INSTANCE;
            }

            case 1: {
                final HomeToolbarState state = (HomeToolbarState) this.state;
                final Function0 onAddClick = onClick;
                final Function1 onTitleClick = (Function1) text;
                final Function0 onCloseCallback = onDismiss;
                final Function1 onSearchClick = (Function1) label;
                final Function0 onMenuClick = (Function0) style;
                final ToolbarOptions options = (ToolbarOptions) holder;
                final Function0 onRetry = (Function0) extra;
                final ModifierFactory scope = (ModifierFactory) p1;
                final UiComposer composer = (UiComposer) p2;
                final int i = (Integer) p3;
                // Acts as a null check on the scope. The scope itself is not used after this line.
                scope.getClass();
                // Skipping here returns straight away, so none of the toolbar content below is
                // emitted when nothing has changed.
                if (!composer.shouldExecute(i & 1, (i & 17) != 16)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The controls panel is always emitted. It receives the filter icon from the
                // toolbar state and every callback except onRetry.
                CallUiComposables.callControlsPanel(state.filterIcon, onAddClick, onTitleClick, onCloseCallback, onSearchClick, onMenuClick, options, composer, 0);
                // Both branches open a replace group with their own key and close it, even the
                // empty one. This keeps the composer's group structure balanced whichever way
                // isSearchVisible goes.
                if (state.isSearchVisible) {
                    composer.startReplaceGroup(-1773886249);
                    // The overlay is rendered only while isSearchVisible is true. It receives
                    // onRetry, the one callback the panel does not get.
                    PolymorphicAdapter.typeAdapterTwentySix.render(0xC00, composer, null, null, onRetry);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1773798798);
                    composer.end(false);
                }
                return Unit.INSTANCE;
            }

            case 2: {
                final String title = (String) this.state;
                final ThemeColors themeColors = (ThemeColors) style;
                final TextStyles typography = (TextStyles) extra;
                final String intro = (String) text;
                final String readOnlyLabel = (String) label;
                final Function0 onCopyCallback = onClick;
                final String readOnlySuffix = (String) holder;
                final Function0 onDoneCallback = onDismiss;
                final ColumnContentScope column = (ColumnContentScope) p1;
                final UiComposer composer = (UiComposer) p2;
                final int i = (Integer) p3;
                // Acts as a null check on the column scope before it is used.
                column.getClass();

                if (!composer.shouldExecute(i & 1, (i & (0x00000011)) != 16)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ComposeModifier mod = EmptyModifier.INSTANCE;
                // The content column has 16 of padding on all sides and is start aligned.
                ComposeModifier withPadding = ComposeHelpers.withPaddingAll(mod, 16.0f);
                ColumnMeasurePolicy columnPolicy = ThemeStyles2.rememberStyle(LayoutDistributor.ALIGN_CENTER, ValueAdapter.alignStart, composer, 0);
                int hash = Long.hashCode(composer.compoundKeyHash);
                LocalValuesMap localMap = composer.currentLocalMap();
                ComposeModifier styled = androidx.compose.ui.b.c(composer, withPadding);
                ComposeNodeDefaults.defaultNodeFactory.getClass();
                Function0 nodeFactory = androidx.compose.ui.node.d.b;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                UiHelpers7.updateState(composer, columnPolicy, androidx.compose.ui.node.d.f);
                UiHelpers7.updateState(composer, localMap, androidx.compose.ui.node.d.e);
                Function2 hashFn = androidx.compose.ui.node.d.g;
                UiHelpers7.updateState(composer, hash, hashFn);
                Function1 applyKeyHash = androidx.compose.ui.node.d.h_2;
                UiHelpers7.recordFunctionChange(composer, applyKeyHash);
                UiHelpers7.updateState(composer, styled, androidx.compose.ui.node.d.d);
                TextComposable.Text(title, null, themeColors.strongText, 0L, null, null, 0L, null, new TextAlignment(5), 0L, 0, false, 0, 0, null, typography.heading, composer, 0, 0, 130042);
                // A node sized 4 sits between the title and intro texts. Both texts use
                // strongText, with heading and subheading typography respectively.
                ModelUtils.setupLayoutNode(composer, SizeModifier.size(mod, 4.0f));
                TextComposable.Text(intro, null, themeColors.strongText, 0L, null, null, 0L, null, new TextAlignment(5), 0L, 0, false, 0, 0, null, typography.subheading, composer, 0, 0, 130042);
                // The button row fills the width, arranges its children at the end and centers
                // them vertically. The buttons therefore gather at the trailing edge.
                ComposeModifier buttonRow = SizeModifier.fillWidth(ComposeHelpers.withPaddingEdgesDefaults(mod, 0.0f, 16.0f, 0.0f, 0.0f, 13), 1.0f);
                RowMeasurePolicy rowPolicy = RememberedValues.rememberValue(LayoutDistributor.ALIGN_END, ValueAdapter.alignCenterVertically, composer, 54);
                int hash2 = Long.hashCode(composer.compoundKeyHash);
                LocalValuesMap localMap2 = composer.currentLocalMap();
                ComposeModifier styled2 = androidx.compose.ui.b.c(composer, buttonRow);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                UiHelpers7.updateState(composer, rowPolicy, androidx.compose.ui.node.d.f);
                UiHelpers7.updateState(composer, localMap2, androidx.compose.ui.node.d.e);
                CodeHelpers.renderWithComposers(hash2, composer, hashFn, composer, applyKeyHash);
                UiHelpers7.updateState(composer, styled2, androidx.compose.ui.node.d.d);
                // The secondary button and the 8-sized node after it appear only when both
                // readOnlyLabel and onCopyCallback are non-null. If either is null, only the
                // primary button is shown.
                if (readOnlyLabel != null && onCopyCallback != null) {
                    composer.startReplaceGroup(-601416703);
                    ComposableWidgets.secondaryButton(readOnlyLabel, onCopyCallback, ComposeHelpers.withPaddingEdgesDefaults(mod, 0.0f, 8.0f, 0.0f, 0.0f, 13), themeColors.strongText, ButtonSize.Small, null, null, false, composer, 0x00006180, 0x1E0);
                    ModelUtils.setupLayoutNode(composer, SizeModifier.size(mod, 8.0f));
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-601011161);
                    composer.end(false);
                }
                ComposeModifier doneButton = ComposeHelpers.withPaddingEdgesDefaults(mod, 0.0f, 8.0f, 0.0f, 0.0f, 13);
                // The secondary button uses only strongText, while the primary button takes both
                // strongText and the theme background.
                long btnBg = themeColors.strongText;
                long btnText = themeColors.background;
                ComposableWidgets.primaryButton(readOnlySuffix, onDoneCallback, doneButton, btnText, btnBg, ButtonSize.Small, null, null, null, composer, 0x00030180, 0x1C0);
                // The first end(true) closes the button row and the second closes the outer
                // content column. They must stay in this order.
                composer.end(true);
                composer.end(true);
                return Unit.INSTANCE;
            }

            default: {
                final TextStyles textStyles = (TextStyles) style;
                final ThemeColors themeColors = (ThemeColors) extra;
                final ReadOnlyList filters = (ReadOnlyList) state;
                final Function1 onFilterChange = (Function1) text;
                final StatusInput input = (StatusInput) label;
                final Function1 onSaveClick = (Function1) holder;
                final Function0 onCloseClick = onClick;
                final Function0 onCloseClick2 = onDismiss;
                final ContentPadding padding = (ContentPadding) p1;
                final UiComposer composer = (UiComposer) p2;
                final int i = (Integer) p3;
                // Acts as a null check on the padding, followed by the same change-bit resolution
                // as kind 0.
                padding.getClass();
                int j = i;
                if ((i & 6) == 0) {
                    j |= composer.changed(padding) ? 4 : 2;
                }
                if (!composer.shouldExecute(j & 1, (j & (0x00000013)) != 18)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // This column fills the width and then applies the padding insets. That is the
                // reverse of kind 0, which insets first and then fills the maximum size.
                ComposeModifier container = SizeModifier.fillWidth(EmptyModifier.INSTANCE, 1.0f);
                container = ComposeHelpers.withInsets(container, padding);
                ColumnMeasurePolicy columnPolicy = ThemeStyles2.rememberStyle(LayoutDistributor.ALIGN_CENTER, ValueAdapter.alignStart, composer, 0);
                int hash = Long.hashCode(composer.compoundKeyHash);
                LocalValuesMap localMap = composer.currentLocalMap();
                ComposeModifier styled = androidx.compose.ui.b.c(composer, container);
                ComposeNodeDefaults.defaultNodeFactory.getClass();
                Function0 nodeFactory = androidx.compose.ui.node.d.b;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                UiHelpers7.updateState(composer, columnPolicy, androidx.compose.ui.node.d.f);
                UiHelpers7.updateState(composer, localMap, androidx.compose.ui.node.d.e);
                Function2 hashFn = androidx.compose.ui.node.d.g;
                UiHelpers7.updateState(composer, hash, hashFn);
                Function1 applyKeyHash = androidx.compose.ui.node.d.h_2;
                UiHelpers7.recordFunctionChange(composer, applyKeyHash);
                UiHelpers7.updateState(composer, styled, androidx.compose.ui.node.d.d);
                // The title and subtitle share the same padding values but differ in color and
                // text style.
                String title = UiHelpers6.getStringResource(com.telmelia.R.string.set_your_status, composer);
                ComposeModifier titleMod = ComposeHelpers.withPaddingEdgesDefaults(EmptyModifier.INSTANCE, 20.0f, 8.0f, 20.0f, 0.0f, 8);
                TextComposable.Text(title, titleMod, themeColors.titleText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyles.title, composer, 0, 0, 0x1FFF8);
                String subtitle = UiHelpers6.getStringResource(com.telmelia.R.string.set_your_status_message, composer);
                ComposeModifier subtitleMod = ComposeHelpers.withPaddingEdgesDefaults(EmptyModifier.INSTANCE, 20.0f, 8.0f, 20.0f, 0.0f, 8);
                TextComposable.Text(subtitle, subtitleMod, themeColors.bodyText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyles.body, composer, 0, 0, 0x1FFF8);
                ComposeModifier chips = SizeModifier.fillWidth(EmptyModifier.INSTANCE, 1.0f);
                // The row holding the input bar is start arranged and top aligned.
                chips = ComposeHelpers.withPaddingHorizontalVertical(chips, 20.0f, 24.0f, 20.0f, 16.0f);
                RowMeasurePolicy rowPolicy = RememberedValues.rememberValue(LayoutDistributor.ALIGN_START, ValueAdapter.alignTop, composer, 48);
                int hash2 = Long.hashCode(composer.compoundKeyHash);
                LocalValuesMap localMap2 = composer.currentLocalMap();
                ComposeModifier styled2 = androidx.compose.ui.b.c(composer, chips);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                UiHelpers7.updateState(composer, rowPolicy, androidx.compose.ui.node.d.f);
                UiHelpers7.updateState(composer, localMap2, androidx.compose.ui.node.d.e);
                CodeHelpers.renderWithComposers(hash2, composer, hashFn, composer, applyKeyHash);
                UiHelpers7.updateState(composer, styled2, androidx.compose.ui.node.d.d);
                // The input bar shows input.text and reports edits through onSaveClick. The
                // placeholder and the two slot lambdas are wrapped with fixed keys so they keep
                // their identity across recompositions. The two StatusFieldSlotLambda instances
                // take their arguments in different orders, and each one gets a different close
                // callback.
                String inputText = input.text;
                ComposeModifier chipModifier = SizeModifier.fillWidth(EmptyModifier.INSTANCE, 1.0f);
                TextStyleSpec chipTypography = textStyles.input;
                long transparent = ColorPalette.transparent;
                long borderColor = themeColors.borderColor;
                // Both leading color arguments are transparent. themeColors.background and
                // borderColor fill two later positions, and the remaining long positions are 0L.
                TextFieldColorSet fieldColors = androidx.compose.material3.b0.f(transparent, transparent, 0L, 0L, 0L, 0L, themeColors.background, borderColor, 0L, 0L, 0L, 0L, 0L, composer, 2147477455);
                InputFields.ChipInputBar(inputText, onSaveClick, chipModifier, false, chipTypography, ComposableLambdas.composableLambda(1739691387, new StatusPlaceholderLambda(themeColors, textStyles, 1), composer), ComposableLambdas.composableLambda(-727776870, new StatusFieldSlotLambda(onCloseClick, input, themeColors), composer), ComposableLambdas.composableLambda(1099722169, new StatusFieldSlotLambda(input, themeColors, onCloseClick2), composer), null, null, null, 0, 0, null, fieldColors, composer, 918552960, 0, 4193368);
                // Closes the row around the input bar. The suggestions header and list that follow
                // belong to the outer column.
                composer.end(true);
                String suggestTitle = UiHelpers6.getStringResource(com.telmelia.R.string.suggestions, composer);
                ComposeModifier suggestMod = ComposeHelpers.withPaddingHorizontalVertical(EmptyModifier.INSTANCE, 20.0f, 40.0f, 20.0f, 8.0f);
                TextComposable.Text(suggestTitle, suggestMod, themeColors.bodyText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyles.sectionHeader, composer, 0, 0, 0x1FFF8);
                // The list builder is rebuilt only when filters is a different instance,
                // onFilterChange changed, or nothing is remembered yet. Otherwise the stored one
                // is reused, so recomposing with the same list and callback keeps the same
                // builder. The non-short-circuit | makes both checks run every time.
                boolean first = composer.changedInstance(filters);
                Function1 onFilterChangeCaptured = onFilterChange;
                boolean second = composer.changed(onFilterChangeCaptured);
                boolean invalidate = first | second;
                Object slot = composer.rememberedValue();
                Function1 callback;
                if (invalidate || slot == ComposerEmpty.EMPTY) {
                    callback = new LazyListBuilder2(filters, onFilterChangeCaptured, 5);
                    composer.updateRememberedValue(callback);
                } else {
                    callback = (Function1) slot;
                }
                // The list page receives the remembered callback, so its identity stays the same
                // across recompositions with unchanged inputs.
                UiHelpers7.LazyListPage(null, null, null, false, null, null, null, false, null, callback, composer, 0, 0x1FF);
                // Closes the outer column opened at the start of this branch.
                composer.end(true);
                return Unit.INSTANCE;
            }
        }
    }
}
