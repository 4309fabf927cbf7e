/*
 * Keeps a list of supported SurfaceRequirement entries and, for a list of requested ones, picks a
 * distinct supported entry for each request. findMatchingPermutation builds every ordering of
 * entry indices with generatePermutations. It returns the first ordering in which each paired
 * entry fits its request. Entries are added through the constructor or add before matching, and
 * all orderings are built up front, so the work grows with the factorial of the entry count.
 */
package unnamed;

import androidx.camera.core.impl.StreamUseCase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ConfigPermutationMatcher {
    public final ArrayList entries = new ArrayList();

    public ConfigPermutationMatcher() {
    }

    public ConfigPermutationMatcher(SurfaceRequirement... surfaceRequirements) {
        Collections.addAll(this.entries, surfaceRequirements);
    }

    // Collects every ordering of the indices 0..size-1 into permutations.
    public static void generatePermutations(ArrayList permutations, int size, int[] current, int depth) {
        // current is reused and overwritten by later branches, so each finished ordering is stored
        // as a copy; for size 3 the six results start [0,1,2], [0,2,1], [1,0,2].
        if (depth >= current.length) {
            permutations.add((int[]) current.clone());
            return;
        }
        for (int value = 0; value < size; value++) {
            boolean used = false;
            // A value is taken only if no earlier slot holds it, which keeps each ordering free of
            // repeats.
            for (int j = 0; j < depth; j++) {
                if (current[j] == value) {
                    used = true;
                    break;
                }
            }
            if (!used) {
                current[depth] = value;
                generatePermutations(permutations, size, current, depth + 1);
            }
        }
    }

    public final void add(SurfaceRequirement surfaceRequirement) {
        this.entries.add(surfaceRequirement);
    }

    public final List findMatchingPermutation(List list) {
        // An empty request returns an empty list, not null. A request larger than entries
        // returns null, and so does one with no fitting pairing.
        if (list.isEmpty()) {
            return new ArrayList();
        }
        if (list.size() <= this.entries.size()) {
            ArrayList arrayList = this.entries;
            int size = arrayList.size();
            ArrayList arrayList2 = new ArrayList();
            generatePermutations(arrayList2, size, new int[size], 0);
            SurfaceRequirement[] matched = new SurfaceRequirement[list.size()];
            for (Object item : arrayList2) {
                int[] permutation = (int[]) item;
                boolean allMatch = true;
                for (int index = 0; index < arrayList.size(); index++) {
                    // permutation[index] is the request index served by entry index, and values at
                    // or past the request count leave that entry unused; with 3 entries, 2
                    // requests and [2,0,1], entry 0 is unused, entry 1 serves request 0 and entry
                    // 2 serves request 1.
                    if (permutation[index] >= list.size()) {
                        continue;
                    }
                    SurfaceRequirement supported = (SurfaceRequirement) arrayList.get(index);
                    SurfaceRequirement requested = (SurfaceRequirement) list.get(permutation[index]);
                    supported.getClass();
                    requested.getClass();
                    boolean matches;
                    // An entry fits when its size rank is at least the request's and the types are
                    // equal; a DEFAULT stream use case on the entry accepts any request, otherwise
                    // the request must be DEFAULT or the same use case.
                    if (requested.configSize.rank <= supported.configSize.rank && requested.configType == supported.configType) {
                        StreamUseCase streamUseCase = supported.streamUseCase;
                        StreamUseCase streamUseCase2 = StreamUseCase.DEFAULT;
                        if (streamUseCase != streamUseCase2) {
                            StreamUseCase streamUseCase3 = requested.streamUseCase;
                            matches = streamUseCase3 == streamUseCase2 || streamUseCase3 == streamUseCase;
                        } else {
                            matches = true;
                        }
                    } else {
                        matches = false;
                    }
                    allMatch &= matches;
                    if (!allMatch) {
                        break;
                    }
                    // Slots left over from a failed ordering do no harm, since a successful
                    // ordering covers each request index once and so rewrites every slot.
                    matched[permutation[index]] = (SurfaceRequirement) arrayList.get(index);
                }
                if (allMatch) {
                    // Position i of the result is the entry chosen for request i; Arrays.asList
                    // gives a fixed-size list backed by matched.
                    return Arrays.asList(matched);
                }
            }
            return null;
        }
        return null;
    }
}
