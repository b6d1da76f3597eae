/*
 * Shared four-argument function that casts its arguments to a slot scope, slot params, composer
 * and number, then returns Unit without doing anything else.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class NoOpLambda implements Function4<Object, Object, Object, Object, Object> {
    public static final NoOpLambda INSTANCE = new NoOpLambda();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // These casts still throw ClassCastException for arguments of other types, even though the
        // values go unused.
        SlotScope scope = (SlotScope) obj;
        SlotParams params = (SlotParams) obj2;
        ComposeContext composer = (ComposeContext) obj3;
        ((Number) obj4).intValue();
        return Unit.INSTANCE;
    }
}
