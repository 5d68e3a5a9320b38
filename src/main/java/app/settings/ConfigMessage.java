/*
 * Holds a settings message with an optional nested CacheConfig header and six scalar fields,
 * encoded in the protobuf wire format. The static setters fill a mutable instance and set presence
 * bits. getSerializedSize and writeTo walk the same bits in field order 1, then 6 to 11, with
 * unknown fields appended last. dynamicMethod is the hook the lite runtime calls to create
 * instances and builders, merge one message into another, parse from a stream and hand out a
 * parser, each chosen by a MethodToInvoke value.
 */
package app.settings;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.io.IOException;

/**
 * Message with seven optional fields. bitField holds one presence bit per field: 1 header, 2
 * source, 4 mode, 8 enabled, 16 label, 32 orientation, 64 level. Only fields whose bit is set are
 * sized, written and merged.
 */
public final class ConfigMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Created lazily on the first GET_PARSER request; volatile so the double-checked lock
     * publishes a fully built parser to other threads.
     */
    private static volatile Parser PARSER;
    /**
     * Shared empty instance, used as the prototype for builders, parsers and new mutable
     * instances.
     */
    static final ConfigMessage DEFAULT_INSTANCE;
    int bitField;
    CacheConfig header;
    int level;
    boolean enabled;
    int mode;
    /**
     * Holds an EventSource wire number rather than the enum, so it can be sized and written as a
     * plain varint.
     */
    int source;
    String label;
    int orientation;

    static {
        ConfigMessage message = new ConfigMessage();
        DEFAULT_INSTANCE = message;
        // Marked immutable once built, since this one instance is handed to every caller of
        // getDefaultInstance.
        message.makeImmutable();
    }

    private ConfigMessage() {
        // Defaults for unset fields are an empty label and a source of -1.
        this.label = "";
        this.source = -1;
    }

    /**
     * Returns a fresh builder seeded from the default instance, so every field starts unset.
     */
    public static ConfigMessageBuilder getDefaultBuilder() {
        return (ConfigMessageBuilder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Like the other static setters, this writes straight into the given instance and sets its
     * presence bit, so it is meant for a mutable copy, not DEFAULT_INSTANCE.
     */
    static void setMode(ConfigMessage message, int mode) {
        message.bitField |= 4;
        message.mode = mode;
    }

    /**
     * A null label is rejected before the bit is set, so a failed call leaves the message
     * unchanged.
     */
    static void setLabel(ConfigMessage message, String label) {
        if (label == null) {
            throw new NullPointerException();
        }
        message.bitField |= 16;
        message.label = label;
    }

    /**
     * No null check here; a null header with bit 1 set is sized and written as CacheConfig's
     * default instance.
     */
    static void setHeader(ConfigMessage message, CacheConfig header) {
        message.header = header;
        message.bitField |= 1;
    }

    /**
     * Stores the enum's wire number; null is rejected before any state changes.
     */
    static void setSource(ConfigMessage message, EventSource source) {
        if (source == null) {
            throw new NullPointerException();
        }
        message.bitField |= 2;
        message.source = source.getNumber();
    }

    static void setEnabled(ConfigMessage message, boolean enabled) {
        message.bitField |= 8;
        message.enabled = enabled;
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static void setOrientation(ConfigMessage message, int orientation) {
        message.bitField |= 32;
        message.orientation = orientation;
    }

    static void setLevel(ConfigMessage message, int level) {
        message.bitField |= 64;
        message.level = level;
    }

    @Override
    public final int getSerializedSize() {
        int size;
        // memoizedSerializedSize is -1 until the first call computes the total; after that the
        // cached value is returned directly.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        if ((this.bitField & 1) == 1) {
            size = CodedOutputStream.computeMessageSize(1, this.header == null ? CacheConfig.getDefaultInstance() : this.header);
        } else {
            size = 0;
        }
        // Each present field adds its tag plus encoded value; for example a level of 5 at field 11
        // adds one tag byte and one value byte, 2 bytes in all.
        if ((this.bitField & 2) == 2) {
            size += CodedOutputStream.computeEnumSize(6, this.source);
        }
        if ((this.bitField & 4) == 4) {
            size += CodedOutputStream.computeInt32Size(7, this.mode);
        }
        if ((this.bitField & 8) == 8) {
            size += CodedOutputStream.computeBoolSize(8, this.enabled);
        }
        if ((this.bitField & 16) == 16) {
            size += CodedOutputStream.computeStringSize(9, this.label);
        }
        if ((this.bitField & 32) == 32) {
            size += CodedOutputStream.computeInt32Size(10, this.orientation);
        }
        if ((this.bitField & 64) == 64) {
            size += CodedOutputStream.computeInt32Size(11, this.level);
        }
        // Unknown fields, such as unrecognised source numbers kept during parsing, are counted so
        // the size matches what writeTo emits.
        int total = unknownFields.getSerializedSize() + size;
        this.memoizedSerializedSize = total;
        return total;
    }

    @Override
    public final void writeTo(CodedOutputStream codedWriter) throws IOException {
        // Fields go out in ascending field number, the same order getSerializedSize counts them.
        if ((this.bitField & 1) == 1) {
            codedWriter.writeMessage(1, this.header == null ? CacheConfig.getDefaultInstance() : this.header);
        }
        if ((this.bitField & 2) == 2) {
            codedWriter.writeInt32(6, this.source);
        }
        if ((this.bitField & 4) == 4) {
            codedWriter.writeInt32(7, this.mode);
        }
        if ((this.bitField & 8) == 8) {
            codedWriter.writeBool(8, this.enabled);
        }
        if ((this.bitField & 16) == 16) {
            codedWriter.writeString(9, this.label);
        }
        if ((this.bitField & 32) == 32) {
            codedWriter.writeInt32(10, this.orientation);
        }
        if ((this.bitField & 64) == 64) {
            codedWriter.writeInt32(11, this.level);
        }
        // Unknown fields are written last, so unrecognised data read earlier survives a round
        // trip.
        unknownFields.writeTo(codedWriter);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object first, Object second) {
        // The lite runtime routes each generic operation through this switch.
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ConfigMessage();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // There are no repeated fields or other mutable containers here, so there is nothing
            // to freeze.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new ConfigMessageBuilder();
            case VISIT:
                Visitor visitor = (Visitor) first;
                ConfigMessage configMessage = (ConfigMessage) second;
                // The header is visited without presence flags, leaving the visitor to combine the
                // two references; each scalar below is passed with both presence bits so the
                // visitor can choose by presence.
                this.header = (CacheConfig) visitor.visitMessage(this.header, configMessage.header);
                this.source = visitor.visitInt((this.bitField & 2) == 2, this.source, (configMessage.bitField & 2) == 2, configMessage.source);
                this.mode = visitor.visitInt((this.bitField & 4) == 4, this.mode, (configMessage.bitField & 4) == 4, configMessage.mode);
                this.enabled = visitor.visitBoolean((this.bitField & 8) == 8, this.enabled, (configMessage.bitField & 8) == 8, configMessage.enabled);
                this.label = visitor.visitString((this.bitField & 16) == 16, this.label, (configMessage.bitField & 16) == 16, configMessage.label);
                this.orientation = visitor.visitInt((this.bitField & 32) == 32, this.orientation, (configMessage.bitField & 32) == 32, configMessage.orientation);
                this.level = visitor.visitInt((this.bitField & 64) == 64, this.level, (configMessage.bitField & 64) == 64, configMessage.level);
                // Only a merge ORs in the other message's presence bits, so a field set on either
                // side stays set; other visitors leave bitField unchanged.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField |= configMessage.bitField;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInput = (CodedInputStream) first;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) second;
                // Reads tags until end of input. Each tag is the field number times 8 plus the
                // wire type: 10 is field 1 length-delimited (1*8+2), 48 is field 6 varint (6*8+0),
                // 74 is field 9 length-delimited (9*8+2).
                while (true) {
                    try {
                        try {
                            int readTag = codedInput.readTag();
                            // A tag of 0 means the input has ended.
                            if (readTag == 0) {
                                break;
                            } else if (readTag == 10) {
                                // When a header is already present, the newly read header is
                                // merged into a builder of the old one, so repeated occurrences of
                                // field 1 combine field by field instead of the last one replacing
                                // the rest.
                                CacheConfigBuilder contentBuilder = (this.bitField & 1) == 1 && this.header != null ? (CacheConfigBuilder) this.header.toBuilder() : null;
                                CacheConfig cacheConfig = (CacheConfig) codedInput.readMessage(CacheConfig.parserForType(), extensionRegistry);
                                this.header = cacheConfig;
                                if (contentBuilder != null) {
                                    contentBuilder.mergeFrom(cacheConfig);
                                    this.header = (CacheConfig) contentBuilder.buildPartial();
                                }
                                this.bitField |= 1;
                            } else if (readTag == 48) {
                                int readInt32 = codedInput.readInt32();
                                // A number EventSource does not recognise is kept as unknown field
                                // 6. It survives a rewrite, and source stays unset.
                                if (EventSource.forNumber(readInt32) == null) {
                                    super.mergeVarintField(6, readInt32);
                                } else {
                                    this.bitField |= 2;
                                    this.source = readInt32;
                                }
                            } else if (readTag == 56) {
                                this.bitField |= 4;
                                this.mode = codedInput.readInt32();
                            } else if (readTag == 64) {
                                this.bitField |= 8;
                                this.enabled = codedInput.readBool();
                            } else if (readTag == 74) {
                                String readString = codedInput.readString();
                                this.bitField |= 16;
                                this.label = readString;
                            } else if (readTag == 80) {
                                this.bitField |= 32;
                                this.orientation = codedInput.readInt32();
                            } else if (readTag == 88) {
                                this.bitField |= 64;
                                this.level = codedInput.readInt32();
                            } else if (!parseUnknownField(readTag, codedInput)) {
                                break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partly filled message is attached before wrapping, so whoever
                            // handles the failure can still reach what was read.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        }
                    } catch (IOException ioException) {
                        // An I/O failure becomes an InvalidProtocolBufferException that also carries the partial
                        // message.
                        InvalidProtocolBufferException exception = new InvalidProtocolBufferException(ioException.getMessage());
                        exception.setUnfinishedMessage(this);
                        throw new RuntimeException(exception);
                    }
                }
                // Parsing fills this instance in place; the value returned after the switch is the
                // shared default, not the parse result.
                break;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the outer check skips the lock once the parser exists,
                // and the inner check stops two threads from each creating one.
                if (PARSER == null) {
                    synchronized (ConfigMessage.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                // Any other MethodToInvoke value is not supported by this message.
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }
}
