/*
 * Starts a text input session for an attached node. It runs on the node's coordinator only when no
 * textInputSpec value is found from its focus node, and otherwise aborts. Both paths return
 * Nothing, so neither returns normally.
 */
package unnamed

@JvmField
val textInputSpec = LookupKey(1, KeyDefaults.absent)

internal suspend fun establishTextInputSession(
    node: TextInputNode,
    session: SessionBlock,
): Nothing {
    if (!node.node.isAttached) {
        Errors.fail("establishTextInputSession called from an unattached node")
    }
    val host = Nodes.requireCoordinator(node)
    val focusNode = Nodes.requireModifier(node).focusNode
    if (Nodes.lookup(focusNode, textInputSpec) == null) {
        runTextInputSession(host, session)
    } else {
        Failures.abort()
    }
}

internal suspend fun runTextInputSession(
    host: SessionHost,
    block: SessionBlock,
): Nothing {
    (host as ViewSessionHost).startSession(block)
}
