/*
 * Holds a protobuf lite message made of two repeated lists of EventInfo and three optional
 * booleans, and records in presenceBits which booleans are set. getSerializedSize and writeTo walk
 * the fields in the same order and under the same conditions. dynamicMethod answers the runtime's
 * requests: a new instance, the shared frozen default, freezing the lists, a builder, a
 * visitor-driven merge, parsing from a CodedInputStream and a lazily made parser. Parsing fills
 * the lists entry by entry, copying each list to a mutable one before its first add, and sets a
 * presence bit as each boolean arrives.
 */
package app.settings;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.io.IOException;

public final class EventBatch extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    /**
     * Shared empty instance, frozen in the static block. The parser and the builder both start
     * from it.
     */
    static final EventBatch defaultInstance = new EventBatch();

    private static volatile DefaultInstanceBasedParser parser;

    /**
     * Bits 1, 2 and 4 mark fields 3, 4 and 5 (flagOne, flagTwo, flagThree) as set. The lists need
     * no bit because an empty list shows absence.
     */
    private int presenceBits;

    /**
     * Starts as the shared empty immutable list. Parsing swaps in a mutable copy before the first
     * add.
     */
    private ProtobufList items = GeneratedMessageLite.emptyProtobufList();

    private ProtobufList tags = GeneratedMessageLite.emptyProtobufList();

    private boolean flagOne;

    private boolean flagTwo;

    private boolean flagThree;

    static {
        // Once frozen, this shared object must not be changed. Any change goes through
        // copy-on-write on a fresh instance.
        defaultInstance.makeImmutable();
    }

    private EventBatch() {
    }

    public static EventBatch getDefaultInstance() {
        return defaultInstance;
    }

    public static Parser parser() {
        return defaultInstance.getParserForType();
    }

    /**
     * Returns the live list, not a copy. After the message is frozen, this list is immutable too.
     */
    public final ProtobufList getItemsList() {
        return this.items;
    }

    public final int getItemsCount() {
        return this.items.size();
    }


    public final ProtobufList getTagsList() {
        return this.tags;
    }

    public final int getTagsCount() {
        return this.tags.size();
    }


    public final boolean hasFlagOne() {
        // Presence comes from bit 1 alone, so a flagOne explicitly set to false still reports true
        // here.
        return (this.presenceBits & 1) == 1;
    }

    public final boolean getFlagOne() {
        return this.flagOne;
    }


    public final boolean hasFlagTwo() {
        return (this.presenceBits & 2) == 2;
    }

    public final boolean getFlagTwo() {
        return this.flagTwo;
    }


    /**
     * This field has no has-method. Its presence lives in bit 4, which getSerializedSize and
     * writeTo test directly.
     */
    public final boolean getFlagThree() {
        return this.flagThree;
    }

	@Override
    public final int getSerializedSize() {
        // A value of -1 means not yet computed. Once stored, the size is returned without walking
        // the fields again.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        for (int i = 0; i < this.items.size(); i++) {
            // Each entry costs its tag, a length prefix and its own serialized size, all computed
            // by computeMessageSize.
            size2 += CodedOutputStream.computeMessageSize(1, (MessageLite) this.items.get(i));
        }
        for (int i = 0; i < this.tags.size(); i++) {
            size2 += CodedOutputStream.computeMessageSize(2, (MessageLite) this.tags.get(i));
        }
        if ((this.presenceBits & 1) == 1) {
            // A set boolean costs one tag byte and one value byte, so all three flags set add 6
            // bytes.
            size2 += CodedOutputStream.computeBoolSize(3, this.flagOne);
        }
        if ((this.presenceBits & 2) == 2) {
            size2 += CodedOutputStream.computeBoolSize(4, this.flagTwo);
        }
        if ((this.presenceBits & 4) == 4) {
            size2 += CodedOutputStream.computeBoolSize(5, this.flagThree);
        }
        // Unknown fields kept from parsing are written after the known fields, so their size is
        // counted as well.
        int size3 = size2 + unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size3;
        return size3;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // The order and conditions here must match getSerializedSize, because the cached size is
        // used when this message is written inside another.
        for (int i = 0; i < this.items.size(); i++) {
            output.writeMessage(1, (MessageLite) this.items.get(i));
        }
        for (int i = 0; i < this.tags.size(); i++) {
            output.writeMessage(2, (MessageLite) this.tags.get(i));
        }
        if ((this.presenceBits & 1) == 1) {
            output.writeBool(3, this.flagOne);
        }
        if ((this.presenceBits & 2) == 2) {
            output.writeBool(4, this.flagTwo);
        }
        if ((this.presenceBits & 4) == 4) {
            output.writeBool(5, this.flagThree);
        }
        unknownFields.writeTo(output);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        boolean present = true;
        // The runtime's request is mapped through MessageTypeMap.modeMap to the case numbers
        // below, and each case answers one kind of request.
        switch (MessageTypeMap.modeMap[method.ordinal()]) {
            case 1:
                return new EventBatch();
            case 2:
                return defaultInstance;
            case 3:
                // Freezes both lists so that a frozen message cannot be changed through its
                // getters.
                this.items.makeImmutable();
                this.tags.makeImmutable();
                return null;
            case 4:
                return new EventBatchBuilder();
            case 5:
                Visitor visitor = (Visitor) arg0;
                EventBatch other = (EventBatch) arg1;
                // The visitor gets both sides and returns what to keep. For the booleans it also
                // gets each side's presence flag.
                this.items = visitor.visitList(this.items, other.items);
                this.tags = visitor.visitList(this.tags, other.tags);
                this.flagOne = visitor.visitBoolean(hasFlagOne(), this.flagOne, other.hasFlagOne(), other.flagOne);
                this.flagTwo = visitor.visitBoolean(hasFlagTwo(), this.flagTwo, other.hasFlagTwo(), other.flagTwo);
                // flagThree has no has-method, so both presence checks test bit 4 directly. The
                // conditional on other yields true only when its bit is set.
                this.flagThree = visitor.visitBoolean((this.presenceBits & 4) == 4, this.flagThree, (other.presenceBits & 4) != 4 ? false : present, other.flagThree);
                // Presence bits are ORed in only with MergeFromVisitor.INSTANCE.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.presenceBits |= other.presenceBits;
                }
                return this;
            case 6:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite registry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at the end of input, which ends the loop. Each tag is
                        // the field number times 8 plus the wire type, so 10 is field 1
                        // length-delimited and 24 is field 3 as a varint.
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 10) {
                                // add is only called after isModifiable() is true or the list has been
                                // replaced by mutableCopy(...).
                                if (!this.items.isModifiable()) {
                                    this.items = GeneratedMessageLite.mutableCopy(this.items);
                                }
                                this.items.add((EventInfo) input.readMessage(EventInfo.parser(), registry));
                            } else if (tag == 18) {
                                if (!this.tags.isModifiable()) {
                                    this.tags = GeneratedMessageLite.mutableCopy(this.tags);
                                }
                                this.tags.add((EventInfo) input.readMessage(EventInfo.parser(), registry));
                            } else if (tag == 24) {
                                this.presenceBits |= 1;
                                this.flagOne = input.readBool();
                            } else if (tag == 32) {
                                this.presenceBits |= 2;
                                this.flagTwo = input.readBool();
                            } else if (tag == 40) {
                                this.presenceBits |= 4;
                                this.flagThree = input.readBool();
                            } else if (!parseUnknownField(tag, input)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.setUnfinishedMessage(this);
                        // A parse error leaves as a RuntimeException wrapping an
                        // InvalidProtocolBufferException that carries this partly filled message.
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // Any other IOException becomes an InvalidProtocolBufferException with the
                        // same text before it is wrapped.
                        String message = e.getMessage();
                        InvalidProtocolBufferException exception = new InvalidProtocolBufferException(message);
                        exception.setUnfinishedMessage(this);
                        throw new RuntimeException(exception);
                    }
                }
                // The parsed data stays in this instance; the returned default is not the result.
                return defaultInstance;
            case 7:
                // This request falls through to the return of the default instance after the
                // switch.
                break;
            case 8:
                // This is double-checked locking. Because parser is volatile, other threads see
                // the instance made under the lock, and at most one parser is created.
                if (parser == null) {
                    synchronized (EventBatch.class) {
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                // Any code not handled above is refused.
                throw new UnsupportedOperationException();
        }
        return defaultInstance;
    }
}
