/*
 * Concrete database that builds each DAO on first request and hands out the same instance
 * afterwards. The constructor wraps one DaoInitializer per DAO in a Kotlin lazy, and each accessor
 * casts that lazy's value to its DAO type. The other overrides describe the database to its base
 * class: no auto-migrations or required specs, an invalidation tracker over eight tables, an open
 * helper bound to this instance, and a type-converter map keyed by the seven DAO classes, each
 * mapped to the same Sentinels.PLACEHOLDER value.
 */
package tech.welvaria.kate.memory.db;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

import unnamed.ConversationDao;
import unnamed.DaoInitializer;
import unnamed.GraphNodeDao;
import unnamed.JobHandle;
import unnamed.MemoryDao;
import unnamed.OpenHelper;
import unnamed.OpenHelperDelegate;
import unnamed.Sentinels;
import unnamed.SkillDao;
import unnamed.SkillRunDao;
import unnamed.SyncLogDao;
import unnamed.TurnDao;

public final class KateDb_Impl extends KateDb {
   /**
    * Each Lazy uses Kotlin's default synchronized mode, so its initializer runs at most once even
    * when accessors are called from several threads.
    */
   public final Lazy conversationDaoLazy;
   public final Lazy graphNodeDaoLazy;
   public final Lazy memoryDaoLazy;
   public final Lazy skillDaoLazy;
   public final Lazy skillRunDaoLazy;
   public final Lazy syncLogDaoLazy;
   public final Lazy turnDaoLazy;

   public KateDb_Impl() {
      // The initializers differ only by index, and the assignments run in index order rather than
      // field order, so keep each pairing intact: 0 conversations, 1 turns, 2 memories, 3 graph
      // nodes, 4 skill runs, 5 skills, 6 sync log.
      this.conversationDaoLazy = LazyKt.lazy(new DaoInitializer(this, 0));
      this.turnDaoLazy = LazyKt.lazy(new DaoInitializer(this, 1));
      this.memoryDaoLazy = LazyKt.lazy(new DaoInitializer(this, 2));
      this.graphNodeDaoLazy = LazyKt.lazy(new DaoInitializer(this, 3));
      this.skillRunDaoLazy = LazyKt.lazy(new DaoInitializer(this, 4));
      this.skillDaoLazy = LazyKt.lazy(new DaoInitializer(this, 5));
      this.syncLogDaoLazy = LazyKt.lazy(new DaoInitializer(this, 6));
   }

   @Override
   public final List getAutoMigrations(LinkedHashMap specs) {
      // A new empty list on every call, whatever specs are passed in.
      return new ArrayList<>();
   }

   @Override
   public final JobHandle createInvalidationTracker() {
      LinkedHashMap shadowTables = new LinkedHashMap<>();
      LinkedHashMap viewTables = new LinkedHashMap<>();
      // Eight tables are watched, one more than there are DAOs, because graph_edges has no
      // accessor of its own; the shadow-table and view maps are empty.
      return new JobHandle(this, shadowTables, viewTables, new String[]{"conversations", "turns", "memories", "graph_nodes", "graph_edges", "skills", "skill_runs", "sync_log"});
   }

   @Override
   public final OpenHelper createOpenHelper() {
      return new OpenHelperDelegate(this);
   }

   @Override
   public final Set getRequiredAutoMigrationSpecs() {
      // A new empty set on every call.
      return new LinkedHashSet<>();
   }

   @Override
   public final LinkedHashMap getTypeConverters() {
      LinkedHashMap converters = new LinkedHashMap<>();
      converters.put(Reflection.getOrCreateKotlinClass(ConversationDao.class), Sentinels.PLACEHOLDER);
      converters.put(Reflection.getOrCreateKotlinClass(TurnDao.class), Sentinels.PLACEHOLDER);
      converters.put(Reflection.getOrCreateKotlinClass(MemoryDao.class), Sentinels.PLACEHOLDER);
      converters.put(Reflection.getOrCreateKotlinClass(GraphNodeDao.class), Sentinels.PLACEHOLDER);
      converters.put(Reflection.getOrCreateKotlinClass(SkillRunDao.class), Sentinels.PLACEHOLDER);
      converters.put(Reflection.getOrCreateKotlinClass(SkillDao.class), Sentinels.PLACEHOLDER);
      converters.put(Reflection.getOrCreateKotlinClass(SyncLogDao.class), Sentinels.PLACEHOLDER);
      return converters;
   }

   @Override
   public final ConversationDao conversationDao() {
      // Every accessor below follows this pattern: the first call runs the matching initializer
      // and later calls return the cached DAO.
      return (ConversationDao)this.conversationDaoLazy.getValue();
   }

   @Override
   public final GraphNodeDao graphNodeDao() {
      return (GraphNodeDao)this.graphNodeDaoLazy.getValue();
   }

   @Override
   public final MemoryDao memoryDao() {
      return (MemoryDao)this.memoryDaoLazy.getValue();
   }

   @Override
   public final SkillDao skillDao() {
      return (SkillDao)this.skillDaoLazy.getValue();
   }

   @Override
   public final SkillRunDao skillRunDao() {
      return (SkillRunDao)this.skillRunDaoLazy.getValue();
   }

   @Override
   public final SyncLogDao syncLogDao() {
      return (SyncLogDao)this.syncLogDaoLazy.getValue();
   }

   @Override
   public final TurnDao turnDao() {
      return (TurnDao)this.turnDaoLazy.getValue();
   }
}
