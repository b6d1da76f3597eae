package unnamed;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;
import org.apache.commons.compress.compressors.bzip2.BZip2CompressorInputStream;

public final class ModelStore {
    public static final Map<String, List<ModelSpec>> GROUPS;
    public final File modelDir;
    public final LinkedHashMap statusByModel;

    public ModelStore(Context context) {
        File externalFilesDir = context.getExternalFilesDir(null);
        if (externalFilesDir == null) {
            externalFilesDir = context.getFilesDir();
        }
        externalFilesDir.getClass();
        File dir = FileUtils.resolve(externalFilesDir, "models");
        dir.mkdirs();
        this.modelDir = dir;
        for (String str : (List<String>) ModelCatalog.OBSOLETE_PREFIXES) {
            File[] staleFiles = this.modelDir.listFiles(new NameFilter(0, str));
            if (staleFiles != null) {
                for (File file : staleFiles) {
                    file.getClass();
                    FilesKt.deleteRecursively(file);
                }
            }
        }
        for (ModelSpec spec : (List<ModelSpec>) ModelCatalog.ALL_MODELS) {
            File fileDoneMarker = doneMarker(spec);
            if (fileDoneMarker.exists() && !Intrinsics.areEqual(CollectionsKt.firstOrNull(FilesKt.readLines(fileDoneMarker, Charsets.UTF_8)), "manifest-v1") && modelFile(spec).exists()) {
                try {
                    FilesKt.writeText(fileDoneMarker, buildManifest(spec), Charsets.UTF_8);
                } catch (Throwable ignored) {
                }
            }
        }
        Iterable iterable = ModelCatalog.ALL_MODELS;
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (Object obj : iterable) {
            linkedHashMap.put(((ModelSpec) obj).id, StateFlowKt.MutableStateFlow(doneMarker((ModelSpec) obj).exists() ? ReadyStatus.INSTANCE : MissingStatus.INSTANCE));
        }
        this.statusByModel = linkedHashMap;
    }

    public static void extractTarArchive(File file, File file2) throws IOException {
        try {
            BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(file));
            try {
                BZip2CompressorInputStream decompressed = new BZip2CompressorInputStream(bufferedInputStream);
                try {
                    TarArchiveInputStream tar = new TarArchiveInputStream(decompressed);
                    try {
                        TarArchiveEntry entry = tar.getNextEntry();
                        while (entry != null) {
                            String str = entry.getName();
                            str.getClass();
                            File canonicalFile = FileUtils.resolve(file2, str).getCanonicalFile();
                            String path = canonicalFile.getPath();
                            path.getClass();
                            String canonicalPath = file2.getCanonicalPath();
                            canonicalPath.getClass();
                            // Entries must stay inside the target directory.
                            if (!path.equals(canonicalPath) && !path.startsWith(canonicalPath + File.separator)) {
                                throw new IllegalArgumentException(("bad tar entry " + entry.getName()).toString());
                            }
                            if (entry.isDirectory()) {
                                canonicalFile.mkdirs();
                            } else {
                                File parentFile = canonicalFile.getParentFile();
                                if (parentFile != null) {
                                    parentFile.mkdirs();
                                }
                                FileOutputStream fileOutputStream = new FileOutputStream(canonicalFile);
                                try {
                                    byte[] buffer = new byte[8192];
                                    for (int i = tar.read(buffer); i >= 0; i = tar.read(buffer)) {
                                        fileOutputStream.write(buffer, 0, i);
                                    }
                                } catch (Throwable th) {
                                    CloseableKt.closeFinally(fileOutputStream, th);
                                    throw th;
                                }
                                fileOutputStream.close();
                            }
                            entry = tar.getNextEntry();
                        }
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(tar, th);
                        throw th;
                    }
                    tar.close();
                } catch (Throwable th) {
                    CloseableKt.closeFinally(decompressed, th);
                    throw th;
                }
                decompressed.close();
            } catch (Throwable th) {
                CloseableKt.closeFinally(bufferedInputStream, th);
                throw th;
            }
            bufferedInputStream.close();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void downloadFile(String str, File file, IndexedLambda onProgress) throws IOException {
        try {
            File partFile = new File(file.getParentFile(), file.getName() + ".part");
            long downloaded;
            if (partFile.exists()) {
                downloaded = partFile.length();
            } else {
                downloaded = 0L;
            }
            URLConnection urlConnection = new URL(str).openConnection();
            urlConnection.getClass();
            HttpURLConnection httpURLConnection = (HttpURLConnection) urlConnection;
            httpURLConnection.setConnectTimeout(30000);
            httpURLConnection.setReadTimeout(60000);
            httpURLConnection.setInstanceFollowRedirects(true);
            if (downloaded > 0L) {
                httpURLConnection.setRequestProperty("Range", "bytes=" + downloaded + "-");
            }
            try {
                boolean resumed = httpURLConnection.getResponseCode() == 206;
                if (!resumed) {
                    downloaded = 0L;
                }
                long contentLengthLong = httpURLConnection.getContentLengthLong();
                long total = (contentLengthLong < 0L ? 0L : contentLengthLong) + downloaded;
                InputStream inputStream = httpURLConnection.getInputStream();
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(partFile, resumed);
                    try {
                        byte[] buffer = new byte[262144];
                        while (true) {
                            int read = inputStream.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            fileOutputStream.write(buffer, 0, read);
                            downloaded += read;
                            if (total > 0L) {
                                onProgress.invoke(Float.valueOf((float) downloaded / total));
                            }
                        }
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(fileOutputStream, th);
                        throw th;
                    }
                    fileOutputStream.close();
                } catch (Throwable th) {
                    CloseableKt.closeFinally(inputStream, th);
                    throw th;
                }
                inputStream.close();
                if (total > 0L && partFile.length() < total) {
                    throw new IllegalStateException(("incomplete: " + partFile.length() + "/" + total + " bytes").toString());
                }
                if (!partFile.renameTo(file)) {
                    throw new IllegalStateException(("rename failed for " + file.getName()).toString());
                }
            } finally {
                httpURLConnection.disconnect();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final void touchGuard(String str) {
        FilesKt.writeText(guardFile(str), String.valueOf(System.currentTimeMillis()), Charsets.UTF_8);
    }

    public final String buildManifest(ModelSpec spec) {
        File fileModelFile = modelFile(spec);
        List lines = !fileModelFile.isDirectory() ? CollectionsKt.listOf(fileModelFile.getName() + "\u0000" + fileModelFile.length()) : SequencesKt.toList(SequencesKt.map(SequencesKt.filter(FilesKt.walk(fileModelFile, FileWalkDirection.TOP_DOWN), new MultiFunction(19)), new IndexedLambda(17, fileModelFile)));
        StringBuilder sb = new StringBuilder("manifest-v1\n");
        sb.append(CollectionsKt.joinToString(lines, "\n", "", "", -1, "...", null));
        return sb.toString();
    }

    public final File doneMarker(ModelSpec spec) {
        return FileUtils.resolve(this.modelDir, spec.id.concat(".done"));
    }

    public final void clearLoadState(String str) {
        guardFile(str).delete();
        FileUtils.resolve(this.modelDir, "strikes-" + str + ".txt").delete();
    }

    public final File guardFile(String str) {
        return FileUtils.resolve(this.modelDir, "loading-" + str + ".guard");
    }

    public final boolean isDone(ModelSpec spec) {
        spec.getClass();
        return doneMarker(spec).exists();
    }

    public final File modelFile(ModelSpec spec) {
        spec.getClass();
        if (spec.unpacked) {
            return FileUtils.resolve(this.modelDir, spec.unpackedDirName);
        }
        String str = spec.sourceUrl;
        int slash = str.lastIndexOf('/');
        if (slash != -1) {
            str = str.substring(slash + 1, str.length());
        }
        return FileUtils.resolve(this.modelDir, str);
    }

    public final StateFlow statusOf(ModelSpec spec) {
        spec.getClass();
        return (StateFlow) MapsKt.getValue(this.statusByModel, spec.id);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        GROUPS = MapsKt.mapOf(new Pair[]{
                new Pair("ears", ArraysKt.asList(new ModelSpec[]{ModelCatalog.EARS_MODEL_1, ModelCatalog.EARS_MODEL_2, ModelCatalog.EARS_MODEL_3})),
                new Pair("voice", ArraysKt.asList(new ModelSpec[]{ModelCatalog.VOICE_MODEL_1, ModelCatalog.VOICE_MODEL_2})),
                new Pair("brain", ArraysKt.asList(new ModelSpec[]{ModelCatalog.BRAIN_MODEL_1, ModelCatalog.BRAIN_MODEL_2}))});
    }
}
