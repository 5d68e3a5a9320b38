/*
 * Carries one optional EventBatch as message field 1 and implements its protobuf-lite wire format
 * by hand. Callers build instances with parseFrom() or parser() and read them through
 * hasSettings() and getSettings(), which returns EventBatch's default instance in place of null.
 * Size and write both emit the field only when presence bit 1 is set, and both take the value from
 * getSettings(). dynamicMethod() routes the library's creation, merge, parse and parser requests,
 * and parsing fills this instance in place.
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

public final class RequestOptions extends GeneratedMessageLite implements MessageLiteOrBuilder {
    static final RequestOptions DEFAULT_INSTANCE = new RequestOptions();
    private static volatile DefaultInstanceBasedParser PARSER;
    private int bitField0;
    /**
     * Stays null until parsing or merging in dynamicMethod() assigns it; no other method here
     * writes it.
     */
    private EventBatch settings;

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    private RequestOptions() {
    }

    /**
     * Parses a whole byte array through GeneratedMessageLite.l against DEFAULT_INSTANCE.
     */
    public static RequestOptions parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        // DEFAULT_INSTANCE only supplies the message type; the parsed result is a separate
        // instance.
        return (RequestOptions) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public final boolean hasSettings() {
        // Presence depends only on bit 1, so an empty field 1 on the wire still counts as present,
        // and getSettings() then returns an empty batch.
        return (this.bitField0 & 1) == 1;
    }

    public final EventBatch getSettings() {
        return this.settings == null ? EventBatch.getDefaultInstance() : this.settings;
    }

    @Override
    public final int getSerializedSize() {
        int cached = this.memoizedSerializedSize;
        if (cached != -1) {
            return cached;
        }
        // Uses getSettings, as writeTo() does, so a set bit with null settings still counts the default
        // instance's size.
        int size = (this.bitField0 & 1) == 1 ? CodedOutputStream.computeMessageSize(1, getSettings()) : 0;
        this.memoizedSerializedSize = unknownFields.getSerializedSize() + size;
        return this.memoizedSerializedSize;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        if ((this.bitField0 & 1) == 1) {
            output.writeMessage(1, getSettings());
        }
        unknownFields.writeTo(output);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object argument, Object extra) {
        // The method ordinal is translated through MessageTypeMap.modeMap into the case numbers
        // below; any number other than 1 to 8 reaches default and throws.
        switch (MessageTypeMap.modeMap[method.ordinal()]) {
            case 1:
                return new RequestOptions();
            case 2:
                return DEFAULT_INSTANCE;
            case 3:
                return null;
            case 4:
                return new RequestOptionsBuilder();
            case 5:
                Visitor visitor = (Visitor) argument;
                RequestOptions requestOptions = (RequestOptions) extra;
                // Presence bits are OR-ed in only for the merge visitor, so after a merge settings
                // count as present if either side had them.
                this.settings = (EventBatch) visitor.visitMessage(this.settings, requestOptions.settings);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0 |= requestOptions.bitField0;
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
                            // A repeated field 1 is merged into the earlier value through
                            // EventBatchBuilder. Only the first occurrence is stored as parsed.
                            EventBatchBuilder settingsBuilder = (this.bitField0 & 1) == 1 ? (EventBatchBuilder) this.settings.toBuilder() : null;
                            // Tag 10 is field 1 with wire type 2. readMessage() reads a length
                            // prefix and then that many bytes into a new EventBatch, passing the
                            // extension registry along.
                            EventBatch eventBatch = (EventBatch) input.readMessage(EventBatch.parser(), registry);
                            this.settings = eventBatch;
                            if (settingsBuilder != null) {
                                settingsBuilder.mergeFrom(eventBatch);
                                this.settings = (EventBatch) settingsBuilder.buildPartial();
                            }
                            // The bit is set after the value is stored, so a read that throws
                            // leaves the bit as it was.
                            this.bitField0 |= 1;
                        } else if (!parseUnknownField(tag, input)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached before it is wrapped in
                        // RuntimeException, so a caller can inspect what was read before the
                        // failure.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // Non-protobuf I/O errors are converted into
                        // InvalidProtocolBufferException, keeping one exception type that carries
                        // the partial message.
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                        wrapped.setUnfinishedMessage(this);
                        throw new RuntimeException(wrapped);
                    }
                }
                break;
            case 7:
                break;
            case 8:
                // Double-checked locking on the class; the volatile field lets other threads see
                // the finished parser.
                if (PARSER == null) {
                    synchronized (RequestOptions.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Parsing and case 7 break to here; the parsed data lives in this instance, not in the
        // returned value.
        return DEFAULT_INSTANCE;
    }
}
