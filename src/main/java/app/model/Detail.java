/*
 * Detail is a protobuf-lite message that holds one optional CacheConfig submessage under field 1,
 * and presence bit 0x1 in bits tracks whether it is set. Values arrive through DetailBuilder,
 * which copies on write and then calls the static setDetail, or through MERGE_FROM_STREAM in
 * dynamicMethod, which reads tag 10 and merges into any value already present. writeTo and
 * getSerializedSize emit the field only when the bit is set, and they substitute the CacheConfig
 * default when the stored reference is null. The library drives copying, merging and parser
 * creation through dynamicMethod, and builders, parsers and several method kinds share one
 * immutable DEFAULT_INSTANCE.
 */
package app.model;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.io.IOException;

import app.settings.CacheConfig;
import app.settings.CacheConfigBuilder;

/**
 * Fields: detail (field 1, CacheConfig).
 */
public final class Detail extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private Detail() {
  }
  // Bit flags marking which optional fields are set
  int bits;
  /**
   * May be null even when bit 0x1 is set, because setDetail stores whatever value it is given;
   * writeTo and getSerializedSize then fall back to CacheConfig.getDefaultInstance().
   */
  CacheConfig detail_;
  /**
   * Package-private and called from DetailBuilder.setDetail after copyOnWrite has given the
   * builder its own instance; stores the value first, then marks bit 0x1.
   */
  static void setDetail(Detail message, CacheConfig value) {
    message.detail_ = value;
    message.bits |= 0x00000001;
  }
  public static Detail getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  public static Parser parserForType() {
    return DEFAULT_INSTANCE.getParserForType();
  }
  @Override
  public final void writeTo(CodedOutputStream output)
                      throws IOException {
    if (((bits & 0x00000001) == 0x00000001)) {
      CacheConfig detail = detail_;
      output.writeMessage(1, detail == null ? CacheConfig.getDefaultInstance() : detail);
    }
    unknownFields.writeTo(output);
  }
  @Override
  public final int getSerializedSize() {
    // memoizedSerializedSize holds the size from an earlier call, and -1 means none yet. The bit test must match the
    // one in writeTo.
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      CacheConfig detail = detail_;
      size += CodedOutputStream
        .computeMessageSize(1, detail == null ? CacheConfig.getDefaultInstance() : detail);
    }
    size += unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  public static DetailBuilder newBuilder() {
    return (DetailBuilder) DEFAULT_INSTANCE.toBuilder();
  }
  static final Detail DEFAULT_INSTANCE;
  static {
    // Built once at class load and frozen, so getDefaultInstance, parserForType and newBuilder all
    // start from the same unchangeable instance.
    Detail defaultInstance = new Detail();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.makeImmutable();
  }
  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0,
                                          Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Detail();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new DetailBuilder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        Detail other = (Detail) arg1;
        // The message field goes through l without presence flags. Bits are OR-ed in only for the
        // MergeFromVisitor.INSTANCE visitor.
        detail_ = (CacheConfig) visitor.visitMessage(detail_, other.detail_);
        if (visitor == MergeFromVisitor.INSTANCE) {
          bits |= other.bits;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry 
            = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              case 0: {
                done = true;
                break;
              }
              // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2. If bit 0x1 is
              // already set, the old value becomes a sub-builder and the newly read one is merged
              // onto it, so repeated occurrences of field 1 combine rather than the last replacing
              // the earlier ones.
              case 10: {
                CacheConfigBuilder subBuilder = null;
                if (((bits & 0x00000001) == 0x00000001)) {
                  subBuilder = (CacheConfigBuilder) detail_.toBuilder();
                }
                detail_ = (CacheConfig) input.readMessage(CacheConfig.parserForType(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(detail_);
                  detail_ = (CacheConfig) subBuilder.buildPartial();
                }
                bits |= 0x00000001;
                break;
              }
              default: {
                // parseUnknownField keeps unrecognised fields in unknownFields, so writeTo writes
                // them back out; a false return ends the loop just as tag 0 does.
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // IOException is rewrapped as InvalidProtocolBufferException. Both kinds leave as RuntimeException because dynamicMethod
            // declares no checked exceptions.
            e.setUnfinishedMessage(this);
            throw new RuntimeException(e);
          } catch (IOException e) {
            InvalidProtocolBufferException exception = new InvalidProtocolBufferException(
                e.getMessage());
            exception.setUnfinishedMessage(this);
            throw new RuntimeException(exception);
          }
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // PARSER is volatile, so once it is set the outer test skips the lock; the inner test
        // inside the lock stops two threads from each creating a parser.
        if (PARSER == null) {    synchronized (Detail.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }
  private static volatile DefaultInstanceBasedParser PARSER;
}
