/*
 * A function reference whose invoke dispatches on a kind fixed at construction. Kind 0 passes an
 * EventData to an EventSink receiver. Every other kind launches a coroutine in the receiver
 * CoroutineHost's scope, carrying the argument in a LaunchBlock (String) or BooleanLaunchBlock
 * (Boolean). The receiver, kind and argument type must match, or the casts throw
 * ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DispatchFunction2 extends FunctionReferenceImpl implements Function1 {
    /**
     * Values 0–6 select a branch, and any other value behaves like kind 1.
     */
    public final int kind;

    public DispatchFunction2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 1, 2 and 3 pass LaunchBlock variants 0, 2 and 1. Kinds 4, 5 and 6 pass
        // BooleanLaunchBlock variants 2, 1 and 0.
        switch (this.kind) {
            case 0: {
                EventData eventData = (EventData) obj;
                ((EventSink) this.receiver).accept(eventData);
                return Unit.INSTANCE;
            }
            case 1: {
                String text = (String) obj;
                CoroutineHost coroutineHost = (CoroutineHost) this.receiver;
                // The launch uses default start with no extra context, so the block runs in the
                // host scope's own context. invoke returns Unit at once, without waiting for it.
                BuildersKt.launch(CoroutineScopes.scopeOf(coroutineHost), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchBlock(coroutineHost, text, null, 0));
                return Unit.INSTANCE;
            }
            case 2: {
                String text = (String) obj;
                CoroutineHost coroutineHost = (CoroutineHost) this.receiver;
                BuildersKt.launch(CoroutineScopes.scopeOf(coroutineHost), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchBlock(coroutineHost, text, null, 2));
                return Unit.INSTANCE;
            }
            case 3: {
                String text = (String) obj;
                CoroutineHost coroutineHost = (CoroutineHost) this.receiver;
                BuildersKt.launch(CoroutineScopes.scopeOf(coroutineHost), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchBlock(coroutineHost, text, null, 1));
                return Unit.INSTANCE;
            }
            case 4: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                CoroutineHost coroutineHost = (CoroutineHost) this.receiver;
                BuildersKt.launch(CoroutineScopes.scopeOf(coroutineHost), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BooleanLaunchBlock(coroutineHost, booleanValue, null, 2));
                return Unit.INSTANCE;
            }
            case 5: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                CoroutineHost coroutineHost = (CoroutineHost) this.receiver;
                BuildersKt.launch(CoroutineScopes.scopeOf(coroutineHost), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BooleanLaunchBlock(coroutineHost, booleanValue, null, 1));
                return Unit.INSTANCE;
            }
            case 6: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                CoroutineHost coroutineHost = (CoroutineHost) this.receiver;
                BuildersKt.launch(CoroutineScopes.scopeOf(coroutineHost), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BooleanLaunchBlock(coroutineHost, booleanValue, null, 0));
                return Unit.INSTANCE;
            }
            default: {
                String text = (String) obj;
                CoroutineHost coroutineHost = (CoroutineHost) this.receiver;
                BuildersKt.launch(CoroutineScopes.scopeOf(coroutineHost), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchBlock(coroutineHost, text, null, 0));
                return Unit.INSTANCE;
            }
        }
    }
}
