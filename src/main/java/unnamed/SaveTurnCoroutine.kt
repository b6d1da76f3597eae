/*
 * Stores a chat turn for the current conversation, mirrors it to the sync manager when one exists,
 * and notifies the repository for user turns. The database call runs first because the id it
 * returns is needed both for the sync record and for onUserTurnSaved.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

suspend fun CoroutineScope.saveTurn(repository: CommandHandler, role: String, text: String, modelUsed: String, responseTime: Long?) {
    val conversationId = (repository.currentConversationId() as Number).toLong()
    val createdAt = (repository.clock.now() as Number).toLong()
    val turnDao = repository.database.turnDao()
    // The id given here is 0L; every later step uses the id returned by DbCalls.perform instead.
    val turn = TurnEntity(0L, conversationId, role, text, 0L, modelUsed, responseTime, 0, createdAt)
    val tableId = (DbCalls.perform(turnDao.owningDatabase, false, true, SwitchLambda(20, turnDao, turn)) as Number).toLong()
    val syncManager = repository.sync
    if (syncManager != null) {
        // Both the turn id and the conversation id are encoded by the sync manager before being
        // pushed.
        val recordId = syncManager.encodeId(tableId)
        val map = LinkedHashMap<String, JsonElement>()
        map.put("conversation_id", JsonPrimitive(syncManager.encodeId(conversationId)))
        map.put("role", JsonPrimitive(role))
        map.put("text", JsonPrimitive(text))
        map.put("model_used", JsonPrimitive(modelUsed))
        // A null response time is passed to JsonPrimitive, which yields JSON null.
        map.put("latency_ms", JsonPrimitive(responseTime))
        map.put("created_at", JsonPrimitive(createdAt))
        syncManager.push("turn", recordId, "upsert", JsonObject(map))
    }
    // Only turns whose role is "user" trigger the follow-up.
    if (role == "user") { repository.onUserTurnSaved(text, tableId) }
}
