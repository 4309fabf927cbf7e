/*
 * Implements many small one-argument functions in one class, choosing the behaviour by an integer
 * fixed at construction. The branches fall into a few groups: returning a fixed name string,
 * pulling one field from the argument, adding attributes or tags to an analytics event builder,
 * and dispatching analytics events. Others build screen objects, read group rows from a SQL
 * database, configure a JSON builder, or prune per-day sets in a preferences store. Each branch
 * casts its argument to the type it expects, so a mismatched argument fails with a
 * ClassCastException.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import com.telmelia.featurev2.conversationpicker.ConversationPicker$SelectionMode;
import com.telmelia.featurev2.conversationpicker.WorkspaceConversationPickerScreen;
import com.telmelia.featurev2.phoneuserpicker.PhoneUserPicker$SelectionMode;
import com.telmelia.featurev2.phoneuserpicker.PhoneUserPickerScreen;
import com.telmelia.logging.logger.event.AnalyticsEvent$Type;
import com.telmelia.navigation.GlobalTaskPagerScreen;
import com.telmelia.navigation.TaskPagerFilter;

import io.ktor.client.utils.HeadersKt;
import io.ktor.http.HeadersBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

public final class FunctionDispatcher implements Function1 {
    /**
     * Fixed at construction and read on every invoke; values 0 to 28 pick a case, and any other
     * value falls through to the default branch.
     */
    public final int selector;

    /**
     * The preferences argument is not stored; this constructor only fixes the selector at 20, the
     * preference-pruning branch.
     */
    public FunctionDispatcher(NotificationPreferences notificationPreferences) {
        this.selector = 20;
    }

    public FunctionDispatcher(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            switch (this.selector) {
                // Cases 0 and 1 tag the event builder with a banner_type attribute, "frozen" and
                // "null_subscription" respectively.
                case 0:
                    ((AnalyticsEventBuilder) input).putAttribute("banner_type", "frozen");
                    return Unit.INSTANCE;
                case 1:
                    ((AnalyticsEventBuilder) input).putAttribute("banner_type", "null_subscription");
                    return Unit.INSTANCE;
                case 2:
                    // This branch and the other fixed-name branches null-check the argument and
                    // then ignore it, always returning the same string.
                    input.getClass();
                    return "GlobalSearchScreen";
                case 3:
                    input.getClass();
                    return ((RecentSearch) input).query;
                case 4:
                    input.getClass();
                    return ((ConversationItem2) input).getId();
                case 5: {
                    // Listeners are invoked while the shared lock is held, so code that also takes
                    // the lock cannot change the list mid-loop, and a blocking listener holds up
                    // every other user of that lock.
                    synchronized (SnapshotUtils.LOCK) {
                        final List listeners = SnapshotUtils.listeners;
                        for (int size = listeners.size(), i = 0; i < size; i += 1) {
                            ((Function1) listeners.get(i)).invoke(input);
                        }
                        return Unit.INSTANCE;
                    }
                }
                case 6:
                    input.getClass();
                    return "GlobalTaskDetailScreen";
                case 7: {
                    final TaskFilterChanges changes = (TaskFilterChanges)input;
                    changes.getClass();
                    // The applied and cleared collections are checked separately, so one call can
                    // log both events, one of them, or none when both are empty.
                    if (!((Collection) changes.applied).isEmpty()) {
                        Logger3.config.dispatchEvent("global_task_list_filtered", AnalyticsEvent$Type.EVENT, new SettingsApplier(changes, 0));
                    }
                    if (!((Collection) changes.cleared).isEmpty()) {
                        Logger3.config.dispatchEvent("global_task_list_filter_cleared", AnalyticsEvent$Type.EVENT, new SettingsApplier(changes, 1));
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                case 8: {
                    final Set set = (Set) input;
                    set.getClass();
                    final PhoneUserPicker$SelectionMode mode = PhoneUserPicker$SelectionMode.Single;
                    return new PhoneUserPickerScreen(null, set);
                }
                case 9:
                    input.getClass();
                    // The third argument is true only when the set passed in is non-empty.
                    return new WorkspaceConversation(new WorkspaceConversationPickerScreen((Set)input, (ConversationPicker$SelectionMode)ConversationPicker$SelectionMode.Single, !((Collection)input).isEmpty()));
                case 10:
                    input.getClass();
                    final GlobalTaskPagerArguments globalTaskPagerArguments = (GlobalTaskPagerArguments)input;
                    return new GlobalTaskPagerScreen(globalTaskPagerArguments.taskId, globalTaskPagerArguments.cursor, (Integer)globalTaskPagerArguments.position, (TaskPagerFilter)globalTaskPagerArguments.filter);
                case 11:
                    input.getClass();
                    // The opened item's string is handed to the event through a ValueAction.
                    Logger3.config.dispatchEvent("global_task_list_item_opened", AnalyticsEvent$Type.EVENT, new ValueAction((String)input, 28));
                    return Unit.INSTANCE;
                case 12:
                    input.getClass();
                    return "GlobalTaskListScreen";
                case 13:
                    ((Long) input).longValue();
                    return Unit.INSTANCE;
                case 14:
                    input.getClass();
                    return "NavigateBack";
                case 15:
                    input.getClass();
                    return "GlobalTaskPagerScreen";
                case 16:
                    input.getClass();
                    // Boxes to Boolean true when the policy's cacheContext is a QueryOperation,
                    // and false otherwise, including when it is null.
                    return ((RetryPolicy)input).cacheContext instanceof QueryOperation;
                case 17:
                    ((Exception) input).getClass();
                    return Unit.INSTANCE;
                case 18:
                    final SqlDatabase sqlDatabase = (SqlDatabase)input;
                    sqlDatabase.getClass();
                    // Reads every group row whose deletedAt is NULL and builds one GroupEntity per
                    // row, in result order.
                    final SqlStatement prepare = sqlDatabase.prepare("SELECT * FROM `group` WHERE deletedAt IS NULL");
                    try {
                        // Column positions are looked up by name once before stepping, and a
                        // missing column throws here before any row is read.
                        final int columnIndexOrThrow = StatementColumns.getColumnIndexOrThrow(prepare, "id");
                        final int columnIndexOrThrow2 = StatementColumns.getColumnIndexOrThrow(prepare, "orgId");
                        final int columnIndexOrThrow3 = StatementColumns.getColumnIndexOrThrow(prepare, "name");
                        final int columnIndexOrThrow4 = StatementColumns.getColumnIndexOrThrow(prepare, "symbol");
                        final int columnIndexOrThrow5 = StatementColumns.getColumnIndexOrThrow(prepare, "description");
                        final int columnIndexOrThrow6 = StatementColumns.getColumnIndexOrThrow(prepare, "createdAt");
                        final int columnIndexOrThrow7 = StatementColumns.getColumnIndexOrThrow(prepare, "updatedAt");
                        final int columnIndexOrThrow8 = StatementColumns.getColumnIndexOrThrow(prepare, "deletedAt");
                        final ArrayList<GroupEntity> list = new ArrayList<GroupEntity>();
                        while (prepare.step()) {
                            // id is read without a null check, while every other column maps SQL
                            // NULL to a Java null.
                            final String string = prepare.getString(columnIndexOrThrow);
                            String string2;
                            if (prepare.isNull(columnIndexOrThrow2)) {
                                string2 = null;
                            }
                            else {
                                string2 = prepare.getString(columnIndexOrThrow2);
                            }
                            String string3;
                            if (prepare.isNull(columnIndexOrThrow3)) {
                                string3 = null;
                            }
                            else {
                                string3 = prepare.getString(columnIndexOrThrow3);
                            }
                            String string4;
                            if (prepare.isNull(columnIndexOrThrow4)) {
                                string4 = null;
                            }
                            else {
                                string4 = prepare.getString(columnIndexOrThrow4);
                            }
                            String string5;
                            if (prepare.isNull(columnIndexOrThrow5)) {
                                string5 = null;
                            }
                            else {
                                string5 = prepare.getString(columnIndexOrThrow5);
                            }
                            String string6;
                            if (prepare.isNull(columnIndexOrThrow6)) {
                                string6 = null;
                            }
                            else {
                                string6 = prepare.getString(columnIndexOrThrow6);
                            }
                            String string7;
                            if (prepare.isNull(columnIndexOrThrow7)) {
                                string7 = null;
                            }
                            else {
                                string7 = prepare.getString(columnIndexOrThrow7);
                            }
                            String string8;
                            if (prepare.isNull(columnIndexOrThrow8)) {
                                string8 = null;
                            }
                            else {
                                string8 = prepare.getString(columnIndexOrThrow8);
                            }
                            list.add(new GroupEntity(string, string2, string3, string4, string5, string6, string7, string8));
                        }
                        // No matching rows gives an empty list.
                        return list;
                    }
                    finally {
                        // The statement is closed whether the loop finishes or throws.
                        prepare.close();
                    }
                case 19:
                    return HeadersKt.a((HeadersBuilder)input);
                case 20: {
                    // Prunes every Set-valued preference to today's date key: a set containing it
                    // is replaced by a one-element unmodifiable set holding just that key, and a
                    // set without it is removed. The number of sets kept is then stored under
                    // COUNT_KEY, or COUNT_KEY is removed when none were kept. For example, three
                    // set entries of which two contain today's key leave two one-element sets and
                    // a count of 2.
                    final MutablePreferences mutablePreferences = (MutablePreferences)input;
                    final Preferences.Key countKey = NotificationPreferences.COUNT_KEY;
                    long longValue = 0L;
                    for (final Map.Entry entry : mutablePreferences.asMap().entrySet()) {
                        // Non-set values, such as the stored count itself, are skipped by this
                        // check.
                        if (entry.getValue() instanceof Set) {
                            final Preferences.Key key = (Preferences.Key)entry.getKey();
                            final Set set = (Set)entry.getValue();
                            // Today's key is recomputed from the current time for each entry.
                            final String toDateKey = NotificationPreferences.toDateKey(System.currentTimeMillis());
                            if (!set.contains(toDateKey)) {
                                mutablePreferences.remove(key);
                            }
                            else {
                                // Keep only today's entry as a single-element immutable set
                                final Object[] elements = {toDateKey};
                                final HashSet today = new HashSet(1);
                                final Object element = elements[0];
                                Objects.requireNonNull(element);
                                if (!today.add(element)) {
                                    ErrorUtils.fail(StringBuilderHelper.concat(element, "duplicate element: "));
                                    return null;
                                }
                                mutablePreferences.set(key, Collections.unmodifiableSet(today));
                                ++longValue;
                            }
                        }
                    }
                    if (longValue == 0L) {
                        mutablePreferences.remove(countKey);
                    }
                    else {
                        mutablePreferences.set(countKey, longValue);
                    }
                    // The updates are made in place on the given preferences; the branch itself
                    // returns null.
                    return null;
                }
                // Cases 21 and 22 both add the same two tags, CALL_FLOW then CALL_HOLD, to the
                // builder's tag collection.
                case 21:
                    input.getClass();
                    ((AnalyticsEventBuilder) input).tags.add("CALL_FLOW");
                    ((AnalyticsEventBuilder) input).tags.add("CALL_HOLD");
                    return Unit.INSTANCE;
                case 22:
                    input.getClass();
                    ((AnalyticsEventBuilder) input).tags.add("CALL_FLOW");
                    ((AnalyticsEventBuilder) input).tags.add("CALL_HOLD");
                    return Unit.INSTANCE;
                case 23:
                    return new ActivityIdFormatter(((CallActivityListItem)input).id);
                case 24:
                    final JsonBuilder json = (JsonBuilder)input;
                    json.getClass();
                    // Sets the builder to write default-valued properties, leave out properties
                    // whose value is null, and skip JSON keys with no matching property when
                    // decoding.
                    json.setEncodeDefaults(true);
                    json.setExplicitNulls(false);
                    json.setIgnoreUnknownKeys(true);
                    return Unit.INSTANCE;
                case 25:
                    input.getClass();
                    return "ApplyCallConversationState";
                case 26:
                    input.getClass();
                    return "ApplyCallDirection";
                case 27:
                    input.getClass();
                    return "ApplyCallFilter";
                case 28:
                    input.getClass();
                    return "ApplyCallTagIds";
                default:
                    input.getClass();
                    return "ApplyChatConversationState";
            }
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, leaves invoke unchanged and unwrapped through
            // sneakyThrow, since Function1.invoke declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
