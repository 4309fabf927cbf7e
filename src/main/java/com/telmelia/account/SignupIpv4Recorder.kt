package com.telmelia.account

import com.telmelia.identity.workspace.WorkspaceManager
import com.telmelia.opentelemetry.api.withSpan
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.ServiceHolder2

class SignupIpv4Recorder(
  private val httpClient: HttpClient,
  private val name: String,
  private val telemetry: ServiceHolder2,
  private val scope: CoroutineScope,
  private val workspace: WorkspaceManager,
) {
  suspend operator fun invoke(): Result<Unit> =
    withSpan("RecordSignupIpv4") {
      runCatching { }
    }

  fun start() {
    // Fire and forget: the Result from invoke is dropped and the caller does not wait for it.
    scope.launch {
      invoke()
    }
  }
}
