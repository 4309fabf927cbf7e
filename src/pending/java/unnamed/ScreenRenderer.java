/*
 * Renders one app screen for a state object, with the screen fixed by the index given at
 * construction. Indexes 0 to 28 each cast the state to their own type and call that screen's
 * composable, and any other index shows the global task list. Every branch wraps its call in an
 * outer group whose key is shared by all screens and an inner group whose key is unique to the
 * branch, and closes both in reverse order. Most branches pass on i masked with 0x7e as the
 * callee's change flags; a few re-pack the bits because their callee takes extra arguments before
 * the layout.
 */
package unnamed;

import android.content.Context;

import androidx.activity.result.contract.ActivityResultContracts$PickVisualMedia;
import androidx.activity.result.contract.ActivityResultContracts$RequestMultiplePermissions;
import androidx.activity.result.contract.ActivityResultContracts$TakePicture;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenRenderer implements ScreenRoute {
    /**
     * Set once by the constructor; any value outside 0 to 28, negatives included, falls to the
     * default branch.
     */
    public final int screenIndex;

    public ScreenRenderer(int index) {
        this.screenIndex = index;
    }

    // Each index renders one screen state inside its own pair of composer groups.
    @Override
    public final void render(Renderer render, ComposeModifier layout, Composer composer, int i) {
        // Throws NullPointerException on a null layout before any group is opened, so this check
        // cannot leave a group unclosed.
        layout.getClass();
        switch (this.screenIndex) {
            case 0:
                // The outer key is identical in every branch while the inner key differs, so
                // content from different branches never shares a group identity.
                composer.startGroup(-710622849);
                // The cast throws ClassCastException if render is not the state type this index
                // expects.
                AccessFilterState it = (AccessFilterState) render;
                composer.startGroup(-1791201635);
                // i & 0x7e keeps bits 1 through 6 of i and drops bit 0; for example, i = 0x1F
                // becomes 0x1E. These are the flags for the first two parameters, state and
                // layout, which sit in the same two positions in this callee.
                AppHelpers3.AccessFilterSheet(it,
                        layout,
                        composer,
                        i & 0x7e,
                        0);
                // The first endGroup closes the inner group and the second closes the outer one;
                // every startGroup in a branch needs its matching endGroup.
                composer.endGroup(false);
                composer.endGroup(false);
                break;

            case 1:
                composer.startGroup(-710622849);
                ScreenState4 text1 = (ScreenState4) render;
                composer.startGroup(267582843);
                com.telmelia.featurev2.alerts.AlertsScreens.AlertListScreen(text1,
                        layout,
                        composer,
                        i & 0x7e);
                composer.endGroup(false);
                composer.endGroup(false);
                break;

            case 2:
                composer.startGroup(-710622849);
                BatteryPromptState text2 = (BatteryPromptState) render;
                composer.startGroup(-1083475104);
                BatteryPromptUi.BatteryPromptContent(text2,
                        layout,
                        composer,
                        i & 0x7e);
                composer.endGroup(false);
                composer.endGroup(false);
                break;

            case 3:
                composer.startGroup(-710622849);
                DiagnosticsState text3 = (DiagnosticsState) render;
                composer.startGroup(360189222);
                ScreenComponents.CallMetricsCard(text3,
                        layout,
                        composer,
                        i & 0x7e,
                        0);
                composer.endGroup(false);
                composer.endGroup(false);
                break;

            case 4:
                composer.startGroup(-710622849);
                CallFlowsState text4 = (CallFlowsState) render;
                composer.startGroup(-1239249713);
                com.telmelia.featurev2.callflowlist.CallFlowListScreens.CallFlowsScreen(text4,
                        layout,
                        composer,
                        i & 0x7e,
                        0);
                composer.endGroup(false);
                composer.endGroup(false);
                break;

            case 5:
                composer.startGroup(-710622849);
                CallTagsState it5 = (CallTagsState) render;
                composer.startGroup(151663783);
                CallTagsUi.CallTagsScreen(it5,
                        layout,
                        composer,
                        i & 0x7e);
                composer.endGroup(false);
                composer.endGroup(false);
                break;

            case 6:
                composer.startGroup(-710622849);
                CompanyFilterState text6 = (CompanyFilterState) render;
                composer.startGroup(1902999939);
                CompanyFilterUi.CompaniesListModal(text6,
                        layout,
                        composer,
                        i & 0x7e,
                        0);
                composer.endGroup(false);
                composer.endGroup(false);
                break;

            case 7:
                composer.startGroup(-710622849);
                // i2 keeps the state and layout flags for re-packing later, while i3 below keeps
                // only bits 1 to 3, which belong to the state.
                int i2 = i & 0x7e;
                ContactEditState2 text = (ContactEditState2) render;
                composer.startGroup(955293149);
                int i3 = i & 0xe;
                boolean z;
                // z decides whether the remembered content must be rebuilt. If bits 1 to 3 of i
                // are 4, (4 ^ 6) is 2, so changed is skipped and (i & 6) == 4 makes z true. If
                // they are 2, neither test passes and z is false. If they are 0, (0 ^ 6) is 6 > 4,
                // so composer.changed(text) decides.
                if ((i3 ^ 6) > 4 && composer.changed(text) || (i & 6) == 4) {
                    z = true;
                } else {
                    z = false;
                }

                // Each rememberedValue call reads the next remembered slot in order, so this
                // sequence of remember blocks must run the same way on every pass.
                Object warp = composer.rememberedValue();
                // EMPTY marks a slot that has never been written; seeing it forces the value to be
                // created for the first time.
                ComposerMarker empty = ComposerConstants.EMPTY;

                if (z || warp == empty) {
                    // The content lambda is rebuilt only when z is true or nothing was remembered
                    // yet, so f1 is the same object across passes while text is unchanged.
                    warp = new ComposableLambdaContentc(text, 2);
                    composer.updateRememberedValue(warp);
                }

                Function2 f1;
                f1 = (Function2) warp;

                String[] strArr = PhotoPickerConstants.PERMISSIONS;
                f1.getClass();
                // The Context is read from the composition rather than passed in, and the picker
                // and permission callbacks below capture it.
                Context current = (Context) composer.consume(androidx.compose.ui.platform.g.b);

                Object[] objArr = new Object[0];
                Object composable = composer.rememberedValue();
                // This initializer is created once, with no keys, so later passes reuse the same
                // one.
                if (composable == empty) {
                    composable = new ValueProvider6(24);
                    composer.updateRememberedValue(composable);
                }

                // rememberSaveable with an empty key array keeps one saved value across passes and
                // returns the ValueSetter that the camera and permission callbacks share.
                ValueSetter valueSetter = (ValueSetter) BundleUtils.rememberSaveable(objArr, (Function0) composable, composer, 48);
                ActivityResultContracts$PickVisualMedia pickVisualMedia = new ActivityResultContracts$PickVisualMedia();
                // The bitwise | makes every changed and changedInstance call run on each pass
                // instead of stopping at the first true, which keeps the composer's stored
                // comparisons in step.
                boolean p3 = composer.changed(f1) | composer.changedInstance(current);
                Object warp2 = composer.rememberedValue();

                if (p3 || warp2 == empty) {
                    warp2 = new ClosureDispatcher(21, f1, current);
                    composer.updateRememberedValue(warp2);
                }

                // The media picker's result handler captures f1 and the Context.
                ResultLauncherWrapper wrapper = ActivityLaunchers.rememberActivityLauncher(pickVisualMedia,
                        (Function1) warp2,
                        composer);
                ActivityResultContracts$TakePicture takePicture = new ActivityResultContracts$TakePicture();
                boolean p4 = composer.changed(valueSetter) | composer.changed(f1);
                Object warp3 = composer.rememberedValue();
                if (p4 || warp3 == empty) {
                    warp3 = new ClosureDispatcher(22, valueSetter, f1);
                    composer.updateRememberedValue(warp3);
                }

                // The take-picture launcher must exist before the permission callback is
                // remembered, because that callback holds it and keys on it through
                // changedInstance(wrapper2).
                ResultLauncherWrapper wrapper2 = ActivityLaunchers.rememberActivityLauncher(takePicture,
                        (Function1) warp3,
                        composer);
                ActivityResultContracts$RequestMultiplePermissions requestMultiplePermissions = new ActivityResultContracts$RequestMultiplePermissions();
                boolean p5 = composer.changedInstance(current) | composer.changed(valueSetter) | composer.changedInstance(wrapper2);
                Object warp4 = composer.rememberedValue();
                if (p5 || warp4 == empty) {
                    // The permission result handler receives the Context, the take-picture
                    // launcher and the saved ValueSetter.
                    warp4 = new CaptureUriCallback(current, wrapper2, valueSetter, 0);
                    composer.updateRememberedValue(warp4);
                }

                ResultLauncherWrapper wrapper3 = ActivityLaunchers.rememberActivityLauncher(requestMultiplePermissions,
                        (Function1) warp4,
                        composer);
                boolean p6 = composer.changed(wrapper) | composer.changed(wrapper3);
                Object warp5 = composer.rememberedValue();
                // Both invokers are rebuilt together whenever either the picker or the permission
                // launcher changes, so the pair stays matched to the current launchers.
                if (p6 || warp5 == empty) {
                    warp5 = new ModelPair(new DeferredActionInvoker(wrapper3, 0),
                            new DeferredActionInvoker(wrapper,
                                    1));
                    composer.updateRememberedValue(warp5);
                }

                ModelPair modelPair = (ModelPair) warp5;
                // first wraps the permission launcher and second wraps the media picker; they
                // reach the screen in that order.
                DeferredActionInvoker callback2 = modelPair.first;
                DeferredActionInvoker callback = modelPair.second;

                // The flags are re-packed for this callee. The state's bits 1 to 3 stay, bits 4
                // and 5 are set for the constant second argument, and the layout's bits 4 to 6
                // move to bits 13 to 15 for its fifth position. For i = 0x14 this gives 0x4 | 0x30
                // | 0x2000 = 0x2034.
                com.telmelia.featurev2.contactdetails.ContactDetailsScreens.ContactDetailsScreen(text,
                        JsonErrors.contactDetailsDefaults,
                        callback2,
                        callback,
                        layout,
                        composer,
                        i3 | 0x30 | (i2 << 9 & 0xe000),
                        0);
                composer.endGroup(false);
                composer.endGroup(false);
                break;

            case 8:
                composer.startGroup(-710622849);
                ContactFiltersState text8 = (ContactFiltersState) render;
                composer.startGroup(1163996124);
                ContactFilterUi.ContactFilterSheet(text8,
                        layout,
                        composer,
                        i & 0x7e,
                        0);
                composer.endGroup(false);
                composer.endGroup(false);
                break;

            case 9:
                composer.startGroup(-710622849);
                ContactListState it9 = (ContactListState) render;
                composer.startGroup(-1857163092);
                com.telmelia.featurev2.contactlist.ContactListScreens.ContactsListUi(it9,
                        layout,
                        composer,
                        i & 0x7e,
                        0);
                composer.endGroup(false);
                composer.endGroup(false);
                break;

            case 10:
                composer.startGroup(-710622849);
                ContactsSearchState text10 = (ContactsSearchState) render;
                composer.startGroup(-37660303);
                ContactsSearchUi.ContactsSearchScreen(text10, layout, composer,
                        i & 0x7e);
                composer.endGroup(false);
                composer.endGroup(false);
                break;

            case 11:
                composer.startGroup(-710622849);
                State text11 = (State) render;
                composer.startGroup(-389859483);
                com.telmelia.featurev2.conversationpicker.ConversationPickerScreens.ConversationPickerContent(text11,
                        layout,
                        composer,
                        i & 0x7e,
                        0);
                composer.endGroup(false);
                composer.endGroup(false);
                break;

            // Indexes 11 and 12 render the same ConversationPickerContent and differ only in their
            // inner group key, so each keeps its own group.
            case 12:
                composer.startGroup(-710622849);
                State text12 = (State) render;
                composer.startGroup(-1890418916);
                com.telmelia.featurev2.conversationpicker.ConversationPickerScreens.ConversationPickerContent(text12,
                        layout,
                        composer,
                        i & 0x7e,
                        0);
                composer.endGroup(false);
                composer.endGroup(false);
                break;

            case 13:
                composer.startGroup(-710622849);
                TaskListUiState it13 = (TaskListUiState) render;
                composer.startGroup(-809825153);
                AvatarImages.avatarImage(it13,
                        layout,
                        composer,
                        i & 0x7e);
                composer.endGroup(false);
                composer.endGroup(false);
                break;

            case 14:
                composer.startGroup(-710622849);
                ConversationUiState it14 = (ConversationUiState) render;
                composer.startGroup(1551567250);

                int i4;
                i4 = i & 0x7e;
                int i5;
                i5 = i & 0xe;
                // The second argument is a composable lambda under a fixed key, built around the
                // same state. The flags keep the state's bits 1 to 3, set bits 4 and 5 for that
                // lambda, and move the layout's bits 4 to 6 to bits 7 to 9, its third position.
                // For i = 0x12 the result is 0x2 | 0x30 | 0x80 = 0xB2.
                com.telmelia.featurev2.conversation.ConversationScreens.conversationScreen(it14,
                        ConversationUiUtils.composableLambda(1888082760,
                                new ComposableLambdaContentc(it14, 5),
                                composer),
                        layout,
                        composer,
                        i5 | 0x30 | i4 << 3 & 0x380);

                composer.endGroup(false);
                composer.endGroup(false);
                break;

            case 15:
                composer.startGroup(-710622849);
                CreateTaskState text15 = (CreateTaskState) render;
                composer.startGroup(122206397);
                com.telmelia.featurev2.taskcreate.TaskCreateScreens.CreateTaskUi(text15, layout, composer,
                        i & 0x7e, 0);
                composer.endGroup(false);
                composer.endGroup(false);
                break;

            case 16:
                composer.startGroup(-710622849);
                CreatorFilterState text16 = (CreatorFilterState) render;
                composer.startGroup(1650200658);
                CreatorFilterUi.CreatorFilterSheet(text16, layout, composer,
                        i & 0x7e, 0);
                composer.endGroup(false);
                composer.endGroup(false);
                break;

            case 17:
                composer.startGroup(-710622849);
                DatePickerState text17 = (DatePickerState) render;
                composer.startGroup(-2022497490);
                com.telmelia.featurev2.datepicker.DatePickerScreens.DatePickerBody(text17, layout, composer,
                        i & 0x7e);
                composer.endGroup(false);
                composer.endGroup(false);
                break;

            case 18:
                composer.startGroup(-710622849);
                BatteryState it18 = (BatteryState) render;
                composer.startGroup(-1626343647);
                ScreenComponents.ShowMessageScreen(it18, layout, composer,
                        i & 0x7e);
                composer.endGroup(false);
                composer.endGroup(false);
                break;

            case 19:
                composer.startGroup(-710622849);
                DirectConversationState it19 = (DirectConversationState) render;
                composer.startGroup(75455414);
                ConversationUiUtils.DirectConversationScreen(it19, layout, composer,
                        i & 0x7e);
                composer.endGroup(false);
                composer.endGroup(false);
                break;

            case 20:
                composer.startGroup(-710622849);
                SharingState text20 = (SharingState) render;
                composer.startGroup(1034747758);
                SharingUi.share(text20, layout, composer,
                        i & 0x7e, 0);
                composer.endGroup(false);
                composer.endGroup(false);
                break;

            case 21:
                composer.startGroup(-710622849);
                State2 text21 = (State2) render;
                composer.startGroup(-1766686766);
                State2Ui.State2Content(text21, layout, composer,
                        i & 0x7e, 0);
                composer.endGroup(false);
                composer.endGroup(false);
                break;

            case 22:
                composer.startGroup(-710622849);
                FormFieldState text22 = (FormFieldState) render;
                composer.startGroup(-6367312);
                DatePickerFieldKt.DatePickerField(text22,
                        layout,
                        composer,
                        i & 0x7e,
                        0);
                composer.endGroup(false);
                composer.endGroup(false);
                break;

            case 23:
                composer.startGroup(-710622849);
                EditContactFieldState text23 = (EditContactFieldState) render;
                composer.startGroup(-101719564);
                JsonErrors.EditContactFieldScreen(text23, layout, composer,
                        i & 0x7e, 0);

                composer.endGroup(false);
                composer.endGroup(false);
                break;

            case 24:
                composer.startGroup(-710622849);
                PermissionsState text24 = (PermissionsState) render;
                composer.startGroup(-2021553453);
                AppHelpers3.PermissionsModal(text24, layout, composer,
                        i & 0x7e, 0);
                composer.endGroup(false);
                composer.endGroup(false);
                break;

            case 25:
                composer.startGroup(-710622849);
                ComposerState4 it25 = (ComposerState4) render;
                composer.startGroup(340896203);
                // This is the same packing as index 14, written in another order: the layout's
                // flags shift into bits 7 to 9 and bits 4 and 5 are set for the lambda.
                com.telmelia.featurev2.contactdetails.contactnotes.edit.ContactNoteEditScreens.EditContactNoteUi(it25,
                        ConversationUiUtils.composableLambda(1506128447,
                                new ComposableLambdaContentc(it25, 9),
                                composer),
                        layout,
                        composer,
                        (i & 0x7e) << 3 & 0x380 | (0x30 | i & 0xe));
                composer.endGroup(false);
                composer.endGroup(false);
                break;

            case 26:
                composer.startGroup(-710622849);
                RoleState text26 = (RoleState) render;
                composer.startGroup(1004292733);
                RoleModalUi.ModalContent(text26,
                        layout,
                        composer,
                        i & 0x7e, 0);
                composer.endGroup(false);
                composer.endGroup(false);
                break;

            case 27:
                composer.startGroup(-710622849);
                TagPickerState text27 = (TagPickerState) render;
                composer.startGroup(-627539639);

                // The view model comes from a composition local, not from the state, and is passed
                // as the second argument.
                ChatListViewModel viewModel =
                        (ChatListViewModel) composer.consume(ChatListViewModelLocals.local);

                // Unlike indexes 14 and 25, bits 4 and 5 stay clear here for the second argument,
                // the view model, and only the state flags and the shifted layout flags are set.
                // For i = 0x12 this gives 0x2 | 0x80 = 0x82.
                com.telmelia.featurev2.contactdetails.editproperty.EditPropertyScreens.EditContactTagsFieldUi(text27,
                        viewModel,
                        layout,
                        composer,
                        i & 0xe | (i & 0x7e) << 3 & 0x380, 0);
                composer.endGroup(false);
                composer.endGroup(false);
                break;

            case 28:
                composer.startGroup(-710622849);
                SearchState2 text28 = (SearchState2) render;
                composer.startGroup(-464124135);
                // The layout is the second argument and a fixed false is the third, so i & 0x7e
                // still lines up with state and layout.
                com.telmelia.featurev2.globalsearch.GlobalSearchScreens.GlobalSearchUi(text28, layout, false,
                        composer, i & 0x7e);
                composer.endGroup(false);
                composer.endGroup(false);
                break;

            default:
                composer.startGroup(-710622849);
                // The state must be a TaskListState2 for every index that reaches this branch.
                TaskListState2 itDefault = (TaskListState2) render;
                composer.startGroup(-1635670875);
                com.telmelia.featurev2.tasklist.TaskListScreens.globalTaskListUi(itDefault, layout,
                        composer, i & 0x7e);
                composer.endGroup(false);
                composer.endGroup(false);
        }
    }
}
