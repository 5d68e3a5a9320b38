/*
 * Holds a protobuf-lite message with a name string as field 1, an int64 amount as field 2 and a
 * repeated string field of tags as field 3. dynamicMethod uses MessageTypeMap.modeMap to choose
 * between making instances and builders, freezing the tag list, merging, parsing a
 * CodedInputStream, and returning the shared default instance or a parser built on first use. Only
 * name and amount have presence bits. The tag list is written entry by entry, so an empty list
 * writes nothing. getSerializedSize and writeTo cover the same fields in the same order, then add
 * unknown fields.
 */
package app.settings;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.io.IOException;

public final class ItemMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    static final ItemMessage defaultInstance;
    private static volatile DefaultInstanceBasedParser cachedParser = null;
    /**
     * Bit 1 marks name as set and bit 2 marks amount; tags has no bit, so the list's size decides
     * what is written.
     */
    private int bitField0;
    private long amount;
    private String name = "";
    /**
     * Starts as the library's shared empty list; parsing swaps in a mutable copy before the first
     * add.
     */
    private ProtobufList tags = emptyProtobufList();

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        boolean done = false;
        switch (MessageTypeMap.modeMap[method.ordinal()]) {
            case 1:
                return new ItemMessage();
            case 2:
                return defaultInstance;
            case 3:
                // Freezes the tag list along with the message, so no entries can be added to it
                // afterwards.
                this.tags.makeImmutable();
                return null;
            case 4:
                return new ItemBuilder();
            case 5:
                Visitor visitor = (Visitor) arg0;
                ItemMessage other = (ItemMessage) arg1;
                this.name = visitor.visitString((this.bitField0 & 1) == 1, this.name, (other.bitField0 & 1) == 1, other.name);
                this.amount = visitor.visitLong((this.bitField0 & 2) == 2, this.amount, (other.bitField0 & 2) == 2, other.amount);
                // Lists carry no presence flags, so the visitor receives only the two lists.
                this.tags = visitor.visitList(this.tags, other.tags);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0 |= other.bitField0;
                }
                return this;
            case 6:
                CodedInputStream input = (CodedInputStream) arg0;
                while (!done) {
                    try {
                        // Tag 10 = 1<<3|2 is name, 16 = 2<<3|0 is the amount varint and 26 =
                        // 3<<3|2 is one tags entry. Each 26 appends, so three such entries on the
                        // wire give a three-item list.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                String value = input.readString();
                                this.bitField0 |= 1;
                                this.name = value;
                                break;
                            case 16:
                                this.bitField0 |= 2;
                                this.amount = input.readInt64();
                                break;
                            case 26:
                                String tagValue = input.readString();
                                // The list may be the shared empty list or one frozen earlier, so
                                // a mutable copy replaces it before the add; later entries reuse
                                // that copy.
                                if (!this.tags.isModifiable()) {
                                    this.tags = GeneratedMessageLite.mutableCopy(this.tags);
                                }
                                this.tags.add(tagValue);
                                break;
                            default:
                                // A tag not handled above goes to parseUnknownField(tag, input); a false result
                                // ends the loop just as tag 0 does.
                                if (parseUnknownField(tag, input)) {
                                    break;
                                } else {
                                    done = true;
                                    break;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Both failure paths attach this partly filled message with b(this) and
                        // reach the caller as a RuntimeException around a InvalidProtocolBufferException.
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
                    synchronized (ItemMessage.class) {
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

    public final String getName() {
        return this.name;
    }

    @Override
    public final int getSerializedSize() {
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int serializedSize = ((this.bitField0 & 1) == 1 ? CodedOutputStream.computeStringSize(1, this.name) : 0);
        if ((this.bitField0 & 2) == 2) {
            serializedSize += CodedOutputStream.computeInt64Size(2, this.amount);
        }
        // Each entry counts its length prefix plus its bytes; for example, tags ["x", "yz"] give 2
        // + 3 = 5.
        int dataSize = 0;
        for (int i = 0; i < this.tags.size(); i++) {
            dataSize += CodedOutputStream.computeStringSizeNoTag((String) this.tags.get(i));
        }
        // Each entry also adds one tag byte, because tag 26 fits in a single varint byte; the two
        // tags above therefore total 5 + 2 = 7 bytes before name, amount and unknown fields.
        int size = serializedSize + dataSize + (this.tags.size() * 1) + unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final void writeTo(CodedOutputStream codeOutput) throws IOException {
        if ((this.bitField0 & 1) == 1) {
            codeOutput.writeString(1, this.name);
        }
        if ((this.bitField0 & 2) == 2) {
            codeOutput.writeInt64(2, this.amount);
        }
        // Each entry is written as its own field-3 string in list order, matching the one tag byte
        // per entry that getSerializedSize counted.
        for (int i = 0; i < this.tags.size(); i++) {
            codeOutput.writeString(3, (String) this.tags.get(i));
        }
        unknownFields.writeTo(codeOutput);
    }

    public static Parser parser() {
        return defaultInstance.getParserForType();
    }

    static {
        // Freezing the shared default instance here happens before any builder or parser can reach
        // it.
        ItemMessage itemMessage = new ItemMessage();
        defaultInstance = itemMessage;
        itemMessage.makeImmutable();
    }

    private ItemMessage() {
    }

    public static ItemMessage getDefaultInstance() {
        return defaultInstance;
    }
}
