/*
 * Runs a startup task chosen by kind when invoked with a scope and a continuation. Kind 12
 * reindexes the MemoryStore passed in as captured, synchronously inside invoke, and returns Unit.
 * Every other kind throws IllegalArgumentException naming that kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import tech.welvaria.kate.KateApplication;

/** The app's merged startup tasks, launched on the app scope; kind 12 re-embeds the memory store. */
public final class AppTask implements Function2 {
    public final KateApplication app;
    public final Object captured;
    public final int kind;

    public AppTask(KateApplication app, Object captured, Continuation completion, int kind) {
        this.app = app;
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.kind) {
            case 12:
                ((MemoryStore) this.captured).reindex();
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
