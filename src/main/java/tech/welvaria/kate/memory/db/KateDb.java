/*
 * Abstract database type with seven DAO accessors, for conversations, graph nodes, memories,
 * skills, skill runs, the sync log and turns; KateDb_Impl supplies each one.
 */
package tech.welvaria.kate.memory.db;

import unnamed.ConversationDao;
import unnamed.GraphNodeDao;
import unnamed.MemoryDao;
import unnamed.RoomDatabase;
import unnamed.SkillDao;
import unnamed.SkillRunDao;
import unnamed.SyncLogDao;
import unnamed.TurnDao;

public abstract class KateDb extends RoomDatabase {
   public abstract ConversationDao conversationDao();

   public abstract GraphNodeDao graphNodeDao();

   public abstract MemoryDao memoryDao();

   public abstract SkillDao skillDao();

   public abstract SkillRunDao skillRunDao();

   public abstract SyncLogDao syncLogDao();

   public abstract TurnDao turnDao();
}
