/*
 * One Function2 class serves as many small callbacks. Each constructor records a switchCase, up to
 * four captured objects and an int, and invoke uses switchCase to decide what to do with them.
 * Cases 0 to 19 treat the two arguments as a Composer2 and an Integer and call one composable
 * again with the captured values. Any other switchCase, including the 20 set by the
 * CommunicationServiceImpl constructor, treats the arguments as URLBuilders and fills in a
 * scheduled-message request. The slots a constructor fills must match the casts its case performs,
 * or invoke throws ClassCastException.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;

import com.telmelia.common.android.compose.FlowWithLifecycleKt;
import com.telmelia.designsystem.theme.Icon;
import com.telmelia.feature.contact.single.property.edit.composables.PropertyItems;
import com.telmelia.feature.legacy.OverlayHostKt;
import com.telmelia.featurev2.contactlist.ContactList$ContactFilters;
import com.telmelia.featurev2.taskdetail.TaskDetailProperty;
import com.telmelia.featurev2.taskdetail.TaskDetailUiKt;
import com.telmelia.navigation.ContactFilterScreen;
import com.telmelia.network.ktor.service.CommunicationServiceImpl;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.UtilsKt;
import io.ktor.http.URLBuilder;
import io.ktor.http.URLParserKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ComposeContentLambda16 implements Function2 {
    /**
     * Set once by the constructor. Values 0 to 19 pick their own case in invoke, and every other
     * value falls to the default URL branch.
     */
    public final int switchCase;
    /**
     * What a slot holds depends on switchCase. In most composable cases captured1 holds the
     * ComposeModifier, so several constructors store their modifier there whatever its parameter
     * position.
     */
    public final Object captured0, captured1, captured2, captured3;
    /**
     * Usually the Compose changed bits for the composable being called again. Case 6 reads it as a
     * pixel height to convert to dp, and the default branch sends it as the maxResults query
     * value.
     */
    public final int changedFlags;

    /**
     * Sets case 1, putting the icon content in captured0 and the modifier in captured1, which are
     * the slots case 1 reads them from.
     */
    public ComposeContentLambda16(ComposeModifier modifier, Function0 onClick, String contentDescription, Function3 icon, int changedFlags) {
        this.switchCase = 1;
        this.captured0 = icon;
        this.captured1 = modifier;
        this.captured2 = onClick;
        this.captured3 = contentDescription;
        this.changedFlags = changedFlags;
    }


    /**
     * Sets case 11, keeping the four captured values in the same order that RenderActionButton
     * takes them.
     */
    public ComposeContentLambda16(ReadOnlyList actions, TextProvider textProvider, ComposableLambdaImpl maxLinesWithoutRef, Function0 viewModel, int changedFlags) {
        this.switchCase = 11;
        this.captured0 = actions;
        this.captured1 = textProvider;
        this.captured2 = maxLinesWithoutRef;
        this.captured3 = viewModel;
        this.changedFlags = changedFlags;
    }

    /**
     * Sets switchCase 20, which has no case of its own and so runs the default branch. The int
     * parameter lands in changedFlags and becomes maxResults.
     */
    public ComposeContentLambda16(com.telmelia.network.ktor.service.CommunicationServiceImpl this$0, String str, int i, String str2, HttpRequestBuilder httpRequestBuilder) {
        this.switchCase = 20;
        this.captured0 = this$0;
        this.captured1 = str;
        this.changedFlags = i;
        this.captured2 = str2;
        this.captured3 = httpRequestBuilder;
    }

    /**
     * The caller chooses switchCase. The second object goes to captured2 and the modifier to
     * captured1, so o2 and mod swap places relative to the parameter order.
     */
    public ComposeContentLambda16(Object o1, Object o2, ComposeModifier mod, Object o3, int changedFlags, int sw) {
        this.switchCase = sw;
        this.captured0 = o1;
        this.captured2 = o2;
        this.captured1 = mod;
        this.captured3 = o3;
        this.changedFlags = changedFlags;
    }

    /**
     * Uses the same slot layout as the previous constructor, except that the modifier parameter
     * comes after the three objects.
     */
    public ComposeContentLambda16(Object o1, Object o2, Object o3, ComposeModifier mod, int changedFlags, int sw) {
        this.switchCase = sw;
        this.captured0 = o1;
        this.captured2 = o2;
        this.captured3 = o3;
        this.captured1 = mod;
        this.changedFlags = changedFlags;
    }

    /**
     * Sets case 10, whose stored changedFlags reaches MessageComposerScreen unmixed as its last
     * argument.
     */
    public ComposeContentLambda16(MessageComposerState state, Function1 onEvent, ComposeModifier modifier, String contentDescription, int flags, int changedFlags) {
        this.switchCase = 10;
        this.captured0 = state;
        this.captured2 = onEvent;
        this.captured1 = modifier;
        this.captured3 = contentDescription;
        this.changedFlags = changedFlags;
    }

    /**
     * Sets case 16, storing options in captured0 and the modifier in captured1, the reverse of
     * their parameter order.
     */
    public ComposeContentLambda16(ComposeModifier modifier, Selection2 options, Function1 content, ComposableLambdaImpl content2, int changedFlags) {
        this.switchCase = 16;
        this.captured1 = modifier;
        this.captured0 = options;
        this.captured2 = content;
        this.captured3 = content2;
        this.changedFlags = changedFlags;
    }

    /**
     * The caller chooses switchCase. The Function1 goes to captured2 and the third object to
     * captured3, which suits cases that read a Function1 from captured2, such as 12 and 13.
     */
    public ComposeContentLambda16(int i, int sw, Object o1, Object o2, Object o3, Function1 onChange) {
        this.switchCase = sw;
        this.captured0 = o1;
        this.captured1 = o2;
        this.captured3 = o3;
        this.captured2 = onChange;
        this.changedFlags = i;
    }

    /**
     * Plain positional layout: o1 to o4 go to captured0 to captured3 in order.
     */
    public ComposeContentLambda16(int i, int sw, Object o1, Object o2, Object o3, Object o4) {
        this.switchCase = sw;
        this.captured0 = o1;
        this.captured1 = o2;
        this.captured2 = o3;
        this.captured3 = o4;
        this.changedFlags = i;
    }

    /**
     * Each branch returns Unit.INSTANCE, so the call is used only for its side effect.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (switchCase) {
            case 0: {
                Function3 function3 = (Function3) captured0;
                ComposeModifier composeModifier = (ComposeModifier) captured1;
                Function1 function1 = (Function1) captured2;
                Function1 function12 = (Function1) captured3;
                Composer2 composer = (Composer2) obj;
                ((Integer) obj2).intValue();
                // The caller's bits in obj2 are only unboxed, which throws if obj2 is null or not
                // an Integer. The forwarded flags are changedFlags with bit 0 set, then passed
                // through mixBits; for example, a stored 6 becomes 6 | 1 = 7 before mixing.
                CallUiComposables.fragmentHost(function3, composeModifier, function1, function12, composer, ComposeHelpers2.mixBits(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                ComposeModifier modifier = (ComposeModifier) captured1;
                Function0 callback = (Function0) captured2;
                String contentDescription = (String) captured3;
                Function3 content = (Function3) captured0;
                Composer2 composer = (Composer2) obj;
                ((Integer) obj2).intValue();
                ComposeUtilsKt.ClickableSlot(modifier, callback, contentDescription, content, composer, ComposeHelpers2.mixBits(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Mutator mutator = (Mutator) captured0;
                ValueSetter setter = (ValueSetter) captured2;
                ComposeModifier modifier = (ComposeModifier) captured1;
                ComposableLambdaImpl content = (ComposableLambdaImpl) captured3;
                Composer2 composer = (Composer2) obj;
                ((Integer) obj2).intValue();
                // captured2 holds the setter and captured1 the modifier, so the slots are passed
                // in the order 0, 2, 1, 3.
                BundleFactory.MutatorHost(mutator, setter, modifier, content, composer, ComposeHelpers2.mixBits(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                AppHelpers3.IconLabel(
                        (ButtonSpec) captured0,
                        (Icon) captured2,
                        (String) captured3,
                        (ComposeModifier) captured1,
                        (Composer2) obj,
                        ComposeHelpers2.mixBits(changedFlags | 1)
                );
                return Unit.INSTANCE;
            }
            case 4: {
                SearchFilterComposables.SearchFilterContent(
                        (SearchFilterState) captured0,
                        (RegistrySaver) captured1,
                        (ViewHolder) captured2,
                        (ComposableLambdaImpl) captured3,
                        (Composer2) obj,
                        ComposeHelpers2.mixBits(changedFlags | 1)
                );
                return Unit.INSTANCE;
            }
            // Calls the captured lambda directly with the other three slots as its arguments. Here
            // bit 0 is set after mixBits rather than before, so mixBits sees the stored value
            // unchanged.
            case 5: {
                ((ComposableLambdaImpl) captured0).d(
                        captured1,
                        captured2,
                        captured3,
                        (Composer2) obj,
                        ComposeHelpers2.mixBits(changedFlags) | 1
                );
                return Unit.INSTANCE;
            }
            case 6: {
                MutableStateFlow hiddenMessagesFlow = (MutableStateFlow) captured0;
                ViewGroup composeContainer = (ViewGroup) captured1;
                ComposeView composeView = (ComposeView) captured2;
                ComposableLambdaImpl content = (ComposableLambdaImpl) captured3;
                Composer2 composer = (Composer2) obj;
                // Unlike the other composable cases, the caller's bits decide here whether the
                // body runs.
                int condition1 = (Integer) obj2;

                // shouldExecute gets bit 0 of condition1 and whether the low two bits differ from
                // 2. For example, condition1 = 2 gives 0 and false, while 3 gives 1 and true. When
                // it refuses, skipToGroupEnd runs instead of the body.
                if (composer.shouldExecute(condition1 & 1, (condition1 & 3) != 2)) {

                    ValueProvider8 showHiddenWarning = FlowWithLifecycleKt.rememberStateWithLifecycle(hiddenMessagesFlow, composer);
                    // changedFlags is read as an int pixel count here and converted to dp through
                    // the Density2 taken from the composer.
                    float heightDp = ((Density2) composer.consume(androidx.compose.ui.platform.o.h)).toDpFromInt(changedFlags);

                    boolean boolean1 = (Boolean) showHiddenWarning.getValue();
                    boolean changedState = composer.changed(hiddenMessagesFlow);
                    // The two rememberedValue calls read slots positionally, so they must stay in
                    // this order on every run. ComposerDefaults.EMPTY marks a slot that has no
                    // value yet.
                    Object p = composer.rememberedValue();
                    ColorFactory2 empty = ComposerDefaults.EMPTY;
                    // The ThunkFunction is rebuilt only when hiddenMessagesFlow changed or nothing
                    // was stored, so later recompositions reuse the same callback object.
                    if (changedState || p == empty) {
                        p = new ThunkFunction(hiddenMessagesFlow, 5);
                        composer.updateRememberedValue(p);
                    }

                    // The non-short-circuit | makes all three changed calls run every time, so
                    // each argument is compared and recorded even when an earlier one already
                    // changed.
                    boolean changedAll = composer.changed(composeContainer) | composer.changed(composeView) | composer.changed(hiddenMessagesFlow);
                    Object p2 = composer.rememberedValue();
                    if (changedAll || p2 == empty) {
                        p2 = new SwitchingFunction0(composeContainer, composeView, hiddenMessagesFlow, 26);
                        composer.updateRememberedValue(p2);
                    }

                    // The flow-only callback goes third and the container, view and flow callback
                    // fourth. null fills the fifth parameter, and 0 is passed as the flags.
                    OverlayHostKt.DialogOverlay(boolean1, heightDp, (Function0) p, (Function0) p2, null, content, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ContactFilterScreen screen = (ContactFilterScreen) captured0;
                ContactList$ContactFilters filters = (ContactList$ContactFilters) captured2;
                ResultCallback onApply = (ResultCallback) captured3;
                ComposeModifier modifier = (ComposeModifier) captured1;
                Composer2 composer = (Composer2) obj;
                ((Integer) obj2).intValue();
                // Filters come from captured2 and the callback from captured3, while the modifier
                // from captured1 is passed fourth.
                ContactFilterScreenKt.FilterScreenContent(
                        screen,
                        filters,
                        onApply,
                        modifier,
                        composer,
                        ComposeHelpers2.mixBits(changedFlags | 1)
                );
                return Unit.INSTANCE;
            }
            case 8: {
                UpdateButtonState buttonState = (UpdateButtonState) captured0;
                ComposeModifier modifier = (ComposeModifier) captured1;
                Function0 label = (Function0) captured2;
                Function0 onClick = (Function0) captured3;
                Composer2 composer = (Composer2) obj;
                ((Integer) obj2).intValue();
                ComposeSupport.UpdateButton(
                        buttonState,
                        modifier,
                        label,
                        onClick,
                        composer,
                        ComposeHelpers2.mixBits(changedFlags | 1)
                );
                return Unit.INSTANCE;
            }
            case 9: {
                Boolean enabled = (Boolean) captured0;
                LifecycleProvider modifier = (LifecycleProvider) captured3;
                Function1 onClick = (Function1) captured2;
                Composer2 composer = (Composer2) obj;
                ((Integer) obj2).intValue();
                int changed = ComposeHelpers2.mixBits(changedFlags | 1);

                // captured1 is passed without a cast, unlike every other slot in this case, so
                // only ToggleItem's parameter type constrains it.
                ToggleComposables.ToggleItem(
                        enabled,
                        captured1,
                        modifier,
                        onClick,
                        composer,
                        changed
                );
                return Unit.INSTANCE;
            }
            case 10: {
                MessageComposerState state = (MessageComposerState) captured0;
                Function1 onEvent = (Function1) captured2;
                ComposeModifier modifier = (ComposeModifier) captured1;
                String contentDescription = (String) captured3;
                Composer2 composer = (Composer2) obj;
                ((Integer) obj2).intValue();

                // Unlike the other cases, mixBits gets the constant 1, and the stored changedFlags
                // is added unmixed as an extra final argument.
                com.telmelia.featurev2.messagecomposer.MessageComposerKt.MessageComposerScreen(
                        state,
                        onEvent,
                        modifier,
                        contentDescription,
                        composer,
                        ComposeHelpers2.mixBits(1),
                        changedFlags
                );
                return Unit.INSTANCE;
            }
            case 11: {
                UiHelpers4.RenderActionButton(
                        (ReadOnlyList) captured0,
                        (TextProvider) captured1,
                        (ComposableLambdaImpl) captured2,
                        (Function0) captured3,
                        (Composer2) obj,
                        ComposeHelpers2.mixBits(changedFlags | 1)
                );
                return Unit.INSTANCE;
            }
            case 12: {
                UiUtilsKt.KeyboardFieldRow(
                        (DateEntry) captured0,
                        (Function1) captured2,
                        (Function0) captured3,
                        (ComposeModifier) captured1,
                        (Composer2) obj,
                        ComposeHelpers2.mixBits(changedFlags | 1)
                );
                return Unit.INSTANCE;
            }
            case 13: {
                PropertyItems.PropertyDoubleTextItem(
                        (DoubleText) captured0,
                        (Function1) captured2,
                        (Function1) captured3,
                        (ComposeModifier) captured1,
                        (Composer2) obj,
                        ComposeHelpers2.mixBits(changedFlags | 1)
                );
                return Unit.INSTANCE;
            }
            case 14: {
                UiSupport.PublishedCallFlowItem(
                        (ContentScopeImpl) captured0,
                        (CallFlow) captured2,
                        (AddressFormLambda) captured3,
                        (ComposeModifier) captured1,
                        (Composer2) obj,
                        ComposeHelpers2.mixBits(changedFlags | 1)
                );
                return Unit.INSTANCE;
            }
            case 15: {
                // The String array from captured0 and the boxed Integer from captured3 bracket the
                // modifier, which is passed third.
                AvatarFields.Picker(
                        (String[]) captured0,
                        (Function1) captured2,
                        (ComposeModifier) captured1,
                        (Integer) captured3,
                        (Composer2) obj,
                        ComposeHelpers2.mixBits(changedFlags | 1)
                );
                return Unit.INSTANCE;
            }
            // Compose Options(...)
            case 16: {
                // The modifier from captured1 is passed first here, matching the case 16
                // constructor that keeps options in captured0.
                FormatStyleMapper.Options(
                        (ComposeModifier) captured1,
                        (Selection2) captured0,
                        (Function1) captured2,
                        (ComposableLambdaImpl) captured3,
                        (Composer2) obj,
                        ComposeHelpers2.mixBits(changedFlags | 1)
                );
                return Unit.INSTANCE;
            }
            // Compose TaskDetailProperties(...)
            case 17: {
                // captured3 is passed before captured2, so the Function0 must sit in captured3 and
                // the Function1 in captured2, or the casts fail at runtime.
                TaskDetailUiKt.TaskDetailProperties(
                        (TaskItem) captured0,
                        (List) captured1,
                        (Function0) captured3,
                        (Function1) captured2,
                        (Composer2) obj,
                        ComposeHelpers2.mixBits(changedFlags | 1)
                );
                return Unit.INSTANCE;
            }
            // Compose TaskDetailPropertyRow(...)
            case 18: {
                // Same argument order as case 17, with a TaskDetailProperty in captured0 and the
                // TaskItem in captured1.
                TaskDetailUiKt.TaskDetailPropertyRow(
                        (TaskDetailProperty) captured0,
                        (TaskItem) captured1,
                        (Function0) captured3,
                        (Function1) captured2,
                        (Composer2) obj,
                        ComposeHelpers2.mixBits(changedFlags | 1)
                );
                return Unit.INSTANCE;
            }
            case 19: {
                // The Function0 comes from captured0 and the list from captured3, and the modifier
                // from captured1 is passed fourth.
                ComposeComponents.ActionItems(
                        (Function0) captured0,
                        (Function1) captured2,
                        (ReadOnlyList) captured3,
                        (ComposeModifier) captured1,
                        (Composer2) obj,
                        ComposeHelpers2.mixBits(changedFlags | 1)
                );
                return Unit.INSTANCE;
            }
            default: {
                // Reached for switchCase 20 and any other value without a case. Here obj and obj2
                // are URLBuilders, not a composer and flags.
                URLBuilder url = (URLBuilder) obj;
                URLBuilder p1 = (URLBuilder) obj2;
                CommunicationServiceImpl communicationServiceImpl = (CommunicationServiceImpl) captured0;
                String str = (String) captured1;
                String str2 = (String) captured2;
                HttpRequestBuilder httpRequestBuilder = (HttpRequestBuilder) captured3;
                // getClass dereferences both builders, so a null argument throws
                // NullPointerException before the URL is changed.
                url.getClass();
                p1.getClass();
                // The path is joined by plain concatenation, so baseUrl needs a trailing slash to
                // keep v2 as its own path segment.
                URLParserKt.takeFrom(url, communicationServiceImpl.baseUrl.concat("v2/scheduledMessage"));
                // phoneNumberId and pageToken are added only when non-null, while maxResults is
                // always sent. For example, changedFlags 50 with null str and str2 yields only
                // maxResults=50.
                if (str != null) {
                    UtilsKt.parameter(httpRequestBuilder, "phoneNumberId", str);
                }
                UtilsKt.parameter(httpRequestBuilder, "maxResults", String.valueOf(changedFlags));
                if (str2 != null) {
                    UtilsKt.parameter(httpRequestBuilder, "pageToken", str2);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
