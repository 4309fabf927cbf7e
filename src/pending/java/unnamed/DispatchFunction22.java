/*
 * Packs many unrelated two-argument functions into one Function2 class, and id chooses the branch
 * that invoke runs. Most branches turn a screen or action value into a list of Attribute entries
 * with optionally prefixed keys, or into an empty list when the value has nothing to report. Other
 * branches build saver lists for date-range and pager state, render fixed spacers, read a drawer
 * value, validate a required field or build a form entry. Each branch casts its arguments to the
 * types it expects, so a caller must pair each id with matching arguments or get a
 * ClassCastException.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.material.DrawerValue;
import androidx.datastore.core.DataStoreImpl;
import androidx.datastore.core.Message;

import com.telmelia.featurev2.taskcreate.CreateTaskUiKt;
import com.telmelia.navigation.CreateTaskScreen;
import com.telmelia.navigation.DeviceSettingsScreen;
import com.telmelia.navigation.DirectConversationScreen;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.CoroutineContextKt;

public final class DispatchFunction22 implements Function2 {
    /**
     * Set once by either constructor and read on every invoke call.
     */
    public final int id;

    public DispatchFunction22(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                ESectorNavigationInfoDto eSectorNavigationInfoDto = (ESectorNavigationInfoDto) obj;
                String str = (String) obj2;
                // getClass() serves as a null check: a null first argument throws
                // NullPointerException before any list is built, and the other attribute branches
                // follow the same pattern.
                eSectorNavigationInfoDto.getClass();
                List createListBuilder = CollectionsKt.createListBuilder();
                // Key prefixing: with prefix "sector" the key becomes "sector.value", and with a
                // null prefix it is just "value"; the value is stored as its toString().
                createListBuilder.add(new Attribute(new StringKey(str != null ? str.concat(".value") : "value"), eSectorNavigationInfoDto.value.toString()));
                return CollectionsKt.build(createListBuilder);
            case 1:
                RegularRemoveValue regularRemoveValue = (RegularRemoveValue) obj;
                String str2 = (String) obj2;
                regularRemoveValue.getClass();
                // RegularRemoveValue has nothing to report, so only the null check runs and an
                // empty list comes back.
                return CollectionsKt.emptyList();
            case 2:
                String str3 = (String) obj2;
                throw TextHelpers.newClassCastException(obj);
            case 3:
                ActivityToggleActivityAction activityToggleActivityAction = (ActivityToggleActivityAction) obj;
                String str4 = (String) obj2;
                activityToggleActivityAction.getClass();
                List createListBuilder2 = CollectionsKt.createListBuilder();
                // Attributes keep this insertion order, activityId then activationSource, and
                // activationSource is stored as the enum constant's name.
                createListBuilder2.add(new Attribute(new StringKey(str4 != null ? str4.concat(".activityId") : "activityId"), activityToggleActivityAction.activityId));
                createListBuilder2.add(new Attribute(new StringKey(str4 != null ? str4.concat(".activationSource") : "activationSource"), activityToggleActivityAction.activationSource.name()));
                return CollectionsKt.build(createListBuilder2);
            case 4:
                return CoroutineContext.DefaultImpls.a((CoroutineContext) obj, (CoroutineContext.Element) obj2);
            case 5:
                return CoroutineContextKt.b((Boolean) obj, (CoroutineContext.Element) obj2);
            case 6:
                return CoroutineContextKt.a((CoroutineContext) obj, (CoroutineContext.Element) obj2);
            case 7:
                CreateTaskScreen createTaskScreen = (CreateTaskScreen) obj;
                String str5 = (String) obj2;
                createTaskScreen.getClass();
                List createListBuilder3 = CollectionsKt.createListBuilder();
                // Null optional fields are left out rather than written as empty attributes, so
                // the list may hold zero, one or two entries.
                if (createTaskScreen.initialInboxId != null) {
                    createListBuilder3.add(new Attribute(new StringKey(str5 != null ? str5.concat(".initialInboxId") : "initialInboxId"), createTaskScreen.initialInboxId));
                }
                if (createTaskScreen.conversation != null) {
                    createListBuilder3.add(new Attribute(new StringKey(str5 != null ? str5.concat(".conversation") : "conversation"), createTaskScreen.conversation.toString()));
                }
                return CollectionsKt.build(createListBuilder3);
            case 8:
                // The second argument is ignored; obj is the Composer the spacer renders into.
                CreateTaskUiKt.CreateTaskSpacer(ComposeHelpers2.mixBits(1), (Composer) obj);
                return Unit.INSTANCE;
            case 9:
                FilterValue filterValue = (FilterValue) obj;
                String str6 = (String) obj2;
                filterValue.getClass();
                return CollectionsKt.emptyList();
            case 10:
                SearchInput searchInput = (SearchInput) obj;
                String str7 = (String) obj2;
                searchInput.getClass();
                return CollectionsKt.emptyList();
            case 11:
                SortInput sortInput = (SortInput) obj;
                String str8 = (String) obj2;
                sortInput.getClass();
                return CollectionsKt.emptyList();
            case 12:
                QueryValue queryValue = (QueryValue) obj;
                String str9 = (String) obj2;
                queryValue.getClass();
                List createListBuilder4 = CollectionsKt.createListBuilder();
                // query is stored as is, under the key query or prefix.query.
                createListBuilder4.add(new Attribute(new StringKey(str9 != null ? str9.concat(".query") : "query"), queryValue.query));
                return CollectionsKt.build(createListBuilder4);
            case 13:
                ERegularToggleCreatorValue eRegularToggleCreatorValue = (ERegularToggleCreatorValue) obj;
                String str10 = (String) obj2;
                eRegularToggleCreatorValue.getClass();
                List createListBuilder5 = CollectionsKt.createListBuilder();
                createListBuilder5.add(new Attribute(new StringKey(str10 != null ? str10.concat(".creator") : "creator"), eRegularToggleCreatorValue.creator.toString()));
                return CollectionsKt.build(createListBuilder5);
            case 14:
                return DataStoreImpl.c((Message.Update) obj, (Throwable) obj2);
            case 15:
                ObjectSaver objectSaver = (ObjectSaver) obj;
                DateRangeState dateRangeState = (DateRangeState) obj2;
                // Saver snapshot with positions 0 to 4: the selected date, the month held in
                // monthState, the first and last year of yearRange, and the displayed year.
                return CollectionsKt.listOf(dateRangeState.getSelectedDate(), ((CalendarMonth) ((MutableState2) dateRangeState.monthState).getValue()).month, ((IntRange) dateRangeState.yearRange).getFirst(), ((IntRange) dateRangeState.yearRange).getLast(), dateRangeState.getDisplayedYear());
            case 16:
                ObjectSaver objectSaver2 = (ObjectSaver) obj;
                SelectableDateRangeState selectableDateRangeState = (SelectableDateRangeState) obj2;
                // Six entries: start date, end date, the month held in monthState, both bounds of
                // monthRange, and getDisplayedMonth().
                return CollectionsKt.listOf(selectableDateRangeState.getStartDate(), selectableDateRangeState.getEndDate(), ((CalendarMonth) ((MutableState2) selectableDateRangeState.monthState).getValue()).month, ((IntRange) selectableDateRangeState.monthRange).getFirst(), ((IntRange) selectableDateRangeState.monthRange).getLast(), selectableDateRangeState.getDisplayedMonth());
            case 17:
                DividerDeflicker.Spacer(ComposeHelpers2.mixBits(1), (Composer) obj);
                return Unit.INSTANCE;
            case 18:
                PagerStateImpl pagerStateImpl = (PagerStateImpl) obj2;
                // The offset fraction is clamped into [-0.5, 0.5] before saving, so 0.8 is stored
                // as 0.5 and -0.7 as -0.5; the current page and settled page are stored unchanged.
                return CollectionsKt.listOf(pagerStateImpl.state.getCurrentPage(), RangesKt.coerceIn(pagerStateImpl.state.getCurrentPageOffsetFraction(), -0.5f, 0.5f), pagerStateImpl.getSettledPage());
            case 19:
                DeviceSettingsScreen deviceSettingsScreen = (DeviceSettingsScreen) obj;
                String str11 = (String) obj2;
                deviceSettingsScreen.getClass();
                return CollectionsKt.emptyList();
            case 20:
                DirectConversationScreen directConversationScreen = (DirectConversationScreen) obj;
                String str12 = (String) obj2;
                directConversationScreen.getClass();
                List createListBuilder6 = CollectionsKt.createListBuilder();
                String str13 = directConversationScreen.conversationId;
                if (str13 != null) {
                    createListBuilder6.add(new Attribute(new StringKey(str12 != null ? str12.concat(".conversationId") : "conversationId"), str13));
                }
                String str14 = directConversationScreen.activityId;
                if (str14 != null) {
                    createListBuilder6.add(new Attribute(new StringKey(str12 != null ? str12.concat(".activityId") : "activityId"), str14));
                }
                // entryPoint is written in every case, as its enum name, after the two optional
                // ids.
                createListBuilder6.add(new Attribute(new StringKey(str12 != null ? str12.concat(".entryPoint") : "entryPoint"), directConversationScreen.entryPoint.name()));
                return CollectionsKt.build(createListBuilder6);
            case 21:
                DrawerHolder drawerHolder = (DrawerHolder) obj2;
                // Reads the current DrawerValue from the view model's drawer state, and the first
                // argument is ignored.
                return (DrawerValue) ((MutableState2) drawerHolder.viewModel.drawerState).getValue();
            case 22:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Integer num = (Integer) obj2;
                // Returns an error only when the flag is true and num is null: (true, null) gives
                // the blank-and-required error, while (false, null) and (true, 3) give null.
                if (!booleanValue || num != null) {
                    return null;
                }
                return new StripeResolvableError(com.telmelia.R.string.stripe_blank_and_required);
            case 23:
                // The arguments swap places: the string from obj2 becomes the first constructor
                // argument and the boolean from obj the second.
                return new FormFieldEntry((String) obj2, ((Boolean) obj).booleanValue());
            case 24:
                Uri uri = (Uri) obj;
                String str15 = (String) obj2;
                // Does nothing: both arguments are ignored and Unit is returned.
                return Unit.INSTANCE;
            case 25:
                ClearValue clearValue = (ClearValue) obj;
                String str16 = (String) obj2;
                clearValue.getClass();
                return CollectionsKt.emptyList();
            case 26:
                ArchiveValue archiveValue = (ArchiveValue) obj;
                String str17 = (String) obj2;
                archiveValue.getClass();
                return CollectionsKt.emptyList();
            case 27:
                EMuteValue eMuteValue = (EMuteValue) obj;
                String str18 = (String) obj2;
                eMuteValue.getClass();
                return CollectionsKt.emptyList();
            case 28:
                ERegularToggleShareValue eRegularToggleShareValue = (ERegularToggleShareValue) obj;
                String str19 = (String) obj2;
                eRegularToggleShareValue.getClass();
                List createListBuilder7 = CollectionsKt.createListBuilder();
                createListBuilder7.add(new Attribute(new StringKey(str19 != null ? str19.concat(".entityId") : "entityId"), eRegularToggleShareValue.entityId));
                createListBuilder7.add(new Attribute(new StringKey(str19 != null ? str19.concat(".kind") : "kind"), eRegularToggleShareValue.kind.name()));
                // isShared goes under a BooleanKey holding the boxed flag, while entityId and kind
                // use StringKey, with kind stored as the enum constant's name.
                createListBuilder7.add(new Attribute(new BooleanKey(str19 != null ? str19.concat(".isShared") : "isShared"), Boolean.valueOf(eRegularToggleShareValue.isShared)));
                return CollectionsKt.build(createListBuilder7);
            default:
                // Reached by any id other than 0 to 28, negatives included.
                EventIdle eventIdle = (EventIdle) obj;
                String str20 = (String) obj2;
                eventIdle.getClass();
                return CollectionsKt.emptyList();
        }
    }

    /**
     * The first argument is ignored and only i2 becomes the id, so new DispatchFunction22(5, 3)
     * behaves like new DispatchFunction22(3).
     */
    public DispatchFunction22(int i, int i2) {
        this.id = i2;
    }
}
