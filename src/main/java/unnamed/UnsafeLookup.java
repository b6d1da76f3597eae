/*
 * Looks up the sun.misc.Unsafe singleton by reflection, as a PrivilegedExceptionAction so that it
 * can run through AccessController.doPrivileged. Every selector scans the declared fields of
 * Unsafe, makes each one accessible and returns the first value that is an Unsafe instance. If no
 * field matches, selector 0 throws NoSuchFieldError, while every other selector returns null.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeLookup implements PrivilegedExceptionAction {
    public final int selector;

    public UnsafeLookup(int i) {
        this.selector = i;
    }

    @Override
    public final Object run() throws IllegalAccessException {
        sun.misc.Unsafe unsafe;
        switch (this.selector) {
            case 0:
                for (Field field : Unsafe.class.getDeclaredFields()) {
                    field.setAccessible(true);
                    // Reads the field with a null receiver, which treats it as static.
                    Object obj = field.get(null);
                    if (Unsafe.class.isInstance(obj)) {
                        return (Unsafe) Unsafe.class.cast(obj);
                    }
                }
                throw new NoSuchFieldError("the Unsafe");
            case 1:
                sun.misc.Unsafe unsafe2 = null;
                for (Field field2 : Unsafe.class.getDeclaredFields()) {
                    field2.setAccessible(true);
                    Object obj2 = field2.get(null);
                    if (Unsafe.class.isInstance(obj2)) {
                        unsafe2 = (Unsafe) Unsafe.class.cast(obj2);
                        break;
                    }
                }
                unsafe = unsafe2;
                return unsafe;
            default:
                sun.misc.Unsafe unsafe3 = null;
                for (Field field3 : Unsafe.class.getDeclaredFields()) {
                    field3.setAccessible(true);
                    Object obj3 = field3.get(null);
                    if (Unsafe.class.isInstance(obj3)) {
                        unsafe3 = (Unsafe) Unsafe.class.cast(obj3);
                        break;
                    }
                }
                unsafe = unsafe3;
                return unsafe;
        }
    }
}
