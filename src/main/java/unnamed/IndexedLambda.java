package unnamed;

import java.io.File;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * ModelStore's merged lambdas; kind picks the body. 17: a file of a model folder as its manifest line
 * "&lt;relative path&gt;\0&lt;size&gt;"; 18: download progress (a Float) into the model's status flow.
 */
public final class IndexedLambda implements Function1 {
    public final int kind;
    public final Object captured;

    public IndexedLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 17) {
            File file = (File) arg;
            return kotlin.io.FilesKt.relativeTo(file, (File) captured).getPath() + "\u0000" + file.length();
        }
        ((MutableStateFlow) captured).setValue(new DownloadingStatus(((Float) arg).floatValue()));
        return kotlin.Unit.INSTANCE;
    }
}
