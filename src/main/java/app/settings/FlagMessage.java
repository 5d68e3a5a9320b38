/*
 * Holds a protobuf-lite message with a title string as field 1 and an enabled flag as field 2.
 * Each field has a presence bit in bitField0. The library works the message through dynamicMethod,
 * which uses MessageTypeMap.modeMap to pick one case: make an instance or a builder, merge another
 * message, parse a CodedInputStream, or return the shared default instance or a parser that is
 * built on first use. getSerializedSize and writeTo emit only fields whose bit is set, followed by
 * unknown fields, and must use the same field numbers as the parse tags.
 */
package app.settings;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.io.IOException;

public final class FlagMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Shared empty instance, frozen in the static block; builders start from it, and parser() gets
     * its parser through it.
     */
    static final FlagMessage defaultInstance;
    /**
     * Built on first request under the class lock; volatile lets other threads see the finished
     * parser once the reference is published.
     */
    private static volatile DefaultInstanceBasedParser cachedParser = null;
    /**
     * Bit 1 marks title as set and bit 2 marks enabled; only these bits decide which fields are
     * written.
     */
    private int bitField0;
    private String title = "";
    private boolean enabled;

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        boolean done = false;
        switch (MessageTypeMap.modeMap[method.ordinal()]) {
            case 1:
                return new FlagMessage();
            case 2:
                return defaultInstance;
            case 3:
                return null;
            case 4:
                return new FlagMessageBuilder();
            case 5:
                Visitor visitor = (Visitor) arg0;
                FlagMessage other = (FlagMessage) arg1;
                // The visitor picks each result from both presence flags and both values, so these
                // calls must run before bitField0 is updated below.
                this.title = visitor.visitString((this.bitField0 & 1) == 1, this.title, (other.bitField0 & 1) == 1, other.title);
                this.enabled = visitor.visitBoolean((this.bitField0 & 2) == 2, this.enabled, (other.bitField0 & 2) == 2, other.enabled);
                // Only the merge visitor ORs in the other message's bits, so a field set in either
                // message counts as set afterwards; for example, bits 1 and 2 give 3.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0 |= other.bitField0;
                }
                return this;
            case 6:
                CodedInputStream input = (CodedInputStream) arg0;
                // A field number that repeats overwrites the earlier value, so the last occurrence
                // on the wire wins.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // 10 = 1<<3|2 is the title string, 16 = 2<<3|0 the enabled varint. Tag 0,
                        // or a false parseUnknownField() result, ends the loop.
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                String value = input.readString();
                                // The string is read before its bit is set, so a failed read does
                                // not mark title as present.
                                this.bitField0 |= 1;
                                this.title = value;
                                break;
                            case 16:
                                this.bitField0 |= 2;
                                this.enabled = input.readBool();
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
                        // Failures reach the caller as a RuntimeException around a InvalidProtocolBufferException carrying
                        // this message.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                        wrapped.setUnfinishedMessage(this);
                        throw new RuntimeException(wrapped);
                    }
                }
                // The fields were filled in place on this instance; the branch then returns the
                // default instance, not this.
                return defaultInstance;
            case 7:
                return defaultInstance;
            case 8:
                // The outer check avoids the lock once the parser exists; the inner check stops
                // two threads that both saw null from building two parsers.
                if (cachedParser == null) {
                    synchronized (FlagMessage.class) {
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

    public final String getTitle() {
        return this.title;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public final int getSerializedSize() {
        // A memoizedSerializedSize other than -1 is returned as is.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        // Example: title "ab" gives computeStringSize(1, "ab") = 1 tag byte + 1 length byte + 2 =
        // 4, and enabled true adds computeBoolSize(2, true) = 2, for 6 before unknown fields.
        int serializedSize = ((this.bitField0 & 1) == 1 ? CodedOutputStream.computeStringSize(1, this.title) : 0);
        if ((this.bitField0 & 2) == 2) {
            serializedSize += CodedOutputStream.computeBoolSize(2, this.enabled);
        }
        int size = serializedSize + unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final void writeTo(CodedOutputStream codeOutput) throws IOException {
        // Fields 1 and 2 are written before the unknown fields, and each is written under the same
        // bit test that getSerializedSize summed.
        if ((this.bitField0 & 1) == 1) {
            codeOutput.writeString(1, this.title);
        }
        if ((this.bitField0 & 2) == 2) {
            codeOutput.writeBool(2, this.enabled);
        }
        unknownFields.writeTo(codeOutput);
    }

    public static FlagMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static Parser parser() {
        return defaultInstance.getParserForType();
    }

    static {
        // defaultInstance is assigned before makeImmutable() is called on it.
        FlagMessage flagMessage = new FlagMessage();
        defaultInstance = flagMessage;
        flagMessage.makeImmutable();
    }

    private FlagMessage() {
    }
}
