/*
 * Editable variant of OptionsBundle whose options map is ordered by OptionsBundle.COMPARATOR and
 * links each CameraOption to a map from priority to value. from copies every option and priority
 * of a Payload into new maps. insertOption adds one value and rejects a second, different REQUIRED
 * value.
 */
package unnamed;

import android.util.ArrayMap;

import androidx.camera.core.impl.Config$OptionPriority;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

public final class MutableOptionsBundle extends OptionsBundle {
    public MutableOptionsBundle(TreeMap treeMap) {
        super(treeMap);
    }

    public static MutableOptionsBundle create() {
        return new MutableOptionsBundle(new TreeMap(OptionsBundle.COMPARATOR));
    }

    /**
     * Each option gets a newly created ArrayMap, so later inserts into this bundle change only
     * those maps.
     */
    public static MutableOptionsBundle from(Payload payload) {
        TreeMap treeMap = new TreeMap(OptionsBundle.COMPARATOR);
        for (CameraOption cameraOption : (Set<CameraOption>) payload.listOptions()) {
            Set<Config$OptionPriority> priorities = payload.getPriorities(cameraOption);
            ArrayMap arrayMap = new ArrayMap();
            for (Config$OptionPriority config$OptionPriority : priorities) {
                arrayMap.put(config$OptionPriority, payload.retrieveOption(cameraOption, config$OptionPriority));
            }
            treeMap.put(cameraOption, arrayMap);
        }
        return new MutableOptionsBundle(treeMap);
    }

    public final void insertOption(CameraOption cameraOption, Config$OptionPriority config$OptionPriority, Object obj) {
        Map map = (Map) this.options.get(cameraOption);
        if (map == null) {
            ArrayMap arrayMap = new ArrayMap();
            this.options.put(cameraOption, arrayMap);
            arrayMap.put(config$OptionPriority, obj);
            return;
        }
        // Compares against the smallest existing priority in natural ordering. If a priority map
        // exists but is empty, Collections.min throws NoSuchElementException.
        Config$OptionPriority config$OptionPriority2 = (Config$OptionPriority) Collections.min(map.keySet());
        // Throws only when that priority and the new one are both REQUIRED and the values differ
        // under Objects.equals. For example, with {REQUIRED=30}, adding REQUIRED 60 throws, while
        // REQUIRED 30 or OPTIONAL 60 is stored.
        if (!Objects.equals(map.get(config$OptionPriority2), obj) && config$OptionPriority2 == Config$OptionPriority.REQUIRED && config$OptionPriority == Config$OptionPriority.REQUIRED) {
            throw new IllegalArgumentException("Option values conflicts: " + cameraOption.id + ", existing value (" + config$OptionPriority2 + ")=" + map.get(config$OptionPriority2) + ", conflicting (" + config$OptionPriority + ")=" + obj);
        }
        map.put(config$OptionPriority, obj);
    }

    public final void insertOptional(CameraOption cameraOption, Object obj) {
        insertOption(cameraOption, Config$OptionPriority.OPTIONAL, obj);
    }
}
