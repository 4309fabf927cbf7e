/*
 * Selects the optimistic cache effect from `this.variant`. Variants 1, 2 and 3 wrap the
 * delete-contact, share-access and update-contact effects, respectively, in a GraphQL cache
 * handler over `apolloClient`.
 */
package com.telmelia.featurev2.contactdetails.data;

import unnamed.OptimisticEffects;
import unnamed.SuspendHandler;

/**
 * The lines of ContactMutationOperation that wait: its optimistic cache effects, which write the
 * cached contact through ContactsRepository.
 */
abstract class ContactMutationOperationWaiting extends ContactMutationOperation {
    @Override
    public SuspendHandler createOptimisticState() {
        switch (this.variant) {
            case 1:
                return OptimisticEffects.createGraphqlCache(this.apolloClient, new DeleteContact$optimisticEffect$1(4, null));
            case 2:
                return OptimisticEffects.createGraphqlCache(this.apolloClient, new ShareContactAccess$optimisticEffect$1(4, null));
            case 3:
                return OptimisticEffects.createGraphqlCache(this.apolloClient, new UpdateContact$optimisticEffect$1(4, null));
            // Any other variant, such as 0 or 4, keeps the parent class's optimistic state.
            default:
                return super.createOptimisticState();
        }
    }
}
