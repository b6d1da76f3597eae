package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow

/**
 * The model router, by the mode setting: CLOUD always asks the cloud model, LOCAL an installed on-device model
 * (phi4-mini first, or the smaller qwen2.5 first when the device is constrained). AUTO asks the cloud model when it
 * has a key and the device is not constrained, else an installed on-device model, else the cloud endpoint.
 * [activeModel] names the last choice.
 */
class SmartModelStore(
    private val cloud: CloudModel,
    private val phi4: LocalModel,
    private val qwen: LocalModel,
    private val sttMode: Supplier,
    private val isConstrained: Function0<Boolean>,
) {
    @JvmField
    val activeModel = MutableStateFlow(cloud.name)

    /**
     * Volatile because respond writes it and chunks may read it from another thread.
     */
    @Volatile
    private var pending: Flow<String>? = null

    /** The streamed reply of the last [respond] that returned null. */
    val chunks: Flow<String>
        get() = pending ?: emptyFlow()

    /** The cloud reply as one string, or null when an on-device model streams it through [chunks]. */
    suspend fun respond(text: String): String? {
        val constrained = isConstrained()
        // Try order for on-device models: the smaller qwen first on a constrained device, else
        // phi4 first.
        val local = if (constrained) listOf(qwen, phi4) else listOf(phi4, qwen)
        // LOCAL throws rather than falling back to the cloud when neither model is ready. In AUTO,
        // no ready model means the cloud answers.
        val model = when (sttMode.get() as SttMode?) {
            SttMode.CLOUD -> null
            SttMode.LOCAL -> local.firstOrNull { it.isReady() } ?: throw IllegalStateException("no on-device model installed")
            else -> if (!constrained && cloud.hasKey()) null else local.firstOrNull { it.isReady() }
        }
        if (model == null) {
            activeModel.value = cloud.name
            return cloud.respond(text)
        }
        activeModel.value = model.name
        // chunks reads this field when called, so it must be read after respond returns null. A
        // cloud reply does not clear it.
        pending = model.stream(text)
        return null
    }
}
