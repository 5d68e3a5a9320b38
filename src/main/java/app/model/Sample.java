package app.model;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.io.IOException;

/**
 * Message with several components.
 * Fields: kind (field 1, enum; unknown values read as 1), mode
 *   (field 2, bytes), label (field 3, String), note (field 4, String).
 */
public final class Sample extends GeneratedMessageLite implements MessageLiteOrBuilder {
  /**
   * Fields start at their empty values, and presence comes only from bits. An empty label with bit
   * 0x4 clear is never written.
   */
  private Sample() {
    mode_ = ByteString.EMPTY;
    label_ = "";
    note_ = "";
  }
  // Bit flags marking which optional fields are set
  private int bits;
  /**
   * Bit 0x1 is kind, 0x2 mode, 0x4 label and 0x8 note. Each field is written and sized only when
   * its bit is set.
   */
  private int kind_;
  public final boolean hasKind() {
    return ((bits & 0x00000001) == 0x00000001);
  }
  public final int getKind() {
    // Validation runs on every read. A result of 0 is reported as 1, so this getter never returns
    // 0.
    int result = KindValidator.validate(kind_);
    return result == 0 ? 1 : result;
  }
  private ByteString mode_;
  public final ByteString getMode() {
    return mode_;
  }
  private String label_;
  public final String getLabel() {
    return label_;
  }
  private String note_;
  public final boolean hasNote() {
    return ((bits & 0x00000008) == 0x00000008);
  }
  public final String getNote() {
    return note_;
  }
  @Override
  public final void writeTo(CodedOutputStream output)
                      throws IOException {
    if (((bits & 0x00000001) == 0x00000001)) {
      output.writeInt32(1, kind_);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.writeBytes(2, mode_);
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      output.writeString(3, label_);
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      output.writeString(4, note_);
    }
    unknownFields.writeTo(output);
  }
  @Override
  public final int getSerializedSize() {
    // memoizedSerializedSize holds the size from an earlier call, and -1 means none yet. Every bit test here must
    // mirror the one in writeTo, or the size will not match what is written.
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .computeEnumSize(1, kind_);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeBytesSize(2, mode_);
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream.computeStringSize(3, label_);
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream.computeStringSize(4, note_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  public static Parser parserForType() {
    return DEFAULT_INSTANCE.getParserForType();
  }
  static final Sample DEFAULT_INSTANCE;
  static {
    // One shared default instance per class. Several method kinds in dynamicMethod return it, so it must never
    // be changed.
    Sample defaultInstance = new Sample();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.makeImmutable();
  }
  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0,
                                          Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Sample();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new SampleBuilder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        Sample other = (Sample) arg1;
        kind_ = visitor.visitInt(
            hasKind(), kind_,
            other.hasKind(), other.kind_);
        mode_ = visitor.visitByteString(
            ((bits & 0x00000002) == 0x00000002), mode_,
            ((other.bits & 0x00000002) == 0x00000002), other.mode_);
        label_ = visitor.visitString(
            ((bits & 0x00000004) == 0x00000004), label_,
            ((other.bits & 0x00000004) == 0x00000004), other.label_);
        note_ = visitor.visitString(
            hasNote(), note_,
            other.hasNote(), other.note_);
        // Presence bits are OR-ed in only for the MergeFromVisitor.INSTANCE visitor. With any other visitor, bits
        // stay as they were.
        if (visitor == MergeFromVisitor.INSTANCE) {
          bits |= other.bits;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        boolean done = false;
        while (!done) {
          try {
            // Tags are (field << 3) | wire type. 8 is field 1 as a varint, 18, 26 and 34 are
            // fields 2 to 4 length-delimited, and 0 ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0: {
                done = true;
                break;
              }
              case 8: {
                int value = input.readInt32();
                // Unrecognised kinds are kept as unknown fields
                if (KindValidator.validate(value) == 0) {
                  mergeVarintField(1, value);
                } else {
                  bits |= 0x00000001;
                  kind_ = value;
                }
                break;
              }
              case 18: {
                bits |= 0x00000002;
                mode_ = input.readBytes();
                break;
              }
              case 26: {
                String s = input.readString();
                bits |= 0x00000004;
                label_ = s;
                break;
              }
              case 34: {
                String s = input.readString();
                bits |= 0x00000008;
                note_ = s;
                break;
              }
              default: {
                // When parseUnknownField returns false, the loop stops just as for tag 0.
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
        // A finished stream merge falls through to here, so it returns DEFAULT_INSTANCE, not this.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // PARSER is volatile and checked again under the class lock, so it is created at most
        // once.
        if (PARSER == null) {    synchronized (Sample.class) {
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
