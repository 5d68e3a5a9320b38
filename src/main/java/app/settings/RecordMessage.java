/*
 * Holds a protobuf-lite record with four optional fields: an int32 score as field 3, an int64 time
 * as field 4, and the strings label and note as fields 5 and 6. Each field has a presence bit in
 * bitField0. Package-level static setters store a value and set its bit together;
 * RecordMessageBuilder calls them after copying its instance. dynamicMethod uses
 * MessageTypeMap.modeMap to choose between making instances and builders, merging, parsing a
 * CodedInputStream, and returning the shared default or a parser built on first use. Serialization
 * writes set fields in field-number order, then unknown fields.
 */
package app.settings;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.io.IOException;

public final class RecordMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    static final RecordMessage defaultInstance;
    private static volatile DefaultInstanceBasedParser cachedParser = null;
    /**
     * Bits 1, 2, 4 and 8 mark score, time, label and note as set; for example, a record with only
     * label and note set holds 12.
     */
    int bitField0;

    int score;

    long time;

    String label = "";

    String note = "";

    /**
     * The bit is set even for 0, so an explicitly set zero is written by writeTo() while an unset score
     * is not.
     */
    static void setScore(RecordMessage message, int score) {
        message.bitField0 |= 1;
        message.score = score;
    }

    /**
     * Any long, including 0 and negative values, sets bit 2, so the value is written.
     */
    static void setTime(RecordMessage message, long time) {
        message.bitField0 |= 2;
        message.time = time;
    }

    /**
     * Null is rejected before bitField0 changes, so a failed call leaves the message as it was;
     * setNote follows the same rule with bit 8.
     */
    static void setLabel(RecordMessage message, String label) {
        if (label == null) {
            throw new NullPointerException();
        }
        message.bitField0 |= 4;
        message.label = label;
    }

    static void setNote(RecordMessage message, String note) {
        if (note == null) {
            throw new NullPointerException();
        }
        message.bitField0 |= 8;
        message.note = note;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        boolean done = false;
        switch (MessageTypeMap.modeMap[method.ordinal()]) {
            case 1:
                return new RecordMessage();
            case 2:
                return defaultInstance;
            case 3:
                return null;
            case 4:
                return new RecordMessageBuilder();
            case 5:
                Visitor visitor = (Visitor) arg0;
                RecordMessage other = (RecordMessage) arg1;
                // All four visits run before the bit update below, because each one needs the
                // presence flags as they were before the merge.
                this.score = visitor.visitInt((this.bitField0 & 1) == 1, getScore(), (other.bitField0 & 1) == 1, other.getScore());
                this.time = visitor.visitLong((this.bitField0 & 2) == 2, this.time, (other.bitField0 & 2) == 2, other.time);
                this.label = visitor.visitString((this.bitField0 & 4) == 4, this.label, (other.bitField0 & 4) == 4, other.label);
                this.note = visitor.visitString((this.bitField0 & 8) == 8, this.note, (other.bitField0 & 8) == 8, other.note);
                // Only a merge ORs the bits together: this message with bits 1|4 merged with other
                // holding 2 ends up with 7.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0 |= other.bitField0;
                }
                return this;
            case 6:
                CodedInputStream input = (CodedInputStream) arg0;
                // A repeated field number leaves the later value, because each case assigns over
                // the earlier one.
                while (!done) {
                    try {
                        // 24 = 3<<3|0 and 32 = 4<<3|0 are varints; 42 = 5<<3|2 and 50 = 6<<3|2 are
                        // length-delimited strings. These must match the field numbers in getSerializedSize() and
                        // writeTo().
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 24:
                                this.bitField0 |= 1;
                                this.score = input.readInt32();
                                break;
                            case 32:
                                this.bitField0 |= 2;
                                this.time = input.readInt64();
                                break;
                            case 42:
                                // The strings are read before their bits are set, so a failed read
                                // does not mark label or note as present.
                                String label = input.readString();
                                this.bitField0 |= 4;
                                this.label = label;
                                break;
                            case 50:
                                String note = input.readString();
                                this.bitField0 |= 8;
                                this.note = note;
                                break;
                            default:
                                // Any other tag goes to parseUnknownField(tag, input); a false result ends the
                                // loop like tag 0.
                                if (parseUnknownField(tag, input)) {
                                    break;
                                } else {
                                    done = true;
                                    break;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // An IOException becomes a InvalidProtocolBufferException with the same message, so callers always
                        // get a RuntimeException around a InvalidProtocolBufferException with this message attached.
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
                    synchronized (RecordMessage.class) {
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

    public final int getScore() {
        return this.score;
    }

    public final long getTime() {
        return this.time;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getNote() {
        return this.note;
    }

    @Override
    public final int getSerializedSize() {
        // A stored memoizedSerializedSize other than -1 is returned as is, so the size is computed only once.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        // Example: score 5 gives computeInt32Size(3, 5) = 1 tag byte + 1 value byte = 2. A
        // negative score takes 10 value bytes, 11 in all, because int32 values are sign-extended
        // to 64 bits on the wire.
        int serializedSize = ((this.bitField0 & 1) == 1 ? CodedOutputStream.computeInt32Size(3, this.score) : 0);
        if ((this.bitField0 & 2) == 2) {
            serializedSize += CodedOutputStream.computeInt64Size(4, this.time);
        }
        // For example, label "hi" adds computeStringSize(5, "hi") = 1 + 1 + 2 = 4.
        if ((this.bitField0 & 4) == 4) {
            serializedSize += CodedOutputStream.computeStringSize(5, this.label);
        }
        if ((this.bitField0 & 8) == 8) {
            serializedSize += CodedOutputStream.computeStringSize(6, this.note);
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
            codeOutput.writeInt32(3, this.score);
        }
        if ((this.bitField0 & 2) == 2) {
            codeOutput.writeInt64(4, this.time);
        }
        if ((this.bitField0 & 4) == 4) {
            codeOutput.writeString(5, this.label);
        }
        if ((this.bitField0 & 8) == 8) {
            codeOutput.writeString(6, this.note);
        }
        unknownFields.writeTo(codeOutput);
    }

    public static RecordMessageBuilder newBuilder() {
        // toBuilder() on the empty default gives a fresh builder; the cast holds because the
        // builder branch of dynamicMethod returns a RecordMessageBuilder.
        return (RecordMessageBuilder) defaultInstance.toBuilder();
    }

    public static Parser parser() {
        return defaultInstance.getParserForType();
    }

    static {
        // defaultInstance is assigned before makeImmutable() is called on it.
        RecordMessage recordMessage = new RecordMessage();
        defaultInstance = recordMessage;
        recordMessage.makeImmutable();
    }

    private RecordMessage() {
    }
}
