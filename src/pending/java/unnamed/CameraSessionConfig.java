/*
 * Bundles what a camera capture session is set up from: output entries, input and session surface
 * lists, capture settings, session state, an optional input configuration, a session type and
 * callbacks. createDefault builds an empty configuration with default capture settings.
 * flattenEntries expands the output entries into one flat surface list.
 */
package unnamed;

import android.hardware.camera2.params.InputConfiguration;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class CameraSessionConfig {
    /**
     * A fixed-size list from Arrays.asList, which rejects add and remove.
     */
    public static final List supportedFormats = Arrays.asList(1, 5, 3);
    /**
     * Stored as the caller's list, unlike the three lists below, which are wrapped in read-only
     * views; flattenEntries reads its items as OutputEntry.
     */
    public final ArrayList surfaces;
    public final List outputs;
    public final List inputs;
    public final List sessionSurfaces;
    public final CaptureSettings sessionParameters;
    public final SessionState sessionState;
    public final InputConfiguration inputConfiguration;
    public final int sessionType;
    public final OutputEntry callbacks;

    public CameraSessionConfig(
            ArrayList surfaces,
            ArrayList outputs,
            ArrayList inputs,
            ArrayList sessionSurfaces,
            CaptureSettings sessionParameters,
            SessionState sessionState,
            InputConfiguration inputConfiguration,
            int sessionType,
            OutputEntry callbacks) {
        this.surfaces = surfaces;
        // Read-only views, so callers cannot change these lists through this object, though
        // changes made to the original lists still show through.
        this.outputs = Collections.unmodifiableList(outputs);
        this.inputs = Collections.unmodifiableList(inputs);
        this.sessionSurfaces = Collections.unmodifiableList(sessionSurfaces);
        this.sessionState = sessionState;
        this.sessionParameters = sessionParameters;
        this.inputConfiguration = inputConfiguration;
        this.sessionType = sessionType;
        this.callbacks = callbacks;
    }

    /**
     * Every list starts empty. Session state, input configuration and callbacks are null, and the
     * session type is 0. Capture settings are built from empty surfaces and callbacks, a snapshot
     * of fresh options, -1, false and a copy of fresh tags.
     */
    public static CameraSessionConfig createDefault() {
        ArrayList surfaceList = new ArrayList();
        ArrayList outputList = new ArrayList(0);
        ArrayList inputList = new ArrayList(0);
        ArrayList sessionSurfaceList = new ArrayList(0);
        HashSet surfaceSet = new HashSet();
        MutableOptions options = MutableOptions.create();
        ArrayList callbackList = new ArrayList();
        TagMap tags = TagMaps.createMutable();
        Object defaultOption = CaptureSettings.defaultOption;
        ArrayList surfaceCopy = new ArrayList(surfaceSet);
        ImmutableOptions immutableOptions = ImmutableOptions.from(options);
        ArrayList callbackCopy = new ArrayList(callbackList);
        TagMap emptyTags = TagMap.EMPTY;
        // Tags are copied key by key into a new ArrayMap, so the settings do not share the mutable
        // map created above.
        ArrayMap tagCopy = new ArrayMap();
        ArrayMap sourceEntries = tags.entries;
        for (String key : (Set<String>) sourceEntries.keySet()) {
            tagCopy.put(key, sourceEntries.get(key));
        }
        return new CameraSessionConfig(
                surfaceList,
                outputList,
                inputList,
                sessionSurfaceList,
                new CaptureSettings(surfaceCopy, immutableOptions, -1, callbackCopy, false, new TagMap(tagCopy), null),
                null,
                null,
                0,
                null);
    }

    /**
     * For each entry, its own surface comes first and then its shared surfaces, so an entry with
     * two shared surfaces adds three items. The result is read-only, and an empty surfaces list
     * gives an empty result.
     */
    public final List flattenEntries() {
        ArrayList entries = new ArrayList();
        Iterator entryIterator = this.surfaces.iterator();
        while (entryIterator.hasNext()) {
            OutputEntry entry = (OutputEntry) entryIterator.next();
            entries.add(entry.surface);
            Iterator sharedIterator = entry.sharedSurfaces.iterator();
            while (sharedIterator.hasNext()) {
                entries.add((DeferrableSurface) sharedIterator.next());
            }
        }
        return Collections.unmodifiableList(entries);
    }
}
