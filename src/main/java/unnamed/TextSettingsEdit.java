package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** The preferences edit of a text setting: writes {@code value} as Config string {@code which} (0..2). */
public final class TextSettingsEdit extends SuspendLambda implements SuspendFunction2 {
    public final String value;
    public final int which;
    private MutablePreferences preferences;

    public TextSettingsEdit(String value, Continuation completion, int which) {
        super(2, completion);
        this.value = value;
        this.which = which;
    }

    @Override
    public Object invoke(Object preferences, Object completion) {
        return ((TextSettingsEdit) create(preferences, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object preferences, Continuation completion) {
        TextSettingsEdit edit = new TextSettingsEdit(value, completion, which);
        edit.preferences = (MutablePreferences) preferences;
        return edit;
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        preferences.set(SettingsRepository.TEXTS.get(which), value);
        return kotlin.Unit.INSTANCE;
    }
}
