/*
 * Holds an optional timeout in milliseconds as int64 field 1, with bit 1 of bitField0 as its
 * presence flag. TimeoutConfigBuilder can set it only through setDefaultTimeout(), which stores a
 * fixed value. getSerializedSize() and writeTo() emit the field only when the bit is set, followed
 * by unknown fields. dynamicMethod() covers creation, merging, parsing and parser lookup, and
 * parsing and merging fill this instance in place.
 */
package app.settings;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.io.IOException;

public final class TimeoutConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    static final TimeoutConfig DEFAULT_INSTANCE = new TimeoutConfig();
    private static volatile DefaultInstanceBasedParser PARSER;
    int bitField0;
    long timeoutMillis;

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    private TimeoutConfig() {
    }

    static void setDefaultTimeout(TimeoutConfig timeoutConfig) {
        // Setting presence makes the fixed value always written, and it replaces any timeout
        // already held.
        timeoutConfig.bitField0 |= 1;
        // Five minutes in milliseconds.
        timeoutConfig.timeoutMillis = 300000L;
    }

    public static TimeoutConfigBuilder newBuilder() {
        return (TimeoutConfigBuilder) DEFAULT_INSTANCE.toBuilder();
    }

    public static TimeoutConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public final long getTimeoutMillis() {
        // Returns 0 when the field was never set; this class has no has-method to tell that apart
        // from an explicit 0.
        return this.timeoutMillis;
    }

    @Override
    public final int getSerializedSize() {
        int cached = this.memoizedSerializedSize;
        if (cached != -1) {
            return cached;
        }
        // Uses the same bit test as writeTo(), so the size matches the bytes written.
        int size = (this.bitField0 & 1) == 1 ? CodedOutputStream.computeInt64Size(1, this.timeoutMillis) : 0;
        // With the default timeout, 300000 needs a 3-byte varint, so the field costs 1 + 3 = 4
        // bytes plus any unknown fields.
        this.memoizedSerializedSize = unknownFields.getSerializedSize() + size;
        return this.memoizedSerializedSize;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        if ((this.bitField0 & 1) == 1) {
            output.writeInt64(1, this.timeoutMillis);
        }
        unknownFields.writeTo(output);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object argument, Object extra) {
        // The method ordinal is translated through MessageTypeMap.modeMap into the case numbers
        // below; any number other than 1 to 8 reaches default and throws.
        switch (MessageTypeMap.modeMap[method.ordinal()]) {
            case 1:
                return new TimeoutConfig();
            case 2:
                return DEFAULT_INSTANCE;
            case 3:
                return null;
            case 4:
                return new TimeoutConfigBuilder();
            case 5:
                Visitor visitor = (Visitor) argument;
                TimeoutConfig timeoutConfig = (TimeoutConfig) extra;
                // Both presence flags go to the visitor, and bits are OR-ed in only for the merge
                // visitor, so after a merge the timeout counts as present if either side had it.
                this.timeoutMillis = visitor.visitLong((this.bitField0 & 1) == 1, this.timeoutMillis, (timeoutConfig.bitField0 & 1) == 1, timeoutConfig.timeoutMillis);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0 |= timeoutConfig.bitField0;
                }
                return this;
            case 6:
                CodedInputStream input = (CodedInputStream) argument;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            // Tag 8 is field 1 as a varint (1 << 3 | 0). A repeated occurrence
                            // overwrites the earlier value.
                            this.bitField0 |= 1;
                            this.timeoutMillis = input.readInt64();
                        } else if (!parseUnknownField(tag, input)) {
                            // parseUnknownField() keeps any other tag in unknownFields. A false
                            // return ends reading like tag 0.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partial message is attached before wrapping in RuntimeException, and
                        // plain I/O errors are first turned into InvalidProtocolBufferException so
                        // both paths carry it.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                        wrapped.setUnfinishedMessage(this);
                        throw new RuntimeException(wrapped);
                    }
                }
                break;
            case 7:
                break;
            case 8:
                // Double-checked locking: the second null test inside the lock stops two threads
                // from each creating a parser.
                if (PARSER == null) {
                    synchronized (TimeoutConfig.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Parsing and case 7 break to here; the parsed value stays in this instance.
        return DEFAULT_INSTANCE;
    }
}
