/*
 * Gets a reply from a cloud language model over HTTP. respond posts a JSON body carrying the model
 * name and the prompt, on the IO dispatcher, and returns the reply field of the JSON answer. The
 * key is read from the supplier at each call, so a changed key applies without a new instance.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * The cloud LLM: one POST of the prompt to the endpoint named by the system property [URL_PROPERTY] (a server on
 * this machine by default), with the API key read at call time.
 */
class CloudModel(context: Context, private val apiKey: Supplier) {
    @JvmField
    val name = "cloud"

    /**
     * A null key reads as empty, so hasKey is false for a null, empty or blank key.
     */
    private fun key(): String = (apiKey.get() as String?).orEmpty()

    fun hasKey(): Boolean = key().isNotBlank()

    suspend fun respond(prompt: String): String = withContext(Dispatchers.IO) {
        // The URL is read on each call; without the property, the built-in default is used.
        val connection = URL(System.getProperty(URL_PROPERTY, DEFAULT_URL)).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.connectTimeout = 10_000
            connection.readTimeout = 60_000
            connection.setRequestProperty("Content-Type", "application/json")
            if (hasKey()) connection.setRequestProperty("Authorization", "Bearer " + key())
            // For the prompt hi, the body is {"model":"cloud","prompt":"hi"}.
            val body = JsonObject(mapOf("model" to JsonPrimitive(name), "prompt" to JsonPrimitive(prompt)))
            connection.outputStream.use { it.write(body.toString().toByteArray()) }
            val code = connection.responseCode
            // Any status outside 200..299, such as 401, throws IOException with the code.
            if (code !in 200..299) throw IOException("cloud HTTP $code")
            val text = connection.inputStream.bufferedReader().use { it.readText() }
            // An answer without a reply field throws IOException, and one that is not a JSON
            // object throws from jsonObject.
            Json.parseToJsonElement(text).jsonObject["reply"]?.jsonPrimitive?.content
                ?: throw IOException("cloud reply without text")
        } finally {
            connection.disconnect()
        }
    }

    companion object {
        const val URL_PROPERTY = "kate.cloud.url"
        const val DEFAULT_URL = "http://127.0.0.1:8089/v1/reply"
    }
}
