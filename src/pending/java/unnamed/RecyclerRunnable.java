/*
 * Deferred RecyclerView work chosen by kind. Kind 0 settles a layout the view may still owe. Every
 * other kind starts the pending item animations queued in a FadeItemAnimator: removals first, then
 * additions and changes once removals have had time to fade, and moves after all of those. Each
 * batch is moved out of the animator's pending list into its own list, so items queued later form
 * a new batch.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

public final class RecyclerRunnable implements Runnable {
    public final int kind;
    public final RecyclerView recyclerView;

    public RecyclerRunnable(RecyclerView recyclerView, int kind) {
        this.kind = kind;
        this.recyclerView = recyclerView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        RecyclerView recyclerView = this.recyclerView;
        switch (kind) {
            case 0:
                // Nothing happens unless u0 is set and no layout is already requested. Then
                // requestLayout is used when s0 is clear, w0 is recorded when x0 is set, and p()
                // runs directly otherwise.
                if (recyclerView.u0 && !recyclerView.isLayoutRequested()) {
                    if (!recyclerView.s0) {
                        recyclerView.requestLayout();
                    } else if (recyclerView.x0) {
                        recyclerView.w0 = true;
                    } else {
                        recyclerView.p();
                    }
                }
                break;
            default:
                androidx.recyclerview.widget.e animator = recyclerView.L0;
                if (animator != null) {
                    // The cast requires the installed animator to be a FadeItemAnimator.
                    FadeItemAnimator itemAnimator = (FadeItemAnimator) animator;
                    long duration = itemAnimator.duration;
                    ArrayList removals = itemAnimator.removals;
                    // Emptiness is read once up front because the lists are cleared below, and
                    // later steps still need to know which kinds of change were pending.
                    boolean removalsEmpty = removals.isEmpty();
                    ArrayList additions = itemAnimator.additions;
                    boolean additionsEmpty = additions.isEmpty();
                    ArrayList changes = itemAnimator.changes;
                    boolean changesEmpty = changes.isEmpty();
                    ArrayList moves = itemAnimator.moves;
                    boolean movesEmpty = moves.isEmpty();
                    if (!removalsEmpty || !additionsEmpty || !movesEmpty || !changesEmpty) {
                        Iterator it = removals.iterator();
                        while (it.hasNext()) {
                            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) it.next();
                            View view = holder.itemView;
                            ViewPropertyAnimator viewAnimator = view.animate();
                            itemAnimator.animatingRemovals.add(holder);
                            // Each removed view fades to alpha 0 over duration and is added to
                            // animatingRemovals before its fade starts.
                            viewAnimator.setDuration(duration).alpha(0.0f).setListener(new RecyclerAnimationListener(itemAnimator, holder, viewAnimator, view)).start();
                        }
                        removals.clear();
                        if (!additionsEmpty) {
                            ArrayList additionList = new ArrayList();
                            additionList.addAll(additions);
                            itemAnimator.additionLists.add(additionList);
                            additions.clear();
                            ItemAnimationRunnable additionRunnable = new ItemAnimationRunnable(itemAnimator, additionList, 0);
                            // Additions wait one removal duration only when removals exist, so
                            // they start after the fades. The list is non-empty here, so its first
                            // element always exists to post on.
                            if (!removalsEmpty) {
                                View additionView = ((HolderInfo) additionList.get(0)).holder.itemView;
                                WeakHashMap map = WeakCache.map;
                                additionView.postOnAnimationDelayed(additionRunnable, duration);
                            } else {
                                additionRunnable.run();
                            }
                        }
                        if (!changesEmpty) {
                            ArrayList changeList = new ArrayList();
                            changeList.addAll(changes);
                            itemAnimator.changeLists.add(changeList);
                            changes.clear();
                            TaskRunnable3 changeRunnable = new TaskRunnable3(itemAnimator, false, changeList, 7);
                            // Changes follow the same rule as additions: delayed by the removal
                            // duration when removals exist, otherwise run at once.
                            if (!removalsEmpty) {
                                View changeView = ((ChangeInfo) changeList.get(0)).holder.itemView;
                                WeakHashMap map2 = WeakCache.map;
                                changeView.postOnAnimationDelayed(changeRunnable, duration);
                            } else {
                                changeRunnable.run();
                            }
                        }
                        if (!movesEmpty) {
                            ArrayList moveList = new ArrayList();
                            moveList.addAll(moves);
                            itemAnimator.moveLists.add(moveList);
                            moves.clear();
                            ItemAnimationRunnable moveRunnable = new ItemAnimationRunnable(itemAnimator, moveList, 1);
                            if (removalsEmpty && additionsEmpty && changesEmpty) {
                                moveRunnable.run();
                            } else {
                                if (removalsEmpty) {
                                    duration = 0;
                                }
                                // Moves wait for the longest applicable addition or change
                                // duration, plus the removal duration only when removals exist.
                                // Example: duration 120, additionDuration 250 and no changes give
                                // 370; with no removals the delay is 250.
                                long delay = Math.max(additionsEmpty ? 0L : itemAnimator.additionDuration, changesEmpty ? 0L : itemAnimator.changeDuration) + duration;
                                View moveView = ((RecyclerView.ViewHolder) moveList.get(0)).itemView;
                                WeakHashMap map3 = WeakCache.map;
                                moveView.postOnAnimationDelayed(moveRunnable, delay);
                            }
                        }
                    }
                }
                // Cleared on every run of this branch, even when no animator is installed or
                // nothing was pending.
                recyclerView.i1 = false;
                return;
        }
    }
}
