/*
 * Immutable value for an installation auth token: the token string, its expiry timestamp and a
 * response code, with equals and hashCode that accept null token and code.
 */
package unnamed;

import com.google.firebase.installations.remote.TokenResult$ResponseCode;

public final class TokenResult {
   public final String token;
   public final long tokenExpirationTimestamp;
   public final TokenResult$ResponseCode responseCode;

   public TokenResult(String token, long tokenExpirationTimestamp, TokenResult$ResponseCode responseCode) {
      this.token = token;
      this.tokenExpirationTimestamp = tokenExpirationTimestamp;
      this.responseCode = responseCode;
   }

   @Override
   public final boolean equals(Object o) {
      if(o == this) {
         return true;
      }
      if(o instanceof TokenResult) {
         TokenResult other = (TokenResult)o;
         String otherToken = other.token;
         String token = this.token;
         // A null token or response code equals only another null, and the timestamps must match
         // exactly.
         if((token == null ? otherToken == null : token.equals(otherToken)) && this.tokenExpirationTimestamp == other.tokenExpirationTimestamp) {
            TokenResult$ResponseCode otherResponseCode = other.responseCode;
            TokenResult$ResponseCode responseCode = this.responseCode;
            if(responseCode == null ? otherResponseCode == null : responseCode.equals(otherResponseCode)) {
               return true;
            }
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      String token = this.token;
      // Each field's hash is XORed into a running value that is multiplied by 1000003 between
      // steps, and a null field adds 0. The long timestamp is folded to an int by XORing its high
      // and low halves, so (5 << 32) | 3 folds to 5 ^ 3 = 6.
      int result = ((token == null ? 0 : token.hashCode()) ^ 1000003) * 1000003;
      long timestamp = this.tokenExpirationTimestamp;
      TokenResult$ResponseCode responseCode = this.responseCode;
      return (result ^ (int)(timestamp >>> 32 ^ timestamp)) * 1000003 ^ (responseCode != null ? responseCode.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "TokenResult{token=" + this.token + ", tokenExpirationTimestamp=" + this.tokenExpirationTimestamp + ", responseCode=" + this.responseCode + "}";
   }
}
