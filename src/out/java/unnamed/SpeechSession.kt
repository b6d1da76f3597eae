/*
 * Holds one of two coroutine bodies, chosen by the constructor: a producer that runs one speech
 * step against the shared result channel, or a consumer that reads texts from that channel and
 * speaks them through the chat session. Producers that share a counter close the channel when the
 * last of them finishes.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class SpeechSession private constructor(
    private val variant: Int,
    private val scope: ResultChannel,
    private val segments: Array<SpeechStep>? = null,
    private val index: Int = 0,
    private val counter: AtomicInteger? = null,
    private val session: ChatSession? = null
) {
    /**
     * Producers over the same array share the counter, and the channel closes when it reaches
     * zero.
     */
    constructor(segments: Array<SpeechStep>, index: Int, counter: AtomicInteger, scope: ResultChannel) :
            this(0, scope, segments, index, counter, null)

    constructor(scope: ResultChannel, session: ChatSession) :
            this(1, scope, null, 0, null, session)

    // Variant 0 feeds one step into the channel and closes it after the last step ends;
    // variant 1 speaks every text taken from the channel.
    suspend operator fun invoke(coroutineScope: LaunchScope) {
        when (variant) {
            0 -> {
                try {
                    val step = segments!![index]
                    val stepCtx = StepContext(scope, index)
                    step.collect(
                        stepCtx
                    )
                } finally {
                    // Running in finally counts failed steps too; for example, with a counter of
                    // 3, the third step to finish sees 0 and closes the channel.
                    val remaining = counter!!.decrementAndGet()
                    if (remaining == 0) {
                        scope.close(null)
                    }
                }
            }

            1 -> {
                val session = session!!
                val it = Utterances(scope)
                var first = true
                while (it.hasNext()) {
                    val text = it.next() as String
                    // Analytics and the SPEAKING status are sent once, before the first text.
                    if (first) {
                        val analytics = session.analytics
                        analytics.submit("first_speech")
                        val statusFlow = session.statusFlow
                        statusFlow.update(null, SpeechState.SPEAKING)
                        first = false
                    }
                    val speaker2 = session.speechPlayer
                    speaker2.speak(text)
                }
            }
        }
    }
}
