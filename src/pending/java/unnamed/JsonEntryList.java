/*
 * Keeps a list of StringLongPair entries, each a key and a timestamp, and converts it to and from
 * JSON of the form [["key",timestamp],...]. upsert and trimToSize return new instances and leave
 * the receiver's list untouched. trimToSize also reports the keys it drops. As a Task
 * continuation, it hands a copy of its entries to Tasks.d.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.launchdarkly.sdk.json.SerializationException;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class JsonEntryList implements TaskContinuation {
    public final List entries;

    /**
     * Mode 1 copies the list through CollectionsKt.toList. Any other mode keeps the caller's list,
     * so later changes to that list show through.
     */
    public JsonEntryList(int mode, ArrayList arrayList) {
        switch (mode) {
            case 1:
                arrayList.getClass();
                this.entries = CollectionsKt.toList(arrayList);
                return;
            default:
                this.entries = arrayList;
                return;
        }
    }

    /**
     * Entries with fewer than two elements are skipped. For example, [["a",5],["b"],["c",7,true]]
     * gives (a,5) and (c,7).
     */
    public static JsonEntryList fromJson(String json) throws SerializationException {
        ArrayList arrayList = new ArrayList();
        JsonReader jsonReader = new JsonReader(new StringReader(json));
        try {
            jsonReader.beginArray();
            while (jsonReader.hasNext()) {
                jsonReader.beginArray();
                if (jsonReader.hasNext()) {
                    String userId = jsonReader.nextString();
                    if (jsonReader.hasNext()) {
                        long lastReadAtTimestamp = jsonReader.nextLong();
                        arrayList.add(new StringLongPair(userId, lastReadAtTimestamp));
                    }
                }
                // skip any further elements of the entry
                while (jsonReader.hasNext()) {
                    jsonReader.skipValue();
                }
                jsonReader.endArray();
            }
            jsonReader.endArray();
        } catch (Exception e) {
            throw new SerializationException(e);
        }
        return new JsonEntryList(0, arrayList);
    }

    // Keeps at most maxSize entries; the keys of the dropped entries are added to removedKeys.
    public final JsonEntryList trimToSize(int maxSize, ArrayList removedKeys) {
        int index;
        List list = this.entries;
        JsonEntryList jsonEntryList = this;
        // Returns this unchanged when the size is within maxSize or maxSize is negative. For
        // example, 5 entries with maxSize 3 drop the two entries that sort first.
        if (list.size() > maxSize && maxSize >= 0) {
            StringLongPair[] stringLongPairArr = (StringLongPair[]) list.toArray(new StringLongPair[list.size()]);
            // Sorts a copy of the entries. The entries that sort first under SortingComparator(15)
            // are the ones removed.
            Arrays.sort(stringLongPairArr, new SortingComparator(15));
            ArrayList sorted = new ArrayList(Arrays.asList(stringLongPairArr));
            int size = sorted.size() - maxSize;
            for (index = 0; index < size; index++) {
                removedKeys.add(((StringLongPair) sorted.get(0)).key);
                sorted.remove(0);
            }
            jsonEntryList = new JsonEntryList(0, sorted);
        }
        return jsonEntryList;
    }

    /**
     * Writes the same two-element array shape that fromJson reads, so its output parses back to
     * the same pairs. An IOException is rethrown as IllegalArgumentException.
     */
    public final String toJson() {
        StringWriter stringWriter = new StringWriter();
        try {
            JsonWriter jsonWriter = new JsonWriter(stringWriter);
            jsonWriter.beginArray();
            Iterator it = this.entries.iterator();
            while (it.hasNext()) {
                StringLongPair entry = (StringLongPair) it.next();
                jsonWriter.beginArray();
                jsonWriter.value(entry.key);
                jsonWriter.value(entry.timestampMillis);
                jsonWriter.endArray();
            }
            jsonWriter.endArray();
            jsonWriter.flush();
        } catch (IOException ex) {
            throw new IllegalArgumentException(ex);
        }
        return stringWriter.toString();
    }

    /**
     * Drops every entry whose key equals the given key, then appends the new pair at the end. For
     * example, [(a,1),(b,2)] upserted with (a,9) gives [(b,2),(a,9)].
     */
    public final JsonEntryList upsert(long timestamp, String key) {
        ArrayList arrayList = new ArrayList();
        for (StringLongPair stringLongPair : (List<StringLongPair>) this.entries) {
            if (!stringLongPair.key.equals(key)) {
                arrayList.add(stringLongPair);
            }
        }
        arrayList.add(new StringLongPair(key, timestamp));
        return new JsonEntryList(0, arrayList);
    }

    @Override
    public final Object then(Task task) {
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(this.entries);
        return Tasks.d(arrayList);
    }

    /**
     * Keeps the given list reference as it is.
     */
    public JsonEntryList(List list) {
        this.entries = list;
    }
}
