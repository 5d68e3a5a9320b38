/*
 * Record is a protobuf-lite message with four optional fields (a Detail header, two strings and a
 * SyncOptions payload), each tracked by a presence bit: 0x1 header, 0x2 name, 0x4 code, 0x8
 * payload. RecordBuilder changes a copied instance through the static setters, while
 * MERGE_FROM_STREAM fills fields from the wire and merges repeated submessages into what is
 * already held. writeTo and getSerializedSize test the same bits in the same field order, so the
 * cached size matches the bytes written. VISIT combines two records field by field, and it takes
 * over the other record's bits only during a merge.
 */
package app.model;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import java.io.IOException;

import app.settings.SyncOptionsBuilder;
import app.settings.SyncOptions;

/**
 * A record with two message components.
 * Fields: header (field 1, Detail), name (field 2, String),
 *   code (field 3, String), payload (field 4, SyncOptions).
 */
public final class Record extends GeneratedMessageLite implements MessageLiteOrBuilder {
  /**
   * Strings start as empty rather than null, so serialization and the visitors have a value to
   * read before any field is set.
   */
  private Record() {
    name_ = "";
    code_ = "";
  }
  // Bit flags marking which optional fields are set
  int bits;
  Detail header_;
  private String name_;
  String code_;
  SyncOptions payload_;
  /**
   * Stores the result of builder.build() taken at call time, not the builder itself, then marks
   * bit 0x1.
   */
  static void setHeader(Record message, DetailBuilder builder) {
    message.header_ = (Detail) builder.build();
    message.bits |= 0x00000001;
  }
  /**
   * Throws on null before touching bits or code_, so a failed call leaves the message unchanged.
   */
  static void setCode(Record message, String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    message.bits |= 0x00000004;
    message.code_ = value;
  }
  /**
   * Same null rule as setCode; here the value is stored before bit 0x8 is set.
   */
  static void setPayload(Record message, SyncOptions value) {
    if (value == null) {
      throw new NullPointerException();
    }
    message.payload_ = value;
    message.bits |= 0x00000008;
  }
  @Override
  public final void writeTo(CodedOutputStream output)
                      throws IOException {
    if (((bits & 0x00000001) == 0x00000001)) {
      Detail header = header_;
      output.writeMessage(1, header == null ? Detail.getDefaultInstance() : header);
    }
    // Bit 0x2 is set only by parsing tag 18 or by a merge through VISIT, since no setter here
    // writes name_.
    if (((bits & 0x00000002) == 0x00000002)) {
      output.writeString(2, name_);
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      output.writeString(3, code_);
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      SyncOptions payload = payload_;
      output.writeMessage(4, payload == null ? SyncOptions.getDefaultInstance() : payload);
    }
    unknownFields.writeTo(output);
  }
  @Override
  public final int getSerializedSize() {
    // memoizedSerializedSize holds the size from an earlier call, and -1 means none yet. Each bit test must match the
    // one in writeTo.
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      Detail header = header_;
      size += CodedOutputStream
        .computeMessageSize(1, header == null ? Detail.getDefaultInstance() : header);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream.computeStringSize(2, name_);
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream.computeStringSize(3, code_);
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      SyncOptions payload = payload_;
      size += CodedOutputStream
        .computeMessageSize(4, payload == null ? SyncOptions.getDefaultInstance() : payload);
    }
    size += unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  public static RecordBuilder newBuilder() {
    return (RecordBuilder) DEFAULT_INSTANCE.toBuilder();
  }
  static final Record DEFAULT_INSTANCE;
  static {
    Record defaultInstance = new Record();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.makeImmutable();
  }
  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0,
                                          Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Record();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new RecordBuilder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        Record other = (Record) arg1;
        // Message fields go through visitMessage without presence flags, while the string fields
        // pass both records' bits so the visitor can tell a set value from a default.
        header_ = (Detail) visitor.visitMessage(header_, other.header_);
        name_ = visitor.visitString(
            ((bits & 0x00000002) == 0x00000002), name_,
            ((other.bits & 0x00000002) == 0x00000002), other.name_);
        code_ = visitor.visitString(
            ((bits & 0x00000004) == 0x00000004), code_,
            ((other.bits & 0x00000004) == 0x00000004), other.code_);
        payload_ = (SyncOptions) visitor.visitMessage(payload_, other.payload_);
        // Presence bits are OR-ed in only for the MergeFromVisitor.INSTANCE visitor.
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
              // Tag 10 is field 1, length-delimited: (1 << 3) | 2. If a header is already present,
              // it is turned into a DetailBuilder and the new one is merged onto it.
              case 10: {
                DetailBuilder subBuilder = null;
                if (((bits & 0x00000001) == 0x00000001)) {
                  subBuilder = (DetailBuilder) header_.toBuilder();
                }
                header_ = (Detail) input.readMessage(Detail.parserForType(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(header_);
                  header_ = (Detail) subBuilder.buildPartial();
                }
                bits |= 0x00000001;
                break;
              }
              // Tag 18 is field 2 as a string: (2 << 3) | 2. A later occurrence replaces the
              // earlier value, unlike the message fields, which merge.
              case 18: {
                String s = input.readString();
                bits |= 0x00000002;
                name_ = s;
                break;
              }
              // Tag 26 is (3 << 3) | 2 for code; last occurrence wins.
              case 26: {
                String s = input.readString();
                bits |= 0x00000004;
                code_ = s;
                break;
              }
              // Tag 34 is (4 << 3) | 2. When bit 0x8 is already set, the held payload becomes a
              // SyncOptionsBuilder and the newly read message is merged onto it before bit 0x8 is
              // set again.
              case 34: {
                SyncOptionsBuilder subBuilder = null;
                if (((bits & 0x00000008) == 0x00000008)) {
                  subBuilder = (SyncOptionsBuilder) payload_.toBuilder();
                }
                payload_ = (SyncOptions) input.readMessage(SyncOptions.getParser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(payload_);
                  payload_ = (SyncOptions) subBuilder.buildPartial();
                }
                bits |= 0x00000008;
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
        // PARSER is volatile, so the parser published inside the lock is visible to threads that
        // pass the outer null test.
        if (PARSER == null) {    synchronized (Record.class) {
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
