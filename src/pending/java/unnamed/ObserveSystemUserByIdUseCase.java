/*
 * Use case that streams a system user by id. execute takes the id string out of a ValueBox holding
 * a UserId3 and asks the repository for that user on behalf of the context's current user. It
 * needs no argument keys, adds no defaults, and observe hands off to UseCaseRunner.
 */
package unnamed;

import com.telmelia.data.implementation.repository.AccountRepositoryImpl;
import com.telmelia.logging.logger.LogLevel;

import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;

public final class ObserveSystemUserByIdUseCase implements UseCase {
    public final AccountRepositoryImpl repository;

    public ObserveSystemUserByIdUseCase(AccountRepositoryImpl accountRepositoryImpl) {
        this.repository = accountRepositoryImpl;
    }

    @Override
    public final Set getRequiredKeys() {
        return SetsKt.emptySet();
    }

    @Override
    public final Map getDefaultArguments(UseCaseParams params) {
        ((ValueBox) params).getClass();
        return MapsKt.emptyMap();
    }

    @Override
    public final String getName() {
        return "ObserveSystemUserByIdUseCase";
    }

    @Override
    public final LogLevel getLogLevel() {
        return LogLevel.DEBUG;
    }

    @Override
    public final Flow execute(UseCaseContext useCaseContext, UseCaseParams params) {
        ValueBox valueBox = (ValueBox) params;
        // getClass acts as a null check. params must be a ValueBox whose value is a UserId3, or
        // the casts throw ClassCastException.
        valueBox.getClass();
        String str = ((UserId3) valueBox.value).value;
        UserId userId = useCaseContext.currentUserId;
        return this.repository.observeSystemUser(userId, str);
    }

    @Override
    public final Flow observe(UseCaseParams params, UserId userId) {
        ValueBox valueBox = (ValueBox) params;
        valueBox.getClass();
        return UseCaseRunner.observe(this, valueBox, userId);
    }
}
