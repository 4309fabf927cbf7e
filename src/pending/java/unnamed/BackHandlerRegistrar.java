/*
 * Adds and removes back callbacks on whichever of two dispatchers it was given, and uses
 * navigationDispatcher when both are present. The constructor rejects the case where both are
 * null. Because the fields are final and both methods test them in the same order, removeCallback
 * always uses the same dispatcher and the same part of the ComponentBase that addCallback used.
 */
package unnamed;

public final class BackHandlerRegistrar {
    public final EventHandle backPressedDispatcher;
    public final FieldMetadata navigationDispatcher;

    public BackHandlerRegistrar(FieldMetadata fieldMetadata, EventHandle eventHandle) {
        this.navigationDispatcher = fieldMetadata;
        this.backPressedDispatcher = eventHandle;
        // The ternary picks fieldMetadata if it is non-null and eventHandle otherwise, so the
        // check fails only when both are null.
        if (!((fieldMetadata == null ? eventHandle : fieldMetadata) != null)) {
            ImageHelper.throwIllegalArgumentMessage("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
            // If the helper returns, throw null raises a NullPointerException, so construction
            // fails either way.
            throw null;
        }
    }

    public final void addCallback(ComponentBase componentBase) {
        FieldMetadata fieldMetadata = this.navigationDispatcher;
        if (fieldMetadata != null) {
            // The navigation path registers componentBase.primary; the back-pressed path uses
            // componentBase.secondary instead.
            FieldMetadata.register(fieldMetadata, (CallbackAdapter) componentBase.primary);
            return;
        }
        EventHandle eventHandle = this.backPressedDispatcher;
        if (eventHandle != null) {
            BackEventCallback resultCallback = (ResultCallback) componentBase.secondary;
            OnBackPressedCallbackInfo onBackPressedCallbackInfo = new OnBackPressedCallbackInfo(null, resultCallback);
            BackCallbackWrapper backCallbackWrapper = new BackCallbackWrapper(resultCallback, onBackPressedCallbackInfo);
            // The wrapper is added to the callback's dependents before it is registered with the
            // dispatcher held by eventHandle.
            resultCallback.dependents.add(backCallbackWrapper);
            FieldMetadata.register(eventHandle.getHolder().dispatcher, backCallbackWrapper);
            return;
        }
        ImageHelper.throwIllegalStateMessage("Unreachable");
    }

    public final void removeCallback(ComponentBase componentBase) {
        if (this.navigationDispatcher != null) {
            ((CallbackAdapter) componentBase.primary).remove();
            return;
        }
        if (this.backPressedDispatcher != null) {
            ((ResultCallback) componentBase.secondary).remove();
            return;
        }
        ImageHelper.throwIllegalStateMessage("Unreachable");
    }
}
