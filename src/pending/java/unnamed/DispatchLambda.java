/*
 * One Function1 class serves five unrelated callbacks, chosen by case_value. The cases place
 * placeables at the origin, tag call-flow extras, place row or column items at their computed
 * offsets, fill a JSON array with strings, and place relatively at the origin; any other value
 * goes to TextStreamsKt. The receiver and the stored list are cast per case, so each case_value
 * must be paired with matching argument types or a ClassCastException follows.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonElementBuildersKt;

public final class DispatchLambda implements Function1 {
    public final int case_value;
    /**
     * dispatchBody is the per-case data list, which invoke only reads.
     */
    public final ArrayList dispatchBody;

    public DispatchLambda(int case_value, ArrayList dispatchBody) {
        this.case_value = case_value;
        this.dispatchBody = dispatchBody;
    }

    @Override
    public final Object invoke(Object this_with) {
        int caseValue = this.case_value;
        Object body = this.dispatchBody;
        switch (caseValue) {
            case 0: {
                CanvasDrawer canvasDrawer = (CanvasDrawer) this_with;
                ArrayList arrayList = (ArrayList) body;
                int size = arrayList.size();
                for (int index = 0; index < size; index++) {
                    // Each placeable goes at offset 0,0, in list order.
                    CanvasDrawer.place(canvasDrawer, (Placeable) arrayList.get(index), 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Extras extras = (Extras) this_with;
                extras.getClass();
                extras.tags.add("CALL_FLOW");
                ArrayList callIds = (ArrayList) body;
                // The count is the list's size as a decimal string, so three ids give "3".
                extras.putAttribute("activeCallsCount", String.valueOf(callIds.size()));
                extras.putAttribute("activeCallIds", CollectionsKt.o(callIds, null, null, null, new ConfigBlock(5), 31));
                return Unit.INSTANCE;
            }
            case 2: {
                CanvasDrawer canvasDrawer = (CanvasDrawer) this_with;
                ArrayList arrayList = (ArrayList) body;
                int size = arrayList.size();
                for (int index = 0; index < size; index++) {
                    RowColumnMeasuredItem rowColumnMeasuredItem = (RowColumnMeasuredItem) arrayList.get(index);
                    List list = rowColumnMeasuredItem.placeables;
                    boolean reverse = rowColumnMeasuredItem.reverse;
                    // A crossAxisOffset still at Integer.MIN_VALUE means the item was never
                    // positioned, so its positions would be unset.
                    if (!(rowColumnMeasuredItem.crossAxisOffset != Integer.MIN_VALUE)) {
                        Preconditions5.fail("position() should be called first");
                    }
                    int placeableCount = list.size();
                    for (int placeableIndex = 0; placeableIndex < placeableCount; placeableIndex++) {
                        Placeable placeable = (Placeable) list.get(placeableIndex);
                        int[] positions = rowColumnMeasuredItem.positions;
                        // positions stores two ints per placeable, so placeable 1 reads
                        // positions[2] and positions[3]; masking the second with 4294967295L stops
                        // a negative value from filling the high half.
                        int positionIndex = placeableIndex * 2;
                        // x and y are packed into the high and low halves of one long
                        long offset = PackedIntPair.add((positions[positionIndex + 1] & 4294967295L) | ((long) positions[positionIndex] << 32), rowColumnMeasuredItem.constraints);
                        if (reverse) {
                            CanvasDrawer.placeWithOffset(canvasDrawer, placeable, offset);
                        } else {
                            CanvasDrawer.placeRelativeWithOffset(canvasDrawer, placeable, offset);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                JsonArrayBuilder jsonArrayBuilder = (JsonArrayBuilder) this_with;
                jsonArrayBuilder.getClass();
                // Strings are added in list order, and the cast fails at an element that is not a
                // String.
                Iterator it = ((ArrayList) body).iterator();
                while (it.hasNext()) {
                    JsonElementBuildersKt.add(jsonArrayBuilder, (String) it.next());
                }
                return Unit.INSTANCE;
            }
            case 4: {
                CanvasDrawer canvasDrawer = (CanvasDrawer) this_with;
                ArrayList arrayList = (ArrayList) body;
                int size = arrayList.size();
                for (int index = 0; index < size; index++) {
                    CanvasDrawer.placeRelative(canvasDrawer, (Placeable) arrayList.get(index), 0, 0);
                }
                return Unit.INSTANCE;
            }
            default:
                // Any case_value outside 0 to 4 lands here, with the receiver cast to String.
                return TextStreamsKt.a((String) this_with, (ArrayList) body);
        }
    }
}
