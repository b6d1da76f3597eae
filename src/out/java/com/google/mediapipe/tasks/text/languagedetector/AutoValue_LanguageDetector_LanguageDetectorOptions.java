/*
 * Stores the language detection options: required base options, an allow list and a deny list,
 * plus an optional locale, result count and score threshold. The nested builder collects values
 * and leaves the three optional settings empty unless they are set. Its autoBuild checks that the
 * three required values were supplied before handing all six to the private constructor. The
 * finished object is immutable and compares, hashes and prints by all six values.
 */
package com.google.mediapipe.tasks.text.languagedetector;

import com.google.mediapipe.tasks.core.BaseOptions;

import java.util.List;
import java.util.Optional;

import unnamed.ArgumentChecks;
import unnamed.ErrorHelper;

final class AutoValue_LanguageDetector_LanguageDetectorOptions extends LanguageDetector.LanguageDetectorOptions {

  private final BaseOptions baseOptions;
  private final Optional<String> displayNamesLocale;
  private final Optional<Integer> maxResults;
  private final Optional<Float> scoreThreshold;
  private final List<String> categoryAllowlist;
  private final List<String> categoryDenylist;

  /**
   * Private, so instances come only from the builder's autoBuild, which has already checked that
   * the required fields are non-null.
   */
  private AutoValue_LanguageDetector_LanguageDetectorOptions(
      final BaseOptions baseOptions,
      final Optional<String> displayNamesLocale,
      final Optional<Integer> maxResults,
      final Optional<Float> scoreThreshold,
      final List<String> categoryAllowlist,
      final List<String> categoryDenylist) {
    this.baseOptions = baseOptions;
    this.displayNamesLocale = displayNamesLocale;
    this.maxResults = maxResults;
    this.scoreThreshold = scoreThreshold;
    this.categoryAllowlist = categoryAllowlist;
    this.categoryDenylist = categoryDenylist;
  }

  @Override
  public BaseOptions baseOptions() {
    return baseOptions;
  }

  @Override
  public List<String> categoryAllowlist() {
    return categoryAllowlist;
  }

  @Override
  public List<String> categoryDenylist() {
    return categoryDenylist;
  }

  @Override
  public Optional<String> displayNamesLocale() {
    return displayNamesLocale;
  }

  @Override
  public Optional<Integer> maxResults() {
    return maxResults;
  }

  @Override
  public Optional<Float> scoreThreshold() {
    return scoreThreshold;
  }

  @Override
  public String toString() {
    return "LanguageDetectorOptions{baseOptions=" + baseOptions + ", displayNamesLocale=" + displayNamesLocale
        + ", maxResults=" + maxResults + ", scoreThreshold=" + scoreThreshold + ", categoryAllowlist="
        + categoryAllowlist + ", categoryDenylist=" + categoryDenylist + "}";
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Accepts any implementation of the options type and compares through its accessors, so
    // equality depends only on the six values. The Optional fields match when both are empty or
    // both hold equal values, and the list comparisons are order-sensitive.
    if (obj instanceof LanguageDetector.LanguageDetectorOptions) {
      LanguageDetector.LanguageDetectorOptions other = (LanguageDetector.LanguageDetectorOptions) obj;
      return (this.baseOptions.equals(other.baseOptions()))
           && (this.displayNamesLocale.equals(other.displayNamesLocale()))
           && (this.maxResults.equals(other.maxResults()))
           && (this.scoreThreshold.equals(other.scoreThreshold()))
           && (this.categoryAllowlist.equals(other.categoryAllowlist()))
           && (this.categoryDenylist.equals(other.categoryDenylist()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes in each field in declaration order by multiplying by 1000003 and then xoring in that
    // field's hash, so each value's position affects the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.baseOptions.hashCode();
    h$ *= 1000003;
    h$ ^= this.displayNamesLocale.hashCode();
    h$ *= 1000003;
    h$ ^= this.maxResults.hashCode();
    h$ *= 1000003;
    h$ ^= this.scoreThreshold.hashCode();
    h$ *= 1000003;
    h$ ^= this.categoryAllowlist.hashCode();
    h$ *= 1000003;
    h$ ^= this.categoryDenylist.hashCode();
    return h$;
  }

  public static final class Builder extends LanguageDetector.LanguageDetectorOptions.Builder {
    private BaseOptions baseOptions;
    /**
     * The three optional settings start empty, so an unset value reads as Optional.empty() rather
     * than null.
     */
    private Optional<String> displayNamesLocale = Optional.empty();
    private Optional<Integer> maxResults = Optional.empty();
    private Optional<Float> scoreThreshold = Optional.empty();
    private List<String> categoryAllowlist;
    private List<String> categoryDenylist;
    @Override
    public LanguageDetector.LanguageDetectorOptions.Builder setBaseOptions(BaseOptions value) {
      // Null is rejected here, so baseOptions can stay null only if this setter was never called,
      // and autoBuild then reports it.
      if (value == null) {
        ArgumentChecks.throwNullPointer("Null baseOptions");
        return null;
      }
      this.baseOptions = value;
      return this;
    }
    @Override
    public LanguageDetector.LanguageDetectorOptions.Builder setDisplayNamesLocale(String value) {
      // Optional.of throws NullPointerException on null, so the optional setters also refuse null.
      // No setter here resets a value back to empty.
      this.displayNamesLocale = Optional.of(value);
      return this;
    }
    @Override
    public LanguageDetector.LanguageDetectorOptions.Builder setMaxResults(Integer value) {
      this.maxResults = Optional.of(value);
      return this;
    }
    @Override
    public LanguageDetector.LanguageDetectorOptions.Builder setScoreThreshold(Float value) {
      this.scoreThreshold = Optional.of(value);
      return this;
    }
    @Override
    public LanguageDetector.LanguageDetectorOptions.Builder setCategoryAllowlist(List<String> value) {
      if (value == null) {
        ArgumentChecks.throwNullPointer("Null categoryAllowlist");
        return null;
      }
      this.categoryAllowlist = value;
      return this;
    }
    @Override
    public LanguageDetector.LanguageDetectorOptions.Builder setCategoryDenylist(List<String> value) {
      if (value == null) {
        ArgumentChecks.throwNullPointer("Null categoryDenylist");
        return null;
      }
      this.categoryDenylist = value;
      return this;
    }
    @Override
    public LanguageDetector.LanguageDetectorOptions autoBuild() {
      // Collects the name of each missing required property, each with a leading space, so one
      // failure reports them all. If neither baseOptions nor categoryDenylist was set, the message
      // reads "Missing required properties: baseOptions categoryDenylist".
      String missing = "";
      if (this.baseOptions == null) {
        missing += " baseOptions";
      }
      if (this.categoryAllowlist == null) {
        missing += " categoryAllowlist";
      }
      if (this.categoryDenylist == null) {
        missing += " categoryDenylist";
      }
      if (!missing.isEmpty()) {
        ErrorHelper.throwIllegalState("Missing required properties:" + missing);
        return null;
      }
      // Reached only when no name was collected, so each required field passed here is non-null.
      return new AutoValue_LanguageDetector_LanguageDetectorOptions(
          this.baseOptions,
          this.displayNamesLocale,
          this.maxResults,
          this.scoreThreshold,
          this.categoryAllowlist,
          this.categoryDenylist);
    }
  }

}
