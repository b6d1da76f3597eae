// Stand-in for the data-class hashCode steps R8 merged: (acc + field hash) * factor.
package unnamed;

public final class HashCodes {
    private HashCodes() {
    }

    public static int mixString(String value, int acc, int factor) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int mixInt(int value, int acc, int factor) {
        return (acc + value) * factor;
    }
}
