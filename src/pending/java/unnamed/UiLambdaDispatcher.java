/*
 * Packs many two-argument lambdas into one Function2 and picks one by kind. Kinds 0-4 and 6-11
 * turn a screen object and an optional key prefix into a list of NavArgument entries, one per
 * screen field, or an empty list for screens with no fields. Kind 5 forwards a String and a
 * coroutine context element to CombinedContext.b. Kinds 12-28 and any other value are UI content
 * blocks: each takes a UiComposer and an int of flags, draws only when composer.shouldExecute
 * allows it, otherwise calls skipToGroupEnd, and returns Unit.
 */
package unnamed;

import com.telmelia.featurev2.alerts.AlertListComposeKt;
import com.telmelia.navigation.CompanyFilterScreen;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UiLambdaDispatcher implements Function2 {
    /**
     * Selects the switch branch in invoke; it is fixed at construction, so an instance always runs
     * the same branch.
     */
    public final int kind;

    public UiLambdaDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int kind = this.kind;
        // Unprefixed key used by kinds 0, 1, 2 and 4 when the prefix is null.
        String conversationKey = "conversationId";
        // This stays false, so each "(intValue & 3) != 2 ? true : notChanged" below reduces to the
        // comparison itself.
        boolean notChanged = false;
        switch (kind) {
            case 0:
                {
                    String prefix = (String) p1;
                    ConversationScreen screen = (ConversationScreen) p0;
                    List list = CollectionsKt.createListBuilder();
                    // Key naming: a prefix "chat" gives "chat.conversationId", while a null prefix
                    // gives plain "conversationId", so arguments of a nested screen get distinct
                    // keys.
                    list.add(new NavArgument(new StringArgKey(prefix != null ? prefix.concat(".conversationId") : conversationKey),
                            screen.conversationId));
                    return CollectionsKt.build(list);
                }
            case 1:
                {
                    String prefix = (String) p1;
                    PinConversationScreen screen = (PinConversationScreen) p0;
                    List list = CollectionsKt.createListBuilder();
                    list.add(new NavArgument(new StringArgKey(prefix != null ? prefix.concat(".conversationId") : conversationKey),
                            screen.conversationId));
                    // The pinned flag is boxed and keyed with BooleanArgKey, so it travels as a
                    // boolean argument after the string conversationId.
                    list.add(new NavArgument(
                            new BooleanArgKey(prefix != null ? prefix.concat(".isCurrentlyPinned") : "isCurrentlyPinned"),
                            Boolean.valueOf(screen.isCurrentlyPinned)));
                    return CollectionsKt.build(list);
                }
            case 2:
                {
                    String prefix = (String) p1;
                    UnreadConversationScreen screen = (UnreadConversationScreen) p0;
                    List list = CollectionsKt.createListBuilder();
                    list.add(new NavArgument(new StringArgKey(prefix != null ? prefix.concat(".conversationId") : conversationKey),
                            screen.conversationId));
                    // Same shape as kind 1, with the unread flag in place of the pinned one.
                    list.add(new NavArgument(
                            new BooleanArgKey(prefix != null ? prefix.concat(".isCurrentlyUnread") : "isCurrentlyUnread"),
                            Boolean.valueOf(screen.isCurrentlyUnread)));
                    return CollectionsKt.build(list);
                }
            case 3:
                {
                    String prefix = (String) p1;
                    ConversationsScreen screen = (ConversationsScreen) p0;
                    // This screen contributes no arguments, so an empty list is returned whatever
                    // the prefix; kinds 6, 7 and 8 behave the same.
                    return CollectionsKt.emptyList();
                }
            case 4:
                {
                    String prefix = (String) p1;
                    ConversationOptionsScreen screen = (ConversationOptionsScreen) p0;
                    List list = CollectionsKt.createListBuilder();
                    list.add(new NavArgument(new StringArgKey(prefix != null ? prefix.concat(".conversationId") : conversationKey),
                            screen.conversationId));
                    return CollectionsKt.build(list);
                }
            case 5:
                // The only kind whose first argument is a String and whose second is a
                // CoroutineContext.Element, rather than a screen and a prefix.
                return CombinedContext.b((String) p0, (CoroutineContext.Element) p1);
            case 6:
                {
                    String prefix = (String) p1;
                    ContactsScreen screen = (ContactsScreen) p0;
                    return CollectionsKt.emptyList();
                }
            case 7:
                {
                    String prefix = (String) p1;
                    ContactsSettingsScreen screen = (ContactsSettingsScreen) p0;
                    return CollectionsKt.emptyList();
                }
            case 8:
                {
                    String prefix = (String) p1;
                    NewContactScreen screen = (NewContactScreen) p0;
                    return CollectionsKt.emptyList();
                }
            case 9:
                {
                    String prefix = (String) p1;
                    ContactSearchScreen screen = (ContactSearchScreen) p0;
                    List list = CollectionsKt.createListBuilder();
                    // The key becomes "query" or "<prefix>.query", and the value is the screen's
                    // query field as it is.
                    list.add(new NavArgument(new StringArgKey(prefix != null ? prefix.concat(".query") : "query"), screen.query));
                    return CollectionsKt.build(list);
                }
            case 10:
                {
                    String prefix = (String) p1;
                    CompanyContactsScreen screen = (CompanyContactsScreen) p0;
                    List list = CollectionsKt.createListBuilder();
                    list.add(new NavArgument(new StringArgKey(prefix != null ? prefix.concat(".company") : "company"),
                            screen.company));
                    return CollectionsKt.build(list);
                }
            case 11:
                {
                    String prefix = (String) p1;
                    CompanyFilterScreen screen = (CompanyFilterScreen) p0;
                    List list = CollectionsKt.createListBuilder();
                    // selectedCompanies goes under a ListArgKey, so the whole collection becomes
                    // one argument rather than one entry per company.
                    list.add(new NavArgument(
                            new ListArgKey(prefix != null ? prefix.concat(".selectedCompanies") : "selectedCompanies"),
                            screen.selectedCompanies));
                    return CollectionsKt.build(list);
                }
            case 12:
                {
                    UiComposer composer = (UiComposer) p0;
                    int intValue = (Integer) p1;
                    // The gate used by every content kind: bit 0 of the flags, and whether the low
                    // two bits differ from binary 10, go to shouldExecute. For example, flags 2
                    // make the second value false, while flags 0, 1 or 3 make it true. When
                    // shouldExecute returns false, the branch calls skipToGroupEnd instead of
                    // drawing.
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        // Send icon with its content description and a fixed secondary purple
                        // color resource; no modifier is passed.
                        ImageComposables.icon(
                                PainterResources.painterResource(com.telmelia.R.drawable.ic_message_send_internal, 0, composer),
                                StringResources.stringResource(com.telmelia.R.string.content_description_send, composer), null,
                                ColorResources.colorResource(com.telmelia.R.color.secondary_purple_default, composer),
                                composer, 8, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    UiComposer composer = (UiComposer) p0;
                    int intValue = (Integer) p1;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : notChanged)) {
                        // Title bar showing the filter access string; kinds 17 and 20 make the
                        // same TopBars.TITLE.show call with other strings.
                        TopBars.TITLE.show(384, 2, composer, null,
                                StringResources.stringResource(com.telmelia.R.string.filter_access, composer));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    UiComposer composer = (UiComposer) p0;
                    int intValue = (Integer) p1;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : notChanged)) {
                        // A fixed vertical gap of 5 between neighbouring content.
                        Spacers.verticalSpacer(5.0F, null, composer, 6, 2);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    UiComposer composer = (UiComposer) p0;
                    int intValue = (Integer) p1;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : notChanged)) {
                        // Row built from the two ComposeHelpers lambdas, with spacing 8 and
                        // horizontal centering.
                        UiHelpers4.IconTextRow(ComposeHelpers.createTagLambda, null, ComposeHelpers.tagChipLambda, null,
                                8.0F, Alignments.CENTER_HORIZONTAL, composer, 221574, 10);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    UiComposer composer = (UiComposer) p0;
                    int intValue = (Integer) p1;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        // The warning icon is constrained to size 12 through a modifier chain that
                        // starts at EmptyModifier, unlike the send icon in kind 12, which gets no
                        // modifier.
                        UiModifier modifier = SizeModifiers.size(EmptyModifier.INSTANCE, 12.0F);
                        ImageComposables.icon(PainterResources.painterResource(com.telmelia.R.drawable.ic_warning, 0, composer),
                                StringResources.stringResource(com.telmelia.R.string.content_description_warning, composer),
                                modifier, ColorResources.colorResource(com.telmelia.R.color.gray_2, composer), composer, 392,
                                0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    UiComposer composer = (UiComposer) p0;
                    int intValue = (Integer) p1;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : notChanged)) {
                        TopBars.TITLE.show(384, 2, composer, null,
                                StringResources.stringResource(com.telmelia.R.string.ai_call_summary_and_transcript, composer));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    UiComposer composer = (UiComposer) p0;
                    int intValue = (Integer) p1;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        // Back button with all optional arguments left at their defaults.
                        BackButtons.backButton(null, null, composer, 0, 3);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    UiComposer composer = (UiComposer) p0;
                    int intValue = (Integer) p1;
                    // Draws nothing. Its only work is skipping the group when shouldExecute says
                    // no, so this kind acts as an empty content slot.
                    if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : notChanged)) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    UiComposer composer = (UiComposer) p0;
                    int intValue = (Integer) p1;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : notChanged)) {
                        TopBars.TITLE.show(384, 2, composer, null,
                                StringResources.stringResource(com.telmelia.R.string.alertsv2_screen_title, composer));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    UiComposer composer = (UiComposer) p0;
                    int intValue = (Integer) p1;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : notChanged)) {
                        // Builds one alert from fixed sample author, title and subtitle text, so
                        // AlertItemCard can be shown without live data.
                        AlertAuthor author = new AlertAuthor("D", "Joseph Joestar", "JJ", null, false);
                        AlertText title = new AlertText("Joseph Joestar resolved a thread");
                        AlertText subtitle = new AlertText("Now \u00b7 Internal thread");
                        Alert alert = new Alert("", author, title, subtitle, null, false, null);
                        // The action callback is kept in the composer's remembered slot. The first
                        // run finds EMPTY, creates AlertActionsNavigator(6) and stores it; later
                        // runs read the stored one, so the card gets the same callback instance
                        // each time.
                        Object onAction = composer.rememberedValue();
                        if (onAction == ComposerValues.EMPTY) {
                            onAction = new AlertActionsNavigator(6);
                            composer.updateRememberedValue(onAction);
                        }
                        AlertListComposeKt.AlertItemCard(alert, (Function1) onAction, composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    UiComposer composer = (UiComposer) p0;
                    int intValue = (Integer) p1;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : notChanged)) {
                        String text = StringResources.stringResource(com.telmelia.R.string.dismiss, composer);
                        TextStyleSpec bodySemibold16 = TypographyStyles.bodySemibold16;
                        // Dismiss label in gray, with the bodySemibold16 style and an explicit
                        // TextAlignment; the other style arguments are left at zero or null.
                        Texts.text(text, null, ColorResources.colorResource(com.telmelia.R.color.gray_2, composer), 0L,
                                null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, bodySemibold16,
                                composer, 0, 0, 130042);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    UiComposer composer = (UiComposer) p0;
                    int intValue = (Integer) p1;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : notChanged)) {
                        // Online presence icon drawn without a tint, unlike kinds 24 to 26.
                        AsyncImages.asyncImage(new ResourceId(com.telmelia.R.drawable.ic_presence_active),
                                StringResources.stringResource(com.telmelia.R.string.content_description_online, composer),
                                null, null, null, null, null, null, 0.0F, null, 0, false, composer, 0, 4092);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    UiComposer composer = (UiComposer) p0;
                    int intValue = (Integer) p1;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : notChanged)) {
                        ResourceId image = new ResourceId(com.telmelia.R.drawable.ic_presence_away);
                        String description =
                                StringResources.stringResource(com.telmelia.R.string.content_description_offline, composer);
                        // The tint is read from the theme colors provided under
                        // LOCAL_THEME_COLORS, so it follows the current theme; kind 26 uses this
                        // same away color.
                        long tint = ((ThemeColors) composer.consume(ThemeColorLocals.LOCAL_THEME_COLORS)).awayPresenceColor;
                        AsyncImages.asyncImage(image, description, null, null, null, null, null, null, 0.0F,
                                new TintColorFilter(tint, 5), 0, false, composer, 0, 3580);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    UiComposer composer = (UiComposer) p0;
                    int intValue = (Integer) p1;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : notChanged)) {
                        ResourceId image = new ResourceId(com.telmelia.R.drawable.ic_presence_active_dnd);
                        String description = StringResources.stringResource(
                                com.telmelia.R.string.content_description_do_not_disturb, composer);
                        // Do-not-disturb presence takes its own dndPresenceColor from the same
                        // theme colors.
                        long tint = ((ThemeColors) composer.consume(ThemeColorLocals.LOCAL_THEME_COLORS)).dndPresenceColor;
                        AsyncImages.asyncImage(image, description, null, null, null, null, null, null, 0.0F,
                                new TintColorFilter(tint, 5), 0, false, composer, 0, 3580);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    UiComposer composer = (UiComposer) p0;
                    int intValue = (Integer) p1;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : notChanged)) {
                        ResourceId image = new ResourceId(com.telmelia.R.drawable.ic_presence_away_dnd);
                        String description = StringResources.stringResource(
                                com.telmelia.R.string.content_description_do_not_disturb_away, composer);
                        // Away with do-not-disturb uses kind 24's away color with its own icon and
                        // description.
                        long tint = ((ThemeColors) composer.consume(ThemeColorLocals.LOCAL_THEME_COLORS)).awayPresenceColor;
                        AsyncImages.asyncImage(image, description, null, null, null, null, null, null, 0.0F,
                                new TintColorFilter(tint, 5), 0, false, composer, 0, 3580);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    UiComposer composer = (UiComposer) p0;
                    int intValue = (Integer) p1;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : notChanged)) {
                        // Plain text with every style argument at its default; kind 28 is the same
                        // apart from the dismiss string.
                        Texts.text(StringResources.stringResource(com.telmelia.R.string.battery_prompt_open_settings, composer),
                                null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                                262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    UiComposer composer = (UiComposer) p0;
                    int intValue = (Integer) p1;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : notChanged)) {
                        Texts.text(StringResources.stringResource(com.telmelia.R.string.battery_prompt_dismiss, composer),
                                null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                                262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Reached for kind 29 and any other value not listed, including negatives;
                    // shows the dialog content with a null first argument.
                    UiComposer composer = (UiComposer) p0;
                    int intValue = (Integer) p1;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        DialogContents.showDialogContent(null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
