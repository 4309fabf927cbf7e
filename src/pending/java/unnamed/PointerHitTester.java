/*
 * Declares the hooks a pointer hit test uses: node eligibility checks, a priority, the hit test
 * itself and interception of results. Every modifier node is accepted unless an implementation
 * overrides acceptsPointer.
 */
package unnamed;

public interface PointerHitTester {

    default boolean acceptsPointer(ModifierNode modifierNode) {
        return true;
    }

    boolean isHitTarget(androidx.compose.ui.node.h node);

    boolean isPointerEligible(ModifierNode modifierNode);

    int getPriority();

    void hitTest(androidx.compose.ui.node.h node, long position, w58 result, int type, boolean flag);

    boolean interceptsHit(w58 result, androidx.compose.ui.node.h node);
}
