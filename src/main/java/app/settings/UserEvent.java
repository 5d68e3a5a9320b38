/*
 * Holds a protobuf lite message for one user event. Its fields are a mode number, two MetricSample
 * messages, a double value, a name, an int level, and a one-of that holds either a TimeoutConfig
 * (field 2) or a FlagMessage (field 7). Package-level static setters fill chosen fields on an
 * instance and mark them present, and the getters fall back to defaults when nothing is stored.
 * getSerializedSize and writeTo walk fields 1 to 8 under the same conditions, while dynamicMethod
 * handles merging, parsing, and the shared default, builder and parser. EventList parses its
 * entries through parser().
 */
package app.settings;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import androidx.fragment.app.IntEnums;

import com.appbrain.internal.StateUtil;


import java.io.IOException;

public final class UserEvent extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    static final UserEvent defaultInstance = new UserEvent();

    private static volatile DefaultInstanceBasedParser parser;

    /**
     * 0 means no one-of member is set. 2 means oneofValue holds a TimeoutConfig, and 7 means it
     * holds a FlagMessage.
     */
    int oneofCase = 0;

    /**
     * Its type depends on oneofCase, and it is cast only after that case has been checked.
     */
    Object oneofValue;

    /**
     * Bit 1 marks mode, 2 params, 4 extras, 8 value, 16 eventName and 128 level. The one-of
     * members use oneofCase instead of a bit.
     */
    int presenceBits;

    /**
     * Starts at 1, so getModeNumber returns 1 for an instance whose mode was never set.
     */
    private int mode = 1;

    private MetricSample params;

    private MetricSample extras;

    double value;

    String eventName;

    private int level;

    static {
        defaultInstance.makeImmutable();
    }

    private UserEvent() {
        eventName = "";
    }

    public static Parser parser() {
        return defaultInstance.getParserForType();
    }

	static void setMode(UserEvent userEvent) {
		// Setting the bit makes writeTo emit field 1 even when the stored number equals the
		// starting value.
		userEvent.presenceBits |= 1;
		userEvent.mode = StateUtil.normalizeMode(1);
	}

    /**
     * Replaces whatever one-of member was stored, including a FlagMessage, and leaves presenceBits
     * untouched.
     */
    static void setTimeoutConfig(UserEvent userEvent, TimeoutConfigBuilder builder) {
        userEvent.oneofValue = builder.build();
        userEvent.oneofCase = 2;
    }

    static void setValue(UserEvent userEvent) {
        // Marks field 5 present, so it is written as 9 bytes: one tag byte plus eight for the
        // double.
        userEvent.presenceBits |= 8;
        userEvent.value = 1.0;
    }

    static void setEventName(UserEvent userEvent) {
        userEvent.presenceBits |= 16;
        // Sets the name to a fixed literal and marks field 6 present.
        userEvent.eventName = "event_user_comeback";
    }

	public final int getModeNumber() {
		int result;
		// Only 1 and 2 are known modes. Any other stored number maps to 0 and then to 1, so the
		// result is always 1 or 2; for example, mode 5 gives 1.
		switch (this.mode) {
			case 1:
				result = 1;
				break;
			case 2:
				result = 2;
				break;
			default:
				result = 0;
				break;
		}
		if (result == 0) {
			result = 1;
		}
		return result;
	}

    public final boolean hasParams() {
        return (this.presenceBits & 2) == 2;
    }

    public final MetricSample getParams() {
        // Never returns null: an unset params gives the MetricSample default, so use hasParams to
        // tell the two apart.
        return this.params == null ? MetricSample.getDefaultInstance() : this.params;
    }


    public final boolean hasExtras() {
        return (this.presenceBits & 4) == 4;
    }

    public final MetricSample getExtras() {
        return this.extras == null ? MetricSample.getDefaultInstance() : this.extras;
    }

    public final boolean hasValue() {
        return (this.presenceBits & 8) == 8;
    }

    public final double getValue() {
        return this.value;
    }

    public final String getEventName() {
        return this.eventName;
    }

    /**
     * Returns the stored TimeoutConfig only while oneofCase is 2. After a FlagMessage replaces it,
     * this returns the default.
     */
    public final TimeoutConfig getComebackInfo() {
        if (this.oneofCase == 2) {
            return (TimeoutConfig) this.oneofValue;
        }
        return TimeoutConfig.getDefaultInstance();
    }

    public final FlagMessage getFlagMessage() {
        if (this.oneofCase == 7) {
            return (FlagMessage) this.oneofValue;
        }
        return FlagMessage.getDefaultInstance();
    }

    public final boolean hasLevel() {
        return (this.presenceBits & 128) == 128;
    }

    public final int getLevel() {
        return this.level;
    }

    /**
     * Starts a builder from the frozen default, so any changes happen on a copy.
     */
    public static UserEventBuilder createBuilder() {
        return (UserEventBuilder) defaultInstance.toBuilder();
    }

	@Override
    public final int getSerializedSize() {
        // The total is stored in memoizedSerializedSize and returned as is on later calls while it is not -1.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if ((this.presenceBits & 1) == 1) {
            // Mode is the first field, so a plain assignment is enough while size2 is still 0.
            size2 = CodedOutputStream.computeEnumSize(1, this.mode);
        }
        if (this.oneofCase == 2) {
            // The one-of member sits between fields 1 and 3, so the size follows the same order as
            // writeTo.
            size2 += CodedOutputStream.computeMessageSize(2, (TimeoutConfig) this.oneofValue);
        }
        if ((this.presenceBits & 2) == 2) {
            size2 += CodedOutputStream.computeMessageSize(3, getParams());
        }
        if ((this.presenceBits & 4) == 4) {
            size2 += CodedOutputStream.computeMessageSize(4, getExtras());
        }
        if ((this.presenceBits & 8) == 8) {
            // The double is written as fixed 64 bits, so it always costs the tag plus 8 bytes, 9
            // in all for field 5.
            size2 += CodedOutputStream.computeTagSize(5) + 8;
        }
        if ((this.presenceBits & 16) == 16) {
            size2 += CodedOutputStream.computeStringSize(6, this.eventName);
        }
        if (this.oneofCase == 7) {
            size2 += CodedOutputStream.computeMessageSize(7, (FlagMessage) this.oneofValue);
        }
        if ((this.presenceBits & 128) == 128) {
            // A negative level costs 10 value bytes when encoded as an int32 varint.
            size2 += CodedOutputStream.computeInt32Size(8, this.level);
        }
        // Unknown fields kept from parsing add their own size to the total.
        int size3 = size2 + unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size3;
        return size3;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Fields go out in number order 1 to 8, with the one-of members at 2 and 7 placed in
        // between. getSerializedSize() must test the same conditions, or its size will not match these bytes.
        if ((this.presenceBits & 1) == 1) {
            output.writeInt32(1, this.mode);
        }
        if (this.oneofCase == 2) {
            output.writeMessage(2, (TimeoutConfig) this.oneofValue);
        }
        if ((this.presenceBits & 2) == 2) {
            output.writeMessage(3, getParams());
        }
        if ((this.presenceBits & 4) == 4) {
            output.writeMessage(4, getExtras());
        }
        if ((this.presenceBits & 8) == 8) {
            // Writes the raw bit pattern of the double as fixed64, the same eight bytes that
            // readDouble reads back at tag 41.
            output.writeFixed64(5, Double.doubleToRawLongBits(this.value));
        }
        if ((this.presenceBits & 16) == 16) {
            output.writeString(6, this.eventName);
        }
        if (this.oneofCase == 7) {
            output.writeMessage(7, (FlagMessage) this.oneofValue);
        }
        if ((this.presenceBits & 128) == 128) {
            output.writeInt32(8, this.level);
        }
        unknownFields.writeTo(output);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Becomes false when this message holds a different one-of member than other, which tells
        // the visitor not to combine the two values.
        boolean sameCase = true;
        switch (MessageTypeMap.modeMap[method.ordinal()]) {
            case 1:
                return new UserEvent();
            case 2:
                return defaultInstance;
            case 3:
                return null;
            case 4:
                return new UserEventBuilder();
            case 5:
                Visitor visitor = (Visitor) arg0;
                UserEvent other = (UserEvent) arg1;
                // Mode, value, eventName and level pass both sides' presence to the visitor.
                // params and extras pass only the references, with null standing for unset.
                boolean hasMode = (this.presenceBits & 1) == 1;
                int modeValue = this.mode;
                boolean otherHasMode = (other.presenceBits & 1) == 1;
                this.mode = visitor.visitInt(hasMode, modeValue, otherHasMode, other.mode);
                this.params = (MetricSample) visitor.visitMessage(this.params, other.params);
                this.extras = (MetricSample) visitor.visitMessage(this.extras, other.extras);
                this.value = visitor.visitDouble(hasValue(), this.value, other.hasValue(), other.value);
                this.eventName = visitor.visitString((this.presenceBits & 16) == 16, this.eventName, (other.presenceBits & 16) == 16, other.eventName);
                boolean hasLevel = hasLevel();
                int levelValue = this.level;
                boolean otherHasLevel = other.hasLevel();
                this.level = visitor.visitInt(hasLevel, levelValue, otherHasLevel, other.level);
                // The nested condition turns other's oneofCase into a code: 2 gives 1, 7 gives 2,
                // 0 gives 3, and any other value gives 0. That code is looked up through
                // IntEnums.ordinal and EnumSwitchMap.modeMap to pick the branch.
                switch (EnumSwitchMap.modeMap[IntEnums.ordinal(other.oneofCase != 0 ? other.oneofCase != 2 ? other.oneofCase != 7 ? 0 : 2 : 1 : 3)]) {
                    case 1:
                        if (this.oneofCase != 2) {
                            sameCase = false;
                        }
                        // sameCase stays true only when this message already holds a
                        // TimeoutConfig, so values of different one-of members are not combined.
                        this.oneofValue = visitor.visitOneofMessage(sameCase, this.oneofValue, other.oneofValue);
                        break;
                    case 2:
                        if (this.oneofCase != 7) {
                            sameCase = false;
                        }
                        this.oneofValue = visitor.visitOneofMessage(sameCase, this.oneofValue, other.oneofValue);
                        break;
                    case 3:
                        if (this.oneofCase == 0) {
                            sameCase = false;
                        }
                        // This branch handles other holding no one-of member. sameCase reports
                        // whether this message holds one.
                        visitor.visitOneofNotSet(sameCase);
                        break;
                }
                // Only with MergeFromVisitor.INSTANCE are oneofCase and presence copied over. An empty one-of in
                // other leaves ours as it is.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    if (other.oneofCase != 0) {
                        this.oneofCase = other.oneofCase;
                    }
                    this.presenceBits |= other.presenceBits;
                }
                return this;
            case 6:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite registry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 8 is field 1 as a varint. Every other tag is checked in the
                            // branches below, each tag being the field number times 8 plus the
                            // wire type.
                            if (tag != 8) {
                                if (tag == 18) {
                                    GeneratedMessageLite.Builder subBuilder = null;
                                    if (this.oneofCase == 2) {
                                        // If a TimeoutConfig is already held, the newly read one
                                        // is merged into it rather than replacing it, as protobuf
                                        // does when a message field appears more than once.
                                        subBuilder = (GeneratedMessageLite.Builder) ((TimeoutConfig) this.oneofValue).toBuilder();
                                    }
                                    this.oneofValue = input.readMessage(TimeoutConfig.parser(), registry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((TimeoutConfig) this.oneofValue);
                                        this.oneofValue = subBuilder.buildPartial();
                                    }
                                    // oneofCase is set only after the read, so a failed read
                                    // leaves the previous case in place.
                                    this.oneofCase = 2;
                                } else if (tag == 26) {
                                    GeneratedMessageLite.Builder subBuilder = null;
                                    // A second params on the wire is merged into the first. The
                                    // bit tells whether a first one exists yet.
                                    if ((this.presenceBits & 2) == 2) {
                                        subBuilder = (GeneratedMessageLite.Builder) this.params.toBuilder();
                                    }
                                    this.params = (MetricSample) input.readMessage(MetricSample.parser(), registry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.params);
                                        this.params = (MetricSample) subBuilder.buildPartial();
                                    }
                                    this.presenceBits |= 2;
                                } else if (tag == 34) {
                                    GeneratedMessageLite.Builder subBuilder = null;
                                    if ((this.presenceBits & 4) == 4) {
                                        subBuilder = (GeneratedMessageLite.Builder) this.extras.toBuilder();
                                    }
                                    this.extras = (MetricSample) input.readMessage(MetricSample.parser(), registry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.extras);
                                        this.extras = (MetricSample) subBuilder.buildPartial();
                                    }
                                    this.presenceBits |= 4;
                                } else if (tag == 41) {
                                    // Tag 41 is field 5 with wire type 1, the fixed 64-bit form,
                                    // hence readDouble.
                                    this.presenceBits |= 8;
                                    this.value = input.readDouble();
                                } else if (tag == 50) {
                                    String s = input.readString();
                                    this.presenceBits |= 16;
                                    this.eventName = s;
                                } else if (tag == 58) {
                                    GeneratedMessageLite.Builder subBuilder = null;
                                    if (this.oneofCase == 7) {
                                        subBuilder = (GeneratedMessageLite.Builder) ((FlagMessage) this.oneofValue).toBuilder();
                                    }
                                    this.oneofValue = input.readMessage(FlagMessage.parser(), registry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((FlagMessage) this.oneofValue);
                                        this.oneofValue = subBuilder.buildPartial();
                                    }
                                    this.oneofCase = 7;
                                } else if (tag == 64) {
                                    // Tag 64 is field 8 as a varint, read as an int32.
                                    this.presenceBits |= 128;
                                    this.level = input.readInt32();
                                } else if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                            } else {
                                int rawMode = input.readInt32();
                                // Unknown mode numbers leave mode and its bit untouched and are
                                // passed to mergeVarintField(1, rawMode).
                                int modeNumber = rawMode == 1 ? 1 : rawMode == 2 ? 2 : 0;
                                if (modeNumber == 0) {
                                    mergeVarintField(1, rawMode);
                                } else {
                                    this.presenceBits |= 1;
                                    this.mode = rawMode;
                                }
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Errors carry this partly filled message and leave wrapped in
                        // RuntimeException. An IOException first becomes a InvalidProtocolBufferException with the same
                        // text.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        String message = e.getMessage();
                        InvalidProtocolBufferException exception = new InvalidProtocolBufferException(message);
                        exception.setUnfinishedMessage(this);
                        throw new RuntimeException(exception);
                    }
                }
                // The parsed data stays in this instance; the returned default is not the result.
                return defaultInstance;
            case 7:
                break;
            case 8:
                // A volatile field with double-checked locking creates at most one parser, even
                // under concurrent calls.
                if (parser == null) {
                    synchronized (UserEvent.class) {
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        return defaultInstance;
    }
}
