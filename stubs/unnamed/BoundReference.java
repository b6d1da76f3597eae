// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (bound method reference) with R8's argument order.
package unnamed;

import kotlin.jvm.internal.FunctionReference;

public abstract class BoundReference extends FunctionReference {
    public BoundReference(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
