/*
 * Singleton event type for an expired token, named TokenExpired with status code 401.
 */
package unnamed;

public final class TokenExpiredError extends EventType2 {
    public static final TokenExpiredError TOKEN_EXPIRED;
    @Override
    public boolean equals(Object other) {
        if (this==other) {return true;}
        // Every TokenExpiredError equals every other and the hash is constant, so the name and
        // status code play no part in equality.
        return other instanceof TokenExpiredError;
    }
    @Override
    public int hashCode() {
        return -837718276;
    }
    @Override
    public String toString() {
        return "TokenExpired";
    }
    public TokenExpiredError(String name, int statusCode){super(name,statusCode);}
    static {
        TOKEN_EXPIRED = new TokenExpiredError("TokenExpired",401);
    }
}
