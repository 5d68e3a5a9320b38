/*
 * Wraps one CacheConfig as message field 1 and implements its protobuf-lite wire format by hand.
 * getSerializedSize() and writeTo() emit the field only when presence bit 1 is set, and then write
 * any unknown fields kept from parsing. dynamicMethod() routes the library's requests through a
 * switch: creating instances and builders, merging, parsing and looking up the parser. Parsing and
 * merging both change this instance in place and OR in presence bits. EnvelopeBuilder changes its
 * own copy through the package-level setPayload().
 */
package app.settings;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import java.io.IOException;

public final class Envelope extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Shared prototype, frozen in the static block, that is returned for default-instance requests
     * and used as the template for builders and the parser.
     */
    static final Envelope DEFAULT_INSTANCE = new Envelope();
    /**
     * Created lazily in case 8; volatile makes a parser published by one thread visible to the
     * others.
     */
    private static volatile DefaultInstanceBasedParser PARSER;
    /**
     * Only bit 1 is used, and it alone decides whether field 1 is written.
     */
    int bitField0;
    CacheConfig payload;

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    private Envelope() {
    }

    /**
     * The presence bit is set even for a null payload. In that case getSerializedSize() and writeTo() substitute
     * CacheConfig.getDefaultInstance() and write that instead.
     */
    static void setPayload(Envelope envelope, CacheConfig payload) {
        envelope.payload = payload;
        envelope.bitField0 |= 1;
    }

    @Override
    public final int getSerializedSize() {
        // -1 marks a size not yet computed; after the first call the stored value is returned
        // without rereading the fields.
        int cached = this.memoizedSerializedSize;
        if (cached != -1) {
            return cached;
        }
        // This must test the same bit and substitute the same default as writeTo(), so the size matches
        // the bytes written.
        int size = (this.bitField0 & 1) == 1
                ? CodedOutputStream.computeMessageSize(1, this.payload == null ? CacheConfig.getDefaultInstance() : this.payload)
                : 0;
        this.memoizedSerializedSize = unknownFields.getSerializedSize() + size;
        return this.memoizedSerializedSize;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        if ((this.bitField0 & 1) == 1) {
            output.writeMessage(1, this.payload == null ? CacheConfig.getDefaultInstance() : this.payload);
        }
        unknownFields.writeTo(output);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object argument, Object extra) {
        // The method ordinal is translated through MessageTypeMap.modeMap into the case numbers
        // below; any number other than 1 to 8 reaches default and throws.
        switch (MessageTypeMap.modeMap[method.ordinal()]) {
            case 1:
                return new Envelope();
            case 2:
                return DEFAULT_INSTANCE;
            case 3:
                return null;
            case 4:
                return new EnvelopeBuilder();
            case 5:
                Visitor visitor = (Visitor) argument;
                Envelope envelope = (Envelope) extra;
                // The visitor decides how payload is combined. Presence bits are OR-ed in only for
                // the merge visitor, so after a merge the field counts as present if either side
                // had it.
                this.payload = (CacheConfig) visitor.visitMessage(this.payload, envelope.payload);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0 |= envelope.bitField0;
                }
                return this;
            case 6:
                CodedInputStream input = (CodedInputStream) argument;
                ExtensionRegistryLite registry = (ExtensionRegistryLite) extra;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). If a payload is
                            // already present, its builder is taken before reading, so a second
                            // occurrence is merged into the first instead of replacing it.
                            CacheConfigBuilder contentBuilder = (this.bitField0 & 1) == 1 ? (CacheConfigBuilder) this.payload.toBuilder() : null;
                            CacheConfig cacheConfig = (CacheConfig) input.readMessage(CacheConfig.parserForType(), registry);
                            this.payload = cacheConfig;
                            if (contentBuilder != null) {
                                contentBuilder.mergeFrom(cacheConfig);
                                this.payload = (CacheConfig) contentBuilder.buildPartial();
                            }
                            this.bitField0 |= 1;
                        } else if (!parseUnknownField(tag, input)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the exception, and the failure
                        // leaves the switch wrapped in an unchecked RuntimeException.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // Other I/O errors are turned into InvalidProtocolBufferException first,
                        // so both paths carry the same exception type and the partial message.
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                        wrapped.setUnfinishedMessage(this);
                        throw new RuntimeException(wrapped);
                    }
                }
                break;
            case 7:
                break;
            case 8:
                if (PARSER == null) {
                    synchronized (Envelope.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Cases 6 and 7 break to here. After parsing, the data lives in this instance, not in the
        // returned value.
        return DEFAULT_INSTANCE;
    }
}
