/*
 * Holds a protobuf-lite message with an int32 rowIndex as field 2, an int32 colIndex as field 3
 * and a label string as field 4, each with a presence bit in bitField0. Unlike the other message
 * classes here, its dynamicMethod dispatches through SwitchMap.modeMap. There, case 1 is
 * NEW_MUTABLE_INSTANCE, 2 IS_INITIALIZED, 3 MAKE_IMMUTABLE, 4 NEW_BUILDER, 5 VISIT, 6
 * MERGE_FROM_STREAM, 7 GET_DEFAULT_INSTANCE and 8 GET_PARSER. TallyMessageBuilder sets colIndex
 * and label through static setters; rowIndex is assigned only when parsing or merging. Set fields
 * are written in field-number order, then unknown fields.
 */
package app.settings;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.io.IOException;

public final class TallyMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Created in the field initializer, which runs before the static block below calls makeImmutable() on it.
     */
    static final TallyMessage defaultInstance = new TallyMessage();
    private static volatile DefaultInstanceBasedParser cachedParser = null;
    /**
     * Bit 1 marks rowIndex, bit 2 colIndex and bit 4 label; for example, a message with colIndex
     * and label set holds 6.
     */
    int bitField0;

    private int rowIndex;

    int colIndex;

    String label = "";

    /**
     * Any int, 0 included, sets bit 2, so the value is written.
     */
    static void setColIndex(TallyMessage message, int index) {
        message.bitField0 |= 2;
        message.colIndex = index;
    }

    /**
     * Null is rejected before bitField0 changes, so a failed call leaves the message as it was.
     */
    static void setLabel(TallyMessage message, String label) {
        if (label == null) {
            throw new NullPointerException();
        }
        message.bitField0 |= 4;
        message.label = label;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        boolean done = false;
        // An ordinal that SwitchMap left at 0 matches no case and ends in
        // UnsupportedOperationException.
        switch (SwitchMap.modeMap[method.ordinal()]) {
            case 1:
                return new TallyMessage();
            case 2:
                return defaultInstance;
            case 3:
                return null;
            case 4:
                return new TallyMessageBuilder();
            case 5:
                Visitor visitor = (Visitor) arg0;
                TallyMessage other = (TallyMessage) arg1;
                // The visits run before the bit update below, because each needs the presence
                // flags as they stood before the merge.
                this.rowIndex = visitor.visitInt((this.bitField0 & 1) == 1, this.rowIndex, (other.bitField0 & 1) == 1, other.rowIndex);
                this.colIndex = visitor.visitInt((this.bitField0 & 2) == 2, this.colIndex, (other.bitField0 & 2) == 2, other.colIndex);
                this.label = visitor.visitString((this.bitField0 & 4) == 4, this.label, (other.bitField0 & 4) == 4, other.label);
                // Only a merge ORs the bits together: 1 merged with 6 gives 7.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0 |= other.bitField0;
                }
                return this;
            case 6:
                CodedInputStream input = (CodedInputStream) arg0;
                while (!done) {
                    try {
                        // 16 = 2<<3|0 and 24 = 3<<3|0 are varints, 34 = 4<<3|2 is a string. Tag 0,
                        // or a false parseUnknownField() result, ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 16:
                                this.bitField0 |= 1;
                                this.rowIndex = input.readInt32();
                                break;
                            case 24:
                                this.bitField0 |= 2;
                                this.colIndex = input.readInt32();
                                break;
                            case 34:
                                // The string is read before bit 4 is set, so a failed read leaves
                                // label unmarked.
                                String label = input.readString();
                                this.bitField0 |= 4;
                                this.label = label;
                                break;
                            default:
                                if (parseUnknownField(tag, input)) {
                                    break;
                                } else {
                                    done = true;
                                    break;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                        wrapped.setUnfinishedMessage(this);
                        throw new RuntimeException(wrapped);
                    }
                }
                return defaultInstance;
            case 7:
                return defaultInstance;
            case 8:
                if (cachedParser == null) {
                    synchronized (TallyMessage.class) {
                        if (cachedParser == null) {
                            cachedParser = new DefaultInstanceBasedParser(defaultInstance);
                        }
                    }
                }
                return cachedParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final int getSerializedSize() {
        // A memoizedSerializedSize other than -1 is returned as is; the size is computed once.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        // Example: rowIndex 2 and colIndex 7 each take 1 tag byte + 1 value byte = 2, and label
        // "ab" adds 1 + 1 + 2 = 4, for 8 before unknown fields.
        int serializedSize = ((this.bitField0 & 1) == 1 ? CodedOutputStream.computeInt32Size(2, this.rowIndex) : 0);
        if ((this.bitField0 & 2) == 2) {
            serializedSize += CodedOutputStream.computeInt32Size(3, this.colIndex);
        }
        if ((this.bitField0 & 4) == 4) {
            serializedSize += CodedOutputStream.computeStringSize(4, this.label);
        }
        int size = serializedSize + unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final void writeTo(CodedOutputStream codeOutput) throws IOException {
        // The fields written here under each bit must be the same ones getSerializedSize summed
        // under that bit.
        if ((this.bitField0 & 1) == 1) {
            codeOutput.writeInt32(2, this.rowIndex);
        }
        if ((this.bitField0 & 2) == 2) {
            codeOutput.writeInt32(3, this.colIndex);
        }
        if ((this.bitField0 & 4) == 4) {
            codeOutput.writeString(4, this.label);
        }
        unknownFields.writeTo(codeOutput);
    }

    public static TallyMessageBuilder newBuilder() {
        // The cast holds because the NEW_BUILDER case of dynamicMethod returns a
        // TallyMessageBuilder.
        return (TallyMessageBuilder) defaultInstance.toBuilder();
    }

    public static Parser parser() {
        return defaultInstance.getParserForType();
    }

    static {
        // The freeze runs during class initialization, which finishes before newBuilder() or
        // parser() can return anything built from this instance.
        defaultInstance.makeImmutable();
    }

    private TallyMessage() {
    }
}
