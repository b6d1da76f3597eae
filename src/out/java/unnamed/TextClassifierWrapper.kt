/*
 * Classifies a text range with the Android TextClassifier and keeps the latest result in a state
 * flow. A call is skipped when the same text and range are already stored. The mutex covers only
 * the cache check and the store, so `classifyText` runs without holding it. Request locales come
 * from the locale preferences when present.
 */
package unnamed

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import java.util.Locale
import kotlin.coroutines.CoroutineContext

class TextClassifierWrapper(
    private val scope: CoroutineContext,
    private val context: Context,
    private val settings: Settings,
    private val localePrefs: LocalePreferences?
) {
    private val mutex = Mutex()
    private val resultFlow = MutableStateFlow<CachedResult?>(null)
    private val lock = Any()
    private var classifier: TextClassifier? = null

    /**
     * `range` is a packed Long; `TextRangeUtils` extracts its start and end for the request.
     */
    suspend fun classify(text: CharSequence, range: Long, classifier: TextClassifier) {
        mutex.lock()
        try {
            // Skip when this text and range were already classified.
            val current = resultFlow.value
            if (current != null && TextRangeUtils.sameRange(range, current.range) && current.text == text) {
                return
            }
        } finally {
            mutex.unlock()
        }
        val request = TextClassification.Request.Builder(
            text,
            TextRangeUtils.start(range),
            TextRangeUtils.end(range)
        ).setDefaultLocales(defaultLocales()).build()
        // This blocking platform call runs on the caller's dispatcher.
        val result = classifier.classifyText(request)
        mutex.lock()
        try {
            resultFlow.value = CachedResult(text, range, result)
        } finally {
            mutex.unlock()
        }
    }

    /**
     * Keeps the preference order; without preferences it falls back to the single first locale of
     * the holder's current list.
     */
    fun defaultLocales(): LocaleList {
        val locales = localePrefs
        return if (locales != null) {
            LocaleList(
                *locales.locales.map(AppLocale::locale).toTypedArray<Locale>()
            )
        } else {
            LocaleList(ClassifierHolder.instance.current().locales[0].locale)
        }
    }
}
