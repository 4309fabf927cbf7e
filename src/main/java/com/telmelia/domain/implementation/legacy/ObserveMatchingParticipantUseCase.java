/*
 * Observes the participant that matches a phone number, choosing one of three sources. When a user
 * id is present, it combines the member-with-presence flow and the system-user flow for that id
 * and resolves them into one participant. Without a user id, a Direct number is looked up among
 * members by direct number in a performance-measured query, with nulls dropped. Any other number
 * type combines the first contact with that number and the first matching member, and merges the
 * two. Each database query builds its own ServiceContext with a fresh UUID and start time, so
 * every observe call is measured separately.
 */
package com.telmelia.domain.implementation.legacy;

import com.telmelia.common.phonenumber.PhoneNumberType;
import com.telmelia.data.implementation.repository.AccountRepositoryImpl;
import unnamed.ServiceContext;
import com.telmelia.logging.logger.LogLevel;
import com.telmelia.logging.performance.Performance;
import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl;

import java.util.Map;
import java.util.Set;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.telmelia.models.contact.Contact;
import kotlin.jvm.functions.Function3;
import unnamed.ContactDataSource;
import unnamed.MemberParticipant;
import unnamed.MemberWithPresenceEntity;
import unnamed.SystemUser;
import unnamed.LogConfig;
import unnamed.NumberUserParams;
import unnamed.PhoneNumberValue;
import unnamed.FlowUseCase;
import unnamed.UseCaseContext;
import unnamed.UseCaseParams;

public final class ObserveMatchingParticipantUseCase implements FlowUseCase<UseCaseParams> {
    public final AccountRepositoryImpl accountRepository;
    @Override
    public final Set getRequiredKeys() {
        return SetsKt.emptySet();
    }

    @Override
    public final LogLevel getLogLevel() {
        // The level is fixed at DEBUG rather than read from the shared defaults.
        return LogLevel.DEBUG;
    }

    @Override
    public final Flow observe(UseCaseContext useCaseContext, UseCaseParams params) {
        // The cast throws ClassCastException for other param types. A null params passes the cast
        // and fails at the getClass call below.
        NumberUserParams params2 = (NumberUserParams)params;
        ServiceContext serviceContext = useCaseContext.serviceContext;
        params2.getClass();
        PhoneNumberValue number = params2.getNumber();
        // A user whose id is null is handled like no user at all, so it falls through to the
        // number lookups.
        String userId = params2.getUserId() != null ? params2.getUserId().getId() : null;

        // The user id takes precedence over the number; in this branch the number reaches
        // resolveParticipant only as extra input.
        if (userId != null) {
            Flow memberFlow = accountRepository.localDataSource.observeMemberWithPresenceByUserId(serviceContext, userId);
            Flow systemUserFlow = accountRepository.observeSystemUser(serviceContext, userId);
            // combine emits nothing until both flows have emitted once. After that it emits
            // whenever either flow changes, using the latest value of each.
            Flow result = FlowKt.combine(memberFlow, systemUserFlow, (Function3) (member, systemUser, continuation) ->
                    ResolveParticipantKt.resolveParticipant((MemberWithPresenceEntity) member, (SystemUser) systemUser, number));
            return result;
        }

        PhoneNumberType numberType = number.type;
        String numberValue = number.value;
        // For example, a Direct number goes to the single member query, while a number of any
        // other type goes to the contact-plus-member merge below.
        if (numberType == PhoneNumberType.Direct) {
            // The cast requires the repository's data source to be AccountLocalDataSourceImpl; any
            // other implementation throws ClassCastException.
            AccountLocalDataSourceImpl localDataSource = (AccountLocalDataSourceImpl) accountRepository.localDataSource;
            LogLevel level = LogLevel.DEBUG;
            MutableStateFlow performanceState = Performance.state;
            // Database query wrapped in performance tracking.
            Flow memberFlow = Performance.measuredFlow(new ServiceContext(ServiceContext.Operation.DBQuery,
                    "AccountLocalDataSource_observeMemberWithPresenceByDirectNumber", serviceContext,
                    new LogConfig(level, SetsKt.setOf("db_query_performance"),
                    MapsKt.mapOf(TuplesKt.to("query_name",
                    "AccountLocalDataSource_observeMemberWithPresenceByDirectNumber"))), MapsKt.emptyMap(),
                    java.util.UUID.randomUUID().toString(), System.currentTimeMillis()),
                    queryContext -> MatchingParticipantQueriesKt.observeMemberWithPresenceByDirectNumber(localDataSource, numberValue));
            // Null results are dropped, so no participant is emitted while no member matches.
            Flow nonNullMemberFlow = FlowKt.filterNotNull(memberFlow);
            Flow result = MatchingParticipantQueriesKt.toMemberParticipants(nonNullMemberFlow);
            return result;
        }
        Flow contactsFlow = participantRepository.observeContactsWithPhoneNumber(serviceContext, number);
        // Skips a contact list equal to the previous one, so firstContact does not run again on
        // identical data.
        Flow distinctContactsFlow = FlowKt.distinctUntilChanged(contactsFlow);
        Flow contactParticipants = MatchingParticipantQueriesKt.firstContact(distinctContactsFlow);
        AccountLocalDataSourceImpl localDataSource = (AccountLocalDataSourceImpl) accountRepository.localDataSource;
        LogLevel level = LogLevel.DEBUG;
        MutableStateFlow performanceState = Performance.state;
        // This is the same measurement as the Direct branch under a different query_name, so the
        // two queries can be told apart.
        Flow membersFlow = Performance.measuredFlow(new ServiceContext(ServiceContext.Operation.DBQuery,
                "AccountLocalDataSource_observeMembersByPhoneNumber", serviceContext,
                new LogConfig(level, SetsKt.setOf("db_query_performance"),
                MapsKt.mapOf(TuplesKt.to("query_name", "AccountLocalDataSource_observeMembersByPhoneNumber"))), MapsKt.emptyMap(),
                    java.util.UUID.randomUUID().toString(), System.currentTimeMillis()),
                queryContext -> MatchingParticipantQueriesKt.observeMembersByPhoneNumber(localDataSource, numberValue));
        Flow distinctMembersFlow = FlowKt.distinctUntilChanged(membersFlow);
        Flow switchedMemberParticipants = MatchingParticipantQueriesKt.firstMemberParticipant(distinctMembersFlow);
        // The first merge waits until both a contact value and a member value have arrived.
        Flow result = FlowKt.combine(contactParticipants, switchedMemberParticipants, (Function3) (contact, member, continuation) ->
                MergeParticipantInfoKt.mergeParticipantInfo((Contact) contact, (MemberParticipant) member, number));
        return result;
    }

    @Override
    public final String getName() {
        return "ObserveMatchingParticipantUseCase";
    }

    @Override
    public final Map getParams(UseCaseParams params) {
        ((NumberUserParams)params).getClass();
        return MapsKt.emptyMap();
    }
    public final ContactDataSource participantRepository;

    public ObserveMatchingParticipantUseCase(AccountRepositoryImpl accountRepository, ContactDataSource participantRepository) {
        this.accountRepository = accountRepository;
        this.participantRepository = participantRepository;
    }

}
