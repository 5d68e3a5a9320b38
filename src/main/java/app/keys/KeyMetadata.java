/*
 * Holds key metadata as a protobuf lite message with eighteen optional scalar fields and two
 * repeated lists, recording whether each optional field is present as one bit in bits. Static
 * package-level setters and clearers change a field together with its bit. getSerializedSize and
 * writeTo both emit only the fields whose bit is set, in the same field order, so the two must
 * stay in step. dynamicMethod serves the protobuf runtime: it creates instances and builders,
 * merges through a visitor, parses tagged input into the fields and hands out a lazily created
 * shared parser. DEFAULT_INSTANCE is frozen at class load and serves as the parsing prototype.
 */
package app.keys;

import app.settings.MessageTypeMap;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import java.io.IOException;

/*
 Lite protobuf message; which optional fields are set is tracked in bits.
*/
public final class KeyMetadata extends GeneratedMessageLite implements MessageLiteOrBuilder
{

    /**
     * Presence mask, one bit per optional field: 1 version, 2 name, 4 data, 8 signature, 16
     * timestamp, 32 level, 64 duration, 128 enabled, 256 generated, 512 active, 1024 ready, 2048
     * title, 4096 subtitle, 8192 author, 16384 url, 32768 description, 65536 kind, 131072 locale.
     * A field is serialized only while its bit is set, whatever value it holds.
     */
    int bits;
	private int kind;
	private String locale;
	ByteString data;
    private int version;
    String name;
    private ByteString signature;
    int level;
    long timestamp;
	private String generated;
	private boolean enabled;
	private boolean active;
	private boolean ready;
	private String title;
	private String subtitle;
	private String author;
	private String url;
	private String description;
	/**
	 * Repeated field 20 of byte strings; it has no presence bit, and an empty list simply writes
	 * nothing.
	 */
	private ProtobufList items;
    private long duration;
	/**
	 * Repeated int32 field 19; like items, it is tracked only by its size.
	 */
	private IntList values;

	/**
	 * Starts every string and byte field empty rather than null and level at 1, so getters never
	 * return null. Both lists start as shared empty lists, which the parser replaces with a
	 * mutable copy before its first add.
	 */
	private KeyMetadata()
	{
        data = ByteString.EMPTY;
        name = "";
        signature = ByteString.EMPTY;
        level = 1;
        generated = "";
		title = "";
		subtitle = "";
		author = "";
		url = "";
		description = "";
        locale = "";
		values = emptyIntList();
		items = emptyProtobufList();
	}

	/**
	 * Delegates to the runtime parser using DEFAULT_INSTANCE as the prototype, so malformed bytes
	 * raise InvalidProtocolBufferException instead of returning a partial message.
	 */
	public static KeyMetadata parseFrom( final byte[] buffer) throws InvalidProtocolBufferException {
		return (KeyMetadata) parseFrom(DEFAULT_INSTANCE, buffer);
	}

	/**
	 * A zero argument throws NullPointerException. Any other value sets bit 32 and stores 1, so
	 * setLevel(m, 7) leaves level at 1 with hasLevel true.
	 */
	static void setLevel(KeyMetadata message, int newLevel) {
		if (newLevel == 0) {
			throw new NullPointerException();
		}
		message.bits |= 32;
		message.level = 1;
	}

	/**
	 * Sets presence bit 16 together with the value, so even a timestamp of 0 is written as field
	 * 11.
	 */
	static void setTimestamp(KeyMetadata message, long newTimestamp) {
		message.bits |= 16;
		message.timestamp = newTimestamp;
	}

	static void setData(KeyMetadata message, ByteString newData) {
		message.bits |= 4;
		message.data = newData;
	}

	/**
	 * Rejects null before touching bits, so a failed call leaves the message unchanged.
	 */
	static void setName(KeyMetadata message, String newName) {
		if (newName == null) {
			throw new NullPointerException();
		}
		message.bits |= 2;
		message.name = newName;
	}

	/**
	 * Clearing bit 16 drops field 11 from output, and resetting to 0L makes getTimestamp match an
	 * unset message.
	 */
	static void clearTimestamp(KeyMetadata message) {
		message.bits &= ~16;
		message.timestamp = 0L;
	}

	/**
	 * Resets to the constructor's default of 1 rather than 0, matching what getLevel reports when
	 * the field is absent.
	 */
	static void clearLevel(KeyMetadata message) {
		message.bits &= ~32;
		message.level = 1;
	}

    public ByteString getData() {
        return data;
    }

    public ByteString getItems(int index)
    {
		// The list only ever receives readBytes results, so the cast holds. An index outside
		// 0..getItemsCount()-1 throws from the list.
		return (ByteString) items.get(index);
	}

    public int getLevel()
    {
		// mode is 1 when level is 1 and 0 otherwise, and both branches of the return give 1. A
		// stored level of 5, for example, reads back as 1.
		int mode = level == 1 ? 1 : 0;
		// any other stored level falls back to 1
		return mode != 0 ? mode : 1;
	}

    public long getTimestamp()
    {
		return timestamp;
	}

	public int getValues(int index)
    {
		return values.getInt(index);
	}

    public int getItemsCount()
    {
		return this.items.size();
	}

	public String getGenerated()
    {
		return generated;
	}

	public boolean isEnabled()
    {
		return enabled;
	}

	public boolean isActive()
    {
		return active;
	}

	public int getValuesCount() {
		return this.values.size();
	}

    /**
     * Presence is read from the mask, not the value, so a timestamp explicitly set to 0 still
     * reports true.
     */
    public boolean hasTimestamp() {
        return (this.bits & 16) == 16;
    }

    public boolean hasLevel() {
        return (this.bits & 32) == 32;
    }

	/**
	 * This must count exactly the fields that writeTo writes, under the same bit checks. A field
	 * added to one method and not the other makes the computed size disagree with the bytes written.
	 */
	@Override
	public int getSerializedSize() {
		// -1 marks a size not yet computed. Once stored, the cached total is returned without
		// recounting.
		int size = this.memoizedSerializedSize;
		if (size != -1) {
			return size;
		} else {
			size = 0;
			if ((this.bits & 2048) == 2048) {
				size += CodedOutputStream.computeStringSize(1, this.title);
			}
			if ((this.bits & 4096) == 4096) {
				size += CodedOutputStream.computeStringSize(2, this.subtitle);
			}
			if ((this.bits & 8192) == 8192) {
				size += CodedOutputStream.computeStringSize(3, this.author);
			}
			if ((this.bits & 16384) == 16384) {
				size += CodedOutputStream.computeStringSize(4, this.url);
			}
			if ((this.bits & 32768) == 32768) {
				size += CodedOutputStream.computeStringSize(5, this.description);
			}
			if ((this.bits & 65536) == 65536) {
				size += CodedOutputStream.computeInt32Size(6, this.kind);
			}
			if ((this.bits & 131072) == 131072) {
				size += CodedOutputStream.computeStringSize(7, this.locale);
			}
			if ((this.bits & 2) == 2) {
				size += CodedOutputStream.computeStringSize(9, this.name);
			}
			if ((this.bits & 4) == 4) {
				size += CodedOutputStream.computeBytesSize(10, this.data);
			}
			if ((this.bits & 16) == 16) {
				size += CodedOutputStream.computeInt64Size(11, this.timestamp);
			}
			if ((this.bits & 32) == 32) {
				// Level is counted as an enum while writeTo writes int32. The two encodings agree
				// for the non-negative values parsing and setLevel store.
				size += CodedOutputStream.computeEnumSize(12, this.level);
			}
			if ((this.bits & 128) == 128) {
				size += CodedOutputStream.computeBoolSize(13, this.enabled);
			}
			if ((this.bits & 256) == 256) {
				size += CodedOutputStream.computeStringSize(14, this.generated);
			}
			if ((this.bits & 512) == 512) {
				size += CodedOutputStream.computeBoolSize(15, this.active);
			}
			if ((this.bits & 8) == 8) {
				size += CodedOutputStream.computeBytesSize(16, this.signature);
			}
			if ((this.bits & 1024) == 1024) {
				size += CodedOutputStream.computeBoolSize(17, this.ready);
			}
			int dataSize = 0;

			for(int i = 0; i < this.values.size(); ++i) {
				dataSize += CodedOutputStream.computeInt32SizeNoTag(this.values.getInt(i));
			}

			// Field 19's tag is (19<<3)|0 = 152, which takes two varint bytes, so each element
			// adds 2 tag bytes. For values 1, 2 and 300 that is 1+1+2 data bytes plus 6 tag bytes,
			// giving 10.
			size = size + dataSize + this.values.size() * 2;
			dataSize = 0;

			for(int i = 0; i < this.items.size(); ++i) {
				ByteString element = (ByteString)this.items.get(i);
				int elementSize = element.size();
				// Each element is length-delimited: the varint length plus the bytes, so a 5-byte
				// element costs 1+5 = 6 before its tag.
				dataSize += CodedOutputStream.computeUInt32SizeNoTag(elementSize) + elementSize;
			}

			// Field 20's tag is 162, again two varint bytes per element.
			size = size + dataSize + this.items.size() * 2;
			if ((this.bits & 1) == 1) {
				size += CodedOutputStream.computeInt32Size(21, this.version);
			}

			if ((this.bits & 64) == 64) {
				// fixed64 always occupies 8 bytes after its tag, regardless of the duration value.
				size += CodedOutputStream.computeTagSize(22) + 8;
			}

            // Unknown fields, including level values the parser did not accept, add their own
            // bytes so the total matches writeTo.
            size += unknownFields.getSerializedSize();
			memoizedSerializedSize = size;
            return size;
        }
	}

	/**
	 * Returns the default instance's builder cast to LoadResult, the same type dynamicMethod
	 * creates in case 4.
	 */
	public static LoadResult newBuilder()
    {
        return (LoadResult) DEFAULT_INSTANCE.toBuilder();
	}

	@Override
	protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
		// The case number comes from MessageTypeMap.modeMap indexed by the runtime's method
		// ordinal, so each case's meaning depends on that table. Any unmapped value throws
		// UnsupportedOperationException.
		switch(MessageTypeMap.modeMap[method.ordinal()]) {
            case 1:
                return new KeyMetadata();
            case 2:
                return DEFAULT_INSTANCE;
            case 3:
                // Freezes both lists so a shared instance cannot be appended to. The parse case
                // copies a frozen list before adding.
                this.values.makeImmutable();
                this.items.makeImmutable();
				return null;
			case 4:
				return new LoadResult();
			case 5:
			{
				Visitor visitor = (Visitor)arg0;
                KeyMetadata otherKey  = (KeyMetadata)arg1;
                boolean bitsVersion = (this.bits & 1) == 1;
				boolean otherBitsVersion = (otherKey.bits & 1) == 1;
				// Each optional field is combined by the visitor using both sides' presence bits,
				// then the two lists are combined. The fields are visited in bit order, not
				// field-number order.
				this.version = visitor.visitInt(bitsVersion, this.version, otherBitsVersion, otherKey.version);
				boolean bitsName = (this.bits & 2) == 2;
				this.name = visitor.visitString(bitsName, this.name, (otherKey.bits & 2) == 2, otherKey.name);
				boolean bitsMetadata = (this.bits & 4) == 4;
				this.data = visitor.visitByteString(bitsMetadata, this.data, (otherKey.bits & 4) == 4, otherKey.data);
				bitsMetadata = (this.bits & 8) == 8;
				this.signature = visitor.visitByteString(bitsMetadata, this.signature, (otherKey.bits & 8) == 8, otherKey.signature);
				boolean bitsTimestamp = this.hasTimestamp();
				this.timestamp = visitor.visitLong(bitsTimestamp, this.timestamp, otherKey.hasTimestamp(), otherKey.timestamp);
				bitsTimestamp = hasLevel();
				boolean hasLevel = otherKey.hasLevel();
				this.level = visitor.visitInt(bitsTimestamp, this.level, hasLevel, otherKey.level);
				boolean bitsDuration = (this.bits & 64) == 64;
				boolean otherBitsDuration = (otherKey.bits & 64) == 64;
                this.duration = visitor.visitLong(bitsDuration, this.duration, otherBitsDuration, otherKey.duration);
				boolean enabled = (this.bits & 128) == 128;
				 this.enabled = visitor.visitBoolean(enabled, this.enabled, (otherKey.bits & 128) == 128, otherKey.enabled);
				enabled = (this.bits & 256) == 256;
				this.generated = visitor.visitString(enabled, this.generated, (otherKey.bits & 256) == 256, otherKey.generated);
				enabled = (this.bits & 512) == 512;
				this.active = visitor.visitBoolean(enabled, this.active, (otherKey.bits & 512) == 512, otherKey.active);
				enabled = (this.bits & 1024) == 1024;
                this.ready = visitor.visitBoolean(enabled, this.ready, (otherKey.bits & 1024) == 1024, otherKey.ready);
				bitsMetadata = (this.bits & 2048) == 2048;
				this.title = visitor.visitString(bitsMetadata, this.title, (otherKey.bits & 2048) == 2048, otherKey.title);
				bitsMetadata = (this.bits & 4096) == 4096;
				this.subtitle = visitor.visitString(bitsMetadata, this.subtitle, (otherKey.bits & 4096) == 4096, otherKey.subtitle);
				bitsMetadata = (this.bits & 8192) == 8192;
				this.author = visitor.visitString(bitsMetadata, this.author, (otherKey.bits & 8192) == 8192, otherKey.author);
				bitsMetadata = (this.bits & 16384) == 16384;
				this.url = visitor.visitString(bitsMetadata, this.url, (otherKey.bits & 16384) == 16384, otherKey.url);
				bitsMetadata = (this.bits & 32768) == 32768;
				this.description = visitor.visitString(bitsMetadata, this.description, (otherKey.bits & 32768) == 32768, otherKey.description);
				bitsMetadata = (this.bits & 65536) == 65536;
				boolean otherBitsKind = (otherKey.bits & 65536) == 65536;
				this.kind = visitor.visitInt(bitsMetadata, this.kind, otherBitsKind, otherKey.kind);
				bitsMetadata = (this.bits & 131072) == 131072;
				this.locale = visitor.visitString(bitsMetadata, this.locale, (otherKey.bits & 131072) == 131072, otherKey.locale);
				this.values = visitor.visitIntList(this.values, otherKey.values);
				this.items = visitor.visitList(this.items, otherKey.items);
				// Only a true merge ORs the other message's presence bits in. Other visitors leave
				// bits unchanged.
				if (visitor == MergeFromVisitor.INSTANCE) {
					this.bits |= otherKey.bits;
                }
				return this;
			}
			case 6:
			{
				CodedInputStream input = (CodedInputStream)arg0;
                boolean done = false;

				while(true) {
                    if (!done) {
                        try {
                            try {
                                // readTag returns 0 at end of input, which ends the loop through
                                // the case 0 branch.
                                int tag = input.readTag();
                                switch (tag) {
                                    case 0:
                                        done = true;
                                        continue;
                                    // Each tag is (field << 3) | wire type. For example, 10 =
                                    // (1<<3)|2 is field 1 length-delimited and 48 = (6<<3)|0 is
                                    // field 6 varint.
                                    case 10:
                                        String text = input.readString();
                                        this.bits |= 2048;
                                        this.title = text;
                                        continue;
                                    case 18:
                                        text = input.readString();
                                        this.bits |= 4096;
                                        this.subtitle = text;
                                        continue;
                                    case 26:
                                        text = input.readString();
                                        this.bits |= 8192;
                                        this.author = text;
                                        continue;
                                    case 34:
                                        text = input.readString();
                                        this.bits |= 16384;
                                        this.url = text;
                                        continue;
                                    case 42:
                                        text = input.readString();
                                        this.bits |= 32768;
                                        this.description = text;
                                        continue;
                                    case 48:
                                        this.bits |= 65536;
                                        this.kind = input.readInt32();
                                        continue;
                                    case 58:
                                        text = input.readString();
                                        this.bits |= 131072;
                                        this.locale = text;
                                        continue;
                                    case 74:
                                        text = input.readString();
                                        this.bits |= 2;
                                        this.name = text;
                                        continue;
                                    case 82:
                                        this.bits |= 4;
                                        this.data = input.readBytes();
                                        continue;
                                    case 88:
                                        this.bits |= 16;
                                        this.timestamp = input.readInt64();
                                        continue;
                                    case 96:
                                        int levelValue = input.readInt32();
                                        boolean bitsLevel = levelValue == 1;
                                        if (!bitsLevel) {
                                            // unrecognised level goes to the unknown fields
                                            this.mergeVarintField(12, levelValue);
                                            continue;
                                        }
                                        this.bits |= 32;
                                        this.level = levelValue;
                                        continue;
                                    case 104:
                                        this.bits |= 128;
                                        this.enabled = input.readBool();
                                        continue;
                                    case 114:
                                        text = input.readString();
                                        this.bits |= 256;
                                        this.generated = text;
                                        continue;
                                    case 120:
                                        this.bits |= 512;
                                        this.active = input.readBool();
                                        continue;
                                    case 130:
                                        this.bits |= 8;
                                        this.signature = input.readBytes();
                                        continue;
                                    case 136:
                                        this.bits |= 1024;
                                        this.ready = input.readBool();
                                        continue;
                                    case 152:
                                        // A shared frozen list is replaced by a mutable copy
                                        // before the first add. Later adds reuse the copy.
                                        if (!this.values.isModifiable()) {
                                            this.values = mutableCopy(this.values);
                                        }
                                        this.values.addInt(input.readInt32());
                                        continue;
                                    case 154:
                                        // Tag 154 is field 19 packed: a byte length followed by
                                        // back-to-back varints. pushLimit confines reading to that
                                        // length, and popLimit restores the outer limit. A
                                        // zero-length block skips the copy and adds nothing.
                                        int limit = input.pushLimit(input.readRawVarint32());
                                        if (!this.values.isModifiable() && input.getBytesUntilLimit() > 0) {
                                            this.values =
                                                    mutableCopy(this.values);
                                        }
                                        while (input.getBytesUntilLimit() > 0) {
                                            this.values.addInt(input.readInt32());
                                        }
                                        input.popLimit(limit);
                                        continue;
                                    case 162:
                                        if (!this.items.isModifiable()) {
                                            this.items = mutableCopy(this.items);
                                        }
                                        this.items.add(input.readBytes());
                                        continue;
                                    case 168:
                                        this.bits |= 1;
                                        this.version = input.readInt32();
                                        continue;
                                    // 177 = (22<<3)|1 is a fixed64 field, read as eight raw bytes.
                                    case 177:
                                        this.bits |= 64;
                                        this.duration = input.readFixed64();
                                        continue;
                                }

                                // parseUnknownField stores unrecognised tags and returns false on
                                // an end-group tag, which also stops parsing.
                                if (!this.parseUnknownField(tag, input)) {
                                    done = true;
                                    continue;
                                }
                                continue;
                            } catch (InvalidProtocolBufferException e) {
                                // The partially filled message is attached before rethrowing,
                                // wrapped in RuntimeException, and plain IOExceptions are first
                                // converted to InvalidProtocolBufferException.
                                e.setUnfinishedMessage(this);
                                throw new RuntimeException(e);
                            } catch (IOException e) {
                                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                                wrapped.setUnfinishedMessage(this);
                                throw new RuntimeException(wrapped);
                            }
                        } catch (Throwable e) {
                            throw e;
                        }
                    }

                    // The parsed values live in this instance; the returned default instance only
                    // signals completion to the caller.
                    return DEFAULT_INSTANCE;
                }
			}
            case 7:
                return DEFAULT_INSTANCE;
            case 8:
                // Double-checked locking on the volatile field creates at most one shared parser,
                // even when threads race.
                if (PARSER == null) {
                    synchronized (KeyMetadata.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }

                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

	@Override
	public void writeTo(CodedOutputStream out) throws IOException {
		// Fields are written in the same order and under the same bit checks that
		// getSerializedSize counts.
		if ((this.bits & 2048) == 2048) {
			out.writeString(1, this.title);
		}

		if ((this.bits & 4096) == 4096) {
			out.writeString(2, this.subtitle);
		}

		if ((this.bits & 8192) == 8192) {
			out.writeString(3, this.author);
		}

		if ((this.bits & 16384) == 16384) {
			out.writeString(4, this.url);
		}

		if ((this.bits & 32768) == 32768) {
			out.writeString(5, this.description);
		}

		if ((this.bits & 65536) == 65536) {
			out.writeInt32(6, this.kind);
		}

		if ((this.bits & 131072) == 131072) {
			out.writeString(7, this.locale);
		}

		if ((this.bits & 2) == 2) {
			out.writeString(9, this.name);
		}

		if ((this.bits & 4) == 4) {
			out.writeBytes(10, this.data);
		}

		if ((this.bits & 16) == 16) {
			out.writeInt64(11, this.timestamp);
		}

		if ((this.bits & 32) == 32) {
			out.writeInt32(12, this.level);
		}

		if ((this.bits & 128) == 128) {
			out.writeBool(13, this.enabled);
		}

		if ((this.bits & 256) == 256) {
			out.writeString(14, this.generated);
		}

		if ((this.bits & 512) == 512) {
			out.writeBool(15, this.active);
		}

		if ((this.bits & 8) == 8) {
			out.writeBytes(16, this.signature);
		}

		if ((this.bits & 1024) == 1024) {
			out.writeBool(17, this.ready);
		}

		int i;
		// Values are written unpacked, one tag-152 entry each. The parser accepts both the
		// unpacked and packed forms.
		for(i = 0; i < this.values.size(); ++i) {
			out.writeInt32(19, this.values.getInt(i));
		}

		for(i = 0; i < this.items.size(); ++i) {
			out.writeBytes(20, (ByteString) this.items.get(i));
		}

		if ((this.bits & 1) == 1) {
			out.writeInt32(21, this.version);
		}

		if ((this.bits & 64) == 64) {
			out.writeFixed64(22, this.duration);
		}

        // Unknown fields go last, after every known field.
        unknownFields.writeTo(out);
    }

    private static volatile DefaultInstanceBasedParser PARSER;

    /**
     * Built before the static block runs and then made immutable, so every case returning it hands
     * out the same frozen instance.
     */
    static final KeyMetadata DEFAULT_INSTANCE = new KeyMetadata();

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }
}
