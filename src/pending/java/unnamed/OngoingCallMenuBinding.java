/*
 * Android data-binding class for an ongoing-call layout that includes a persistent-menu binding.
 * It passes the CallViewModel and the lifecycle owner on to that included binding and asks it for
 * pending work. Setters and invalidateAll set dirty bits under the object's lock and then request
 * a rebind. executeBindings later takes and clears those bits in one step and applies them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.telmelia.R;
import com.telmelia.feature.call.ongoing.CallViewModel;

public final class OngoingCallMenuBinding extends ViewBindingBase2 {
    /**
     * Static include table shared by all instances. Slot 1 holds the included layout's name, its
     * view index 2 and its layout resource.
     */
    public static final ReusableHolder bindingIds = new ReusableHolder(5);
    /**
     * Static map from the two ComposeView ids to view indexes 3 and 4.
     */
    public static final SparseIntArray viewIdToIndex;
    /**
     * Dirty bits, guarded by this object's lock: 1 means the included menu binding changed, 2
     * means a new view model, and 4 means a full invalidation.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
      long flags;
      // Reads and clears the bits in one locked step, so bits set while binding runs are kept for
      // the next pass instead of being lost.
      synchronized(this) {
        flags = this.dirtyFlags;
        this.dirtyFlags = 0L;
      }

      CallViewModel callViewModel = this.viewModel;
      // 6 is bits 2 and 4, so the view model is pushed to the menu when it was replaced or
      // everything was invalidated. Flags of 1 alone give 1 & 6 = 0 and skip this step.
      if ((flags & 6L) != 0L) {
         this.persistentMenu.setViewModel(callViewModel);
      }

      // The included binding is flushed on every pass, whatever the bits, so its own pending
      // changes are applied along with this layout.
      this.persistentMenu.executePendingBindings();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // Reports pending work if any bit of this binding is set; otherwise the included menu
         // binding decides.
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      return this.persistentMenu.hasPendingBindings();
   }

   @Override
   public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // Only field id 0 of local field 0, the menu binding, sets bit 1. Every other change is
      // reported as not handled.
      if (localFieldId == 0) {
         CallMenuBinding menuBinding = (CallMenuBinding) object;
         if (fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 1L;
               return true;
            }
         }
      }

      return false;
   }

   @Override
   public void setLifecycleOwner(LifecycleProvider lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.persistentMenu.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public boolean setVariable(BindableModel model) {
      // Treats any variable as the view model and always returns true; an object of another type
      // makes the cast throw ClassCastException.
      this.setViewModel((CallViewModel) (Object) model);
      return true;
   }

   @Override
   public void setViewModel(CallViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      // Notifies observers of property id 1 once bit 2 is set, then schedules a rebind.
      this.notifyPropertyChanged(1);
      this.requestRebind();
   }

   public void invalidateAll() {
      synchronized(this) {
         // Assigns 4 instead of OR-ing it in, which drops earlier bits. 4 alone still passes the
         // mask of 6 in executeBindings.
         this.dirtyFlags = 4L;
      }

      this.persistentMenu.invalidateAll();
      this.requestRebind();
   }

   static {
      String[] layouts = new String[]{"view_call_persistent_menu"};
      int[] indexes = new int[]{2};
      int[] layoutIds = new int[]{R.layout.view_call_persistent_menu};
      ((String[][]) bindingIds.items)[1] = layouts;
      ((int[][]) bindingIds.source)[1] = indexes;
      ((int[][]) bindingIds.current)[1] = layoutIds;
      viewIdToIndex = new SparseIntArray();
      viewIdToIndex.put(R.id.composeView_call, 3);
      viewIdToIndex.put(R.id.composeview_call_held_calls, 4);
   }

   public OngoingCallMenuBinding(BindingComponent bindingComponent, View root, ComposeView callView, ComposeView heldCallsView, ConstraintLayout container, CoordinatorLayout coordinator, CallMenuBinding persistentMenu) {
      super(bindingComponent, root, callView, heldCallsView, container, coordinator, persistentMenu);
   }
}
