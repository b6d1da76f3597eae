package unnamed;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Rows of the ANSWERS panel (kind 10: the latest Kate turns) and the BUILDS panel (kind 9: the
 * stored skills, each marked queued while a pending sync_log row names it). As Function1 it
 * registers the items on the lazy list; as Function4 it composes the row at an index.
 */
public final class ScreenLambda implements Function1, Function4 {
    public final int kind;
    public final State items;
    public final Object extra;

    public ScreenLambda(int kind, State items, Object extra) {
        this.kind = kind;
        this.items = items;
        this.extra = extra;
    }

    @Override
    public Object invoke(Object scope) {
        List list = (List) items.getValue();
        ((LazyListScope) scope).items(list.size(), null, new ListAccessFunction(kind == 10 ? 0 : 1, list), this);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        Composer c = (Composer) composer;
        Typography type = (Typography) c.consume(TypographyLocals.LOCAL);
        Object item = ((List) items.getValue()).get((Integer) index);
        String title;
        String caption;
        if (kind == 10) {
            TurnEntity turn = (TurnEntity) item;
            title = turn.text;
            // For example, "phi4-mini · 830 ms". Without a latency the caption is just the model
            // name.
            caption = turn.modelUsed + (turn.latencyMs != null ? " \u00b7 " + turn.latencyMs + " ms" : "");
        } else {
            SkillEntity skill = (SkillEntity) item;
            boolean queued = false;
            // extra must be a State holding SyncLogEntry rows. Only entityId is compared, not
            // entity, so any pending row with the skill's id marks it queued.
            for (Object row : (List) ((State) extra).getValue()) {
                queued |= skill.id.equals(((SyncLogEntry) row).entityId);
            }
            title = skill.name + " v" + skill.version;
            // Locale.ROOT keeps the lowercasing the same on every device. createdVia "Voice" gives
            // "voice · queued".
            caption = (skill.createdVia + (queued ? " \u00b7 queued" : " \u00b7 synced")).toLowerCase(Locale.ROOT);
        }
        MainScreenContent.text(title, Colors.TEXT, type.body, c);
        MainScreenContent.text(caption, Colors.MUTED, type.caption, c);
        return Unit.INSTANCE;
    }
}
