package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** The preferences edit of a boolean setting: writes {@code enabled} as Config boolean {@code depth} (0..2). */
public final class SettingsEdit extends SuspendLambda implements SuspendFunction2 {
    public final boolean enabled;
    public final int depth;
    private MutablePreferences preferences;

    public SettingsEdit(boolean enabled, Continuation completion, int depth) {
        super(2, completion);
        this.enabled = enabled;
        this.depth = depth;
    }

    @Override
    public Object invoke(Object preferences, Object completion) {
        return ((SettingsEdit) create(preferences, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object preferences, Continuation completion) {
        SettingsEdit edit = new SettingsEdit(enabled, completion, depth);
        edit.preferences = (MutablePreferences) preferences;
        return edit;
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        preferences.set(SettingsRepository.SWITCHES.get(depth), enabled);
        return kotlin.Unit.INSTANCE;
    }
}
