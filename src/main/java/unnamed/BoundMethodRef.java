/*
 * A no-argument function reference: its reflection metadata goes to FunctionReferenceImpl, and
 * invoke casts the bound receiver to KateApplication and returns isConstrained boxed as an Object.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import tech.welvaria.kate.KateApplication;

/** Bound method references without arguments; kind 6 is KateApplication::isConstrained. */
public final class BoundMethodRef extends FunctionReferenceImpl implements Function0 {
    public BoundMethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        return ((KateApplication) getBoundReceiver()).isConstrained();
    }
}
