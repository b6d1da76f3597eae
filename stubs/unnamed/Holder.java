// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (DispatchTask tag 0, a library branch kept compiling).
package unnamed;

public final class Holder {
    public Object value;
}
