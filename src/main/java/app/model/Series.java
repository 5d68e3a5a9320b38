/*
 * Series is a protobuf-lite message with three optional scalars (enabled, count, title) tracked by
 * bits 0x1, 0x2 and 0x4, plus two repeated fields, samples and weights, which have no bit and
 * count as present when non-empty. Parsing through parseFrom or MERGE_FROM_STREAM appends to the
 * lists, first swapping in a modifiable copy when a list is still immutable, and accepts weights
 * either one per tag or in packed form. writeTo writes weights one per tag, and getSerializedSize
 * computes that layout arithmetically. MAKE_IMMUTABLE freezes both lists so that a finished
 * message cannot be appended to.
 */
package app.model;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.FloatList;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import java.io.IOException;

/**
 * A series with repeated message and scalar components.
 * Fields: enabled (field 1, bool), samples (field 2, Sample, repeated),
 *   weights (field 3, float, repeated), count (field 4, uint32), title (field 5, String).
 */
public final class Series extends GeneratedMessageLite implements MessageLiteOrBuilder {
  /**
   * Both lists start as the library's shared empty immutable lists; parsing replaces them with
   * modifiable copies before the first add.
   */
  private Series() {
    enabled_ = false;
    samples_ = GeneratedMessageLite.emptyProtobufList();
    weights_ = GeneratedMessageLite.emptyFloatList();
    count_ = 0;
    title_ = "";
  }
  // Bit flags marking which optional fields are set
  private int bits;
  private boolean enabled_;
  private ProtobufList samples_;
  public final int getSamplesCount() {
    return samples_.size();
  }
  public final Sample getSamples(int index) {
    return (Sample) samples_.get(index);
  }
  private FloatList weights_;
  public final float getWeights(int index) {
    return weights_.getFloat(index);
  }
  /**
   * Read with readInt32 and written with writeInt32, so both directions use the same varint
   * encoding, and computeInt32Size sizes it the same way.
   */
  private int count_;
  public final int getCount() {
    return count_;
  }
  private String title_;
  public final String getTitle() {
    return title_;
  }
  @Override
  public final void writeTo(CodedOutputStream output)
                      throws IOException {
    if (((bits & 0x00000001) == 0x00000001)) {
      output.writeBool(1, enabled_);
    }
    // An empty samples or weights list writes nothing, which is how absence is expressed for
    // repeated fields.
    for (int i = 0; i < samples_.size(); i++) {
      output.writeMessage(2, (MessageLite) samples_.get(i));
    }
    // Weights are written with one tag per element, not packed, and the size in getSerializedSize assumes exactly
    // this.
    for (int i = 0; i < weights_.size(); i++) {
      // Each weight goes under tag 29 = (3 << 3) | 5, wire type 5 for fixed32; floatToRawIntBits
      // keeps the exact bit pattern of the float.
      output.writeFixed32(3, Float.floatToRawIntBits(
          weights_.getFloat(i)));
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.writeInt32(4, count_);
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      output.writeString(5, title_);
    }
    unknownFields.writeTo(output);
  }
  @Override
  public final int getSerializedSize() {
    // memoizedSerializedSize holds the size from an earlier call, and -1 means none yet. Each step must match what writeTo
    // writes.
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .computeBoolSize(1, enabled_);
    }
    for (int i = 0; i < samples_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(2, (MessageLite) samples_.get(i));
    }
    {
      // Each weight is a fixed 4-byte value plus a 1-byte tag
      int dataSize = 0;
      // For example, 3 weights take 3 * 4 + 3 * 1 = 15 bytes. This holds only while writeTo writes one
      // 1-byte tag per weight.
      dataSize = 4 * weights_.size();
      size += dataSize;
      size += 1 * weights_.size();
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeInt32Size(4, count_);
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream.computeStringSize(5, title_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  /**
   * Delegates to the library with DEFAULT_INSTANCE as the prototype; the field-by-field reading
   * happens in MERGE_FROM_STREAM.
   */
  public static Series parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return (Series) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  static final Series DEFAULT_INSTANCE;
  static {
    Series defaultInstance = new Series();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.makeImmutable();
  }
  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0,
                                          Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Series();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // Freezes both lists, which the static block relies on for DEFAULT_INSTANCE; the scalar
      // fields need no freezing.
      case MAKE_IMMUTABLE: {
        samples_.makeImmutable();
        weights_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new SeriesBuilder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        Series other = (Series) arg1;
        enabled_ = visitor.visitBoolean(
            ((bits & 0x00000001) == 0x00000001), enabled_,
            ((other.bits & 0x00000001) == 0x00000001), other.enabled_);
        // Lists go to the visitor without presence bits; their contents alone decide what is
        // combined.
        samples_= visitor.visitList(samples_, other.samples_);
        weights_= visitor.visitFloatList(weights_, other.weights_);
        count_ = visitor.visitInt(
            ((bits & 0x00000002) == 0x00000002), count_,
            ((other.bits & 0x00000002) == 0x00000002), other.count_);
        title_ = visitor.visitString(
            ((bits & 0x00000004) == 0x00000004), title_,
            ((other.bits & 0x00000004) == 0x00000004), other.title_);
        // Only a merge takes over other's bits: for example, 0x1 here and 0x4 in other give 0x5,
        // so enabled and title are both written afterwards.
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
              // Tag 8 is field 1 as a varint: (1 << 3) | 0.
              case 8: {
                bits |= 0x00000001;
                enabled_ = input.readBool();
                break;
              }
              // Tag 18 is (2 << 3) | 2. Each occurrence appends one Sample, and the list is first
              // copied if it is still immutable, such as the shared empty one.
              case 18: {
                if (!samples_.isModifiable()) {
                  samples_= GeneratedMessageLite.mutableCopy(samples_);
                }
                samples_.add((Sample) input.readMessage(Sample.parserForType(), extensionRegistry));
                break;
              }
              case 26: {
                // Packed form of the weights
                int length = input.readInt32();
                // pushLimit confines reads to the packed block, so getBytesUntilLimit reaches 0 at
                // its end and popLimit restores the outer bound.
                int limit = input.pushLimit(length);
                // Capacity grows by length / 4 because each float takes 4 bytes; a 12-byte block
                // reserves room for 3 more weights. An empty block skips the copy, since nothing
                // will be added.
                if (!weights_.isModifiable() && input.getBytesUntilLimit() > 0) {
                  weights_= weights_.mutableCopyWithCapacity(
                      weights_.size() + length/4);
                }
                while (input.getBytesUntilLimit() > 0) {
                  weights_.addFloat(input.readFloat());
                }
                input.popLimit(limit);
                break;
              }
              // Tag 29 is (3 << 3) | 5: a single unpacked weight, the same form writeTo produces.
              case 29: {
                if (!weights_.isModifiable()) {
                  weights_= GeneratedMessageLite.mutableCopy(weights_);
                }
                weights_.addFloat(input.readFloat());
                break;
              }
              // Tag 32 is field 4 as a varint: (4 << 3) | 0.
              case 32: {
                bits |= 0x00000002;
                count_ = input.readInt32();
                break;
              }
              // Tag 42 is (5 << 3) | 2; a later title replaces an earlier one.
              case 42: {
                String s = input.readString();
                bits |= 0x00000004;
                title_ = s;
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
            // IOException is rewrapped as InvalidProtocolBufferException. Both kinds leave as RuntimeException.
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
        // PARSER is volatile, so the outer test skips the lock once the parser exists, and the
        // inner test stops a second parser from being created.
        if (PARSER == null) {    synchronized (Series.class) {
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
