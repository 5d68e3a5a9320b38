/*
 * Holds a protobuf lite message with two optional strings and an optional boolean, stored as
 * fields 1, 2 and 4, with presence in bits 1, 2 and 4 of presenceBits. getSerializedSize and
 * writeTo both skip unset fields. dynamicMethod parses, merges, and hands out the shared default,
 * a builder and a lazily made parser. EventBatch reads its list entries through parser().
 */
package app.settings;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.io.IOException;

public final class EventInfo extends GeneratedMessageLite
        implements MessageLiteOrBuilder {

    /**
     * Built and frozen in the static block. It is the starting point for builders and for parsing.
     */
    static final EventInfo defaultInstance;

    private static volatile DefaultInstanceBasedParser parser;
    /**
     * Bit 1 marks title, bit 2 tag and bit 4 flag. A getter returns its stored value whether or
     * not the bit is set.
     */
    private int presenceBits;
    private String title;
    private String tag;
    private boolean flag;

    static {
        defaultInstance = new EventInfo();
        defaultInstance.makeImmutable();
    }

    /**
     * Both strings start non-null, so the getters and computeStringSize work on a message whose
     * strings were never set.
     */
    private EventInfo() {
        this.title = "";
        this.tag = "";
    }

    public static Parser parser() {
        return defaultInstance.getParserForType();
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTag() {
        return this.tag;
    }


    /**
     * Only the flag has a has-method. Inside this class, presence of the two strings is read from
     * bits 1 and 2.
     */
    public final boolean hasFlag() {
        return (this.presenceBits & 4) == 4;
    }

    public final boolean getFlag() {
        return this.flag;
    }

    @Override
    public final int getSerializedSize() {
        // A value of -1 means the size has not been computed yet. Otherwise the stored total is
        // returned.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        if ((this.presenceBits & 1) == 1) {
            // A plain assignment is enough here because size is still 0 at this point.
            size = CodedOutputStream.computeStringSize(1, this.title);
        }
        if ((this.presenceBits & 2) == 2) {
            size += CodedOutputStream.computeStringSize(2, this.tag);
        }
        if ((this.presenceBits & 4) == 4) {
            // Field 4 costs one tag byte and one value byte, 2 bytes in all.
            size += CodedOutputStream.computeBoolSize(4, this.flag);
        }
        int total = size + unknownFields.getSerializedSize();
        this.memoizedSerializedSize = total;
        return total;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        if ((this.presenceBits & 1) == 1) {
            output.writeString(1, this.title);
        }
        if ((this.presenceBits & 2) == 2) {
            output.writeString(2, this.tag);
        }
        // The field numbers and conditions match getSerializedSize exactly, keeping the cached
        // size equal to the bytes written.
        if ((this.presenceBits & 4) == 4) {
            output.writeBool(4, this.flag);
        }
        unknownFields.writeTo(output);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        boolean present = true;
        switch (MessageTypeMap.modeMap[method.ordinal()]) {
            case 1:
                return new EventInfo();
            case 2:
                return EventInfo.defaultInstance;
            case 3:
                // This class holds no lists, so this request has nothing to freeze.
                return null;
            case 4:
                return new EventInfoBuilder();
            case 5:
                Visitor visitor = (Visitor) arg0;
                EventInfo other = (EventInfo) arg1;
                // For each field, the visitor receives both presence flags and both values and
                // returns the value to keep.
                this.title = visitor.visitString((this.presenceBits & 1) == 1, this.title, (other.presenceBits & 1) == 1, other.title);
                this.tag = visitor.visitString((this.presenceBits & 2) == 2, this.tag, (other.presenceBits & 2) != 2 ? false : present, other.tag);
                this.flag = visitor.visitBoolean(hasFlag(), this.flag, other.hasFlag(), other.flag);
                // Presence bits are joined only for the merge visitor, so fields set in other then
                // count as set here too.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.presenceBits |= other.presenceBits;
                }
                return this;
            case 6:
                CodedInputStream input = (CodedInputStream) arg0;
                boolean done = false;
                while (!done) {
                    try {
                        int fieldTag = input.readTag();
                        if (fieldTag != 0) {
                            // 10 and 18 are fields 1 and 2, length-delimited, and 32 is field 4 as
                            // a varint. A field 3 on the wire goes to parseUnknownField(...).
                            if (fieldTag == 10) {
                                // The string is read before the bit is set, so a failed read
                                // leaves the field marked absent.
                                String str = input.readString();
                                this.presenceBits |= 1;
                                this.title = str;
                            } else if (fieldTag == 18) {
                                String str = input.readString();
                                this.presenceBits |= 2;
                                this.tag = str;
                            } else if (fieldTag == 32) {
                                this.presenceBits |= 4;
                                this.flag = input.readBool();
                            } else if (!parseUnknownField(fieldTag, input)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // A parse failure carries this partly filled message out, wrapped in a
                        // RuntimeException.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        String message = e.getMessage();
                        InvalidProtocolBufferException exception = new InvalidProtocolBufferException(message);
                        exception.setUnfinishedMessage(this);
                        throw new RuntimeException(exception);
                    }
                }
                // The parsed values stay in this instance; the returned default is not the result.
                return EventInfo.defaultInstance;
            case 7:
                break;
            case 8:
                // A volatile field with double-checked locking creates at most one parser.
                if (EventInfo.parser == null) {
                    synchronized (EventInfo.class) {
                        if (EventInfo.parser == null) {
                            EventInfo.parser = new DefaultInstanceBasedParser(EventInfo.defaultInstance);
                        }
                    }
                }
                return EventInfo.parser;
            default:
                throw new UnsupportedOperationException();
        }
        return EventInfo.defaultInstance;
    }
}
