/*
 * Holds a caller-supplied CompletableJob together with an EventHandler that the constructor
 * creates.
 */
package unnamed;

import kotlinx.coroutines.CompletableJob;

public final class StateHolder {
	public final CompletableJob contextWrapper;
	public final EventHandler eventHandler;

	public StateHolder(CompletableJob handleWrapper) {
		this.contextWrapper = handleWrapper;
		this.eventHandler = new EventHandler(11);
	}
}
