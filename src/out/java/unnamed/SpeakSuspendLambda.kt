/*
 * Runs a voice-settings update inside coroutineScope, which suspends until that update and any
 * children it starts finish.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

internal suspend fun speakSuspendLambda(
  context: Any?,
  voiceName: Any?,
  voiceSettings: VoiceSettings,
  analytics: AnalyticsSink,
  normalizer: Float
) {
  coroutineScope {
    voiceSettings.update(context, voiceName, analytics, normalizer)
  }
}
