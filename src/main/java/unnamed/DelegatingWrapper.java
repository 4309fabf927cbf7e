/*
 * ViewModel that exposes the SavedStateHandle given at construction through a public final field.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public final class DelegatingWrapper extends ViewModel {
    public final SavedStateHandle delegate;

    public DelegatingWrapper(SavedStateHandle savedStateHolder) {
        super();
        // getClass() throws NullPointerException on a null handle before the field is assigned.
        savedStateHolder.getClass();
        this.delegate = savedStateHolder;
    }
}
