package tech.welvaria.kate.sync;

import android.content.Context;

import tech.welvaria.kate.KateApplication;

import unnamed.KnowledgeSync;
import unnamed.Worker;
import unnamed.WorkerParameters;

/** The periodic "kate-sync" job: pushes the pending sync_log rows and marks them applied. */
public final class SyncWorker extends Worker {
    public SyncWorker(Context appContext, WorkerParameters params) {
        super(appContext, params);
    }

    @Override
    public Result doWork() {
        KnowledgeSync sync = (KnowledgeSync) ((KateApplication) getApplicationContext()).knowledgeSyncLazy.getValue();
        // A false result asks for a retry, so the pending rows stay pending and are tried again
        // later.
        return sync.sync() ? Result.SUCCESS : Result.RETRY;
    }
}
