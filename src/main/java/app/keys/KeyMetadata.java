package app.keys;

import h1.ByteString;
import h1.CodedInputStream;
import h1.CodedOutputStream;
import h1.DefaultInstanceBasedParser;
import h1.GeneratedMessageLite;
import h1.IntList;
import h1.InvalidProtocolBufferException;
import h1.MergeFromVisitor;
import h1.MessageLiteOrBuilder;
import h1.MethodToInvoke;
import h1.ProtobufList;
import h1.Visitor;

import java.io.IOException;

/*
 Lite protobuf message; which optional fields are set is tracked in bits.
*/
public final class KeyMetadata extends GeneratedMessageLite implements MessageLiteOrBuilder
{

    /**
     * Presence bits, one per optional field: 1 version, 2 name, 4 data, 8 signature, 16 timestamp,
     * 32 level, 64 duration, 128 enabled, 256 generated, 512 active, 1024 ready, then 2048 through
     * 131072 for title, subtitle, author, url, description, kind and locale. Only flagged fields
     * are sized and written. The lists values and items carry no bit.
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
	private ProtobufList items;
    private long duration;
	private IntList values;

	/**
	 * Unset strings and byte fields start empty rather than null, and level starts at 1, so
	 * getters return these defaults while the presence bit is clear.
	 */
	private KeyMetadata()
	{
        data = ByteString.j;
        name = "";
        signature = ByteString.j;
        level = 1;
        generated = "";
		title = "";
		subtitle = "";
		author = "";
		url = "";
		description = "";
        locale = "";
		values = z();
		items = B();
	}

	public static KeyMetadata parseFrom( final byte[] buffer) {
		return (KeyMetadata) l(DEFAULT_INSTANCE, buffer);
	}

	static void access$000(KeyMetadata message, int newLevel) {
		if (newLevel == 0) {
			throw new NullPointerException();
		}
		message.bits |= 32;
		message.level = 1;
	}

	static void access$100(KeyMetadata message, long newTimestamp) {
		message.bits |= 16;
		message.timestamp = newTimestamp;
	}

	static void access$200(KeyMetadata message, ByteString newData) {
		message.bits |= 4;
		message.data = newData;
	}

	/**
	 * The null check runs before the bit is set, so a rejected call leaves both the bit and the
	 * name unchanged.
	 */
	static void access$300(KeyMetadata message, String newName) {
		if (newName == null) {
			throw new NullPointerException();
		}
		message.bits |= 2;
		message.name = newName;
	}

	/**
	 * Clearing drops the bit and restores 0, the same value a never-set message holds.
	 */
	static void access$400(KeyMetadata message) {
		message.bits &= ~16;
		message.timestamp = 0L;
	}

	/**
	 * Clearing restores 1, matching the constructor default rather than 0.
	 */
	static void access$500(KeyMetadata message) {
		message.bits &= ~32;
		message.level = 1;
	}

    public ByteString getData() {
        return data;
    }

    public ByteString getItems(int index)
    {
		return (ByteString) items.get(index);
	}

    public int getLevel()
    {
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
		return values.f(index);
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

    public boolean hasTimestamp() {
        return (this.bits & 16) == 16;
    }

    public boolean hasLevel() {
        return (this.bits & 32) == 32;
    }

	/**
	 * This must count exactly the fields that f writes, under the same bit checks. A field added
	 * to one method and not the other makes the computed size disagree with the bytes written.
	 */
	@Override
	public int a() {
		// A stored value other than -1 is returned without recomputing. The freshly computed total
		// is stored before returning.
		int size = this.k;
		if (size != -1) {
			return size;
		} else {
			size = 0;
			if ((this.bits & 2048) == 2048) {
				size += CodedOutputStream.G(this.title, 1);
			}
			if ((this.bits & 4096) == 4096) {
				size += CodedOutputStream.G(this.subtitle, 2);
			}
			if ((this.bits & 8192) == 8192) {
				size += CodedOutputStream.G(this.author, 3);
			}
			if ((this.bits & 16384) == 16384) {
				size += CodedOutputStream.G(this.url, 4);
			}
			if ((this.bits & 32768) == 32768) {
				size += CodedOutputStream.G(this.description, 5);
			}
			if ((this.bits & 65536) == 65536) {
				size += CodedOutputStream.M(6, this.kind);
			}
			if ((this.bits & 131072) == 131072) {
				size += CodedOutputStream.G(this.locale, 7);
			}
			if ((this.bits & 2) == 2) {
				size += CodedOutputStream.G(this.name, 9);
			}
			if ((this.bits & 4) == 4) {
				size += CodedOutputStream.C(10, this.data);
			}
			if ((this.bits & 16) == 16) {
				size += CodedOutputStream.K(11, this.timestamp);
			}
			if ((this.bits & 32) == 32) {
				size += CodedOutputStream.P(12, this.level);
			}
			if ((this.bits & 128) == 128) {
				size += CodedOutputStream.R(13);
			}
			if ((this.bits & 256) == 256) {
				size += CodedOutputStream.G(this.generated, 14);
			}
			if ((this.bits & 512) == 512) {
				size += CodedOutputStream.R(15);
			}
			if ((this.bits & 8) == 8) {
				size += CodedOutputStream.C(16, this.signature);
			}
			if ((this.bits & 1024) == 1024) {
				size += CodedOutputStream.R(17);
			}
			int dataSize = 0;

			for(int i = 0; i < this.values.size(); ++i) {
				dataSize += CodedOutputStream.T(this.values.f(i));
			}

			// Fields 19 and 20 are above 15, so each element's tag takes two bytes. Field 19 as a
			// varint is tag 19*8+0 = 152, which needs two varint bytes, hence size() * 2 for each
			// list.
			size = size + dataSize + this.values.size() * 2;
			dataSize = 0;

			for(int i = 0; i < this.items.size(); ++i) {
				ByteString element = (ByteString)this.items.get(i);
				int elementSize = element.q();
				// Each items element costs its length prefix plus its bytes. A 300-byte element
				// adds 2 + 300 here, and its 2-byte tag is counted on the next line.
				dataSize += CodedOutputStream.U(elementSize) + elementSize;
			}

			size = size + dataSize + this.items.size() * 2;
			if ((this.bits & 1) == 1) {
				size += CodedOutputStream.M(21, this.version);
			}

			if ((this.bits & 64) == 64) {
				// Field 22 is a fixed 64-bit value, so it always adds 8 bytes after its tag,
				// whatever the number.
				size += CodedOutputStream.S(22) + 8;
			}

            size += j.j();
			k = size;
            return size;
        }
	}

	public static LoadResult async()
    {
        return (LoadResult) DEFAULT_INSTANCE.y();
	}

	@Override
	protected final Object q(MethodToInvoke method, Object arg0, Object arg1) {
		switch(MethodSwitchMap.$SwitchMap$h1$MethodToInvoke[method.ordinal()]) {
            case 1:
                return new KeyMetadata();
            case 2:
                return DEFAULT_INSTANCE;
            case 3:
                this.values.e();
                this.items.e();
				return null;
			case 4:
				return new LoadResult(0);
			case 5:
			{
				Visitor visitor = (Visitor)arg0;
                KeyMetadata otherKey  = (KeyMetadata)arg1;
                // Every field is passed to the visitor with both presence flags, so the result for
                // each field depends on which visitor is given. The two lists go through the
                // visitor as well.
                boolean bitsVersion = (this.bits & 1) == 1;
				boolean otherBitsVersion = (otherKey.bits & 1) == 1;
				this.version = visitor.n(this.version, otherKey.version, bitsVersion, otherBitsVersion);
				boolean bitsName = (this.bits & 2) == 2;
				this.name = visitor.m(bitsName, this.name, (otherKey.bits & 2) == 2, otherKey.name);
				boolean bitsMetadata = (this.bits & 4) == 4;
				this.data = visitor.g(bitsMetadata, this.data, (otherKey.bits & 4) == 4, otherKey.data);
				bitsMetadata = (this.bits & 8) == 8;
				this.signature = visitor.g(bitsMetadata, this.signature, (otherKey.bits & 8) == 8, otherKey.signature);
				boolean bitsTimestamp = this.hasTimestamp();
				this.timestamp = visitor.h(bitsTimestamp, this.timestamp, otherKey.hasTimestamp(), otherKey.timestamp);
				bitsTimestamp = hasLevel();
				boolean hasLevel = otherKey.hasLevel();
				this.level = visitor.n(this.level, otherKey.level, bitsTimestamp, hasLevel);
				boolean bitsDuration = (this.bits & 64) == 64;
				boolean otherBitsDuration = (otherKey.bits & 64) == 64;
                this.duration = visitor.h(bitsDuration, this.duration, otherBitsDuration, otherKey.duration);
				boolean enabled = (this.bits & 128) == 128;
				 this.enabled = visitor.c(enabled, this.enabled, (otherKey.bits & 128) == 128, otherKey.enabled);
				enabled = (this.bits & 256) == 256;
				this.generated = visitor.m(enabled, this.generated, (otherKey.bits & 256) == 256, otherKey.generated);
				enabled = (this.bits & 512) == 512;
				this.active = visitor.c(enabled, this.active, (otherKey.bits & 512) == 512, otherKey.active);
				enabled = (this.bits & 1024) == 1024;
                this.ready = visitor.c(enabled, this.ready, (otherKey.bits & 1024) == 1024, otherKey.ready);
				bitsMetadata = (this.bits & 2048) == 2048;
				this.title = visitor.m(bitsMetadata, this.title, (otherKey.bits & 2048) == 2048, otherKey.title);
				bitsMetadata = (this.bits & 4096) == 4096;
				this.subtitle = visitor.m(bitsMetadata, this.subtitle, (otherKey.bits & 4096) == 4096, otherKey.subtitle);
				bitsMetadata = (this.bits & 8192) == 8192;
				this.author = visitor.m(bitsMetadata, this.author, (otherKey.bits & 8192) == 8192, otherKey.author);
				bitsMetadata = (this.bits & 16384) == 16384;
				this.url = visitor.m(bitsMetadata, this.url, (otherKey.bits & 16384) == 16384, otherKey.url);
				bitsMetadata = (this.bits & 32768) == 32768;
				this.description = visitor.m(bitsMetadata, this.description, (otherKey.bits & 32768) == 32768, otherKey.description);
				bitsMetadata = (this.bits & 65536) == 65536;
				boolean otherBitsKind = (otherKey.bits & 65536) == 65536;
				this.kind = visitor.n(this.kind, otherKey.kind, bitsMetadata, otherBitsKind);
				bitsMetadata = (this.bits & 131072) == 131072;
				this.locale = visitor.m(bitsMetadata, this.locale, (otherKey.bits & 131072) == 131072, otherKey.locale);
				this.values = visitor.e(this.values, otherKey.values);
				this.items = visitor.i(this.items, otherKey.items);
				// Presence bits are ORed in only for the merge visitor. With any other visitor
				// this message keeps its own bits, even where field values changed.
				if (visitor == MergeFromVisitor.a) {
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
                                // Each tag is the field number times 8 plus the wire type. For
                                // example, 10 is field 1 length-delimited, 88 is field 11 varint,
                                // 130 is field 16 length-delimited, and 177 is field 22 fixed
                                // 64-bit.
                                int tag = input.a();
                                switch (tag) {
                                    case 0:
                                        done = true;
                                        continue;
                                    case 10:
                                        String text = input.s();
                                        this.bits |= 2048;
                                        this.title = text;
                                        continue;
                                    case 18:
                                        text = input.s();
                                        this.bits |= 4096;
                                        this.subtitle = text;
                                        continue;
                                    case 26:
                                        text = input.s();
                                        this.bits |= 8192;
                                        this.author = text;
                                        continue;
                                    case 34:
                                        text = input.s();
                                        this.bits |= 16384;
                                        this.url = text;
                                        continue;
                                    case 42:
                                        text = input.s();
                                        this.bits |= 32768;
                                        this.description = text;
                                        continue;
                                    case 48:
                                        this.bits |= 65536;
                                        this.kind = input.u();
                                        continue;
                                    case 58:
                                        text = input.s();
                                        this.bits |= 131072;
                                        this.locale = text;
                                        continue;
                                    case 74:
                                        text = input.s();
                                        this.bits |= 2;
                                        this.name = text;
                                        continue;
                                    case 82:
                                        this.bits |= 4;
                                        this.data = input.t();
                                        continue;
                                    case 88:
                                        this.bits |= 16;
                                        this.timestamp = input.j();
                                        continue;
                                    case 96:
                                        int levelValue = input.u();
                                        boolean bitsLevel = levelValue == 1;
                                        if (!bitsLevel) {
                                            // unrecognised level goes to the unknown fields
                                            this.s(12, levelValue);
                                            continue;
                                        }
                                        // Only level 1 sets the presence bit. After any other
                                        // value hasLevel stays false and level keeps what it held
                                        // before.
                                        this.bits |= 32;
                                        this.level = levelValue;
                                        continue;
                                    case 104:
                                        this.bits |= 128;
                                        this.enabled = input.r();
                                        continue;
                                    case 114:
                                        text = input.s();
                                        this.bits |= 256;
                                        this.generated = text;
                                        continue;
                                    case 120:
                                        this.bits |= 512;
                                        this.active = input.r();
                                        continue;
                                    case 130:
                                        this.bits |= 8;
                                        this.signature = input.t();
                                        continue;
                                    case 136:
                                        this.bits |= 1024;
                                        this.ready = input.r();
                                        continue;
                                    // Field 19 arrives either one element per tag (152) or as a
                                    // packed run (154). Both append to the same list, so mixed
                                    // input keeps every element in arrival order.
                                    case 152:
                                        if (!this.values.c()) {
                                            this.values = n(this.values);
                                        }
                                        this.values.j(input.u());
                                        continue;
                                    case 154:
                                        int limit = input.g(input.u());
                                        if (!this.values.c() && input.v() > 0) {
                                            this.values =
                                                    n(this.values);
                                        }
                                        while (input.v() > 0) {
                                            this.values.j(input.u());
                                        }
                                        input.i(limit);
                                        continue;
                                    // Each tag 162 appends one element. Repeated tags accumulate
                                    // and never replace earlier elements.
                                    case 162:
                                        if (!this.items.c()) {
                                            this.items = o(this.items);
                                        }
                                        this.items.add(input.t());
                                        continue;
                                    case 168:
                                        this.bits |= 1;
                                        this.version = input.u();
                                        continue;
                                    case 177:
                                        this.bits |= 64;
                                        this.duration = input.n();
                                        continue;
                                }

                                // A tag not matched above goes to u. A false result ends parsing
                                // the same way tag 0 does.
                                if (!this.u(tag, input)) {
                                    done = true;
                                    continue;
                                }
                                continue;
                            } catch (InvalidProtocolBufferException e) {
                                e.b(this);
                                throw new RuntimeException(e);
                            } catch (IOException e) {
                                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                                wrapped.b(this);
                                throw new RuntimeException(wrapped);
                            }
                        } catch (Throwable e) {
                            throw e;
                        }
                    }

                    // Once input ends, the default instance is returned, not this message. The
                    // parsed values stay in this object's fields.
                    return DEFAULT_INSTANCE;
                }
			}
            case 7:
                return DEFAULT_INSTANCE;
            case 8:
                // PARSER is volatile, so the unlocked read sees either null or a fully built
                // parser. The second check under the lock means at most one parser is created.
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

	/**
	 * Fields go out in ascending field number, 1 through 22, not in bit order, which is why
	 * signature (bit 8, field 16) follows active. Values are written one tag per element and never
	 * packed.
	 */
	@Override
	public void f(CodedOutputStream out) throws IOException {
		if ((this.bits & 2048) == 2048) {
			out.B(this.title, 1);
		}

		if ((this.bits & 4096) == 4096) {
			out.B(this.subtitle, 2);
		}

		if ((this.bits & 8192) == 8192) {
			out.B(this.author, 3);
		}

		if ((this.bits & 16384) == 16384) {
			out.B(this.url, 4);
		}

		if ((this.bits & 32768) == 32768) {
			out.B(this.description, 5);
		}

		if ((this.bits & 65536) == 65536) {
			out.I(6, this.kind);
		}

		if ((this.bits & 131072) == 131072) {
			out.B(this.locale, 7);
		}

		if ((this.bits & 2) == 2) {
			out.B(this.name, 9);
		}

		if ((this.bits & 4) == 4) {
			out.v(10, this.data);
		}

		if ((this.bits & 16) == 16) {
			out.u(11, this.timestamp);
		}

		if ((this.bits & 32) == 32) {
			out.I(12, this.level);
		}

		if ((this.bits & 128) == 128) {
			out.x(13, this.enabled);
		}

		if ((this.bits & 256) == 256) {
			out.B(this.generated, 14);
		}

		if ((this.bits & 512) == 512) {
			out.x(15, this.active);
		}

		if ((this.bits & 8) == 8) {
			out.v(16, this.signature);
		}

		if ((this.bits & 1024) == 1024) {
			out.x(17, this.ready);
		}

		int i;
		for(i = 0; i < this.values.size(); ++i) {
			out.I(19, this.values.f(i));
		}

		for(i = 0; i < this.items.size(); ++i) {
			out.v(20, (ByteString) this.items.get(i));
		}

		if ((this.bits & 1) == 1) {
			out.I(21, this.version);
		}

		if ((this.bits & 64) == 64) {
			out.J(22, this.duration);
		}

        j.e(out);
    }

    private static volatile DefaultInstanceBasedParser PARSER;

    static final KeyMetadata DEFAULT_INSTANCE = new KeyMetadata();

    static {
        DEFAULT_INSTANCE.x();
    }
}
