package unnamed;

/**
 * Exposes one ServiceEndpoint for each service area, from account through voicemails.
 */
public interface EndpointProvider {
   ServiceInfo2 getAccount();

   ServiceInfo2 getApi();

   ServiceInfo2 getAuth();

   ServiceInfo2 getCalls();

   ServiceInfo2 getContacts();

   ServiceInfo2 getConversations();

   ServiceInfo2 getMessages();

   ServiceInfo2 getNotifications();

   ServiceInfo2 getPhoneNumbers();

   ServiceInfo2 getSettings();

   ServiceInfo2 getUsers();

   ServiceInfo2 getVoicemails();
}
