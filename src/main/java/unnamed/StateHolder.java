package unnamed;

public final class StateHolder {
	public final ParentJob contextWrapper;
	public final EventHandler eventHandler;

	public StateHolder(ParentJob handleWrapper) {
		this.contextWrapper = handleWrapper;
		// The handler is built with kind 11 and is owned by this holder.
		this.eventHandler = new EventHandler(11);
	}
}
