package unnamed;

import kotlin.jvm.functions.Function1;

public final class FragmentResultObserver implements ControllerListener {
    public final androidx.fragment.app.p fragment;
    public final String requestKey;
    public final Function1 onResult;

    /**
     * requestKey must match the key the result sender uses, and the same key is used again on
     * destroy.
     */
    public FragmentResultObserver(androidx.fragment.app.p fragment, String requestKey, Function1 onResult) {
        this.fragment = fragment;
        this.requestKey = requestKey;
        this.onResult = onResult;
    }

    @Override
    public final void onCreate(LifecycleProvider owner) {
        ComposeLambdaAdapter2 resultCallback = new ComposeLambdaAdapter2(19, this.onResult);
        androidx.fragment.app.p fragment = this.fragment;
        // Null-checks fragment. getParentFragmentManager throws IllegalStateException if the
        // fragment is not attached to a manager when onCreate runs.
        fragment.getClass();
        androidx.fragment.app.x parentFragmentManager = fragment.getParentFragmentManager();
        IdentityVerificationController resultListener = new IdentityVerificationController(resultCallback, 26);
        parentFragmentManager.i0(this.requestKey, fragment, resultListener);
    }

    @Override
    public final void onDestroy(LifecycleProvider owner) {
        owner.getLifecycle().b(this);
        JsonErrors.clearResultListener(this.fragment, this.requestKey);
    }
}
