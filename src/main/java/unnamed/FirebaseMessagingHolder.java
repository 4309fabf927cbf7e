/*
 * Holds one FirebaseMessaging instance, set once at construction in a public final field.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingHolder {
   public final FirebaseMessaging messaging;

   public FirebaseMessagingHolder(FirebaseMessaging messaging) {
      this.messaging = messaging;
   }
}
