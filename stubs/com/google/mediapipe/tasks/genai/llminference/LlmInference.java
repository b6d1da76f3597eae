// Stand-in for MediaPipe tasks-genai's LlmInference: the model file must exist; the reply is built from the prompt
// (its word count, its longest word, the prompt read back) and streamed word by word to the result listener.
package com.google.mediapipe.tasks.genai.llminference;

import android.content.Context;

import java.io.File;

public final class LlmInference {
    private final LlmInferenceOptions options;

    private LlmInference(LlmInferenceOptions options) {
        this.options = options;
    }

    public static LlmInference createFromOptions(Context context, LlmInferenceOptions options) {
        if (options.modelPath == null || !new File(options.modelPath).isFile()) {
            throw new IllegalStateException("Failed to load model " + options.modelPath);
        }
        return new LlmInference(options);
    }

    /** Streams the reply through the options' result listener, one word (with its space) per call. */
    public void generateResponseAsync(String prompt) {
        String[] words = prompt.trim().split("\\s+");
        String longest = "";
        for (String w : words) {
            String bare = w.replaceAll("[^\\p{L}\\p{N}]", "");
            if (bare.length() > longest.length()) longest = bare;
        }
        String reply = "You said " + words.length + (words.length == 1 ? " word. " : " words. ")
                + "The longest is " + longest + ". Back to you: " + prompt.trim();
        String[] tokens = reply.split(" ");
        // maxTokens caps only the reply's words here; MediaPipe counts the prompt's tokens toward
        // the same limit.
        int max = Math.min(tokens.length, options.maxTokens);
        ProgressListener<String> listener = options.resultListener;
        // The listener gets every word on the calling thread before this method returns, whereas
        // MediaPipe streams partial results from its own thread after the call.
        for (int i = 0; i < max; i++) {
            boolean last = i == max - 1;
            if (listener != null) listener.run(last ? tokens[i] : tokens[i] + " ", last);
        }
    }

    public static final class LlmInferenceOptions {
        final String modelPath;
        final int maxTokens;
        final ProgressListener<String> resultListener;

        LlmInferenceOptions(Builder b) {
            modelPath = b.modelPath;
            maxTokens = b.maxTokens;
            resultListener = b.resultListener;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            String modelPath;
            int maxTokens = 512;
            ProgressListener<String> resultListener;

            public Builder setModelPath(String modelPath) {
                this.modelPath = modelPath;
                return this;
            }

            public Builder setMaxTokens(int maxTokens) {
                this.maxTokens = maxTokens;
                return this;
            }

            public Builder setResultListener(ProgressListener<String> listener) {
                this.resultListener = listener;
                return this;
            }

            public LlmInferenceOptions build() {
                return new LlmInferenceOptions(this);
            }
        }
    }
}
