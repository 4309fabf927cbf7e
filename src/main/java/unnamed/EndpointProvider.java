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

   // DevelopmentEndpointProvider names its entries by service; each name stands for the entry
   // that ServiceLocator3 maps to the same service.
   default ServiceInfo2 getKlipy() { return getAuth(); }

   default ServiceInfo2 getStorage() { return getCalls(); }

   default ServiceInfo2 getContact() { return getContacts(); }

   default ServiceInfo2 getWebSocket() { return getConversations(); }

   default ServiceInfo2 getVoice() { return getNotifications(); }

   default ServiceInfo2 getBilling() { return getPhoneNumbers(); }

   default ServiceInfo2 getSearch() { return getSettings(); }

   default ServiceInfo2 getMessaging() { return getUsers(); }

   default ServiceInfo2 getCommunication() { return getVoicemails(); }

   // The entries the remote data sources ask their API client for: the communication service's
   // and the voice service's.
   default ServiceInfo2 currentEnvironment() { return getCommunication(); }

   default ServiceInfo2 apiEnvironment() { return getVoice(); }
}
