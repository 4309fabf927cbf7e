package com.telmelia.account

import com.telmelia.identity.workspace.WorkspaceManager
import com.telmelia.opentelemetry.api.withSpan
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.ServiceHolder2

class SignupIpv4Recorder(
  internal val httpClient: HttpClient,
  internal val name: String,
  internal val settings: ServiceHolder2,
  internal val scope: CoroutineScope,
  internal val workspace: WorkspaceManager,
) {
  /** What a ping attempt came to. */
  enum class Success { AlreadyRecorded, Recorded }

  suspend operator fun invoke(): Result<Success> =
    withSpan("RecordSignupIpv4") {
      SignupIpv4RecorderSpanLambda(this@SignupIpv4Recorder)()
    }

  fun start() {
    // Fire and forget: each time a workspace comes to stand, the ping is launched unless already recorded.
    scope.launch {
      SignupIpv4RecorderStartLambda(this@SignupIpv4Recorder).invoke()
    }
  }
}
