// Stand-in for kotlinx.serialization.json names as R8 left them: JsonValue = JsonElement, JsonRecord = JsonObject,
// JsonValues = the JsonPrimitive factories, JsonMaps.putString = put(key, JsonPrimitive(value)).
package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

typealias JsonValue = JsonElement
typealias JsonRecord = JsonObject

object JsonValues {
    @JvmStatic fun string(value: String?): JsonElement = JsonPrimitive(value)
    @JvmStatic fun number(value: Number?): JsonElement = JsonPrimitive(value)
}

object JsonMaps {
    @JvmStatic fun putString(value: String?, map: MutableMap<String, JsonElement>, key: String): JsonElement? = map.put(key, JsonPrimitive(value))
}
