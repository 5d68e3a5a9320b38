/*
 * A protocol buffer lite message with ten optional fields, each tracked by a presence bit in
 * bitField0, that can be parsed, merged and written back out. parseFrom gives the bytes to
 * GeneratedMessageLite, which calls back into dynamicMethod, and dynamicMethod dispatches on the
 * case numbers from EnumSwitchMap.clientInfoMap. The stream-merge branch reads tags into fields
 * and unknown fields, the visit branch merges another instance into this one, and the parser
 * branch lazily builds one shared parser. getSerializedSize caches its total in
 * memoizedSerializedSize, and writeTo must emit exactly the fields it counted. The shared
 * defaultInstance is made immutable once, when the class loads.
 */
package app.settings;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import java.io.IOException;

public final class ClientInfo extends GeneratedMessageLite implements MessageLiteOrBuilder, PromptData {
    /**
     * Created on first use in the GET_PARSER branch with double-checked locking; volatile makes a
     * parser published by one thread fully visible to the others.
     */
    private static volatile DefaultInstanceBasedParser parserCache;
    /**
     * Shared empty message used as the parsing prototype and as the return value of several
     * dynamicMethod branches; the static block below freezes it before any other use.
     */
    static final ClientInfo defaultInstance = new ClientInfo();
    /**
     * Presence bits: 1 version, 2 name, 4 token, 8 region, 16 label, 32 kind, 64 priority, 128
     * enabled, 256 limit, 512 verified. getSerializedSize(), writeTo(), the merge and the parse loop must all use the
     * same bit for a field.
     */
    private int bitField0;
    private boolean enabled;
    private int kind;
    private int limit;
    private int priority;
    private int version;
    private boolean verified;
    /**
     * Strings start as "", so a getter on an unset string field returns "" and never null.
     */
    private String name = "";
    private String token = "";
    private String region = "";
    private String label = "";

    static {
        defaultInstance.makeImmutable();
    }

    /**
     * Private, so instances come only from dynamicMethod's NEW_MUTABLE_INSTANCE branch or from
     * parsing.
     */
    private ClientInfo() {
    }

    /**
     * Passes defaultInstance as the prototype, so the library drives dynamicMethod's stream-merge
     * branch to fill a fresh instance from the bytes.
     */
    public static ClientInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ClientInfo) GeneratedMessageLite.parseFrom(defaultInstance, data);
    }

    public final int getVersion() {
        return this.version;
    }

    /**
     * The getter returns the field whether or not the bit is set, so this is the only way to tell
     * an unset name from an explicit "".
     */
    public final boolean hasName() {
        return (this.bitField0 & 2) == 2;
    }

    public final String getName() {
        return this.name;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getRegion() {
        return this.region;
    }

    public final boolean hasLabel() {
        return (this.bitField0 & 16) == 16;
    }

    public final String getLabel() {
        return this.label;
    }

    // Unknown stored values are reported as 1.
    public final int getKind() {
        int known;
        int stored = this.kind;
        int result = 1;
        // Stored wire values are shifted on the way out: 0 gives 1, 1 gives 2, 3 stays 3 and 4
        // stays 4, so a stored 0 and any unrecognised value, such as 2, both return 1.
        if (stored != 0) {
            if (stored == 1) {
                known = 2;
            } else if (stored == 3) {
                known = 3;
            } else if (stored != 4) {
                known = 0;
            } else {
                known = 4;
            }
        } else {
            known = 1;
        }
        // known is 0 only for an unrecognised stored value, and result then keeps its starting
        // value of 1.
        if (known != 0) {
            result = known;
        }
        return result;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean hasLimit() {
        return (this.bitField0 & 256) == 256;
    }

    public final int getLimit() {
        return this.limit;
    }

    public final boolean isVerified() {
        return this.verified;
    }

    @Override
    public final int getSerializedSize() {
        // The value -1 means the size has not been computed yet; once it has, the cached total is
        // returned without looking at the fields again.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // The first branch assigns size instead of adding to it, which starts the running total at
        // either the version's size or zero.
        if ((this.bitField0 & 1) == 1) {
            size = CodedOutputStream.computeInt32Size(1, this.version);
        } else {
            size = 0;
        }
        if ((this.bitField0 & 2) == 2) {
            size += CodedOutputStream.computeStringSize(2, this.name);
        }
        if ((this.bitField0 & 4) == 4) {
            size += CodedOutputStream.computeStringSize(3, this.token);
        }
        if ((this.bitField0 & 8) == 8) {
            size += CodedOutputStream.computeStringSize(4, this.region);
        }
        if ((this.bitField0 & 16) == 16) {
            size += CodedOutputStream.computeStringSize(5, this.label);
        }
        if ((this.bitField0 & 32) == 32) {
            // Enum and int32 use the same varint encoding, so this size matches the writeInt32
            // that writeTo uses for kind.
            size += CodedOutputStream.computeEnumSize(6, this.kind);
        }
        if ((this.bitField0 & 64) == 64) {
            size += CodedOutputStream.computeInt32Size(7, this.priority);
        }
        if ((this.bitField0 & 128) == 128) {
            size += CodedOutputStream.computeBoolSize(8, this.enabled);
        }
        if ((this.bitField0 & 256) == 256) {
            size += CodedOutputStream.computeInt32Size(9, this.limit);
        }
        if ((this.bitField0 & 512) == 512) {
            size += CodedOutputStream.computeBoolSize(10, this.verified);
        }
        // Unknown fields, including out-of-range kind values kept during parsing, count toward the
        // total so that it equals the bytes writeTo emits.
        int size2 = size + unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size2;
        return size2;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in field-number order, the same order getSerializedSize() sizes them. A new field
        // needs a matching branch in both methods.
        if ((this.bitField0 & 1) == 1) {
            output.writeInt32(1, this.version);
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeString(2, this.name);
        }
        if ((this.bitField0 & 4) == 4) {
            output.writeString(3, this.token);
        }
        if ((this.bitField0 & 8) == 8) {
            output.writeString(4, this.region);
        }
        if ((this.bitField0 & 16) == 16) {
            output.writeString(5, this.label);
        }
        if ((this.bitField0 & 32) == 32) {
            output.writeInt32(6, this.kind);
        }
        if ((this.bitField0 & 64) == 64) {
            output.writeInt32(7, this.priority);
        }
        if ((this.bitField0 & 128) == 128) {
            output.writeBool(8, this.enabled);
        }
        if ((this.bitField0 & 256) == 256) {
            output.writeInt32(9, this.limit);
        }
        if ((this.bitField0 & 512) == 512) {
            output.writeBool(10, this.verified);
        }
        // Unknown fields are written last, so values that were kept but not understood survive a
        // parse and write round trip.
        unknownFields.writeTo(output);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        int finish = 0;
        // Every ordinal is looked up in the shared table; cases 1 to 8 are, in order, new
        // instance, is-initialized, make-immutable, new builder, visit, merge from stream, get
        // default instance and get parser.
        switch (EnumSwitchMap.clientInfoMap[method.ordinal()]) {
            case 1:
                return new ClientInfo();
            case 2:
                return defaultInstance;
            case 3:
                // No field is a list or a nested message, so there is nothing to freeze and the
                // branch just returns null.
                return null;
            case 4:
                return new ClientInfoBuilder();
            case 5:
                Visitor visitor = (Visitor) arg0;
                ClientInfo other = (ClientInfo) arg1;
                boolean hasVersion = true;
                // hasVersion is true only when this message already holds a version.
                if ((this.bitField0 & 1) != 1) {
                    hasVersion = false;
                }
                this.version = visitor.visitInt(hasVersion, this.version, (other.bitField0 & 1) == 1, other.version);
                this.name = visitor.visitString((this.bitField0 & 2) == 2, this.name, (other.bitField0 & 2) == 2, other.name);
                this.token = visitor.visitString((this.bitField0 & 4) == 4, this.token, (other.bitField0 & 4) == 4, other.token);
                this.region = visitor.visitString((this.bitField0 & 8) == 8, this.region, (other.bitField0 & 8) == 8, other.region);
                this.label = visitor.visitString((this.bitField0 & 16) == 16, this.label, (other.bitField0 & 16) == 16, other.label);
                // Each visit call takes this message's presence flag and value, then the other
                // message's.
                this.kind = visitor.visitInt((this.bitField0 & 32) == 32, this.kind, (other.bitField0 & 32) == 32, other.kind);
                this.priority = visitor.visitInt((this.bitField0 & 64) == 64, this.priority, (other.bitField0 & 64) == 64, other.priority);
                this.enabled = visitor.visitBoolean((this.bitField0 & 128) == 128, this.enabled, (other.bitField0 & 128) == 128, other.enabled);
                this.limit = visitor.visitInt((this.bitField0 & 256) == 256, this.limit, (other.bitField0 & 256) == 256, other.limit);
                this.verified = visitor.visitBoolean((this.bitField0 & 512) == 512, this.verified, (other.bitField0 & 512) == 512, other.verified);
                // Only a merge adds the other message's presence bits; other visitors compare or
                // copy values and leave bitField0 as it is.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0 |= other.bitField0;
                }
                return this;
            case 6:
                CodedInputStream input = (CodedInputStream) arg0;
                while (finish == 0) {
                    try {
                        // A tag is the field number shifted left by three, OR the wire type: 8 is
                        // field 1 as a varint, 18 is field 2 as length-delimited, and 80 is field
                        // 10 as a varint. A tag of 0 means the input has ended.
                        int tag = input.readTag();
                        if (tag == 0) {
                            finish = 1;
                        } else if (tag == 8) {
                            this.bitField0 |= 1;
                            this.version = input.readInt32();
                        } else if (tag == 18) {
                            // The string is read before its bit is set, so a read that throws
                            // leaves the name's presence bit as it was.
                            String s = input.readString();
                            this.bitField0 |= 2;
                            this.name = s;
                        } else if (tag == 26) {
                            String s = input.readString();
                            this.bitField0 |= 4;
                            this.token = s;
                        } else if (tag == 34) {
                            String s = input.readString();
                            this.bitField0 |= 8;
                            this.region = s;
                        } else if (tag == 42) {
                            String s = input.readString();
                            this.bitField0 |= 16;
                            this.label = s;
                        } else if (tag == 48) {
                            int raw = input.readInt32();
                            // Only 0, 1, 3 and 4 are known kinds; others are kept as unknown fields.
                            boolean known = raw == 0 || raw == 1 || raw == 3 || raw == 4;
                            if (!known) {
                                // The value is kept in unknownFields under field 6 and writeTo
                                // emits it again there; for a raw 2, kind and bit 32 keep their
                                // earlier values.
                                mergeVarintField(6, raw);
                            } else {
                                this.bitField0 |= 32;
                                this.kind = raw;
                            }
                        } else if (tag == 56) {
                            this.bitField0 |= 64;
                            this.priority = input.readInt32();
                        } else if (tag == 64) {
                            this.bitField0 |= 128;
                            this.enabled = input.readBool();
                        } else if (tag == 72) {
                            this.bitField0 |= 256;
                            this.limit = input.readInt32();
                        } else if (tag == 80) {
                            this.bitField0 |= 512;
                            this.verified = input.readBool();
                        } else if (!parseUnknownField(tag, input)) {
                            finish = 1;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // InvalidProtocolBufferException errors are given this message through setUnfinishedMessage and rethrown inside a
                        // RuntimeException. An IOException is first wrapped in a new InvalidProtocolBufferException with the
                        // same message, so callers only see RuntimeException.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        InvalidProtocolBufferException invalid = new InvalidProtocolBufferException(e.getMessage());
                        invalid.setUnfinishedMessage(this);
                        throw new RuntimeException(invalid);
                    } catch (Throwable th) {
                        // Any other throwable, such as a RuntimeException, goes up unchanged.
                        throw th;
                    }
                }
                // The parse branch and case 7 both fall out of the switch to the final return of
                // defaultInstance.
                break;
            case 7:
                break;
            case 8:
                // The unlocked first check skips the lock once the parser exists; the second
                // check, inside the lock, stops two threads from each creating one.
                if (parserCache == null) {
                    synchronized (ClientInfo.class) {
                        if (parserCache == null) {
                            parserCache = new DefaultInstanceBasedParser(defaultInstance);
                        }
                    }
                }
                return parserCache;
            default:
                // A method whose slot in clientInfoMap was left at 0 ends up here.
                throw new UnsupportedOperationException();
        }
        return defaultInstance;
    }
}
