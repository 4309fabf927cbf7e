/*
 * Abstract binder stub that is registered under the sign-in callbacks interface descriptor string.
 */
package unnamed;

public abstract class SignInCallbacks extends BinderStub {

    public SignInCallbacks() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }
}
