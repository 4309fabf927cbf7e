/*
 * Runs the "AddContactNote" mutation. execute casts its argument to MessageParams2 and passes a
 * block carrying the params and this operation to ServiceContextKt.action under the fixed name,
 * then returns that result to the suspended caller. Because the block receives this, it can reach
 * client, noteInput and contactVcard.
 */
package com.telmelia.featurev2.contactdetails.contactnotes.data;

import kotlin.coroutines.Continuation;

import com.telmelia.featurev2.contactvcard.ContactVCardService;
import com.telmelia.graphql.operation.MutationOperation;
import com.telmelia.logging.context.ServiceContextKt;

import unnamed.ApplicationScope;
import unnamed.GraphQlClient;
import unnamed.MessageParams2;
import unnamed.NoteInput;

public final class AddContactNoteOperation extends MutationOperation {
  public final GraphQlClient client;

  public final NoteInput noteInput;

  public final ContactVCardService contactVcard;

  public final String operationName;

  public AddContactNoteOperation(
      GraphQlClient client,
      NoteInput noteInput,
      ContactVCardService contactVcard,
      ApplicationScope appScope) {
    super(appScope);
    this.client = client;
    this.noteInput = noteInput;
    this.contactVcard = contactVcard;
    this.operationName = "AddContactNote";
  }

  /**
   * Any other argument type fails the cast with ClassCastException before action is called.
   */
  @Override
  public final Object execute(Object obj, Continuation continuation) {
    MessageParams2 params = (MessageParams2) obj;
    return ServiceContextKt.action(
        this.operationName,
        new AddContactNote$execute$2(params, this, null),
        continuation);
  }

  @Override
  public final String getOperationName() {
    return this.operationName;
  }
}
