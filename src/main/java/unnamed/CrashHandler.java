/*
 * Used as the uncaught-exception handler. It writes last_crash.txt in the app's files folder,
 * holding CrashReports' report followed by the thread name and stack trace, and then passes the
 * exception to the previous handler, if there is one.
 */
package unnamed;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

import tech.welvaria.kate.KateApplication;

/** Writes files/last_crash.txt for an uncaught exception, then hands the exception on. */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final KateApplication app;
    public final Thread.UncaughtExceptionHandler previous;

    public CrashHandler(KateApplication app, Thread.UncaughtExceptionHandler previous) {
        this.app = app;
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        try {
            StringWriter trace = new StringWriter();
            error.printStackTrace(new PrintWriter(trace));
            // writeText replaces the file, so only the latest crash is kept.
            FilesKt.writeText(new File(app.getFilesDir(), "last_crash.txt"),
                    CrashReports.buildReport(app) + "\n── uncaught exception in thread " + thread.getName() + "\n" + trace, Charsets.UTF_8);
        } catch (Throwable ignored) {
            // A failing report must not hide the crash itself.
        }
        // Passing the exception on keeps the platform's usual crash handling; when previous is
        // null, nothing more happens here.
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }
}
