/*
 * Holds a protobuf-lite message with two int32 fields: a mode at field 1 and a limit at field 2.
 * bitField records presence, and getSerializedSize and writeTo include a field only when its bit
 * is set. The parser stores only mode values 1 and 2 and keeps any other value as an unknown
 * field. getMode also maps any stored value other than 1 or 2 to 1. dynamicMethod supplies fresh
 * instances, builders, visitor merging, stream parsing and a lazily created shared parser.
 */
package app.settings;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.io.IOException;

public final class SyncOptions extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Frozen in the static block. getDefaultInstance, getParser and newBuilder all start from it.
     */
    static final SyncOptions defaultInstance;
    private static volatile DefaultInstanceBasedParser parser;
    /**
     * Bit 1 marks mode as present, and bit 2 marks limit.
     */
    int bitField;
    /**
     * Defaults to 0 with bit 2 clear, so an unset limit is not written.
     */
    int limit;
    /**
     * Starts at 1 with bit 1 clear, so writeTo() skips it until setMode or the parser sets the bit.
     */
    private int mode = 1;

    private SyncOptions() {
    }

    /**
     * Any int is accepted, and setting bit 2 makes writeTo() write it even when it is 0.
     */
    static void setLimit(SyncOptions syncOptions, int limit) {
        syncOptions.bitField |= 2;
        syncOptions.limit = limit;
    }

    static void setMode(SyncOptions syncOptions, int mode) {
        // A nonzero mode is passed through AdFormatHelper.toFormatCode before being stored, and
        // bit 1 is set. Zero falls to throw null, which throws a NullPointerException.
        if (mode != 0) {
            syncOptions.bitField |= 1;
            syncOptions.mode = AdFormatHelper.toFormatCode(mode);
            return;
        }
        throw null;
    }

    public static SyncOptionsBuilder newBuilder() {
        return (SyncOptionsBuilder) defaultInstance.toBuilder();
    }

    static {
        SyncOptions syncOptions = new SyncOptions();
        defaultInstance = syncOptions;
        syncOptions.makeImmutable();
    }

    public static SyncOptions getDefaultInstance() {
        return defaultInstance;
    }

    public static Parser getParser() {
        // Returns the parser that dynamicMethod creates lazily and shares across all callers.
        return defaultInstance.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatches on the requested message operation
        switch (MessageTypeMap.modeMap[method.ordinal()]) {
            case 1:
                return new SyncOptions();
            case 2:
                return defaultInstance;
            case 3:
                // Both fields are plain ints, so there is nothing to freeze.
                return null;
            case 4:
                return new SyncOptionsBuilder();
            case 5:
                Visitor visitor = (Visitor) arg0;
                SyncOptions other = (SyncOptions) arg1;
                // Each field is merged with both presence flags, but other's bits are OR'd into
                // bitField only when the visitor is MergeFromVisitor.INSTANCE. Any other visitor leaves bitField
                // as it was.
                boolean thisHasMode = (this.bitField & 1) == 1;
                boolean otherHasMode = (other.bitField & 1) == 1;
                this.mode = visitor.visitInt(thisHasMode, this.mode, otherHasMode, other.mode);
                boolean thisHasLimit = (this.bitField & 2) == 2;
                boolean otherHasLimit = (other.bitField & 2) == 2;
                this.limit = visitor.visitInt(thisHasLimit, this.limit, otherHasLimit, other.limit);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField |= other.bitField;
                }
                return this;
            case 6:
                CodedInputStream input = (CodedInputStream) arg0;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag of 0 means the input is exhausted and ends the loop.
                        int tag = input.readTag();
                        if (tag != 0) {
                            // A tag is the field number times eight plus wire type 0, so tag 8 is
                            // field 1 (1 × 8 + 0) and tag 16 is field 2 (2 × 8 + 0), the field
                            // numbers writeTo() writes.
                            if (tag == 8) {
                                int value = input.readInt32();
                                // Maps 1 to 1, 2 to 2 and anything else to 0. For example, a value
                                // of 5 gives known 0 and goes to unknown fields, leaving mode and
                                // bit 1 as they were.
                                int known = value != 1 ? value != 2 ? 0 : 2 : 1;
                                if (known == 0) {
                                    // Unrecognised mode values are kept as unknown fields
                                    mergeVarintField(1, value);
                                } else {
                                    this.bitField |= 1;
                                    this.mode = value;
                                }
                            } else if (tag == 16) {
                                // Any int32 is accepted for limit, including 0 and negatives.
                                this.bitField |= 2;
                                this.limit = input.readInt32();
                            } else if (!parseUnknownField(tag, input)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly parsed message rides along on the wrapped exception.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException ioException) {
                        // An IOException is converted so that both failure kinds surface as an
                        // InvalidProtocolBufferException inside a RuntimeException.
                        InvalidProtocolBufferException parseException = new InvalidProtocolBufferException(ioException.getMessage());
                        parseException.setUnfinishedMessage(this);
                        throw new RuntimeException(parseException);
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                // The parsed values live in this instance. The returned value is only the default
                // instance.
                return defaultInstance;
            case 7:
                return defaultInstance;
            case 8:
                // Double-checked locking: the second null test inside the lock stops two threads
                // from each creating a parser.
                if (parser == null) {
                    synchronized (SyncOptions.class) {
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final int getMode() {
        int stored = this.mode;
        // Uses the same mapping as the parser. A stored 2 returns 2, while a stored 0 or 7 gives
        // known 0, so 1 is returned. Because mode starts at 1, an unset message also reads 1.
        int known = stored != 1 ? stored != 2 ? 0 : 2 : 1;
        // Unrecognised stored values fall back to 1
        return known == 0 ? 1 : known;
    }

    @Override
    public final int getSerializedSize() {
        // A stored memoizedSerializedSize other than -1 is returned unchanged, so getSerializedSize() must test exactly the presence
        // bits writeTo() tests.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        if ((this.bitField & 1) == 1) {
            // Counts one tag byte plus the varint, so mode 1 or 2 takes 2 bytes.
            size = CodedOutputStream.computeEnumSize(1, this.mode);
        }
        if ((this.bitField & 2) == 2) {
            // For example, a limit of 300 needs a 2-byte varint plus the tag byte, 3 bytes in all.
            size += CodedOutputStream.computeInt32Size(2, this.limit);
        }
        int total = size + unknownFields.getSerializedSize();
        this.memoizedSerializedSize = total;
        return total;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        if ((this.bitField & 1) == 1) {
            // The mode is written as a varint under field 1, which is the tag 8 encoding the
            // parser reads back.
            output.writeInt32(1, this.mode);
        }
        if ((this.bitField & 2) == 2) {
            output.writeInt32(2, this.limit);
        }
        unknownFields.writeTo(output);
    }
}
