package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.saveTurn(repository: CommandHandler, message: String, returnHeightFraction: String, gradientColor: String, responseTime: Long?) {
    val lang = (repository.currentConversationId() as Number).toLong()
    // The same timestamp is stored in the row and sent as created_at, so local and synced copies
    // match.
    val productIds = (repository.clock.now() as Number).toLong()
    val contextVariables = repository.database.turnDao()
    // The id passed as zero here is replaced by the id the insert returns.
    val adUnitId = TurnEntity(0L, lang, message, returnHeightFraction, 0L, gradientColor, responseTime, 0, productIds)
    // The returned row id is used below as the sync record id and is passed to the user-turn hook.
    val tableId = (DbCalls.perform(contextVariables.owningDatabase, false, true, SwitchLambda(20, contextVariables, adUnitId)) as Number).toLong()
    val syncManager = repository.sync
    // Without a sync manager the turn is only stored locally.
    if (syncManager != null) {
        val recordId = syncManager.encodeId(tableId)
        val map = LinkedHashMap<String, JsonValue>()
        map.put("conversation_id", JsonValues.string(syncManager.encodeId(lang)))
        JsonMaps.putString(message, map, "role")
        JsonMaps.putString(returnHeightFraction, map, "text")
        JsonMaps.putString(gradientColor, map, "model_used")
        map.put("latency_ms", JsonValues.number(responseTime))
        map.put("created_at", JsonValues.number(productIds))
        syncManager.push("turn", recordId, "upsert", JsonRecord(map))
    }
    // Only turns whose message equals "user" trigger the follow-up.
    if (message == "user") { repository.onUserTurnSaved(returnHeightFraction, tableId) }
}
