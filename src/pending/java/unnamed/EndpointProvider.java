package unnamed;

/**
 * Exposes one ServiceEndpoint for each service area, from account through voicemails.
 */
public interface EndpointProvider {
   ServiceEndpoint getAccount();

   ServiceEndpoint getApi();

   ServiceEndpoint getAuth();

   ServiceEndpoint getCalls();

   ServiceEndpoint getContacts();

   ServiceEndpoint getConversations();

   ServiceEndpoint getMessages();

   ServiceEndpoint getNotifications();

   ServiceEndpoint getPhoneNumbers();

   ServiceEndpoint getSettings();

   ServiceEndpoint getUsers();

   ServiceEndpoint getVoicemails();
}
