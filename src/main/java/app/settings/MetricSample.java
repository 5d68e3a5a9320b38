/*
 * Holds a timing sample with two optional fields, elapsedNanos (field 1, varint) and ratio (field
 * 2, fixed 64-bit double), each with a presence bit in bitField0. The setters used by
 * MetricSampleBuilder set a bit and a value. getSerializedSize() and writeTo() emit only the
 * fields whose bit is set, in field order, followed by any unknown fields kept from parsing.
 * dynamicMethod() handles creation, merging, parsing and parser lookup, and parsing and merging
 * update this instance in place.
 */
package app.settings;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.io.IOException;

public final class MetricSample extends GeneratedMessageLite implements MessageLiteOrBuilder {
    static final MetricSample DEFAULT_INSTANCE = new MetricSample();
    private static volatile DefaultInstanceBasedParser PARSER;
    int bitField0;
    long elapsedNanos;
    /**
     * Starts at 1.0 rather than 0, so getRatio() returns 1.0 while bit 2 is unset, yet that value
     * is not written.
     */
    double ratio = 1.0d;

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    private MetricSample() {
    }

    static void setRatio(MetricSample metricSample, double ratio) {
        metricSample.bitField0 |= 2;
        metricSample.ratio = ratio;
    }

    static void setElapsedNanos(MetricSample metricSample, long elapsedNanos) {
        metricSample.bitField0 |= 1;
        metricSample.elapsedNanos = elapsedNanos;
    }

    public static MetricSampleBuilder newBuilder() {
        // The cast holds because case 4 of dynamicMethod() creates a MetricSampleBuilder and no
        // other builder type.
        return (MetricSampleBuilder) DEFAULT_INSTANCE.toBuilder();
    }

    public static MetricSample getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public final long getElapsedNanos() {
        return this.elapsedNanos;
    }

    public final double getRatio() {
        return this.ratio;
    }

    @Override
    public final int getSerializedSize() {
        int cached = this.memoizedSerializedSize;
        if (cached != -1) {
            return cached;
        }
        int size = 0;
        if ((this.bitField0 & 1) == 1) {
            // Int64 is a plain varint: 1000 ns takes 1 tag byte plus 2 value bytes, 3 in all, and
            // any negative value takes 10 value bytes.
            size = CodedOutputStream.computeInt64Size(1, this.elapsedNanos);
        }
        if ((this.bitField0 & 2) == 2) {
            // A double is always 8 bytes on the wire, so field 2 costs its 1-byte tag plus 8,
            // which is 9 bytes whatever the value.
            size += CodedOutputStream.computeTagSize(2) + 8;
        }
        this.memoizedSerializedSize = unknownFields.getSerializedSize() + size;
        return this.memoizedSerializedSize;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        if ((this.bitField0 & 1) == 1) {
            output.writeInt64(1, this.elapsedNanos);
        }
        if ((this.bitField0 & 2) == 2) {
            double d = this.ratio;
            // Raw bits keep the exact bit pattern, NaN included, and readDouble() on the parse
            // side turns the 8 bytes back into the same double.
            output.writeFixed64(2, Double.doubleToRawLongBits(d));
        }
        unknownFields.writeTo(output);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object argument, Object extra) {
        switch (MessageTypeMap.modeMap[method.ordinal()]) {
            case 1:
                return new MetricSample();
            case 2:
                return DEFAULT_INSTANCE;
            case 3:
                return null;
            case 4:
                return new MetricSampleBuilder();
            case 5:
                Visitor visitor = (Visitor) argument;
                MetricSample metricSample = (MetricSample) extra;
                // Each visit call gets both presence flags, so the visitor can tell an unset 0
                // from an explicit 0.
                this.elapsedNanos = visitor.visitLong((this.bitField0 & 1) == 1, this.elapsedNanos, (metricSample.bitField0 & 1) == 1, metricSample.elapsedNanos);
                this.ratio = visitor.visitDouble((this.bitField0 & 2) == 2, this.ratio, (metricSample.bitField0 & 2) == 2, metricSample.ratio);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0 |= metricSample.bitField0;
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
                            // Tag 8 is field 1 as a varint (1 << 3 | 0) and tag 17 is field 2 as
                            // fixed64 (2 << 3 | 1). A repeated tag overwrites the earlier value.
                            this.bitField0 |= 1;
                            this.elapsedNanos = input.readInt64();
                        } else if (tag == 17) {
                            this.bitField0 |= 2;
                            this.ratio = input.readDouble();
                        } else if (!parseUnknownField(tag, input)) {
                            // parseUnknownField() keeps any other tag in unknownFields. A false
                            // return ends the loop the same way tag 0 does.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partial message travels with the exception, which leaves wrapped in
                        // RuntimeException; plain I/O errors below are converted first so both
                        // paths look alike.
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
                    synchronized (MetricSample.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Parsing and case 7 break to here, and the parsed values stay in this instance.
        return DEFAULT_INSTANCE;
    }
}
