package unnamed;

import android.media.AudioTrack;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Playback state shared by the router and its speech engine: the track, the stop flag and the output level. */
public final class Lock {
    public volatile AudioTrack track;
    /**
     * Volatile, so a stop set on one thread is seen by other threads without locking.
     */
    public volatile boolean stopped;
    public final MutableStateFlow<Float> level = StateFlowKt.MutableStateFlow(0.0f);
    public long framesWritten;
}
