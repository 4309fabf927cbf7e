/*
 * Packs several unrelated single-argument callbacks into one Function1 whose invoke dispatches on
 * id. The cases fill a bottom-sheet item list, attach a view, insert entities through a DAO's
 * insertAdapter, update or query workspec rows over a DbConnection, and configure an HTTP GET
 * request. Each case casts first, second and the invoke argument to the types it expects, so id
 * must match what was captured and what the caller passes, or a ClassCastException follows. Any
 * throwable raised by a case leaves invoke unchecked through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.work.BackoffPolicy;
import androidx.work.NetworkType;
import androidx.work.WorkInfo;

import com.telmelia.common.android.StringParcelable;
import com.telmelia.feature.legacy.bottomsheet.BottomSheetItem;
import com.telmelia.feature.settings.phone.voicemail.VoicemailSettingsFragment;
import com.telmelia.network.ktor.service.CommunicationServiceImpl;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.HttpRequestKt;
import io.ktor.http.HttpMethod;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

/**
 * Single-argument function whose behaviour is chosen by {@code id}; {@code first} and
 * {@code second} are the values captured for that behaviour.
 */
public final class ActionFunction implements Function1 {
    /**
     * Selects the branch in invoke: 0 through 7 each pick a specific case, and every other value
     * falls to the HTTP request branch.
     */
    public final int id;
    public final Object first;
    public final Object second;

    public ActionFunction(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    /**
     * Returns Unit for the side-effect-only cases, a boxed row count for case 3, a list of
     * WorkInfoRecord for case 5 and an EffectResult for case 1.
     */
    @Override
    public final Object invoke(Object argument) {
        try {
            int id = this.id;
            Object second = this.second;
            Object first = this.first;
            switch (id) {
                case 0:
                    {
                        // Builds the rename / delete bottom sheet items for a voicemail
                        Fragment fragment = (VoicemailSettingsFragment) first;
                        StringParcelable parcelable = (StringParcelable) second;
                        // The argument is the list being populated. Items are appended rename
                        // first, then delete, and both carry the same parcelable.
                        List list = (List) argument;
                        Context context = fragment.requireContext();
                        Integer integer = com.telmelia.R.drawable.ic_menu_action_edit;
                        String string = context.getString(com.telmelia.R.string.rename);
                        list.add(new BottomSheetItem.Simple(integer, com.telmelia.R.color.gray_2, string, null, false,
                                "requestRenameVoicemail", parcelable));
                        Context context1 = fragment.requireContext();
                        Integer integer1 = com.telmelia.R.drawable.ic_delete;
                        String string1 = context1.getString(com.telmelia.R.string.delete);
                        list.add(new BottomSheetItem.Simple(integer1, com.telmelia.R.color.gray_2, string1, null,
                                false, "requestDeleteVoicemail", parcelable));
                        return Unit.INSTANCE;
                    }
                case 1:
                    {
                        ViewAttachment attachment = (ViewAttachment) first;
                        View view = (View) second;
                        attachment.attach(view);
                        // The view is attached before the result is created, so the returned
                        // EffectResult always refers to an already attached view.
                        return new EffectResult(20, attachment, view);
                    }
                case 2:
                    {
                        WorkTagDao dao = (WorkTagDao) first;
                        WorkTag entity = (WorkTag) second;
                        DbConnection connection = (DbConnection) argument;
                        // Cases 2, 6 and 7 share this shape: the DAO's insert adapter writes the
                        // captured entity on the connection passed as the argument.
                        dao.insertAdapter.insert(connection, entity);
                        return Unit.INSTANCE;
                    }
                case 3:
                    {
                        WorkInfo.State state = (WorkInfo.State) first;
                        String workId = (String) second;
                        DbConnection connection = (DbConnection) argument;
                        // Parameters are one-based: 1 takes the state converted to its stored
                        // integer, and 2 takes the work id.
                        DbStatement statement = connection.prepare("UPDATE workspec SET state=? WHERE id=?");
                        int changedRows;
                        // Closing happens in finally, so the statement is released even when
                        // binding or stepping throws. The row count is returned only when all of
                        // these steps succeed.
                        try {
                            statement.bindLong(1, WorkConverters.stateToInt(state));
                            statement.bindText(2, workId);
                            statement.step();
                            changedRows = ConnectionUtils.getTotalChangedRows(connection);
                        } finally {
                            statement.close();
                        }
                        return changedRows;
                    }
                case 4:
                    {
                        WorkData output = (WorkData) first;
                        String workId = (String) second;
                        DbConnection connection = (DbConnection) argument;
                        DbStatement statement = connection.prepare("UPDATE workspec SET output=? WHERE id=?");
                        try {
                            WorkData empty = WorkData.EMPTY;
                            // The output is stored in the byte form that WorkDataSerializer
                            // produces, the same form case 5 reads back with fromByteArray.
                            statement.bindBlob(1, WorkDataSerializer.toByteArray(output));
                            statement.bindText(2, workId);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return Unit.INSTANCE;
                    }
                case 5:
                    {
                        String tag = (String) first;
                        WorkSpecDao dao = (WorkSpecDao) second;
                        DbConnection connection = (DbConnection) argument;
                        // The column order in this SELECT fixes every getter index below: 0 is id,
                        // 1 is state, 2 is output, and so on through 22 for stop_reason. Adding or
                        // reordering columns means shifting those indices.
                        DbStatement statement = connection.prepare("SELECT id, state, output, run_attempt_count, generation, required_network_type, required_network_request, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id IN\n            (SELECT work_spec_id FROM worktag WHERE tag=?)");
                        ArrayList list;
                        try {
                            statement.bindText(1, tag);
                            // Both maps are keyed by workspec id and start with an empty list for
                            // each id; fetchTags and fetchProgress fill those lists afterwards.
                            CompactMap tagsMap = new CompactMap(0);
                            CompactMap progressMap = new CompactMap(0);
                            // First pass: collect the ids whose related rows must be loaded
                            while (statement.step()) {
                                String key = statement.getText(0);
                                // The containsKey check means an id seen twice still maps to a
                                // single list.
                                if (!tagsMap.containsKey(key)) {
                                    tagsMap.put(key, new ArrayList<>());
                                }
                                String key1 = statement.getText(0);
                                if (!progressMap.containsKey(key1)) {
                                    progressMap.put(key1, new ArrayList<>());
                                }
                            }
                            // Rewinds the query so the second loop reads the same rows again. The
                            // maps must be filled in between, because each record takes its tags
                            // and progress from them.
                            statement.reset();
                            dao.fetchTags(connection, tagsMap);
                            dao.fetchProgress(connection, progressMap);
                            list = new ArrayList<>();
                            // The second pass builds one WorkInfoRecord per row from the scalar
                            // columns, a WorkConstraints assembled from columns 5 to 13, and the
                            // id's tag and progress lists.
                            while (statement.step()) {
                                String workSpecId = statement.getText(0);
                                // WorkConverters turns stored integers back into enum values; case
                                // 3 uses the same converters in the other direction.
                                WorkInfo.State state = WorkConverters.intToState((int) statement.getLong(1));
                                byte[] blob = statement.getBlob(2);
                                WorkData empty = WorkData.EMPTY;
                                WorkData output = WorkDataSerializer.fromByteArray(blob);
                                int runAttemptCount = (int) statement.getLong(3);
                                int generation = (int) statement.getLong(4);
                                long initialDelay = statement.getLong(14);
                                long intervalDuration = statement.getLong(15);
                                long flexDuration = statement.getLong(16);
                                BackoffPolicy policy = WorkConverters.intToBackoffPolicy((int) statement.getLong(17));
                                long backoffDelayDuration = statement.getLong(18);
                                long lastEnqueueTime = statement.getLong(19);
                                int periodCount = (int) statement.getLong(20);
                                long nextScheduleTimeOverride = statement.getLong(21);
                                int stopReason = (int) statement.getLong(22);
                                NetworkType type = WorkConverters.intToNetworkType((int) statement.getLong(5));
                                NetworkRequestSpec networkRequest = WorkConverters.toNetworkRequest(statement.getBlob(6));
                                // Flags are stored as integers, and any nonzero value counts as
                                // true: 1 or 2 gives true, 0 gives false.
                                boolean requiresCharging = (int) statement.getLong(7) != 0;
                                boolean requiresDeviceIdle = (int) statement.getLong(8) != 0;
                                boolean requiresBatteryNotLow = (int) statement.getLong(9) != 0;
                                boolean requiresStorageNotLow = (int) statement.getLong(10) != 0;
                                long contentUpdateDelay = statement.getLong(11);
                                long maxContentDelay = statement.getLong(12);
                                LinkedHashSet set = WorkConverters.toContentUriTriggers(statement.getBlob(13));
                                WorkConstraints constraints = new WorkConstraints(networkRequest, type, requiresCharging,
                                        requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow,
                                        contentUpdateDelay, maxContentDelay, set);
                                // getValue throws for a missing key. The first pass put a list
                                // under each id this query returned.
                                Object value = MapsKt.getValue(tagsMap, statement.getText(0));
                                List tags = (List) value;
                                Object value1 = MapsKt.getValue(progressMap, statement.getText(0));
                                List progress = (List) value1;
                                list.add(new WorkInfoRecord(workSpecId, state, output, initialDelay, intervalDuration,
                                        flexDuration, constraints, runAttemptCount, policy, backoffDelayDuration,
                                        lastEnqueueTime, periodCount, generation, nextScheduleTimeOverride, stopReason,
                                        tags, progress));
                            }
                        } finally {
                            statement.close();
                        }
                        // The list is empty when no workspec carries the tag.
                        return list;
                    }
                case 6:
                    {
                        WorkSpecDao dao = (WorkSpecDao) first;
                        WorkSpec entity = (WorkSpec) second;
                        DbConnection connection = (DbConnection) argument;
                        dao.insertAdapter.insert(connection, entity);
                        return Unit.INSTANCE;
                    }
                case 7:
                    {
                        WorkNameDao dao = (WorkNameDao) first;
                        WorkName entity = (WorkName) second;
                        DbConnection connection = (DbConnection) argument;
                        dao.insertAdapter.insert(connection, entity);
                        return Unit.INSTANCE;
                    }
                default:
                    {
                        // Any id outside 0 to 7 reaches here. The argument is an
                        // HttpRequestBuilder, which gets method GET, a URL built from the service
                        // and headers built from the captured string.
                        CommunicationServiceImpl service = (CommunicationServiceImpl) first;
                        String headerValue = (String) second;
                        HttpRequestBuilder builder = (HttpRequestBuilder) argument;
                        builder.setMethod(HttpMethod.Companion.parse("GET"));
                        builder.url(new ServiceUrlBlock(service, 8));
                        HttpRequestKt.headers(builder, new HeaderBlock(headerValue, 7));
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            // Rethrowing through sneakyThrow lets checked exceptions from the cases escape invoke,
            // which declares none, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...); the method
        // never returns.
        throw (T) thrown;
    }
}
