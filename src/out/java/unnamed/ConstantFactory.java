/*
 * A factory that ignores its input and returns a new TaggedProduct built from 2; all instances
 * compare equal and hash to 0.
 */
package unnamed;

public final class ConstantFactory implements InstanceFactory {
    @Override
    public final FactoryProduct create(FactoryInput input) {
        return new TaggedProduct(2);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ConstantFactory;
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
