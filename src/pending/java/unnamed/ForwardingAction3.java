/*
 * Deferred zero-argument action that branches on kind. Most kinds pass the payload, a field of it,
 * or an action object wrapping it to the target Function1 and return Unit. Kind 7 instead
 * navigates from a ConversationFragment to a call screen, kind 9 returns an interpolated colour,
 * and kind 16 returns the first non-null value from a sorted snapshot of StateFlow values. Target
 * and payload are cast per kind, so a mismatched pair throws ClassCastException on invoke.
 */
package unnamed;

import com.telmelia.common.android.phonenumber.PhoneNumberValueParcelable;
import com.telmelia.feature.conversation.single.ConversationFragment;
import com.telmelia.feature.phone.action.ActionContactType;
import com.telmelia.feature.phone.action.NumberAction;
import com.telmelia.featurev2.contactlist.data.facets.AccessFacet;
import com.telmelia.featurev2.contactlist.data.facets.CreatorFacet;
import com.telmelia.featurev2.phoneuserpicker.PhoneUserPicker$User;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.time.Duration;

import kotlinx.coroutines.flow.StateFlow;

public final class ForwardingAction3 implements Function0 {
    /**
     * Kinds 0 to 18 have their own case; any other value takes the default, which forwards a
     * settings row's item value.
     */
    public final int kind;
    /**
     * A Function1 for most kinds, but a ConversationFragment for 7, a ComposableSlotStyle for 9
     * and an ArrayList of StateFlow for 16.
     */
    public final Object target;
    public final Object payload;

    public ForwardingAction3(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            // Wraps the access facet in a ToggleAccessAction instead of forwarding it directly.
            case 0:
                ((Function1) target).invoke(new ToggleAccessAction((AccessFacet) payload));
                return Unit.INSTANCE;
            case 1:
                ((Function1) target).invoke(payload);
                return Unit.INSTANCE;
            case 2:
                ((Function1) target).invoke(payload);
                return Unit.INSTANCE;
            case 3:
                ((Function1) target).invoke(new ToggleCompanyAction(((CompanyFacet) payload).value));
                return Unit.INSTANCE;
            case 4:
                ((Function1) target).invoke(new AddTemplateFieldAction(((EmptyTemplate) payload).template));
                return Unit.INSTANCE;
            case 5:
                ((Function1) target).invoke(payload);
                return Unit.INSTANCE;
            case 6:
                ((Function1) target).invoke(new TagOptionSelected(((TagFacet) payload).optionName));
                return Unit.INSTANCE;
            case 7: {
                // Builds CALL navigation arguments from the member's number and id, then navigates
                // through the fragment's navigation controller.
                ScreenNavigator controller = PhoneUtils.findNavController((ConversationFragment) target);
                NumberAction action = NumberAction.CALL;
                ShowMemberCallNumber memberNumber = (ShowMemberCallNumber) payload;
                PhoneNumberValueParcelable parcelable = PhoneUtils.toPhoneNumberParcelable(memberNumber.number);
                ActionContactType.Member member = new ActionContactType.Member(memberNumber.memberId);
                ComposeHelpers2.safeNavigateWithArgs(controller, new CallNavigationArgs(action, parcelable, member));
                return Unit.INSTANCE;
            }
            case 8:
                ((Function1) target).invoke(new ToggleCreatorAction((CreatorFacet) payload));
                return Unit.INSTANCE;
            case 9: {
                ColorSchemeValues shapeValues = ((ComposableSlotStyle) target).shape;
                // The payload is polled for the current fraction on each invoke, eased, and used
                // to blend the style's primary and secondary colours; the ColorUtils result is
                // returned instead of Unit.
                float fraction = ((Number) ((Function0) payload).invoke()).floatValue();
                long color = UiHelpers5.lerpColor(shapeValues.primary, shapeValues.secondary, MotionEasings.AccelerateEasing.transform(fraction));
                return new ColorUtils(color);
            }
            // The duration is boxed into a Duration object because Function1 accepts only objects.
            case 10:
                ((Function1) target).invoke(Duration.box_impl(((MuteOption) payload).duration));
                return Unit.INSTANCE;
            case 11:
                ((Function1) target).invoke(((SelectedItem) payload).value);
                return Unit.INSTANCE;
            case 12:
                ((Function1) target).invoke(((GifItem2) payload).url);
                return Unit.INSTANCE;
            case 13:
                ((Function1) target).invoke(((RecentSearch) payload).query);
                return Unit.INSTANCE;
            case 14:
                ((Function1) target).invoke(payload);
                return Unit.INSTANCE;
            case 15:
                ((Function1) target).invoke(((PhoneUserPicker$User) payload).userId);
                return Unit.INSTANCE;
            case 16: {
                // Collects the current flow values, sorts them and returns the first non-null one
                Iterable flows = (ArrayList) target;
                ArrayList values = new ArrayList<>(CollectionsKt.j(flows));
                for (StateFlow flow : (Iterable<StateFlow>) flows) {
                    // Values are read once here, so later emissions do not change this call's
                    // result.
                    values.add(flow.getValue());
                }
                // Ordering comes from the comparator held by the SectionStateHandler payload; the
                // loop then skips null entries.
                Iterator iterator = ((Iterable) CollectionsKt.sortedWith(values, (SectionComparator) ((SectionStateHandler) payload).comparator)).iterator();
                ResolvableError result;
                while (iterator.hasNext()) {
                    result = (ResolvableError) iterator.next();
                    if (result != null) {
                        return result;
                    }
                }
                // Reached when the list is empty or every value is null.
                result = null;
                return result;
            }
            case 17:
                ((Function1) target).invoke(payload);
                return Unit.INSTANCE;
            case 18:
                ((Function1) target).invoke(((ValueSelection) payload).value);
                return Unit.INSTANCE;
            // Expects a SettingsRowHolder payload.
            default:
                ((Function1) target).invoke(((SettingsRowHolder) payload).item.value);
                return Unit.INSTANCE;
        }
    }
}
