/*
 * Builds a tab-separated text table describing background work. It has a header row, then one row
 * per work record giving its id, class name, job id, state, unique names and tags. Each row
 * combines the record with three lookups made against separate repositories.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class WorkDiagnostics {
    public static final String TAG = Logger3.createTag("DiagnosticsWrkr");

    public static final String dumpWorkInfo(RoomCacheHolder workSpecRepository, WorkSpecPruneAction iterateWorkSpecs, DatabaseHolder systemIdInfoRepository, List workInfoList) {
        StringBuilder text = new StringBuilder("\n Id \t Class Name\t Job Id\t State\t Unique Name\t Tags\t");
        Iterator iterator = workInfoList.iterator();

        while (iterator.hasNext()) {
            WorkInfoRecord workInfo = (WorkInfoRecord) iterator.next();
            // The snapshot's workSpecId and generation select the system id entry, while the
            // record's plain id keys the unique-name and tag lookups.
            WorkGenerationalId id = ListUtils.toSnapshot(workInfo);
            String workId = workInfo.id;
            systemIdInfoRepository.getClass();
            String workSpecId = id.workSpecId;
            int generation = id.generation;
            workSpecId.getClass();
            SystemIdInfo systemIdInfo = (SystemIdInfo) androidx.room.util.a.d(systemIdInfoRepository.database, true, false, new StringIntArgFunction(workSpecId, generation, 2));
            Integer jobId = null;
            // With no system id entry, jobId stays null and StringBuilder appends it as the text
            // null.
            if (systemIdInfo != null) {
                jobId = systemIdInfo.systemId;
            }

            workSpecRepository.getClass();
            workId.getClass();
            List names = (List) androidx.room.util.a.d(workSpecRepository.database, true, false, new StringArgFunction(workId, 21));
            String uniqueNames = CollectionsKt.o(names, ",", null, null, null, 62);
            iterateWorkSpecs.getClass();
            List tags = (List) androidx.room.util.a.d(iterateWorkSpecs.database, true, false, new ActionFunction2(workId, 4));
            String tagsString = CollectionsKt.o(tags, ",", null, null, null, 62);
            // Each row starts with a newline, so an empty list returns the header alone; the
            // columns follow the header's order.
            text.append(ModelUtils2.concatThree("\n", workId, "\t ").append(workInfo.className).append("\t ").append(jobId).append("\t ").append(workInfo.state.name()).append("\t ").append(uniqueNames).append("\t ").append(tagsString).append('\t').toString());
        }

        return text.toString();
    }
}
