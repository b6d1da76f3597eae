/*
 * A stateless marker value: every Retry equals every other Retry, hashes to its class name's hash,
 * and prints as "Retry".
 */
package unnamed;

public final class Retry {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj != null && Retry.class == obj.getClass();
    }

    @Override
    public final int hashCode() {
        return Retry.class.getName().hashCode();
    }

    @Override
    public final String toString() {
        return "Retry";
    }
}
