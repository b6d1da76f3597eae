package tech.welvaria.kate.voice

import android.media.AudioTrack
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAudioTrack
import org.robolectric.shadows.ShadowLooper
import unnamed.ModelSpec
import unnamed.ModelStore
import java.io.File

/** Robolectric's AudioTrack shadow plus float writes (2 ms per chunk), which the engine's sample sink uses. */
@Implements(AudioTrack::class)
class FloatAudioTrack : ShadowAudioTrack() {
    @Implementation
    protected fun native_write_float(data: FloatArray, offset: Int, size: Int, format: Int, blocking: Boolean): Int {
        // The 2 ms per chunk paces playback so tests can interrupt it mid-speech. Returning size
        // reports every sample as written.
        Thread.sleep(2)
        return size
    }
}

/** Marks [spec] downloaded; [files] are created inside its folder (none: the spec's own file is created). */
fun ModelStore.install(spec: ModelSpec, vararg files: String) {
    // The done marker holds only the header line and lists no files.
    doneMarker(spec).apply { parentFile!!.mkdirs() }.writeText("manifest-v1\n")
    val target = modelFile(spec)
    // With no names, the model path is a plain file; with names, it is a folder holding them.
    if (files.isEmpty()) target.writeText("model") else files.forEach { File(target, it).apply { parentFile!!.mkdirs() }.writeText("model") }
}

fun await(what: String, condition: () -> Boolean) {
    // The limit is 15 s. Each pass idles the main looper so that posted work runs.
    val end = System.currentTimeMillis() + 15_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        ShadowLooper.idleMainLooper()
        Thread.sleep(10)
    }
}
