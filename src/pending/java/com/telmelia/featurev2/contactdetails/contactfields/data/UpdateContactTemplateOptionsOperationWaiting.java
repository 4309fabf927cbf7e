package com.telmelia.featurev2.contactdetails.contactfields.data;

import unnamed.SuspendHandler;
import unnamed.UiHelpers5;

/**
 * The lines of UpdateContactTemplateOptionsOperation that wait: its optimistic cache effect, which
 * rewrites the cached templates through ContactsRepository.
 */
abstract class UpdateContactTemplateOptionsOperationWaiting extends UpdateContactTemplateOptionsOperation {
  @Override
  public final SuspendHandler createOptimisticState() {
    // The same client is shared by the mutation and its optimistic cache.
    return UiHelpers5.createGraphqlCache(
        this.client, new UpdateContactTemplateOptions$optimisticEffect$1(4, null));
  }
}
