/*
 * Forwards each result it receives to the delegate held by callbacks, which must be set before
 * onResult runs.
 */
package unnamed;

public final class CallbackSubscriber extends ModifierNode implements ResultListener2 {
    public FunctionDelegateAdapter callbacks;

    @Override // unnamed.ResultListener2
    public final void onResult(CallbackResult callbackResult) {
        this.callbacks.delegate.invoke(callbackResult);
    }
}
