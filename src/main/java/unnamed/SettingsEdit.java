/*
 * Suspend lambda that writes one setting into DataStore MutablePreferences. The value's type picks
 * the key list: a Boolean uses SettingsRepository.SWITCHES and any other value is cast to String
 * and uses TEXTS, with depth selecting the key. invoke builds a fresh copy bound to the given
 * preferences and runs invokeSuspend on that copy, so the instance it is called on never has
 * preferences set.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The preferences edit of one setting: a boolean is written as Config boolean {@code depth} (0..2), a string as
 * Config string {@code depth} (0..2).
 */
public final class SettingsEdit extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object value;
    public final int depth;
    private MutablePreferences preferences;

    public SettingsEdit(boolean enabled, Continuation completion, int depth) {
        // The Object cast sends the call to the private constructor; without it, the call would
        // name this same constructor.
        this((Object) enabled, completion, depth);
    }

    public SettingsEdit(String text, Continuation completion, int depth) {
        this((Object) text, completion, depth);
    }

    private SettingsEdit(Object value, Continuation completion, int depth) {
        // Arity 2 matches the Function2 interface.
        super(2, completion);
        this.value = value;
        this.depth = depth;
    }

    @Override
    public Object invoke(Object preferences, Object completion) {
        return ((SettingsEdit) create(preferences, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object preferences, Continuation completion) {
        // The copy keeps value and depth; only the copy receives the preferences.
        SettingsEdit edit = new SettingsEdit(value, completion, depth);
        edit.preferences = (MutablePreferences) preferences;
        return edit;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows if the resumed result is a failure; invoke always passes Unit, so nothing is
        // thrown on that path.
        kotlin.ResultKt.throwOnFailure(result);
        if (value instanceof Boolean) {
            preferences.set(SettingsRepository.SWITCHES.get(depth), (Boolean) value);
        } else {
            preferences.set(SettingsRepository.TEXTS.get(depth), (String) value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
