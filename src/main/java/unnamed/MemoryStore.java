/*
 * Brings stored memory embeddings up to date with the current embedder. reindex asks the DAO for
 * the ids that lack this embedder's vector and loads each one. It embeds the title and text joined
 * by a newline, packs the floats into little-endian bytes and stores them together with the
 * embedder id.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import tech.welvaria.kate.memory.db.KateDb;

/** The app's memories (ServiceFactory kind 9), embedded with the current embedder. */
public final class MemoryStore {
    public final KateDb database;
    public final Embedder embedder;
    public final CoroutineScope scope;
    public final KnowledgeSync sync;

    public MemoryStore(KateDb database, Embedder embedder, CoroutineScope scope, KnowledgeSync sync) {
        this.database = database;
        this.embedder = embedder;
        this.scope = scope;
        this.sync = sync;
    }

    /** Startup task (AppTask 12): embeds every memory not yet embedded by the current embedder. */
    public int reindex() {
        MemoryDao dao = database.memoryDao();
        List<Long> ids = dao.idsNotEmbeddedBy(embedder.getId());
        for (long id : ids) {
            MemoryEntry entry = dao.get(id);
            // A row can be deleted between listing and loading; it is skipped here but still
            // counted in the returned size.
            if (entry == null) continue;
            float[] vector = embedder.embed(entry.title + "\n" + entry.text);
            // Each float takes 4 bytes, so a 512-float vector becomes 2048 bytes. The fixed
            // little-endian order sets the stored blob's byte layout.
            ByteBuffer bytes = ByteBuffer.allocate(vector.length * 4).order(ByteOrder.LITTLE_ENDIAN);
            // Writing through the float view fills the backing array directly, so array()
            // afterwards holds the whole vector.
            bytes.asFloatBuffer().put(vector);
            dao.setEmbedding(id, bytes.array(), embedder.getId());
        }
        return ids.size();
    }
}
