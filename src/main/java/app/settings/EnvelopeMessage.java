/*
 * Holds an envelope message with an optional CacheConfig header, two optional flags and two
 * repeated message lists: TallyMessage items at field 3 and SessionConfig extras at field 5.
 * Static helpers fill a mutable instance, swapping in a modifiable copy of a list before the first
 * add. getSerializedSize and writeTo emit fields in number order 1 to 5 with unknown fields last.
 * dynamicMethod serves the lite runtime's operations, including freezing the lists, merging,
 * stream parsing and lazy parser creation, and parseFrom reads one message from a file.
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
import java.io.FileInputStream;
import java.io.IOException;

public final class EnvelopeMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    static final EnvelopeMessage DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 header, 2 dismissable, 4 visible. The lists carry no bit; an empty list is
     * simply absent on the wire.
     */
    int bitField;
    CacheConfig header;
    private boolean dismissable;
    /**
     * Repeated field 5 of SessionConfig messages.
     */
    ProtobufList extras;
    /**
     * Repeated field 3 of TallyMessage messages.
     */
    ProtobufList items;
    boolean visible;

    static {
        EnvelopeMessage envelopeMessage = new EnvelopeMessage();
        DEFAULT_INSTANCE = envelopeMessage;
        envelopeMessage.makeImmutable();
    }

    private EnvelopeMessage() {
        // Both lists start as the library's empty unmodifiable list; the adders replace them with
        // a modifiable copy before the first add.
        this.items = GeneratedMessageLite.emptyProtobufList();
        this.extras = GeneratedMessageLite.emptyProtobufList();
    }

    /**
     * Parses one complete message from the file stream, using the default instance as the
     * prototype.
     */
    public static EnvelopeMessage parseFrom(FileInputStream fileInputStream) throws InvalidProtocolBufferException {
        return (EnvelopeMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, fileInputStream);
    }

    /**
     * Sets visible to true and marks field 4 present.
     */
    static void setVisible(EnvelopeMessage message) {
        message.bitField |= 4;
        message.visible = true;
    }

    /**
     * Builds a TallyMessage from the builder and appends it, first replacing the list with a
     * modifiable copy if it is still the empty or a frozen list.
     */
    static void addItems(EnvelopeMessage message, TallyMessageBuilder builder) {
        if (!message.items.isModifiable()) {
            message.items = GeneratedMessageLite.mutableCopy(message.items);
        }
        message.items.add((TallyMessage) builder.build());
    }

    /**
     * A null config is rejected before the list is touched.
     */
    static void addExtras(EnvelopeMessage message, SessionConfig config) {
        if (config == null) {
            throw new NullPointerException();
        }
        if (!message.extras.isModifiable()) {
            message.extras = GeneratedMessageLite.mutableCopy(message.extras);
        }
        message.extras.add(config);
    }

    /**
     * No null check here; a null header with bit 1 set is sized and written as CacheConfig's
     * default instance.
     */
    static void setHeader(EnvelopeMessage message, CacheConfig header) {
        message.header = header;
        message.bitField |= 1;
    }

    public static EnvelopeMessageBuilder getDefaultBuilder() {
        return (EnvelopeMessageBuilder) DEFAULT_INSTANCE.toBuilder();
    }

    public final boolean isVisible() {
        return this.visible;
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Position in extras for the while loop further down.
        int index = 0;
        if ((this.bitField & 1) == 1) {
            size = CodedOutputStream.computeMessageSize(1, this.header == null ? CacheConfig.getDefaultInstance() : this.header);
        } else {
            size = 0;
        }
        if ((this.bitField & 2) == 2) {
            size += CodedOutputStream.computeBoolSize(2, this.dismissable);
        }
        // Each element adds its own tag, length prefix and body; two items of 3 bytes each add 2 *
        // (1 + 1 + 3) = 10 bytes.
        for (int i = 0; i < this.items.size(); i++) {
            size += CodedOutputStream.computeMessageSize(3, (MessageLite) this.items.get(i));
        }
        if ((this.bitField & 4) == 4) {
            size += CodedOutputStream.computeBoolSize(4, this.visible);
        }
        while (index < this.extras.size()) {
            size += CodedOutputStream.computeMessageSize(5, (MessageLite) this.extras.get(index));
            index++;
        }
        // Unknown fields are counted so the size matches what writeTo emits.
        int total = unknownFields.getSerializedSize() + size;
        this.memoizedSerializedSize = total;
        return total;
    }

    @Override
    public final void writeTo(CodedOutputStream codedWriter) throws IOException {
        // Fields go out in ascending number, with items and extras in list order, matching
        // getSerializedSize.
        if ((this.bitField & 1) == 1) {
            codedWriter.writeMessage(1, this.header == null ? CacheConfig.getDefaultInstance() : this.header);
        }
        if ((this.bitField & 2) == 2) {
            codedWriter.writeBool(2, this.dismissable);
        }
        for (int i = 0; i < this.items.size(); i++) {
            codedWriter.writeMessage(3, (MessageLite) this.items.get(i));
        }
        if ((this.bitField & 4) == 4) {
            codedWriter.writeBool(4, this.visible);
        }
        for (int i = 0; i < this.extras.size(); i++) {
            codedWriter.writeMessage(5, (MessageLite) this.extras.get(i));
        }
        unknownFields.writeTo(codedWriter);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object first, Object second) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new EnvelopeMessage();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezing both lists stops a built message from being changed through them.
                this.items.makeImmutable();
                this.extras.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new EnvelopeMessageBuilder();
            case VISIT:
                Visitor visitor = (Visitor) first;
                EnvelopeMessage envelopeMessage = (EnvelopeMessage) second;
                // The lists are passed whole to the visitor, which decides how to combine them;
                // the flags go with their presence bits so the visitor can choose by presence.
                this.header = (CacheConfig) visitor.visitMessage(this.header, envelopeMessage.header);
                this.dismissable = visitor.visitBoolean((this.bitField & 2) == 2, this.dismissable, (envelopeMessage.bitField & 2) == 2, envelopeMessage.dismissable);
                this.items = visitor.visitList(this.items, envelopeMessage.items);
                this.visible = visitor.visitBoolean((this.bitField & 4) == 4, this.visible, (envelopeMessage.bitField & 4) == 4, envelopeMessage.visible);
                this.extras = visitor.visitList(this.extras, envelopeMessage.extras);
                // Only a merge ORs in the other message's presence bits; other visitors leave
                // bitField unchanged.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField |= envelopeMessage.bitField;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInput = (CodedInputStream) first;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) second;
                while (true) {
                    try {
                        try {
                            // Tags are field number times 8 plus wire type: 10 is field 1
                            // length-delimited, 16 field 2 varint, 26 field 3 length-delimited, 32
                            // field 4 varint, 42 field 5 length-delimited.
                            int readTag = codedInput.readTag();
                            if (readTag == 0) {
                                break;
                            } else if (readTag == 10) {
                                // If a header is already present, its builder merges the newly
                                // read one, so repeated field 1 entries combine instead of
                                // replacing each other.
                                CacheConfigBuilder contentBuilder = (this.bitField & 1) == 1 ? (CacheConfigBuilder) this.header.toBuilder() : null;
                                CacheConfig cacheConfig = (CacheConfig) codedInput.readMessage(CacheConfig.parserForType(), extensionRegistry);
                                this.header = cacheConfig;
                                if (contentBuilder != null) {
                                    contentBuilder.mergeFrom(cacheConfig);
                                    this.header = (CacheConfig) contentBuilder.buildPartial();
                                }
                                this.bitField |= 1;
                            } else if (readTag == 16) {
                                this.bitField |= 2;
                                this.dismissable = codedInput.readBool();
                            } else if (readTag != 26) {
                                if (readTag == 32) {
                                    this.bitField |= 4;
                                    this.visible = codedInput.readBool();
                                } else if (readTag == 42) {
                                    // A list still empty-shared or frozen is copied before the
                                    // first parsed element is added.
                                    if (!this.extras.isModifiable()) {
                                        this.extras = GeneratedMessageLite.mutableCopy(this.extras);
                                    }
                                    this.extras.add((SessionConfig) codedInput.readMessage(SessionConfig.parser(), extensionRegistry));
                                } else if (!parseUnknownField(readTag, codedInput)) {
                                    break;
                                }
                            } else {
                                if (!this.items.isModifiable()) {
                                    this.items = GeneratedMessageLite.mutableCopy(this.items);
                                }
                                this.items.add((TallyMessage) codedInput.readMessage(TallyMessage.parser(), extensionRegistry));
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partly filled message is attached before wrapping, so whoever
                            // handles the failure can still reach what was read.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        }
                    } catch (IOException ioException) {
                        // An I/O failure becomes an InvalidProtocolBufferException carrying the
                        // partial message, then is wrapped the same way.
                        InvalidProtocolBufferException exception = new InvalidProtocolBufferException(ioException.getMessage());
                        exception.setUnfinishedMessage(this);
                        throw new RuntimeException(exception);
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the outer check skips the lock once the parser exists,
                // and the inner check stops two threads from each creating one.
                if (PARSER == null) {
                    synchronized (EnvelopeMessage.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }
}
