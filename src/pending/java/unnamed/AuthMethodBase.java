/*
 * Abstract subclass of the Auth0 AuthenticationMethod result type that adds no members.
 */
package unnamed;

import com.auth0.android.result.AuthenticationMethod;

public abstract class AuthMethodBase extends AuthenticationMethod {}
