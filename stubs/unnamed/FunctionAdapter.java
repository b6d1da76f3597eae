// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under R8's name (same 5-argument constructor): keeps the
// reference's arity, owner, name and signature. (Extending the real class clashes with Function2's generic Function.)
package unnamed;

public abstract class FunctionAdapter {
    public final int arity;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public FunctionAdapter(int arity, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    public int getArity() {
        return arity;
    }

    /**
     * Kotlin's function reference adds a note when reflection is unavailable and calls <init> a
     * constructor; this stub does neither.
     */
    @Override
    public String toString() {
        return "function " + name;
    }
}
