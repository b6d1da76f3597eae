package unnamed;

import kotlinx.coroutines.CoroutineScope;

import tech.welvaria.kate.KateApplication;
import tech.welvaria.kate.memory.db.KateDb;

/**
 * ServiceFactory kind 12, the conversation repository saveTurn writes through: the database, the clock,
 * the current conversation and the sync path.
 */
public final class CommandHandler {
    public final KateApplication app;
    public final KateDb database;
    public final SmartModelStore models;
    public final CoroutineScope scope;
    /** Kind 10: looks the chat session up only when asked. */
    public final Supplier speech;
    /**
     * Supplies the start time of each new conversation.
     */
    public final WallClock clock = new WallClock();
    /** Set after construction; null means turns are only stored locally. */
    public KnowledgeSync sync;
    /**
     * 0 means no conversation has been started in this process yet.
     */
    private long conversationId;

    public CommandHandler(KateApplication app, KateDb database, SmartModelStore models, CoroutineScope scope, Supplier speech) {
        this.app = app;
        this.database = database;
        this.models = models;
        this.scope = scope;
        this.speech = speech;
    }

    /** The conversation of this process, started on first use. */
    public synchronized long currentConversationId() {
        // Synchronized, so callers racing on first use insert only one conversation row.
        if (conversationId == 0L) {
            conversationId = database.conversationDao().insert(clock.now());
        }
        return conversationId;
    }

    /** Called after a user turn is stored; no first-commit code shows a follow-up, so nothing more happens. */
    public void onUserTurnSaved(String text, long turnId) {
    }
}
