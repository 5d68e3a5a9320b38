/*
 * Holds a protobuf-lite message with these fields: a nested CacheConfig at field 1, repeated
 * strings at field 2, a string at field 4, an int64 at field 5, int32s at fields 6 and 8, and a
 * bool at field 7. The package-level static setters write a field and set its bit in bitField,
 * which records presence for every field except the repeated list. dynamicMethod answers the
 * GeneratedMessageLite runtime's requests for new instances, freezing, visitor-based merging and
 * parsing from a CodedInputStream. getSerializedSize and writeTo then emit only the fields whose
 * bit is set, every list entry, and any unknown fields the parser kept.
 */
package app.settings;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import java.io.IOException;
import java.util.ArrayList;

public final class QueryRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Built and frozen in the static block. newBuilder, the default-instance branches of
     * dynamicMethod and the lazily made parser all start from it.
     */
    static final QueryRequest defaultInstance;
    /**
     * Created on first request in dynamicMethod. It is volatile so that the double-checked lock
     * publishes a fully built parser to other threads.
     */
    private static volatile DefaultInstanceBasedParser parser;
    /**
     * Presence bits are 1 for target, 2 for query, 4 for timestamp, 8 for pageSize, 16 for verbose
     * and 32 for priority. A field whose bit is clear is left out of size and output even if its
     * value was assigned.
     */
    int bitField;
    CacheConfig target;
    long timestamp;
    int pageSize;
    boolean verbose;
    int priority;
    /**
     * Starts as the shared empty list, which is not modifiable, so it must be copied before
     * anything is added.
     */
    private ProtobufList tags = GeneratedMessageLite.emptyProtobufList();
    /**
     * Defaults to the empty string, and hasQuery tells an unset query apart from one explicitly
     * set to "".
     */
    String query = "";

    private QueryRequest() {
    }

    /**
     * Appends the literal "ALL" on each call, so two calls leave two entries. No presence bit is
     * involved, because an empty list stands for absence.
     */
    static void addDefaultTag(QueryRequest queryRequest) {
        // Every write to tags (here, addAllTags and the parser) first replaces the list with
        // mutableCopy(tags) when isModifiable() is false.
        if (!queryRequest.tags.isModifiable()) {
            queryRequest.tags = GeneratedMessageLite.mutableCopy(queryRequest.tags);
        }
        queryRequest.tags.add("ALL");
    }

    static void setPageSize(QueryRequest queryRequest, int pageSize) {
        // The bit is set even for a value of 0, so a zero page size is still written by writeTo.
        queryRequest.bitField |= 8;
        queryRequest.pageSize = pageSize;
    }

    static void setTimestamp(QueryRequest queryRequest, long timestamp) {
        queryRequest.bitField |= 4;
        queryRequest.timestamp = timestamp;
    }

    static void addAllTags(QueryRequest queryRequest, ArrayList arrayList) {
        if (!queryRequest.tags.isModifiable()) {
            queryRequest.tags = GeneratedMessageLite.mutableCopy(queryRequest.tags);
        }
        // The given elements are added to the end of tags, after the copy-on-write check above.
        AbstractMessageLite.addAll(arrayList, queryRequest.tags);
    }

    /**
     * Unlike setQuery there is no null check, so getSerializedSize() and writeTo() substitute
     * CacheConfig.getDefaultInstance() when target is null with bit 1 set.
     */
    static void setTarget(QueryRequest queryRequest, CacheConfig target) {
        queryRequest.target = target;
        queryRequest.bitField |= 1;
    }

    /**
     * Takes no value, so it can only store true and set bit 16.
     */
    static void setVerbose(QueryRequest queryRequest) {
        queryRequest.bitField |= 16;
        queryRequest.verbose = true;
    }

    static void setPriority(QueryRequest queryRequest, int priority) {
        queryRequest.bitField |= 32;
        queryRequest.priority = priority;
    }

    static void setQuery(QueryRequest queryRequest, String query) {
        if (query == null) {
            throw new NullPointerException();
        }
        queryRequest.bitField |= 2;
        queryRequest.query = query;
    }

    public static QueryRequestBuilder newBuilder() {
        // toBuilder on the frozen default instance yields a builder that starts from all default
        // values.
        return (QueryRequestBuilder) defaultInstance.toBuilder();
    }

    static {
        QueryRequest itemList = new QueryRequest();
        defaultInstance = itemList;
        // makeImmutable marks the shared default as frozen, so copies taken from it begin from
        // unchanged defaults.
        itemList.makeImmutable();
    }

    public final boolean hasQuery() {
        return (this.bitField & 2) == 2;
    }

    public final String getQuery() {
        return this.query;
    }

    public final boolean hasPageSize() {
        return (this.bitField & 8) == 8;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Starts true and is cleared below when queryRequest lacks priority. This gives the same
        // flag the other fields compute inline.
        boolean otherHasPriority = true;
        // Dispatches on the requested message operation
        switch (MessageTypeMap.modeMap[method.ordinal()]) {
            case 1:
                return new QueryRequest();
            case 2:
                return defaultInstance;
            case 3:
                // Freezes the repeated list. Later writers then see isModifiable() false and copy
                // the list instead of mutating the frozen one.
                this.tags.makeImmutable();
                return null;
            case 4:
                return new QueryRequestBuilder();
            case 5:
                Visitor visitor = (Visitor) arg0;
                QueryRequest queryRequest = (QueryRequest) arg1;
                // target and tags are merged without consulting presence bits, while scalars pass
                // both flags. queryRequest's bits are OR'd in only for visitor MergeFromVisitor.INSTANCE.
                this.target = (CacheConfig) visitor.visitMessage(this.target, queryRequest.target);
                this.tags = visitor.visitList(this.tags, queryRequest.tags);
                this.query = visitor.visitString(hasQuery(), this.query, queryRequest.hasQuery(), queryRequest.query);
                this.timestamp = visitor.visitLong((this.bitField & 4) == 4, this.timestamp, (queryRequest.bitField & 4) == 4, queryRequest.timestamp);
                this.pageSize = visitor.visitInt(hasPageSize(), this.pageSize, queryRequest.hasPageSize(), queryRequest.pageSize);
                this.verbose = visitor.visitBoolean((this.bitField & 16) == 16, this.verbose, (queryRequest.bitField & 16) == 16, queryRequest.verbose);
                boolean thisHasPriority = (this.bitField & 32) == 32;
                if ((queryRequest.bitField & 32) != 32) {
                    otherHasPriority = false;
                }
                this.priority = visitor.visitInt(thisHasPriority, this.priority, otherHasPriority, queryRequest.priority);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField |= queryRequest.bitField;
                }
                return this;
            case 6:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite registry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at the end of input, and that value ends the loop at
                        // the else branch.
                        int tag = input.readTag();
                        if (tag != 0) {
                            // A tag is the field number times eight plus the wire type. So 10 = 1
                            // × 8 + 2, a length-delimited field 1, and 18 and 34 are
                            // length-delimited fields 2 and 4. Tags 40, 48, 56 and 64 are varint
                            // fields 5 to 8.
                            if (tag == 10) {
                                // Merge into an existing target when one is already set
                                GeneratedMessageLite.Builder builder = null;
                                if ((this.bitField & 1) == 1) {
                                    builder = (CacheConfigBuilder) this.target.toBuilder();
                                }
                                // A fresh CacheConfig is parsed. When a target was already
                                // present, the builder taken from the old one merges in the new
                                // record, so a repeated field-1 record overwrites earlier values
                                // only where it sets them.
                                this.target = (CacheConfig) input.readMessage(CacheConfig.parserForType(), registry);
                                if (builder != null) {
                                    builder.mergeFrom(this.target);
                                    this.target = (CacheConfig) builder.buildPartial();
                                }
                                this.bitField |= 1;
                            } else if (tag == 18) {
                                // Each field-2 record appends one string, and repeated records
                                // accumulate in arrival order.
                                String value = input.readString();
                                if (!this.tags.isModifiable()) {
                                    this.tags = GeneratedMessageLite.mutableCopy(this.tags);
                                }
                                this.tags.add(value);
                            } else if (tag == 34) {
                                String value = input.readString();
                                this.bitField |= 2;
                                this.query = value;
                            } else if (tag == 40) {
                                this.bitField |= 4;
                                this.timestamp = input.readInt64();
                            } else if (tag == 48) {
                                this.bitField |= 8;
                                this.pageSize = input.readInt32();
                            } else if (tag == 56) {
                                this.bitField |= 16;
                                this.verbose = input.readBool();
                            } else if (tag == 64) {
                                this.bitField |= 32;
                                this.priority = input.readInt32();
                            } else if (!parseUnknownField(tag, input)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached before wrapping, so a caller that
                        // unwraps the exception can see what was read before the failure.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException ioException) {
                        // A plain IOException is turned into an InvalidProtocolBufferException
                        // with the same message, so both failure kinds reach the caller in one
                        // form.
                        InvalidProtocolBufferException parseException = new InvalidProtocolBufferException(ioException.getMessage());
                        parseException.setUnfinishedMessage(this);
                        throw new RuntimeException(parseException);
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                // The parse fills this instance in place. The value returned here is only the
                // default instance.
                return defaultInstance;
            case 7:
                return defaultInstance;
            case 8:
                // The unsynchronized test skips the lock once the parser exists. The second test
                // inside the lock stops two racing threads from each creating one.
                if (parser == null) {
                    synchronized (QueryRequest.class) {
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final int getSerializedSize() {
        int memoized = this.memoizedSerializedSize;
        // -1 marks the size as not yet computed. Any other stored value is reused without
        // recounting.
        if (memoized != -1) {
            return memoized;
        }
        int targetSize = 0;
        if ((this.bitField & 1) == 1) {
            CacheConfig cacheConfig = this.target;
            if (cacheConfig == null) {
                cacheConfig = CacheConfig.getDefaultInstance();
            }
            // computeMessageSize counts the field-1 tag, the length prefix and the nested
            // message's own size.
            targetSize = CodedOutputStream.computeMessageSize(1, cacheConfig);
        }
        int tagsSize = 0;
        for (int i = 0; i < this.tags.size(); i++) {
            // NoTag sizes count only the length prefix and the UTF-8 bytes. For example, tags "a"
            // and "bc" give 2 + 3 bytes here, plus 2 tag bytes below, for 7 in all.
            tagsSize += CodedOutputStream.computeStringSizeNoTag((String) this.tags.get(i));
        }
        // One tag byte per repeated tag entry
        int size = targetSize + tagsSize + this.tags.size();
        if ((this.bitField & 2) == 2) {
            size += CodedOutputStream.computeStringSize(4, this.query);
        }
        if ((this.bitField & 4) == 4) {
            size += CodedOutputStream.computeInt64Size(5, this.timestamp);
        }
        if ((this.bitField & 8) == 8) {
            size += CodedOutputStream.computeInt32Size(6, this.pageSize);
        }
        if ((this.bitField & 16) == 16) {
            size += CodedOutputStream.computeBoolSize(7, this.verbose);
        }
        if ((this.bitField & 32) == 32) {
            size += CodedOutputStream.computeInt32Size(8, this.priority);
        }
        // Unknown fields kept by the parser are counted, so they are written back out rather than
        // dropped.
        int total = size + unknownFields.getSerializedSize();
        this.memoizedSerializedSize = total;
        return total;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Fields go out in field-number order (1, 2, 4 to 8) and then unknownFields.writeTo(output). getSerializedSize() must count
        // the same fields under the same bits, or the memoized size disagrees with the bytes written.
        if ((this.bitField & 1) == 1) {
            CacheConfig cacheConfig = this.target;
            if (cacheConfig == null) {
                cacheConfig = CacheConfig.getDefaultInstance();
            }
            output.writeMessage(1, cacheConfig);
        }
        for (int i = 0; i < this.tags.size(); i++) {
            // Each entry gets its own field-2 tag, matching the one tag byte per entry that
            // getSerializedSize adds.
            output.writeString(2, (String) this.tags.get(i));
        }
        if ((this.bitField & 2) == 2) {
            output.writeString(4, this.query);
        }
        if ((this.bitField & 4) == 4) {
            output.writeInt64(5, this.timestamp);
        }
        if ((this.bitField & 8) == 8) {
            output.writeInt32(6, this.pageSize);
        }
        if ((this.bitField & 16) == 16) {
            output.writeBool(7, this.verbose);
        }
        if ((this.bitField & 32) == 32) {
            output.writeInt32(8, this.priority);
        }
        unknownFields.writeTo(output);
    }
}
