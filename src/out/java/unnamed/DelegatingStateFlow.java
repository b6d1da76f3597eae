/*
 * Composition-local key whose default comes from a ComputedDefault built around the given
 * function; provide flags a binding as null-valued when given null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DelegatingStateFlow extends LocalKey {
	public final ComputedDefault delegate;

	public DelegatingStateFlow(Function1 updateState) {
		super(new FallbackFactory(5));
		this.delegate = new ComputedDefault(updateState);
	}

	@Override
	public final DefaultHolder defaultHolder() {
		return this.delegate;
	}

	@Override
	public final LocalBinding provide(Object initialValue) {
		return new LocalBinding(this, initialValue, initialValue == null, null, true);
	}

}
