// Stand-in for MediaPipe tasks-genai's ProgressListener: receives each partial result and the done flag.
package com.google.mediapipe.tasks.genai.llminference;

public interface ProgressListener<T> {
    void run(T partialResult, boolean done);
}
