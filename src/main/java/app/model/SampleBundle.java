/*
 * Serializes, sizes and parses one mediation event as a lite protobuf message by hand. Static
 * setters, called by SampleBundleBuilder on its own copy, store a value and set its bit in bits,
 * and only scalar fields with a set bit are written or counted. setResult keeps the two repeated
 * lists in step, index for index, and writeTo emits them as pairs. dynamicMethod answers the
 * protobuf runtime's requests: new instances and builders, freezing, merging and stream parsing.
 */
package app.model;

import app.settings.SyncOptions;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import java.io.IOException;

/**
 * One mediation event (one ad request) as MediationEventStore keeps it and a StatsMessage reports
 * it. Fields: options (field 1, SyncOptions: the ad format), adId (field 2, the title of the
 * candidate list), startTime (field 3, ms), loadTime (field 4, ms from request to show),
 * elapsedTime (field 5, ms from request to click), durationSeconds (field 6, shown to closed),
 * and per candidate its mode (field 7, repeated bytes) and last result code (field 8, repeated
 * int, same index). Built by SampleBundleBuilder.
 */
public final class SampleBundle extends GeneratedMessageLite implements MessageLiteOrBuilder {
  /**
   * Shared empty message that parseFrom and SampleBundleBuilder start from; it is frozen below, so
   * its lists cannot be changed in place.
   */
  static final SampleBundle DEFAULT_INSTANCE = new SampleBundle();
  private static volatile DefaultInstanceBasedParser PARSER;
  static {
    DEFAULT_INSTANCE.makeImmutable();
  }
  // Bit 0x1 options, 0x2 adId, 0x4 startTime, 0x8 loadTime, 0x10 elapsedTime, 0x20 durationSeconds
  private int bits;
  SyncOptions options_;
  private String adId_ = "";
  long startTime_;
  private int loadTime_;
  int elapsedTime_;
  private int durationSeconds_;
  /**
   * Parallel to codes_: the code at index i belongs to the mode at index i. Both start as shared
   * empty lists, so every change first takes a mutable copy.
   */
  ProtobufList<ByteString> modes_ = emptyProtobufList();
  IntList codes_ = emptyIntList();

  private SampleBundle() {
  }

  /**
   * Parses into a fresh instance through MERGE_FROM_STREAM and throws
   * InvalidProtocolBufferException on malformed bytes.
   */
  public static SampleBundle parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return (SampleBundle) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  /**
   * Each static setter stores the value and marks its bit, so an explicit zero or empty value is
   * still written; setLoadTime(0), for example, puts tag 32 and value 0 on the wire.
   */
  static void setOptions(SampleBundle message, SyncOptions value) {
    message.options_ = value;
    message.bits |= 0x1;
  }

  static void setAdId(SampleBundle message, String value) {
    message.adId_ = value;
    message.bits |= 0x2;
  }

  static void setStartTime(SampleBundle message, long value) {
    message.startTime_ = value;
    message.bits |= 0x4;
  }

  static void setLoadTime(SampleBundle message, int value) {
    message.loadTime_ = value;
    message.bits |= 0x8;
  }

  static void setElapsedTime(SampleBundle message, int value) {
    message.elapsedTime_ = value;
    message.bits |= 0x10;
  }

  static void setDurationSeconds(SampleBundle message, int value) {
    message.durationSeconds_ = value;
    message.bits |= 0x20;
  }

  /** The candidate's result replaces its earlier one; a new candidate is added. */
  static void setResult(SampleBundle message, ByteString mode, int code) {
    // The lists may be the frozen shared empty ones or those of a built message, so they are
    // copied before any change.
    if (!message.modes_.isModifiable()) {
      message.modes_ = mutableCopy(message.modes_);
    }
    if (!message.codes_.isModifiable()) {
      message.codes_ = mutableCopy(message.codes_);
    }
    // indexOf compares ByteString contents. Example: modes [A, B] and codes [3, 5]; setResult(B,
    // 7) gives codes [3, 7], then setResult(C, 1) gives modes [A, B, C] and codes [3, 7, 1].
    int index = message.modes_.indexOf(mode);
    if (index < 0) {
      message.modes_.add(mode);
      message.codes_.addInt(code);
    } else {
      message.codes_.setInt(index, code);
    }
  }

  @Override
  public final void writeTo(CodedOutputStream output) throws IOException {
    // A set bit with a null options_ writes an empty SyncOptions, so field 1 still appears.
    if ((bits & 0x1) != 0) {
      output.writeMessage(1, options_ == null ? SyncOptions.getDefaultInstance() : options_);
    }
    if ((bits & 0x2) != 0) {
      output.writeString(2, adId_);
    }
    if ((bits & 0x4) != 0) {
      output.writeInt64(3, startTime_);
    }
    if ((bits & 0x8) != 0) {
      output.writeInt32(4, loadTime_);
    }
    if ((bits & 0x10) != 0) {
      output.writeInt32(5, elapsedTime_);
    }
    if ((bits & 0x20) != 0) {
      output.writeInt32(6, durationSeconds_);
    }
    // Pairs go out interleaved as 7, 8, 7, 8; parsing appends each field to its own list in
    // arrival order, which restores the pairing. codes_ must hold at least as many entries as
    // modes_.
    for (int i = 0; i < modes_.size(); i++) {
      output.writeBytes(7, modes_.get(i));
      output.writeInt32(8, codes_.getInt(i));
    }
    unknownFields.writeTo(output);
  }

  @Override
  public final int getSerializedSize() {
    // memoizedSerializedSize is -1 until the first call; the total is then cached and returned as
    // is, so this sum must mirror writeTo field for field.
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    size = 0;
    if ((bits & 0x1) != 0) {
      size += CodedOutputStream.computeMessageSize(1,
          options_ == null ? SyncOptions.getDefaultInstance() : options_);
    }
    if ((bits & 0x2) != 0) {
      size += CodedOutputStream.computeStringSize(2, adId_);
    }
    if ((bits & 0x4) != 0) {
      size += CodedOutputStream.computeInt64Size(3, startTime_);
    }
    if ((bits & 0x8) != 0) {
      size += CodedOutputStream.computeInt32Size(4, loadTime_);
    }
    if ((bits & 0x10) != 0) {
      size += CodedOutputStream.computeInt32Size(5, elapsedTime_);
    }
    if ((bits & 0x20) != 0) {
      size += CodedOutputStream.computeInt32Size(6, durationSeconds_);
    }
    for (int i = 0; i < modes_.size(); i++) {
      size += CodedOutputStream.computeBytesSize(7, modes_.get(i))
          + CodedOutputStream.computeInt32Size(8, codes_.getInt(i));
    }
    size += unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new SampleBundle();
      case NEW_BUILDER:
        return new SampleBundleBuilder();
      case MAKE_IMMUTABLE:
        modes_.makeImmutable();
        codes_.makeImmutable();
        return null;
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        SampleBundle other = (SampleBundle) arg1;
        options_ = (SyncOptions) visitor.visitMessage(options_, other.options_);
        // Each scalar is visited with both has-bits so the visitor can choose between this value
        // and other's; in a merge, a field set in other wins.
        adId_ = visitor.visitString((bits & 0x2) != 0, adId_, (other.bits & 0x2) != 0, other.adId_);
        startTime_ = visitor.visitLong(
            (bits & 0x4) != 0, startTime_, (other.bits & 0x4) != 0, other.startTime_);
        loadTime_ = visitor.visitInt(
            (bits & 0x8) != 0, loadTime_, (other.bits & 0x8) != 0, other.loadTime_);
        elapsedTime_ = visitor.visitInt(
            (bits & 0x10) != 0, elapsedTime_, (other.bits & 0x10) != 0, other.elapsedTime_);
        durationSeconds_ = visitor.visitInt((bits & 0x20) != 0, durationSeconds_,
            (other.bits & 0x20) != 0, other.durationSeconds_);
        modes_ = visitor.visitList(modes_, other.modes_);
        codes_ = visitor.visitIntList(codes_, other.codes_);
        // Only a merge adds other's bits, so fields set in other count as set here afterwards;
        // other visitors leave bits alone.
        if (visitor == MergeFromVisitor.INSTANCE) {
          bits |= other.bits;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite registry = (ExtensionRegistryLite) arg1;
        try {
          // readTag returns 0 at end of input, which ends the loop. A tag is field number times 8
          // plus wire type: 58 = 7 * 8 + 2 for bytes field 7, 64 = 8 * 8 + 0 for varint field 8.
          for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
            if (tag == 10) {
              options_ = (SyncOptions) input.readMessage(SyncOptions.getParser(), registry);
              bits |= 0x1;
            } else if (tag == 18) {
              setAdId(this, input.readString());
            } else if (tag == 24) {
              setStartTime(this, input.readInt64());
            } else if (tag == 32) {
              setLoadTime(this, input.readInt32());
            } else if (tag == 40) {
              setElapsedTime(this, input.readInt32());
            } else if (tag == 48) {
              setDurationSeconds(this, input.readInt32());
            } else if (tag == 58) {
              // Modes and codes arrive as separate tags and are appended independently, so their
              // pairing depends on the order they were written in.
              if (!modes_.isModifiable()) {
                modes_ = mutableCopy(modes_);
              }
              modes_.add(input.readBytes());
            } else if (tag == 64) {
              if (!codes_.isModifiable()) {
                codes_ = mutableCopy(codes_);
              }
              codes_.addInt(input.readInt32());
            } else if (!parseUnknownField(tag, input)) {
              // parseUnknownField keeps unmatched tags in unknownFields and returns false on an
              // end-group tag, which stops parsing.
              break;
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The partly filled instance rides on the exception, wrapped in a RuntimeException for
          // the runtime to unwrap.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
        }
        // The parsed data stays in this instance; the return value is the shared default.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER:
        // Double-checked locking on the volatile PARSER creates the parser once, even under
        // concurrent first calls.
        if (PARSER == null) {
          synchronized (SampleBundle.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      default:
        // IS_INITIALIZED and GET_DEFAULT_INSTANCE
        return DEFAULT_INSTANCE;
    }
  }
}
