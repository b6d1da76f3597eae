/*
 * Mutable float box whose toString prints the held value, e.g. "1.5".
 */
package unnamed;

import java.io.Serializable;

public final class FloatHolder implements Serializable { 
	public float value;

	@Override
	public final String toString() {
		return String.valueOf(this.value);
	}
}
