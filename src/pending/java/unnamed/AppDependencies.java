/*
 * Plain holder of provider references for a dependency graph, with one public field per provided
 * object. No constructor or method is declared here, so each field starts null and stays null
 * until code outside the class assigns it. The fields are non-final and unsynchronized, so a
 * thread other than the writer may not see a later assignment.
 */
package unnamed;

public final class AppDependencies implements DependencyHolder, ComponentGraph {
	/**
	 * The only field typed ApplicationModule; every other field has a provider type.
	 */
	public ApplicationModule applicationModule;
	/**
	 * StoreProvider is also the type of contactStore, conversationStore, messageStore, callStore,
	 * settingsStore, mediaStore and draftStore, so type checking cannot catch a swap between these
	 * fields; the same holds for the other repeated provider types.
	 */
	public StoreProvider accountStore;
	/**
	 * Repositories are split by area into accounts, contacts, conversations, messages, calls,
	 * settings, media, drafts and notifications, each in its own RepositoryProvider field.
	 */
	public RepositoryProvider accountRepository;
	public UseCaseProvider accountUseCase;
	public ClientProvider accountClient;
	public ManagerProvider accountManager;
	public DatabaseProvider database;
	public StoreProvider contactStore;
	public ServiceProvider accountService;
	public SchedulerProvider scheduler;
	public DataSourceProvider accountDataSource;
	public UseCaseProvider contactUseCase;
	public RepositoryProvider contactRepository;
	public ServiceProvider contactService;
	public StoreProvider conversationStore;
	public DataSourceProvider contactDataSource;
	public UseCaseProvider conversationUseCase;
	public DataSourceProvider conversationDataSource;
	public MapperProvider accountMapper;
	public StoreProvider messageStore;
	public RepositoryProvider conversationRepository;
	public ManagerProvider contactManager;
	public ClientProvider contactClient;
	public WorkerProvider syncWorker;
	public ApiProvider accountApi;
	public RepositoryProvider messageRepository;
	public RepositoryProvider callRepository;
	public HandlerProvider accountHandler;
	public DataSourceProvider messageDataSource;
	public NavigatorProvider navigator;
	public ObserverProvider accountObserver;
	public ValidatorProvider accountValidator;
	/**
	 * The DAO fields follow a similar split: account, contact, conversation, message, call,
	 * settings and media.
	 */
	public DaoProvider accountDao;
	public DaoProvider contactDao;
	public DaoProvider conversationDao;
	public DaoProvider messageDao;
	public UseCaseProvider messageUseCase;
	public DaoProvider callDao;
	public HandlerProvider contactHandler;
	public MapperProvider contactMapper;
	public AnalyticsProvider analytics;
	public LoggerProvider logger;
	public PreferencesProvider preferences;
	public CacheProvider accountCache;
	public FormatterProvider dateFormatter;
	public RepositoryProvider settingsRepository;
	public FormatterProvider phoneNumberFormatter;
	public DaoProvider settingsDao;
	public ParserProvider accountParser;
	public ApiProvider contactApi;
	public FormatterProvider textFormatter;
	public ProcessorProvider messageProcessor;
	public ProcessorProvider callProcessor;
	public CacheProvider contactCache;
	public DataSourceProvider callDataSource;
	public CacheProvider conversationCache;
	public NotifierProvider notifier;
	public StoreProvider callStore;
	public StoreProvider settingsStore;
	public DataSourceProvider settingsDataSource;
	public ResolverProvider accountResolver;
	public ClockProvider clock;
	public ObserverProvider contactObserver;
	public CacheProvider messageCache;
	public DispatcherProvider dispatcher;
	public ServiceProvider messageService;
	public ApiProvider messageApi;
	public ProcessorProvider mediaProcessor;
	public StoreProvider mediaStore;
	public ResolverProvider contactResolver;
	public LoaderProvider contactLoader;
	public SerializerProvider serializer;
	public LoaderProvider mediaLoader;
	public ManagerProvider conversationManager;
	public StoreProvider draftStore;
	public FactoryProvider viewModelFactory;
	public RepositoryProvider mediaRepository;
	public UseCaseProvider callUseCase;
	public HandlerProvider messageHandler;
	public DataSourceProvider mediaDataSource;
	public ServiceProvider callService;
	public DaoProvider mediaDao;
	public ValidatorProvider messageValidator;
	public ParserProvider messageParser;
	public MapperProvider messageMapper;
	public FactoryProvider workerFactory;
	public ResolverProvider mediaResolver;
	public RepositoryProvider draftRepository;
	public RepositoryProvider notificationRepository;
}
