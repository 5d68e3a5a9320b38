/*
 * Holds one mediation stats report as a lite protobuf message with two optional sub-messages.
 * setMeta and setEntry, called from the builder, store a value and set its bit. writeTo and
 * getSerializedSize emit only fields whose bit is set, and put an empty message in place of a null
 * field. dynamicMethod serves the protobuf runtime, and stream parsing merges a repeated
 * sub-message into the one already read.
 */
package app.model;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import java.io.IOException;

/**
 * The mediation stats report ("stat"), built by StatsMessageBuilder.
 * Fields: meta (field 1, Detail), entry (field 2, SampleBundle: one event).
 */
public final class StatsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private StatsMessage() {
  }
  // Bit 0x1 is meta, 0x2 entry
  int bits;
  Detail meta_;
  SampleBundle entry_;
  /**
   * The builder is built here, so meta holds a snapshot; later changes to the builder do not reach
   * this message.
   */
  static void setMeta(StatsMessage message, DetailBuilder builder) {
    message.meta_ = (Detail) builder.build();
    message.bits |= 0x00000001;
  }
  static void setEntry(StatsMessage message, SampleBundle value) {
    // A null entry is refused up front, leaving bits and entry_ unchanged.
    if (value == null) {
      throw new NullPointerException();
    }
    message.entry_ = value;
    message.bits |= 0x00000002;
  }
  public static StatsMessageBuilder newBuilder() {
    return (StatsMessageBuilder) DEFAULT_INSTANCE.toBuilder();
  }
  @Override
  public final void writeTo(CodedOutputStream output) throws IOException {
    if (((bits & 0x00000001) == 0x00000001)) {
      output.writeMessage(1, meta_ == null ? Detail.getDefaultInstance() : meta_);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.writeMessage(2, entry_ == null ? SampleBundle.DEFAULT_INSTANCE : entry_);
    }
    unknownFields.writeTo(output);
  }
  @Override
  public final int getSerializedSize() {
    // Cached in memoizedSerializedSize after the first call (-1 means not yet computed).
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .computeMessageSize(1, meta_ == null ? Detail.getDefaultInstance() : meta_);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeMessageSize(2, entry_ == null ? SampleBundle.DEFAULT_INSTANCE : entry_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  static final StatsMessage DEFAULT_INSTANCE;
  static {
    // The default instance is created and frozen once, in static initialization.
    StatsMessage defaultInstance = new StatsMessage();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.makeImmutable();
  }
  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0,
                                          Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new StatsMessage();
      }
      // A non-null answer marks the message initialized; there are no required fields to check.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // No repeated fields, so there is nothing to freeze.
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new StatsMessageBuilder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        StatsMessage other = (StatsMessage) arg1;
        // Sub-messages are merged through the visitor; in a merge, bits then gain other's set
        // fields.
        meta_ = (Detail) visitor.visitMessage(meta_, other.meta_);
        entry_ = (SampleBundle) visitor.visitMessage(entry_, other.entry_);
        if (visitor == MergeFromVisitor.INSTANCE) {
          bits |= other.bits;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        // Reads tags until readTag gives 0 at end of input or parseUnknownField reports an
        // end-group tag; 10 is field 1 and 18 is field 2, both length-delimited (field * 8 + 2).
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              case 0: {
                done = true;
                break;
              }
              case 10: {
                DetailBuilder subBuilder = null;
                // When meta was already read, the new copy is merged into the earlier one, so
                // fields spread over two occurrences of field 1 combine; the result is built
                // partially.
                if (((bits & 0x00000001) == 0x00000001)) {
                  subBuilder = (DetailBuilder) meta_.toBuilder();
                }
                meta_ = (Detail) input.readMessage(Detail.parserForType(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(meta_);
                  meta_ = (Detail) subBuilder.buildPartial();
                }
                bits |= 0x00000001;
                break;
              }
              case 18: {
                Builder subBuilder = null;
                // The same merging applies to a repeated field 2: a later SampleBundle's set
                // fields override, and its mode and code lists are appended.
                if (((bits & 0x00000002) == 0x00000002)) {
                  subBuilder = entry_.toBuilder();
                }
                entry_ = (SampleBundle) input.readMessage(
                    SampleBundle.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(entry_);
                  entry_ = (SampleBundle) subBuilder.buildPartial();
                }
                bits |= 0x00000002;
                break;
              }
              default: {
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The partly parsed message rides on the exception inside a RuntimeException.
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
        // Reached both directly and by falling through after parsing, which leaves the parsed data
        // in this instance.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked creation of the shared parser; because PARSER is volatile, a parser
        // published by one thread is seen whole by others.
        if (PARSER == null) {
          synchronized (StatsMessage.class) {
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
