// Stand-in for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass under a merged name.
package unnamed;

public final class KClassFactory {
    private KClassFactory() {
    }

    public static kotlin.reflect.KClass of(Class type) {
        return kotlin.jvm.JvmClassMappingKt.getKotlinClass(type);
    }

    public static kotlin.reflect.KClass create(Class type) {
        return kotlin.jvm.JvmClassMappingKt.getKotlinClass(type);
    }
}
