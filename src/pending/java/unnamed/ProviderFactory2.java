/*
 * Builds one of ten dependency objects on each get call, choosing the recipe by selector. Each
 * recipe reads both stored providers and casts the second to the concrete provider type that
 * recipe expects. It null-checks some results through getClass and passes them to a constructor.
 * The selector fixed at construction decides which types the two providers must supply.
 */
package unnamed;

import android.app.Application;

import com.telmelia.data.implementation.util.FileManagerImpl;
import com.telmelia.domain.implementation.call.usecase.ObserveCallAudioStateUseCase;
import com.telmelia.domain.implementation.call.usecase.SelectAudioDeviceUseCase;
import com.telmelia.domain.implementation.call.usecase.ToggleSelectedAudioDeviceUseCase;
import com.telmelia.domain.implementation.device.usecase.UploadFileFromUriUseCase;
import com.telmelia.domain.implementation.inbox.UpdateStaleConversationParticipantStatusesProcess;
import com.telmelia.domain.implementation.inbox.usecase.UnpinConversationUseCase;
import com.telmelia.domain.implementation.inbox.usecase.UseCaseExecutor;
import com.telmelia.domain.implementation.legacy.UploadFileUseCaseImpl;
import com.telmelia.domain.implementation.workspace.usecase.ContactItemTemplateUseCase;
import com.telmelia.domain.implementation.workspace.usecase.ContactItemUseCase;
import com.telmelia.domain.implementation.workspace.usecase.DeleteContactItemUseCase;

import kotlin.coroutines.CoroutineContext;

public final class ProviderFactory2 implements Provider2 {
	/**
	 * Values 0 to 8 pick a named case in get; 9 or any other value falls to the default
	 * file-upload recipe.
	 */
	public final int selector;
	public final Provider2 firstProvider;
	public final Provider2 secondProvider;

	/**
	 * Always selects recipe 4, which needs both providers to be ProviderFactory8 instances.
	 */
	public ProviderFactory2(MultiAdapter module, ProviderFactory8 firstProvider, ProviderFactory8 secondProvider) {
		this.selector = 4;
		this.firstProvider = firstProvider;
		this.secondProvider = secondProvider;
	}

	/**
	 * Same as the three-argument constructor, except that the second provider comes first in the
	 * parameter list.
	 */
	public ProviderFactory2(Provider2 second, Provider2 first, int selector, boolean swapped) {
		this.selector = selector;
		this.secondProvider = second;
		this.firstProvider = first;
	}

	public ProviderFactory2(Provider2 first, Provider2 second, int selector) {
		this.selector = selector;
		this.firstProvider = first;
		this.secondProvider = second;
	}

	@Override
	public final Object get() {
		int i = this.selector;
		Provider2 second = this.secondProvider;
		ValueProvider3 first = this.firstProvider;
		// A provider of the wrong type for the chosen case fails with ClassCastException here in
		// get, not at construction.
		switch (i) {
			case 0:
				ObserveFocusedCallUseCase observeFocusedCall = (ObserveFocusedCallUseCase) first.get();
				ObserveCallAudioStateUseCase observeAudioState = (ObserveCallAudioStateUseCase) ((ProviderFactory7) second).get();
				// getClass serves as a null check: a null from the first provider throws
				// NullPointerException before the object is built.
				observeFocusedCall.getClass();
				return new FocusedCallAudioStateUseCase(observeFocusedCall, observeAudioState);
			case 1:
				Context2 context = (Context2) first.get();
				ObserveOngoingCallUseCase observeOngoingCall = (ObserveOngoingCallUseCase) ((ProviderFactory7) second).get();
				context.getClass();
				return new ObserveFocusedCallUseCase(context, observeOngoingCall);
			case 2:
				// Case 2 reads the second provider before the first, and the launcher is built
				// from the Application.
				Application application = (Application) ((InstanceProvider) second).get();
				ServiceHolder2 serviceHolder = (ServiceHolder2) first.get();
				serviceHolder.getClass();
				BatteryOptimizationLauncher batteryOptimizationLauncher = new BatteryOptimizationLauncher(application);
				return new BatteryOptimizationHelper(serviceHolder, batteryOptimizationLauncher);
			case 3:
				SupervisorCoroutineScope supervisorCoroutineScope = SupervisorCoroutineScope.INSTANCE;
				// The shared supervisor scope is checked with requireProvided before being passed
				// on. The tracker is wrapped in a LambdaDispatcher4 to serve as the active-group
				// provider.
				ProvisionChecks.requireProvided(supervisorCoroutineScope);
				ConfigInterface config = (ConfigInterface) ((Lazy3) second).get();
				LifecycleStateTracker lifecycleStateTracker = (LifecycleStateTracker) first.get();
				lifecycleStateTracker.getClass();
				LambdaDispatcher4 activeGroupProvider = new LambdaDispatcher4(lifecycleStateTracker, 11);
				return new UpdateStaleConversationParticipantStatusesProcess(supervisorCoroutineScope, activeGroupProvider, config);
			case 4:
				// Case 4 reads the logger before workContext but passes them to the constructor in
				// the reverse order.
				NetworkLogger logger = (NetworkLogger) ((ProviderFactory8) first).get();
				CoroutineContext workContext = (CoroutineContext) ((ProviderFactory8) second).get();
				return new com.stripe.android.core.networking.a(workContext, logger);
			case 5:
				ContactDataSource contactDataSource = (ContactDataSource) first.get();
				ContactItemTemplateUseCase contactItemTemplate = (ContactItemTemplateUseCase) ((UseCaseFactory) second).get();
				contactDataSource.getClass();
				return new DeleteContactItemUseCase(contactDataSource, contactItemTemplate);
			case 6:
				Repository2 repository = (Repository2) first.get();
				UnpinConversationUseCase inner = (UnpinConversationUseCase) ((ProviderFactory12) second).get();
				repository.getClass();
				return new UseCaseExecutor(repository, inner);
			case 7:
				ObserveCallAudioStateUseCase observeCallAudioState = (ObserveCallAudioStateUseCase) first.get();
				SelectAudioDeviceUseCase selectAudioDevice = (SelectAudioDeviceUseCase) ((ProviderFactory10) second).get();
				observeCallAudioState.getClass();
				return new ToggleSelectedAudioDeviceUseCase(observeCallAudioState, selectAudioDevice);
			case 8:
				// Cases 5 and 8 take the same input types but cast the second provider
				// differently, to UseCaseFactory and ProviderFactory12.
				ContactDataSource contacts = (ContactDataSource) first.get();
				ContactItemTemplateUseCase template = (ContactItemTemplateUseCase) ((ProviderFactory12) second).get();
				contacts.getClass();
				return new ContactItemUseCase(contacts, template);
			default:
				FileManagerImpl fileManager = (FileManagerImpl) first.get();
				UploadFileUseCaseImpl uploadFile = (UploadFileUseCaseImpl) ((LegacyUseCaseProvider) second).get();
				fileManager.getClass();
				return new UploadFileFromUriUseCase(fileManager, uploadFile);
		}
	}
}
