/*
 * An immutable row of turns, as written by SwitchLambda kind 20. An id of 0 marks a turn not yet
 * stored. modelUsed and latencyMs may be null and are stored as SQL NULL. rating is changed only
 * through a separate UPDATE, such as TurnDaoCall.
 */
package unnamed;

/** One row of `turns`: a user or Kate turn of a conversation. */
public final class TurnEntity {
    public final long id;
    public final long conversationId;
    public final String role;
    public final String text;
    public final long audioMs;
    public final String modelUsed;
    public final Long latencyMs;
    public final int rating;
    public final long createdAt;

    public TurnEntity(long id, long conversationId, String role, String text, long audioMs, String modelUsed, Long latencyMs, int rating, long createdAt) {
        this.id = id;
        this.conversationId = conversationId;
        this.role = role;
        this.text = text;
        this.audioMs = audioMs;
        this.modelUsed = modelUsed;
        this.latencyMs = latencyMs;
        this.rating = rating;
        this.createdAt = createdAt;
    }
}
