/*
 * Assembles a new ObserveLocalNotificationsProcess on every get() call. It takes a notification
 * repository and a push notification presenter from its two providers and wraps the presenter in a
 * coroutine callback. The process runs on the process-wide supervisor scope singleton, so every
 * instance shares that scope.
 */
package com.telmelia.di.domain;

import com.telmelia.data.implementation.repository.NotificationRepositoryImpl;
import com.telmelia.domain.implementation.account.ObserveLocalNotificationsProcess;
import com.telmelia.feature.notification.PushNotificationPresenter;

import unnamed.ComposeComponents;
import unnamed.Provider2;
import unnamed.SupervisorCoroutineScope;

public final class AccountObserverFactory implements Provider2 {
    public final Provider2 notificationObserverProvider;
    public final Provider2 repositoryProvider;

    public AccountObserverFactory(Provider2 repositoryProvider, Provider2 notificationObserverProvider) {
        this.repositoryProvider = repositoryProvider;
        this.notificationObserverProvider = notificationObserverProvider;
    }

    @Override
    public final Object get() {
        SupervisorCoroutineScope scope = SupervisorCoroutineScope.INSTANCE;
        // The scope is a singleton. Processes built here are not cancelled with their creator but
        // live as long as that scope.
        ComposeComponents.checkNotNull(scope);
        NotificationRepositoryImpl repository = (NotificationRepositoryImpl) repositoryProvider.get();
        PushNotificationPresenter presenter = (PushNotificationPresenter) notificationObserverProvider.get();
        // These getClass calls act as null checks: a provider that returns null causes a
        // NullPointerException before the process is built.
        repository.getClass();
        presenter.getClass();
        // The callback captures the presenter, so the process reaches the presenter only through
        // this lambda.
        ProcessModule$provideObserveLocalNotificationsProcess$1 observeNotifications = new ProcessModule$provideObserveLocalNotificationsProcess$1(presenter,
                null);
        return new ObserveLocalNotificationsProcess(repository, scope, observeNotifications);
    }
}
