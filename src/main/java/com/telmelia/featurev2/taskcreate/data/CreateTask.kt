/*
 * Creates a task by sending one GraphQL mutation through Apollo and turning the response into
 * either the success payload or a thrown CreateTaskError. execute casts its untyped input to
 * CreateTaskArgs, wraps each nullable field as present or absent, runs the mutation, then checks
 * the response for failures in a fixed order. The coroutine scope is passed straight to
 * MutationOperation and is not used in this class.
 */
package com.telmelia.featurev2.taskcreate.data

import kotlinx.coroutines.CoroutineScope
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.Optional.Absent

import com.telmelia.graphql.operation.MutationOperation

import javax.inject.Inject

import unnamed.CreateTaskArgs
import com.apollographql.apollo.ApolloClient
import unnamed.TaskCreateSuccess
import unnamed.TaskCreateInput
import unnamed.TaskCreateMutation
import unnamed.TaskInput
import unnamed.toCreateTaskError

class CreateTask @Inject constructor(
  private val apolloClient: ApolloClient,
  scope: CoroutineScope,
) : MutationOperation(scope) {
  override val operationName: String
    get() = "CreateTask"

  override suspend fun execute(input: Any?): TaskCreateSuccess? {
    // A null or differently typed input fails this cast with an exception before any request is
    // sent.
    val args = input as CreateTaskArgs
    val taskInput = TaskInput(
      title = args.title,
      description = args.description,
      assignedTo = args.assignedTo.let { taskAssigneeId ->
        if (taskAssigneeId != null) {
          // A null field becomes Absent, so it is left out of the request rather than sent as an
          // explicit null; the same rule holds for every optional field below.
          Present(taskAssigneeId)
        } else {
          Absent
        }
      },
      dueDate = args.dueDate.let { kotlinDueDate ->
        if (kotlinDueDate != null) {
          Present(kotlinDueDate)
        } else {
          Absent
        }
      },
    )
    val mutationResponse = apolloClient.mutation(
      TaskCreateMutation(
        TaskCreateInput(
          task = taskInput,
          phoneChannelId = args.phoneChannelId.let { channelId ->
            if (channelId != null) {
              Present(channelId)
            } else {
              Absent
            }
          },
          conversationId = args.conversationId.let { conversationId ->
            if (conversationId != null) {
              Present(conversationId)
            } else {
              Absent
            }
          },
          conversationActivityId = args.conversationActivityId.let { phoneContactId ->
            if (phoneContactId != null) {
              Present(phoneContactId)
            } else {
              Absent
            }
          },
        ),
      ),
    ).execute()
    // A transport exception takes precedence, then the typed error members of taskCreate, then the
    // GraphQL errors list; null means no failure was found.
    val createTaskError = when {
      mutationResponse.exception != null -> {
        mutationResponse.exception!!.toCreateTaskError()
      }

      else -> {
        when {
          mutationResponse.data?.taskCreate?.onOpenTasksLimitExceededError != null -> {
            OpenTasksLimitExceeded
          }

          mutationResponse.data?.taskCreate?.onUnexpectedError != null -> {
            UnexpectedError(mutationResponse.data?.taskCreate?.onUnexpectedError?.reason)
          }

          // Two errors with messages a and b become one UnexpectedError whose message is a, a
          // newline, then b.
          !mutationResponse.errors.isNullOrEmpty() -> {
            UnexpectedError(
              mutationResponse.errors!!.joinToString("\n") { it.message },
            )
          }

          else -> null
        }
      }
    }
    if (createTaskError != null) {
      throw createTaskError
    } else {
      // Even when no error was classified, a missing success member still throws, so this function
      // never returns null despite its nullable return type.
      return mutationResponse.data?.taskCreate?.onTaskCreateSuccess
        ?: throw UnexpectedError("Unexpected null taskCreateSuccess")
    }
  }
}
