/*
 * A protocol buffer lite message that records one event: a nested CacheConfig request, a name,
 * label and description, a format value, timing and size numbers, and an enabled flag, each with a
 * presence bit in bitField0. The fields are package-visible so that EventRecordBuilder can write
 * them directly after copyOnWrite, and newBuilder starts every builder from the frozen
 * defaultInstance. dynamicMethod reuses EnumSwitchMap.clientInfoMap for dispatch, covering
 * construction, merging, stream parsing and a lazily cached parser. getSerializedSize caches its
 * total and writeTo emits the same present fields in the same order, with unknown fields last.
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

public final class EventRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile DefaultInstanceBasedParser parserCache;
    static final EventRecord defaultInstance = new EventRecord();
    /**
     * Presence bits are 1 request, 2 name, 4 format, 8 timestamp, 16 duration, 32 label, 64
     * description, 128 enabled and 256 size; the builder, the sizing, the writing, the merge and
     * the parse loop must all use the same bit for a field.
     */
    int bitField0;
    boolean enabled;
    CacheConfig request;
    long timestampMillis;
    String name = "";
    /**
     * Starts at 3, the lowest format the parser accepts, so an unset format reads as 3 while bit 4
     * stays clear.
     */
    private int format = 3;
    long durationMillis;
    String label = "";
    String description = "";
    long sizeBytes;

    static {
        defaultInstance.makeImmutable();
    }

    private EventRecord() {
    }

    /**
     * The builder wraps defaultInstance, and every setter calls copyOnWrite before changing
     * anything, so the shared default is never written.
     */
    public static EventRecordBuilder newBuilder() {
        return (EventRecordBuilder) defaultInstance.toBuilder();
    }

    // Zero is not a valid format.
    static void setFormat(EventRecord instance, int value) {
        // The value goes through FormatType.toNumber before it is stored; a zero throws
        // NullPointerException through throw null before bit 4 is touched.
        if (value != 0) {
            instance.bitField0 |= 4;
            instance.format = FormatType.toNumber(value);
            return;
        }
        throw null;
    }

    /**
     * getParserForType reaches dynamicMethod's GET_PARSER branch, so every call returns the same
     * cached parser.
     */
    public static Parser parser() {
        return defaultInstance.getParserForType();
    }

    public final long getTimestampMillis() {
        return this.timestampMillis;
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        if ((this.bitField0 & 1) == 1) {
            CacheConfig cacheConfig = this.request;
            // A present but null request counts as CacheConfig's default instance. writeTo() does the
            // same, so the sized and written bytes agree.
            if (cacheConfig == null) {
                cacheConfig = CacheConfig.getDefaultInstance();
            }
            // The wire field numbers are 1, 2, 4, 5, 6, 7, 8, 9 and 11; numbers 3 and 10 are not
            // used, and the bit values do not equal the field numbers.
            size = CodedOutputStream.computeMessageSize(1, cacheConfig);
        } else {
            size = 0;
        }
        if ((this.bitField0 & 2) == 2) {
            size += CodedOutputStream.computeStringSize(2, this.name);
        }
        if ((this.bitField0 & 4) == 4) {
            // The enum size equals the int32 size of the same value, which matches the writeInt32
            // in writeTo.
            size += CodedOutputStream.computeEnumSize(4, this.format);
        }
        if ((this.bitField0 & 8) == 8) {
            size += CodedOutputStream.computeInt64Size(5, this.timestampMillis);
        }
        if ((this.bitField0 & 16) == 16) {
            size += CodedOutputStream.computeInt64Size(6, this.durationMillis);
        }
        if ((this.bitField0 & 32) == 32) {
            size += CodedOutputStream.computeStringSize(7, this.label);
        }
        if ((this.bitField0 & 64) == 64) {
            size += CodedOutputStream.computeStringSize(8, this.description);
        }
        if ((this.bitField0 & 128) == 128) {
            size += CodedOutputStream.computeBoolSize(9, this.enabled);
        }
        if ((this.bitField0 & 256) == 256) {
            size += CodedOutputStream.computeInt64Size(11, this.sizeBytes);
        }
        // The total is cached here, so a later call returns it without summing the fields again.
        int size2 = size + unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size2;
        return size2;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        if ((this.bitField0 & 1) == 1) {
            CacheConfig cacheConfig = this.request;
            if (cacheConfig == null) {
                cacheConfig = CacheConfig.getDefaultInstance();
            }
            // This uses the same default-instance substitution as getSerializedSize(). Keep the two in step.
            output.writeMessage(1, cacheConfig);
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeString(2, this.name);
        }
        if ((this.bitField0 & 4) == 4) {
            // The format is written as an int32 varint under field 4, the same encoding that
            // getSerializedSize sized as an enum.
            output.writeInt32(4, this.format);
        }
        if ((this.bitField0 & 8) == 8) {
            output.writeInt64(5, this.timestampMillis);
        }
        if ((this.bitField0 & 16) == 16) {
            output.writeInt64(6, this.durationMillis);
        }
        if ((this.bitField0 & 32) == 32) {
            output.writeString(7, this.label);
        }
        if ((this.bitField0 & 64) == 64) {
            output.writeString(8, this.description);
        }
        if ((this.bitField0 & 128) == 128) {
            output.writeBool(9, this.enabled);
        }
        if ((this.bitField0 & 256) == 256) {
            output.writeInt64(11, this.sizeBytes);
        }
        // Writing unknown fields last re-emits unrecognised formats and tags that parsing kept, so
        // they survive a round trip.
        unknownFields.writeTo(output);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        GeneratedMessageLite.Builder subBuilder;
        int finish = 0;
        // This uses the same table as ClientInfo, so the case numbers keep the same meanings: 1
        // new instance, 4 new builder, 5 visit, 6 merge from stream, 8 parser.
        switch (EnumSwitchMap.clientInfoMap[method.ordinal()]) {
            case 1:
                return new EventRecord();
            case 2:
                return defaultInstance;
            case 3:
                return null;
            case 4:
                return new EventRecordBuilder();
            case 5:
                Visitor visitor = (Visitor) arg0;
                EventRecord other = (EventRecord) arg1;
                // visitMessage takes no presence flags; bit 1 only reaches this message through
                // the bitField0 OR below, when the visitor is the merge visitor.
                this.request = (CacheConfig) visitor.visitMessage(this.request, other.request);
                this.name = visitor.visitString((this.bitField0 & 2) == 2, this.name, (other.bitField0 & 2) == 2, other.name);
                this.format = visitor.visitInt((this.bitField0 & 4) == 4, this.format, (other.bitField0 & 4) == 4, other.format);
                this.timestampMillis = visitor.visitLong((this.bitField0 & 8) == 8, this.timestampMillis, (other.bitField0 & 8) == 8, other.timestampMillis);
                this.durationMillis = visitor.visitLong((this.bitField0 & 16) == 16, this.durationMillis, (other.bitField0 & 16) == 16, other.durationMillis);
                this.label = visitor.visitString((this.bitField0 & 32) == 32, this.label, (other.bitField0 & 32) == 32, other.label);
                this.description = visitor.visitString((this.bitField0 & 64) == 64, this.description, (other.bitField0 & 64) == 64, other.description);
                this.enabled = visitor.visitBoolean((this.bitField0 & 128) == 128, this.enabled, (other.bitField0 & 128) == 128, other.enabled);
                this.sizeBytes = visitor.visitLong((this.bitField0 & 256) == 256, this.sizeBytes, (other.bitField0 & 256) == 256, other.sizeBytes);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0 |= other.bitField0;
                }
                return this;
            case 6:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite registry = (ExtensionRegistryLite) arg1;
                while (finish == 0) {
                    try {
                        // For example, 10 is field 1 length-delimited (1 shifted left by 3, OR 2),
                        // 32 is field 4 as a varint and 88 is field 11 as a varint.
                        int tag = input.readTag();
                        if (tag == 0) {
                            finish = 1;
                        } else if (tag == 10) {
                            // If a request is already present, it is turned into a builder first.
                            // The newly read request goes into that builder's mergeFrom(), and parseFrom() gives
                            // the value kept, so the earlier request takes part in the result.
                            if ((this.bitField0 & 1) == 1) {
                                subBuilder = (CacheConfigBuilder) this.request.toBuilder();
                            } else {
                                subBuilder = null;
                            }
                            // The nested message is read with CacheConfig's parser and the same
                            // extension registry that this parse received.
                            this.request = (CacheConfig) input.readMessage(CacheConfig.parserForType(), registry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.request);
                                this.request = (CacheConfig) subBuilder.buildPartial();
                            }
                            // The bit is set only after the read and any merge succeed.
                            this.bitField0 |= 1;
                        } else if (tag == 18) {
                            String s = input.readString();
                            this.bitField0 |= 2;
                            this.name = s;
                        } else if (tag == 32) {
                            int raw = input.readInt32();
                            boolean is_valid = true;
                            // Known formats are 3 to 10; others are kept as unknown fields.
                            switch (raw) {
                                // Case 3 only breaks, leaving is_valid at its starting true; 0,
                                // negative values and anything above 10 go to the default case.
                                case 3:
                                    break;
                                case 4:
                                    is_valid = true;
                                    break;
                                case 5:
                                    is_valid = true;
                                    break;
                                case 6:
                                    is_valid = true;
                                    break;
                                case 7:
                                    is_valid = true;
                                    break;
                                case 8:
                                    is_valid = true;
                                    break;
                                case 9:
                                    is_valid = true;
                                    break;
                                case 10:
                                    is_valid = true;
                                    break;
                                default:
                                    is_valid = false;
                                    break;
                            }
                            if (!is_valid) {
                                // The value is kept under field 4 in unknownFields, and format and
                                // bit 4 keep their earlier values, so a raw 11 leaves the format
                                // unset.
                                mergeVarintField(4, raw);
                            } else {
                                this.bitField0 |= 4;
                                this.format = raw;
                            }
                        } else if (tag == 40) {
                            this.bitField0 |= 8;
                            this.timestampMillis = input.readInt64();
                        } else if (tag == 48) {
                            this.bitField0 |= 16;
                            this.durationMillis = input.readInt64();
                        } else if (tag == 58) {
                            String s = input.readString();
                            this.bitField0 |= 32;
                            this.label = s;
                        } else if (tag == 66) {
                            String s = input.readString();
                            this.bitField0 |= 64;
                            this.description = s;
                        } else if (tag == 72) {
                            this.bitField0 |= 128;
                            this.enabled = input.readBool();
                        } else if (tag == 88) {
                            this.bitField0 |= 256;
                            this.sizeBytes = input.readInt64();
                        } else if (!parseUnknownField(tag, input)) {
                            finish = 1;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Errors are handled as in ClientInfo: the partly filled message is
                        // attached and the exception is rethrown inside a RuntimeException, with
                        // an IOException first turned into an InvalidProtocolBufferException.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        InvalidProtocolBufferException invalid = new InvalidProtocolBufferException(e.getMessage());
                        invalid.setUnfinishedMessage(this);
                        throw new RuntimeException(invalid);
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                // Parsing fills this instance in place, and the method then falls through to
                // return defaultInstance, as case 7 does.
                break;
            case 7:
                break;
            case 8:
                // Double-checked locking on the class, paired with the volatile field, so that
                // only one parser is created even when threads race.
                if (parserCache == null) {
                    synchronized (EventRecord.class) {
                        if (parserCache == null) {
                            parserCache = new DefaultInstanceBasedParser(defaultInstance);
                        }
                    }
                }
                return parserCache;
            default:
                // An ordinal whose table slot stayed 0 matches no case and ends up here.
                throw new UnsupportedOperationException();
        }
        return defaultInstance;
    }
}
