/*
 * One mutation class serves four contact-note actions, selected by the kind fixed at construction.
 * The constructor picks the operation name, execute picks the parameter type and execute block,
 * and createOptimisticState picks the optimistic effect, all by switching on the same kind. Each
 * execute branch runs its block through ServiceContextKt.action under the chosen name. Each
 * optimistic branch wraps client with UiHelpers5.createGraphqlCache.
 */
package com.telmelia.featurev2.contactdetails.contactnotes.data;

import kotlin.coroutines.Continuation;

import com.telmelia.graphql.operation.MutationOperation;
import com.telmelia.logging.context.ServiceContextKt;

import unnamed.ApplicationScope;
import unnamed.GraphQlClient;
import unnamed.NoteBodyParams;
import unnamed.NoteEmojiParams;
import unnamed.NoteIdParams;
import unnamed.ReactionParams;
import unnamed.SuspendHandler;
import unnamed.UiHelpers5;

// kind selects which contact-note mutation this operation performs.
public final class ContactNoteOperation extends MutationOperation {
  public final int kind;
  public final GraphQlClient client;
  public final String operationName;

  public ContactNoteOperation(GraphQlClient client, ApplicationScope appScope, int i) {
    super(appScope);
    this.client = client;
    this.kind = i;
    // Kind 1 gives "DeleteContactNote", 2 "RemoveContactNoteReaction" and 3 "UpdateContactNote";
    // kind 0 reaches the default and gets "AddContactNoteReaction".
    switch (i) {
      case 1:
        this.operationName = "DeleteContactNote";
        break;
      case 2:
        this.operationName = "RemoveContactNoteReaction";
        break;
      case 3:
        this.operationName = "UpdateContactNote";
        break;
      default:
        this.operationName = "AddContactNoteReaction";
        break;
    }
  }

  @Override
  public final Object execute(Object obj, Continuation continuation) {
    // The caller must pass the parameter type that matches kind. For example, kind 1 expects
    // NoteIdParams, and kind 3, through the default branch, expects NoteBodyParams. Any other type
    // fails the cast with ClassCastException.
    int i = this.kind;
    String str = this.operationName;
    switch (i) {
      case 0:
        {
          NoteEmojiParams params = (NoteEmojiParams) obj;
          return ServiceContextKt.action(
              str,
              new AddContactNoteReaction$execute$2(params, this, null),
              continuation);
        }
      case 1:
        {
          NoteIdParams params2 = (NoteIdParams) obj;
          return ServiceContextKt.action(
              str,
              new DeleteContactNote$execute$2(this, params2, null),
              continuation);
        }
      case 2:
        {
          ReactionParams params3 = (ReactionParams) obj;
          return ServiceContextKt.action(
              str,
              new RemoveContactNoteReaction$execute$2(params3, this, null),
              continuation);
        }
      default:
        {
          NoteBodyParams params4 = (NoteBodyParams) obj;
          return ServiceContextKt.action(
              str,
              new UpdateContactNote$execute$2(params4, this, null),
              continuation);
        }
    }
  }

  @Override
  public final String getOperationName() {
    // Each branch falls through to returning the name set in the constructor, so kind affects the
    // result only through that field.
    switch (this.kind) {
      case 0:
        break;
      case 1:
        break;
      case 2:
        break;
      default:
        break;
    }
    return this.operationName;
  }

  @Override
  public final SuspendHandler createOptimisticState() {
    // Kinds 0 to 2 use the same cases as execute, and kind 3 reaches the default, which is the
    // update effect. Each call creates a new handler.
    int i = this.kind;
    GraphQlClient client = this.client;
    switch (i) {
      case 0:
        return UiHelpers5.createGraphqlCache(
            client, new AddContactNoteReaction$optimisticEffect$1(4, null));
      case 1:
        return UiHelpers5.createGraphqlCache(
            client, new DeleteContactNote$optimisticEffect$1(4, null));
      case 2:
        return UiHelpers5.createGraphqlCache(
            client, new RemoveContactNoteReaction$optimisticEffect$1(4, null));
      default:
        return UiHelpers5.createGraphqlCache(
            client, new UpdateContactNote$optimisticEffect$1(4, null));
    }
  }
}
