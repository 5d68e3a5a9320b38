/*
 * Wraps a mutable SampleBundle in the builder's instance field. Getters read it directly, and each
 * setter calls copyOnWrite before the matching static setter, so a payload already taken by
 * getPayload is not changed by later calls. A caller can keep setting fields and take a fresh
 * payload each time.
 */
package app.model;

import app.settings.SyncOptions;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link SampleBundle}: the mediation event a CacheEntry keeps updating until it is
 * reported.
 */
public final class SampleBundleBuilder extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {
  SampleBundleBuilder() {
    super(SampleBundle.DEFAULT_INSTANCE);
  }
  /**
   * Starts from the frozen default instance, so the first setter makes the copy that is changed.
   */
  public static SampleBundleBuilder newBuilder() {
    return (SampleBundleBuilder) SampleBundle.DEFAULT_INSTANCE.toBuilder();
  }
  /** The event as it stands. */
  public final SampleBundle getPayload() {
    return (SampleBundle) build();
  }
  public final SyncOptions getOptions() {
    SyncOptions options = ((SampleBundle) instance).options_;
    // An unset options field reads as the empty SyncOptions, never null.
    return options == null ? SyncOptions.getDefaultInstance() : options;
  }
  public final long getStartTime() {
    return ((SampleBundle) instance).startTime_;
  }
  /**
   * Reads 0 when elapsedTime was never set; the bit is not checked.
   */
  public final int getElapsedTime() {
    return ((SampleBundle) instance).elapsedTime_;
  }
  public final void setOptions(SyncOptions value) {
    copyOnWrite();
    SampleBundle.setOptions((SampleBundle) instance, value);
  }
  public final void setAdId(String value) {
    copyOnWrite();
    SampleBundle.setAdId((SampleBundle) instance, value);
  }
  public final void setStartTime(long value) {
    copyOnWrite();
    SampleBundle.setStartTime((SampleBundle) instance, value);
  }
  public final void setLoadTime(int value) {
    copyOnWrite();
    SampleBundle.setLoadTime((SampleBundle) instance, value);
  }
  public final void setElapsedTime(int value) {
    copyOnWrite();
    SampleBundle.setElapsedTime((SampleBundle) instance, value);
  }
  public final void setDurationSeconds(int value) {
    copyOnWrite();
    SampleBundle.setDurationSeconds((SampleBundle) instance, value);
  }
  public final void setResult(ByteString mode, int code) {
    copyOnWrite();
    SampleBundle.setResult((SampleBundle) instance, mode, code);
  }
}
