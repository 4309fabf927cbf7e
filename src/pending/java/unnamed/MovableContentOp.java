/*
 * Replays a movable-content group during an operation pass. draw finds the settings holder for the
 * content and opens a child context on its slot table. It then runs the child operations through
 * OperationRunner, restores the parent's cursor and assigns slot owners from the run's results to
 * the owner held in the draw context.
 */
package unnamed;

import java.util.List;

public final class MovableContentOp extends BaseRenderer {
    /**
     * Shared single instance built with requiredContextCount 0, mode 4 and node size 1, as the
     * constructor parameters name them.
     */
    public static final MovableContentOp INSTANCE = new MovableContentOp(0, 4, 1);


    @Override
    public final void draw(DrawContext drawContext, Canvas2 canvas, OperationContext context, OperationState state, ItemSource3 source) {
        // Slots are read by fixed index: 0 holds the settings holder, 1 the backend, 2 the key
        // used to resolve a missing holder, and 3 the owner key.
        Key2 key = (Key2) drawContext.get(2);
        Key2 ownerKey = (Key2) drawContext.get(3);
        CoroutineBackend backend = (CoroutineBackend) drawContext.get(1);
        SettingsHolder settingsHolder = (SettingsHolder) drawContext.get(0);
        // A holder supplied in slot 0 is used as is; only when it is null is the backend asked to
        // resolve one from the key.
        if (settingsHolder == null) {
            settingsHolder = backend.resolve(key);
            if (settingsHolder == null) {
                Logger2.logWarning("Could not resolve state for movable content");
                ResponseHandler.throwKotlinNothing();
                return;
            }
        }
        SlotComposer composer = SlotTableUtils.asComposer(settingsHolder.settings);

        // The op expects to run outside any insert, with the value right after the current group
        // equal to 1; otherwise the check failure is logged.
        if (context.insertDepth > 0 || context.valueAt(context.currentGroup + 1) != 1) {
            Logger2.logCheckFailed("Check failed");
        }

        // The group and slot cursor are saved before skip and the child run move them. They are
        // restored afterwards so the parent continues from where this op began.
        int t = context.currentGroup;

        int i = context.currentSlot;
        int j = context.currentSlotEnd;
        context.skip(1);

        context.beginScan();
        context.markRead();
        OperationContext childContext = composer.createContext();
        List list;
        // The child context is closed in both cases; only a successful run closes it as committed.
        try {
            list = OperationRunner.run(
                    childContext,
                    2,
                    context,
                    false,
                    true,
                    true);
        } catch (Throwable e) {
            childContext.close(false);
            throw e;
        }
        childContext.close(true);

        context.endScan();
        context.endRead();

        context.currentGroup = t;
        context.currentSlot = i;
        context.currentSlotEnd = j;
        ModelUtils.assignSlotOwners(context, list, (RecomposeOwner) ownerKey.owner);
    }

    public MovableContentOp(int requiredContextCount, int mode, int nodesize) {
        super(requiredContextCount, mode, nodesize);
    }
}
