/*
 * Holds session settings: seven optional scalar fields (two strings, three int32s and two int64s)
 * tracked by presence bits, plus codes, a repeated int32 list stored as field 8. The package-level
 * setters used by SessionConfigBuilder check their input and set a value together with its bit.
 * getSerializedSize() and writeTo() walk fields 1 to 8 in the same order and under the same tests,
 * then append unknown fields. dynamicMethod() dispatches the library's creation, freezing,
 * merging, parsing and parser requests. Parsing accepts codes either one value per tag or packed,
 * while writing always emits one tag per value.
 */
package app.settings;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.io.IOException;

public final class SessionConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    static final SessionConfig DEFAULT_INSTANCE = new SessionConfig();
    private static volatile DefaultInstanceBasedParser PARSER;
    /**
     * Presence bits are 1 name, 2 retryCount, 4 timestampMillis, 8 priority, 16 label, 32
     * sequenceId and 64 weight. getSerializedSize() and writeTo() emit a field only when its bit is set.
     */
    int bitField0;
    /**
     * Starts as the library's shared empty list. Parsing checks isModifiable() and copies the list
     * before the first add, so the shared list itself never grows.
     */
    private IntList codes = GeneratedMessageLite.emptyIntList();
    int priority;
    int retryCount;
    private int weight;
    private long sequenceId;
    long timestampMillis;
    String name = "";
    String label = "";

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    private SessionConfig() {
    }

    static void setRetryCount(SessionConfig sessionConfig, int value) {
        sessionConfig.bitField0 |= 2;
        sessionConfig.retryCount = value;
    }

    static void setTimestampMillis(SessionConfig sessionConfig, long value) {
        sessionConfig.bitField0 |= 4;
        sessionConfig.timestampMillis = value;
    }

    static void setName(SessionConfig sessionConfig, String value) {
        // Null is rejected before the bit is set, so a failed call leaves the message unchanged.
        if (value == null) {
            throw new NullPointerException();
        }
        sessionConfig.bitField0 |= 1;
        sessionConfig.name = value;
    }

    static void setPriority(SessionConfig sessionConfig, int value) {
        sessionConfig.bitField0 |= 8;
        sessionConfig.priority = value;
    }

    static void setLabel(SessionConfig sessionConfig, String value) {
        // Same check as setName: a null label throws before bit 16 or the field changes.
        if (value == null) {
            throw new NullPointerException();
        }
        sessionConfig.bitField0 |= 16;
        sessionConfig.label = value;
    }

    public static SessionConfigBuilder newBuilder() {
        // The cast holds because case 4 of dynamicMethod() creates a SessionConfigBuilder and no
        // other builder type.
        return (SessionConfigBuilder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public final boolean hasPriority() {
        return (bitField0 & 8) == 8;
    }

    public final int getPriority() {
        return priority;
    }

    @Override
    public final int getSerializedSize() {
        int cached = this.memoizedSerializedSize;
        if (cached != -1) {
            return cached;
        }
        int size = 0;
        // These checks must test the same bits as writeTo(), so the size matches what writeTo() writes.
        if ((bitField0 & 1) == 1) {
            // computeStringSize counts the tag, the length varint and the UTF-8 bytes: name "ab"
            // gives 1 + 1 + 2 = 4.
            size = CodedOutputStream.computeStringSize(1, name) + 0;
        }
        if ((bitField0 & 2) == 2) {
            // A negative int32 is sign-extended and takes 10 value bytes, so retryCount -1 costs
            // 11 bytes with its tag.
            size += CodedOutputStream.computeInt32Size(2, retryCount);
        }
        if ((bitField0 & 4) == 4) {
            // Int64 values are varints: timestampMillis 1000 costs 1 tag byte plus 2 value bytes.
            size += CodedOutputStream.computeInt64Size(3, timestampMillis);
        }
        if ((bitField0 & 8) == 8) {
            size += CodedOutputStream.computeInt32Size(4, priority);
        }
        if ((bitField0 & 16) == 16) {
            size += CodedOutputStream.computeStringSize(5, label);
        }
        if ((bitField0 & 32) == 32) {
            size += CodedOutputStream.computeInt64Size(6, sequenceId);
        }
        if ((bitField0 & 64) == 64) {
            size += CodedOutputStream.computeInt32Size(7, weight);
        }
        // Codes have no presence bit, so an empty list adds nothing and any non-empty list is
        // always counted.
        int codesSize = 0;
        for (int i = 0; i < codes.size(); i++) {
            codesSize += CodedOutputStream.computeInt32SizeNoTag(codes.getInt(i));
        }
        // Each code is written under tag 64, which fits in one byte, hence one extra byte per
        // element: codes [1, 300] give 1 + 2 value bytes plus 2 tag bytes, 5 in all.
        int total = size + codesSize + (codes.size() * 1);
        this.memoizedSerializedSize = unknownFields.getSerializedSize() + total;
        return this.memoizedSerializedSize;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        if ((bitField0 & 1) == 1) {
            output.writeString(1, name);
        }
        if ((bitField0 & 2) == 2) {
            output.writeInt32(2, retryCount);
        }
        if ((bitField0 & 4) == 4) {
            output.writeInt64(3, timestampMillis);
        }
        if ((bitField0 & 8) == 8) {
            output.writeInt32(4, priority);
        }
        if ((bitField0 & 16) == 16) {
            output.writeString(5, label);
        }
        if ((bitField0 & 32) == 32) {
            output.writeInt64(6, sequenceId);
        }
        if ((bitField0 & 64) == 64) {
            output.writeInt32(7, weight);
        }
        for (int i = 0; i < codes.size(); i++) {
            // Written unpacked, one tag 64 per value, which matches the single tag byte per
            // element counted in getSerializedSize().
            output.writeInt32(8, codes.getInt(i));
        }
        unknownFields.writeTo(output);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object argument, Object extra) {
        switch (MessageTypeMap.modeMap[method.ordinal()]) {
            case 1:
                return new SessionConfig();
            case 2:
                return DEFAULT_INSTANCE;
            case 3:
                // After this isModifiable() reports false, so any later parse into this instance
                // copies the list before appending.
                this.codes.makeImmutable();
                return null;
            case 4:
                return new SessionConfigBuilder();
            case 5:
                Visitor visitor = (Visitor) argument;
                SessionConfig sessionConfig = (SessionConfig) extra;
                // Each scalar visit gets both presence flags, so the visitor can tell an unset
                // field from one explicitly set to its zero or empty value.
                this.name = visitor.visitString((this.bitField0 & 1) == 1, this.name, (sessionConfig.bitField0 & 1) == 1, sessionConfig.name);
                this.retryCount = visitor.visitInt((this.bitField0 & 2) == 2, this.retryCount, (sessionConfig.bitField0 & 2) == 2, sessionConfig.retryCount);
                this.timestampMillis = visitor.visitLong((this.bitField0 & 4) == 4, this.timestampMillis, (sessionConfig.bitField0 & 4) == 4, sessionConfig.timestampMillis);
                // priority alone uses hasPriority(), which tests the same bit 8 that the other
                // lines test inline.
                this.priority = visitor.visitInt(hasPriority(), this.priority, sessionConfig.hasPriority(), sessionConfig.priority);
                this.label = visitor.visitString((this.bitField0 & 16) == 16, this.label, (sessionConfig.bitField0 & 16) == 16, sessionConfig.label);
                this.sequenceId = visitor.visitLong((this.bitField0 & 32) == 32, this.sequenceId, (sessionConfig.bitField0 & 32) == 32, sessionConfig.sequenceId);
                this.weight = visitor.visitInt((this.bitField0 & 64) == 64, this.weight, (sessionConfig.bitField0 & 64) == 64, sessionConfig.weight);
                // The list has no presence bit; the visitor combines the two lists directly.
                this.codes = visitor.visitIntList(this.codes, sessionConfig.codes);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    // Bits are OR-ed in only for the merge visitor, so a field is present
                    // afterwards if either message had it.
                    this.bitField0 |= sessionConfig.bitField0;
                }
                return this;
            case 6:
                CodedInputStream input = (CodedInputStream) argument;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // Tags are field << 3 | wire type: 10 is field 1 length-delimited; 16,
                            // 24, 32, 48 and 56 are fields 2, 3, 4, 6 and 7 as varints; and 42 is
                            // field 5 length-delimited. A repeated scalar tag overwrites the
                            // earlier value.
                            this.name = input.readString();
                            this.bitField0 |= 1;
                        } else if (tag == 16) {
                            this.bitField0 |= 2;
                            this.retryCount = input.readInt32();
                        } else if (tag == 24) {
                            this.bitField0 |= 4;
                            this.timestampMillis = input.readInt64();
                        } else if (tag == 32) {
                            this.bitField0 |= 8;
                            this.priority = input.readInt32();
                        } else if (tag == 42) {
                            this.label = input.readString();
                            this.bitField0 |= 16;
                        } else if (tag == 48) {
                            this.bitField0 |= 32;
                            this.sequenceId = input.readInt64();
                        } else if (tag == 56) {
                            this.bitField0 |= 64;
                            this.weight = input.readInt32();
                        } else if (tag == 64) {
                            // Whenever isModifiable() is false, the list is replaced through mutableCopy before
                            // any append.
                            if (!this.codes.isModifiable()) {
                                this.codes = GeneratedMessageLite.mutableCopy(this.codes);
                            }
                            // Tag 64 is field 8 as a single varint, one value per tag.
                            this.codes.addInt(input.readInt32());
                        } else if (tag == 66) {
                            // Packed list: read values until the pushed limit is reached.
                            int limit = input.pushLimit(input.readRawVarint32());
                            // Tag 66 is field 8 packed: a byte length, then varints back to back.
                            // The copy is skipped for a zero-length run, leaving an unmodifiable
                            // list untouched.
                            if (!this.codes.isModifiable() && input.getBytesUntilLimit() > 0) {
                                this.codes = GeneratedMessageLite.mutableCopy(this.codes);
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                this.codes.addInt(input.readInt32());
                            }
                            // Restores the outer limit so the remaining fields are read against
                            // the enclosing message's bounds.
                            input.popLimit(limit);
                        } else if (!parseUnknownField(tag, input)) {
                            // parseUnknownField() keeps any other tag in unknownFields. A false
                            // return ends the loop the same way tag 0 does.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partial message travels with the exception, which leaves wrapped in
                        // RuntimeException; plain I/O errors below are converted first so both
                        // paths look alike.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                        wrapped.setUnfinishedMessage(this);
                        throw new RuntimeException(wrapped);
                    }
                }
                break;
            case 7:
                break;
            case 8:
                // Double-checked locking: the second null test inside the lock stops two threads
                // from each creating a parser.
                if (PARSER == null) {
                    synchronized (SessionConfig.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Parsing and case 7 break to here, and the parsed values stay in this instance.
        return DEFAULT_INSTANCE;
    }
}
