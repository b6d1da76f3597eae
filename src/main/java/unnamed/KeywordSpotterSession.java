/*
 * Loads a streaming transducer keyword-spotting model from files in a given directory and opens
 * one recognition stream on it. The constructor builds the whole configuration from fixed file
 * names under the directory's absolute path, creates the spotter from that configuration, and then
 * creates the stream with an inline keyword list. Both objects are kept in public final fields for
 * callers to use.
 */
package unnamed;

import com.k2fsa.sherpa.onnx.FeatureConfig;
import com.k2fsa.sherpa.onnx.KeywordSpotter;
import com.k2fsa.sherpa.onnx.KeywordSpotterConfig;
import com.k2fsa.sherpa.onnx.OnlineModelConfig;
import com.k2fsa.sherpa.onnx.OnlineStream;
import com.k2fsa.sherpa.onnx.OnlineTransducerModelConfig;

import java.io.File;

public final class KeywordSpotterSession {
    public final KeywordSpotter spotter;
    public final OnlineStream stream;

    public KeywordSpotterSession(File dir) {
        // The model, token and keyword paths are all built from this absolute path, so the
        // directory must hold those exact file names.
        String path = dir.getAbsolutePath();
        Object obj = KeywordSpotter.Companion;
        // The encoder and joiner are int8 files while the decoder is not, and the model type is
        // given as zipformer2.
        KeywordSpotterConfig config = new KeywordSpotterConfig(
                new FeatureConfig(16000, 80, 0.0f, 4, null),
                new OnlineModelConfig(
                        new OnlineTransducerModelConfig(
                                path + "/encoder-epoch-12-avg-2-chunk-16-left-64.int8.onnx",
                                path + "/decoder-epoch-12-avg-2-chunk-16-left-64.onnx",
                                path + "/joiner-epoch-12-avg-2-chunk-16-left-64.int8.onnx",
                                null,
                                8,
                                null
                        ),
                        null,
                        null,
                        null,
                        null,
                        path + "/tokens.txt",
                        1,
                        false,
                        null,
                        "zipformer2",
                        null,
                        null,
                        3486,
                        null
                ),
                0,
                path + "/keywords.txt",
                0.0f,
                0.25f,
                0,
                84,
                null
        );
        // A null first argument makes the models load from the filesystem paths above rather than
        // from app assets.
        spotter = new KeywordSpotter(null, config, 1, null);
        // Each line lists space-separated tokens and ends with an @-prefixed label that is
        // reported when that keyword is detected.
        stream = spotter.createStream(
                "\u2581A TH EN A @athena\n" +
                        "\u2581MONEY PE N N Y @moneypenny\n" +
                        "\u2581K ATE @kate"
        );
    }
}
