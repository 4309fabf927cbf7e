/*
 * When the holder is cleared, tears down each loader held in the listeners map and then empties
 * the map. For each entry it cancels and abandons the loader, detaches the pending result
 * observer, and checks that the loader's listener is this same entry. Only after that check does
 * it reset the loader's flags. A missing or mismatched listener ends the teardown early, which
 * leaves later entries untouched and the map not emptied.
 */
package unnamed;

public class ListenerRegistry3 extends CloseableHolder {
   public static final ViewModelFactory EMPTY_ADAPTER = new ViewModelFactory(2);
   public final SparseArrayMap listeners = new SparseArrayMap(0);
   public boolean isRegistered = false;

   @Override
   public final void onCleared() {
      SparseArrayMap listeners = this.listeners;
      int i = 0;

      for(int count = listeners.count(); i < count; ++i) {
         LoaderInfo observer = (LoaderInfo)listeners.valueAt(i);
         Loader loader = observer.loader;
         loader.cancelLoad();
         loader.abandoned = true;
         SignInResultCallback pendingResult = observer.pendingResult;
         if (pendingResult != null) {
            observer.removeObserver(pendingResult);
         }

         LoaderInfo loaderObserver = loader.listener;
         if (loaderObserver != null) {
            if (loaderObserver != observer) {
               ImageHelper.throwIllegalArgument("Attempting to unregister the wrong listener");
               return;
            }

            loader.listener = null;
            boolean completed;
            if (pendingResult != null) {
               completed = pendingResult.completed;
            }

            // Leaves the loader in its reset state: not started, no longer abandoned, and with no
            // pending content change.
            loader.reset = true;
            loader.started = false;
            loader.abandoned = false;
            loader.contentChanged = false;
         } else {
            ImageHelper.throwIllegalStateMessage("No listener register");
            return;
         }
      }

      int size = listeners.size;
      Object[] values = listeners.values;

      for(int j = 0; j < size; ++j) {
         values[j] = null;
      }

      listeners.size = 0;
      listeners.garbage = false;
   }
}
