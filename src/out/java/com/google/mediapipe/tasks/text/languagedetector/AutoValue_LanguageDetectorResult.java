/*
 * Holds one detection result as an immutable pair of a prediction list and a millisecond
 * timestamp. The constructor rejects a null list, so equals, hashCode and toString can use it
 * without null checks. Two results are equal when their lists match element by element, in order,
 * and their timestamps match.
 */
package com.google.mediapipe.tasks.text.languagedetector;

import java.util.List;

import unnamed.ArgumentChecks;

final class AutoValue_LanguageDetectorResult extends LanguageDetectorResult {

  private final List<LanguagePrediction> languagesAndScores;
  private final long timestampMs;

  public AutoValue_LanguageDetectorResult(
      final List<LanguagePrediction> languagesAndScores,
      final long timestampMs) {
    if (languagesAndScores == null) {
      ArgumentChecks.throwNullPointer("Null languagesAndScores");
      // The helper always throws; this only ends the branch for the compiler.
      throw null;
    }
    this.languagesAndScores = languagesAndScores;
    this.timestampMs = timestampMs;
  }

  @Override
  public List<LanguagePrediction> languagesAndScores() {
    return languagesAndScores;
  }

  @Override
  public long timestampMs() {
    return timestampMs;
  }

  @Override
  public String toString() {
    return "LanguageDetectorResult{languagesAndScores=" + languagesAndScores + ", timestampMs=" + timestampMs + "}";
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof LanguageDetectorResult) {
      LanguageDetectorResult other = (LanguageDetectorResult) obj;
      return (this.languagesAndScores.equals(other.languagesAndScores()))
           && (this.timestampMs == other.timestampMs());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.languagesAndScores.hashCode();
    h$ *= 1000003;
    // Folds the 64-bit timestamp into the int hash by xoring its high half into its low half. For
    // example, timestampMs = (1L << 32) | 5 contributes 4.
    h$ ^= (this.timestampMs >>> 32) ^ this.timestampMs;
    return h$;
  }

}
