package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The models the app uses (= Artifacts = ModelFlags). Their files come from the model server named by the system
 * property {@value #SERVER_PROPERTY} (a base URL), by default a server on this machine.
 */
public final class ModelCatalog {
    public static final String SERVER_PROPERTY = "kate.models.url";
    /**
     * Used when the property is unset.
     */
    public static final String DEFAULT_SERVER = "http://127.0.0.1:8765/";

    /** Keyword spotter (sherpa-onnx zipformer KWS), a bundle. */
    public static final ModelSpec EARS_MODEL_1 = new ModelSpec("kws",
            "sherpa-onnx-kws-zipformer-gigaspeech-3.3M-2024-01-01.tar.bz2", true,
            "sherpa-onnx-kws-zipformer-gigaspeech-3.3M-2024-01-01");
    /** Silero voice activity detector, one file. */
    public static final ModelSpec EARS_MODEL_2 = new ModelSpec("vad", "silero_vad.onnx", false, null);
    /** Offline transducer recognizer, a bundle. */
    public static final ModelSpec EARS_MODEL_3 = new ModelSpec("asr",
            "sherpa-onnx-zipformer-en-2023-06-26.tar.bz2", true, "sherpa-onnx-zipformer-en-2023-06-26");
    /** Kokoro multi-speaker voice, a bundle. */
    public static final ModelSpec VOICE_MODEL_1 = new ModelSpec("kokoro",
            "kokoro-multi-lang-v1_0.tar.bz2", true, "kokoro-multi-lang-v1_0");
    /** Piper (VITS) voice, a bundle. */
    public static final ModelSpec VOICE_MODEL_2 = new ModelSpec("piper",
            "vits-piper-en_GB-alba-medium.tar.bz2", true, "vits-piper-en_GB-alba-medium");
    public static final ModelSpec PHI4_MINI = new ModelSpec("phi4-mini",
            "Phi-4-mini-instruct_multi-prefill-seq_q8_ekv1280.task", false, null);
    public static final ModelSpec QWEN = new ModelSpec("qwen2.5",
            "Qwen2.5-1.5B-Instruct_multi-prefill-seq_q8_ekv1280.task", false, null);
    /**
     * These are aliases, so each brain model is the same instance as PHI4_MINI or QWEN, not a
     * copy.
     */
    public static final ModelSpec BRAIN_MODEL_1 = PHI4_MINI;
    public static final ModelSpec BRAIN_MODEL_2 = QWEN;
    /** Text embedder for memory search, one file. */
    public static final ModelSpec EMBEDDER = new ModelSpec("embedder",
            "universal_sentence_encoder.tflite", false, null);

    /** File-name prefixes of models earlier versions kept in the models folder; they are deleted on start. */
    public static final List<String> OBSOLETE_PREFIXES = Arrays.asList("gemma", "sherpa-onnx-whisper");
    /**
     * Each model appears once; PHI4_MINI and QWEN come in through the BRAIN aliases.
     */
    public static final List<ModelSpec> ALL_MODELS = Arrays.asList(EARS_MODEL_1, EARS_MODEL_2, EARS_MODEL_3,
            VOICE_MODEL_1, VOICE_MODEL_2, BRAIN_MODEL_1, BRAIN_MODEL_2, EMBEDDER);

    private ModelCatalog() {
    }

    /** The full address of the spec's file: its path resolved against the model server setting. */
    public static String sourceUrl(ModelSpec spec) {
        // The property is read on every call, so a change applies to the next address built.
        String base = System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER);
        return base.endsWith("/") ? base + spec.sourceUrl : base + "/" + spec.sourceUrl;
    }
}
