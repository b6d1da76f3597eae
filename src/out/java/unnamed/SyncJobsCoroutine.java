/*
 * A coroutine body shared by two jobs; the state field set by each constructor chooses which one
 * runs. State 0 reads a set of drinks from a value source. It then removes from the repository's
 * manager each drink that is absent from the manager's current item list and not in the excluded
 * items. State 1 launches two child jobs, built from the two sources, in the scope it was started
 * with. invoke always makes a fresh instance through create and runs invokeSuspend on that copy.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class SyncJobsCoroutine extends CoroutineLambda implements TwoArgFunction {
    public final int state;
    public final Object firstArg, secondArg;
    /**
     * For state 0 this holds the value source; for state 1 it holds the LaunchScope passed in
     * through create.
     */
    public Object scope;

    public SyncJobsCoroutine(ValueSource stateFlow, Repository repository, ExcludedItems cocktailsExport, CoroutineContinuation continuation) {
        super(2, continuation);
        this.state = 0;
        // State 0 keeps its value source in scope rather than in the argument fields.
        this.scope = stateFlow;
        this.firstArg = repository;
        this.secondArg = cocktailsExport;
    }

    public SyncJobsCoroutine(FirstSource firstSource, SecondSource secondSource, CoroutineContinuation continuation) {
        super(2, continuation);
        state = 1;
        firstArg = firstSource;
        secondArg = secondSource;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int state = this.state;
        UnitResult unit = UnitResult.INSTANCE;
        LaunchScope scope = (LaunchScope) p1;
        CoroutineContinuation continuation = (CoroutineContinuation) p2;
        switch (state) {
            // State 0 drops the body's result and returns Unit; state 1 returns what invokeSuspend
            // returns, which is the second launched job.
            case 0: {
                ((SyncJobsCoroutine) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            }
            default: {
                return ((SyncJobsCoroutine) create(continuation, scope)).invokeSuspend(unit);
            }
        }
    }

    @Override
    public final CoroutineContinuation create(CoroutineContinuation continuation, Object obj) {
        int state = this.state;
        Object secondArg = this.secondArg, firstArg = this.firstArg;
        switch (state) {
            case 0: {
                // State 0 copies its stored source and ignores obj, so the scope passed in is not
                // kept.
                return new SyncJobsCoroutine((ValueSource) scope, (Repository) firstArg, (ExcludedItems) secondArg, continuation);
            }
            default: {
                SyncJobsCoroutine coroutine = new SyncJobsCoroutine(
                        (FirstSource) firstArg,
                        (SecondSource) secondArg,
                        continuation
                );
                // The copy keeps the LaunchScope so that invokeSuspend can launch the children in
                // it.
                coroutine.scope = obj;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int state = this.state;
        Object secondArg = this.secondArg, firstArg = this.firstArg;
        switch (state) {
            case 0: {
                // The resume value is checked before any work starts.
                ResultChecks.throwOnFailure(obj);
                Iterable iterable = (Set) ((ValueSource) scope).getValue();
                Repository repository = (Repository) firstArg;
                ExcludedItems excludedItems = (ExcludedItems) secondArg;
                for (Object obj2 : iterable) {
                    Drink drink = (Drink) obj2;
                    // The manager's item list is read again on each pass of the loop rather than
                    // once before it.
                    if (!((List) repository.getManager().state.items.getValue()).contains(drink)) {
                        if (!excludedItems.contains(drink)) {
                            repository.getManager().remove(drink);
                        }
                    }
                }
                return UnitResult.INSTANCE;
            }
            default: {
                ResultChecks.throwOnFailure(obj);
                LaunchScope scope = (LaunchScope) this.scope;
                // Both jobs get the same two sources and differ only in the final argument, 1 or
                // 2.
                JobBlock jobBlock = new JobBlock(
                        (FirstSource) firstArg,
                        (SecondSource) secondArg,
                        null,
                        1
                );
                // This first job's handle is discarded; only the second launch's result is
                // returned.
                CoroutineLauncher.launch(
                        scope,
                        null,
                        StartMode.UNDISPATCHED,
                        jobBlock,
                        1
                );
                JobBlock block = new JobBlock(
                        (FirstSource) firstArg,
                        (SecondSource) secondArg,
                        null,
                        2
                );
                // The second job's handle becomes the result that invoke passes on for state 1.
                return CoroutineLauncher.launch(
                        scope,
                        null,
                        StartMode.UNDISPATCHED,
                        block,
                        1
                );
            }
        }
    }
}
