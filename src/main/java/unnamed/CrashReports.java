/*
 * Builds a plain-text crash report: a header with the current time, app version and device, a
 * memory line, up to five recent process exit records from ActivityManager, and a sorted listing
 * of the models directory. getExitReasons feeds buildReport. For exit reasons that can carry a
 * trace, buildReport pulls printable ASCII runs out of the trace bytes and cleans them with the
 * two shared regexes. It then keeps keyword lines and puts abort, exception and error lines first.
 * Failures in the version lookup, the exit history or the trace read are caught, so the report is
 * still produced.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.os.Build;

import java.io.File;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class CrashReports {
    /**
     * Shared by the header and every exit-record time. It uses the default time zone, and
     * Locale.US keeps the digits ASCII whatever the device language.
     */
    public static final SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    /**
     * Matches from a capital B, whitespace and at least 16 lowercase hex digits to the end of the
     * string. buildReport deletes the match and keeps only the text before it.
     */
    public static final Regex backtracePattern = new Regex("B\\s+[0-9a-f]{16,}.*$");

    /**
     * Matches leading characters that are not a letter, slash or underscore. Deleting them makes
     * each run start at a word, path or symbol.
     */
    public static final Regex leadingNoisePattern = new Regex("^[^A-Za-z/_]+");

    /**
     * Asks for at most five records for this package, with pid 0 meaning any process. A missing
     * service, a null result or any thrown error all fall back to Sentinels.emptyList instead of
     * propagating.
     */
    public static List getExitReasons(Context context) {
        try {
            ActivityManager activityManager = context.getSystemService(ActivityManager.class);
            List<ApplicationExitInfo> historicalProcessExitReasons = activityManager != null ? activityManager.getHistoricalProcessExitReasons(context.getPackageName(), 0, 5) : null;
            return historicalProcessExitReasons != null ? historicalProcessExitReasons : (List) Sentinels.emptyList;
        } catch (Throwable e) {
            return (List) Sentinels.emptyList;
        }
    }

    public static String buildReport(Context context) {
        Object versionResult;
        StringBuilder sb = new StringBuilder("Athena crash report — " + timestampFormat.format(new Date()) + '\n');
        try {
            // Any lookup error becomes a Result.Failure, which the next step turns into null. The
            // version then prints as "null" instead of aborting the report.
            versionResult = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Throwable e) {
            versionResult = new Result.Failure(e);
        }
        String versionName = (String) (versionResult instanceof Result.Failure ? null : versionResult);
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String release = Build.VERSION.RELEASE;
        int sdkInt = Build.VERSION.SDK_INT;
        String[] supportedAbis = Build.SUPPORTED_ABIS;
        // Only the first supported ABI is shown, and an empty array prints "null".
        sb.append("app " + versionName + " · " + manufacturer + " " + model + " · Android " + release + " (API " + sdkInt + ") · " + (supportedAbis.length == 0 ? null : supportedAbis[0]) + '\n');
        ActivityManager activityManager = context.getSystemService(ActivityManager.class);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        // Without an ActivityManager, the freshly constructed MemoryInfo is printed as it is.
        if (activityManager != null) {
            activityManager.getMemoryInfo(memoryInfo);
        }
        // Byte counts are divided by 1024 twice. For example, 8589934592 bytes prints as 8192MB.
        sb.append("ram " + ((memoryInfo.totalMem / 1024) / 1024) + "MB total, " + ((memoryInfo.availMem / 1024) / 1024) + "MB free, lowMemory=" + memoryInfo.lowMemory + " · java heap limit " + ((Runtime.getRuntime().maxMemory() / 1024) / 1024) + "MB\n\n");
        List exitReasons = getExitReasons(context);
        // This note is added, but the loop below still runs over whatever list came back.
        if (exitReasons.isEmpty()) {
            sb.append("No exit records.\n");
        }
        for (ApplicationExitInfo exitInfo : (List<ApplicationExitInfo>) exitReasons) {
            String exitTime = timestampFormat.format(new Date(exitInfo.getTimestamp()));
            int reason = exitInfo.getReason();
            // Maps reason codes 1–6 and 9–13 to labels. Any other code, such as 7, 8 or 0, goes
            // through TextFormats.prefixed with the "reason " prefix.
            sb.append("── " + exitTime + " — " + (reason != 1 ? reason != 2 ? reason != 3 ? reason != 4 ? reason != 5 ? reason != 6 ? reason != 9 ? reason != 10 ? reason != 11 ? reason != 12 ? reason != 13 ? TextFormats.prefixed(reason, "reason ") : "other" : "dependency died" : "force stopped" : "user closed it" : "KILLED — used too much memory" : "ANR (froze)" : "NATIVE CRASH (model/JNI aborted the process)" : "JVM CRASH" : "KILLED — device out of memory" : "killed by signal" : "exited itself") + '\n');
            String description = exitInfo.getDescription();
            sb.append("   " + (description != null ? description : "no description") + '\n');
            // RSS and PSS are divided by 1024 once. For example, 524288 prints as 512MB.
            sb.append("   rss=" + (exitInfo.getRss() / 1024) + "MB pss=" + (exitInfo.getPss() / 1024) + "MB importance=" + exitInfo.getImportance() + '\n');
            int exitReason = exitInfo.getReason();
            // Only the reasons labelled device out of memory, JVM crash, native crash, ANR and
            // used too much memory get a trace section.
            if (exitReason == 5 || exitReason == 4 || exitReason == 6 || exitReason == 3 || exitReason == 9) {
                Object traceResult;
                try {
                    InputStream traceInputStream = exitInfo.getTraceInputStream();
                    if (traceInputStream != null) {
                        byte[] bytes;
                        try {
                            // On a read error the stream is closed with the error attached, and
                            // the error is rethrown to the outer catch. There it becomes a
                            // Result.Failure and no trace is printed.
                            bytes = ByteStreamsKt.readBytes(traceInputStream);
                        } catch (Throwable readError) {
                            try {
                                throw readError;
                            } catch (Throwable rethrown) {
                                CloseableKt.closeFinally(traceInputStream, readError);
                                throw rethrown;
                            }
                        }
                        traceInputStream.close();
                        if (bytes != null) {
                            // Collect runs of at least 10 printable ASCII characters from the binary trace.
                            ArrayList printableRuns = new ArrayList();
                            StringBuilder currentRun = new StringBuilder();
                            for (byte b : bytes) {
                                // Masking makes bytes 128–255 positive, so only values 32–126
                                // count as printable and extend the current run.
                                int unsigned = b & 255;
                                char c = (char) unsigned;
                                if (32 <= unsigned && unsigned < 127) {
                                    currentRun.append(c);
                                } else {
                                    // A non-printable byte ends the run. Runs shorter than 10
                                    // characters are dropped, so a 5-character fragment never
                                    // reaches the filters.
                                    if (currentRun.length() >= 10) {
                                        printableRuns.add(currentRun.toString());
                                    }
                                    currentRun.setLength(0);
                                }
                            }
                            // Flushes a qualifying run that lasts to the end of the bytes, since
                            // no terminating byte triggers the check above.
                            if (currentRun.length() >= 10) {
                                printableRuns.add(currentRun.toString());
                            }
                            ArrayList cleanedLines = new ArrayList(CollectionsKt.collectionSizeOrDefault(printableRuns, 10));
                            Iterator runIterator = printableRuns.iterator();
                            while (runIterator.hasNext()) {
                                // Strips the hex tail first, then the leading noise, then trims.
                                // For example, "12) vendor::run B 0123456789abcdef x" becomes
                                // "vendor::run", which has 11 characters and survives the length
                                // filter.
                                String cleaned = StringsKt.trim(leadingNoisePattern.toPattern().matcher(backtracePattern.toPattern().matcher((String) runIterator.next()).replaceAll("")).replaceAll("")).toString();
                                cleanedLines.add(cleaned);
                            }
                            ArrayList sizedLines = new ArrayList();
                            for (Object line : cleanedLines) {
                                int length = ((String) line).length();
                                // Cleaning can shorten a run, so the length is checked again. The
                                // range is 10 to 300 characters inclusive.
                                if (10 <= length && length < 301) {
                                    sizedLines.add(line);
                                }
                            }
                            ArrayList matchedLines = new ArrayList();
                            for (Object line : sizedLines) {
                                String text = (String) line;
                                // Case-sensitive substring matches. A line is kept if it has any
                                // one of these keywords.
                                if (StringsKt.contains(text, "Abort message", false) || StringsKt.contains(text, "signal ", false)
                                        || StringsKt.contains(text, "Exception", false) || StringsKt.contains(text, "Error", false)
                                        || StringsKt.contains(text, "tech.welvaria", false) || StringsKt.contains(text, "tech/welvaria", false)
                                        || StringsKt.contains(text, "onnx", false) || StringsKt.contains(text, "espeak", false)
                                        || StringsKt.contains(text, "mediapipe", false) || StringsKt.contains(text, "::", false)
                                        || StringsKt.contains(text, "libc.so", false) || StringsKt.contains(text, "OutOfMemory", false)) {
                                    matchedLines.add(line);
                                }
                            }
                            // The LinkedHashSet removes repeated lines but keeps them in
                            // first-seen order.
                            Iterable distinctLines = CollectionsKt.toList(new LinkedHashSet<>(matchedLines));
                            ArrayList priorityLines = new ArrayList();
                            ArrayList otherLines = new ArrayList();
                            for (Object line : distinctLines) {
                                String text = (String) line;
                                // A stable split: abort-message, exception and error lines go
                                // before the other matches, each group keeping its order.
                                if (StringsKt.contains(text, "Abort message", false) || StringsKt.contains(text, "Exception", false) || StringsKt.contains(text, "Error", false)) {
                                    priorityLines.add(line);
                                } else {
                                    otherLines.add(line);
                                }
                            }
                            // Joins the lines with newlines. A limit of -1 means nothing is
                            // truncated.
                            traceResult = CollectionsKt.joinToString(CollectionsKt.plus(priorityLines, otherLines), "\n", "", "", -1, "...", null);
                        } else {
                            traceResult = null;
                        }
                    } else {
                        traceResult = null;
                    }
                } catch (Throwable e) {
                    traceResult = new Result.Failure(e);
                }
                // Any failure while reading or parsing is dropped, so the record simply has no
                // trace section.
                if (traceResult instanceof Result.Failure) {
                    traceResult = null;
                }
                String trace = (String) traceResult;
                if (trace != null && !StringsKt.isBlank(trace)) {
                    sb.append("   ---- trace ----\n");
                    // At most the first 40 trace lines are copied, each indented to match the
                    // record.
                    Iterator iterator = SequencesKt.take(StringsKt.lineSequence(trace), 40).iterator();
                    while (iterator.hasNext()) {
                        sb.append("   " + (String) iterator.next() + '\n');
                    }
                }
            }
            sb.append('\n');
        }
        sb.append("── models on disk\n");
        // Looks for a "models" folder under the external files directory, or under internal
        // storage when external storage is unavailable.
        File externalFilesDir = context.getExternalFilesDir(null);
        if (externalFilesDir == null) {
            externalFilesDir = context.getFilesDir();
        }
        File[] listFiles = FilesKt.resolve(externalFilesDir, "models").listFiles();
        String models = "   (none)";
        // listFiles returns null when the folder is missing or unreadable, and the listing then
        // stays "(none)".
        if (listFiles != null) {
            FileNameComparator comparator = new FileNameComparator(7);
            if (listFiles.length != 0) {
                // The array is copied and then sorted with FileNameComparator, and each file is
                // rendered by MultiFunction(18). An empty folder joins to "" and so also keeps
                // "(none)".
                listFiles = Arrays.copyOf(listFiles, listFiles.length);
                if (listFiles.length > 1) {
                    Arrays.sort(listFiles, comparator);
                }
            }
            List fileList = Arrays.asList(listFiles);
            String joined = CollectionsKt.joinToString(fileList, "\n", "", "", -1, "...", new MultiFunction(18));
            if (joined.length() != 0) {
                models = joined;
            }
        }
        sb.append(models);
        sb.append('\n');
        return sb.toString();
    }
}
