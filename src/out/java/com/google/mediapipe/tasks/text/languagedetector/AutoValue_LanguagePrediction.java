/*
 * Immutable pair of a language code and its probability. The code must be non-null, so equals,
 * hashCode and toString use it directly.
 */
package com.google.mediapipe.tasks.text.languagedetector;

import unnamed.ArgumentChecks;

final class AutoValue_LanguagePrediction extends LanguagePrediction {

  private final String languageCode;
  private final float probability;

  public AutoValue_LanguagePrediction(
      final String languageCode,
      final float probability) {
    if (languageCode == null) {
      ArgumentChecks.throwNullPointer("Null languageCode");
      // The helper always throws; this only ends the branch for the compiler.
      throw null;
    }
    this.languageCode = languageCode;
    this.probability = probability;
  }

  @Override
  public String languageCode() {
    return languageCode;
  }

  @Override
  public float probability() {
    return probability;
  }

  @Override
  public String toString() {
    return "LanguagePrediction{languageCode=" + languageCode + ", probability=" + probability + "}";
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof LanguagePrediction) {
      LanguagePrediction other = (LanguagePrediction) obj;
      // Probabilities are compared by bit pattern, so NaN equals NaN while 0.0f and -0.0f are
      // unequal. This keeps equals consistent with hashCode, which hashes the same bits.
      return (this.languageCode.equals(other.languageCode()))
           && (Float.floatToIntBits(this.probability) == Float.floatToIntBits(other.probability()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.languageCode.hashCode();
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(this.probability);
    return h$;
  }

}
