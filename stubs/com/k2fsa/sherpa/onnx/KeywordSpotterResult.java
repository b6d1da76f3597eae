// Stand-in for sherpa-onnx's KeywordSpotterResult: the keyword found ("" when none).
package com.k2fsa.sherpa.onnx;

public final class KeywordSpotterResult {
    private final String keyword;

    public KeywordSpotterResult(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }
}
