package app.settings;

import h1.b1_2;
import h1.h1_2;
import h1.j1_2;
import h1.z0_2;

import java.io.IOException;

/**
 * Message with name (field 1, bit 1 of bitField0), amount (field 2, bit 2) and the repeated string
 * list tags (field 3). tags has no presence bit, so an empty list is neither written nor counted
 * in the size.
 */
public final class ItemMessage extends h1.u0_2 implements h1_2 {
    static final ItemMessage defaultInstance;
    private static volatile h1.l0_2 cachedParser = null;
    private int bitField0;
    private long amount;
    private String name = "";
    private z0_2 tags = B();

    @Override
    protected final Object q(h1.s0_2 method, Object arg0, Object arg1) {
        boolean done = false;
        switch (EnumSwitchMap.modeMap[method.ordinal()]) {
            case 1:
                return new ItemMessage();
            case 2:
                return defaultInstance;
            case 3:
                // Case 3 acts on tags, the only list field here; the other messages return null in
                // this case.
                this.tags.e();
                return null;
            case 4:
                return new ItemBuilder(0);
            case 5:
                h1.t0_2 visitor = (h1.t0_2) arg0;
                ItemMessage other = (ItemMessage) arg1;
                this.name = visitor.m((this.bitField0 & 1) == 1, this.name, (other.bitField0 & 1) == 1, other.name);
                this.amount = visitor.h((this.bitField0 & 2) == 2, this.amount, (other.bitField0 & 2) == 2, other.amount);
                this.tags = visitor.i(this.tags, other.tags);
                // Presence bits are OR-ed together only for this one visitor. With any other
                // visitor the fields are still combined, but bitField0 keeps its own value.
                if (visitor == h1.r0_2.a) {
                    this.bitField0 |= other.bitField0;
                }
                return this;
            case 6:
                h1.z_2 input = (h1.z_2) arg0;
                while (!done) {
                    try {
                        // A tag is the field number shifted left 3 bits plus the wire type: 10 =
                        // 1<<3|2 for name, 16 = 2<<3|0 for amount, 26 = 3<<3|2 for each tags
                        // element. Tag 0 ends the loop.
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                String value = input.s();
                                this.bitField0 |= 1;
                                this.name = value;
                                break;
                            case 16:
                                this.bitField0 |= 2;
                                this.amount = input.j();
                                break;
                            case 26:
                                String tagValue = input.s();
                                if (!this.tags.c()) {
                                    this.tags = h1.u0_2.o(this.tags);
                                }
                                this.tags.add(tagValue);
                                break;
                            default:
                                // A tag not handled above goes to u(tag, input); a false result
                                // ends the loop just as tag 0 does.
                                if (u(tag, input)) {
                                    break;
                                } else {
                                    done = true;
                                    break;
                                }
                        }
                    } catch (b1_2 e) {
                        // Both failure paths attach this partly filled message with b(this) and
                        // reach the caller as a RuntimeException around a b1_2.
                        e.b(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        b1_2 wrapped = new b1_2(e.getMessage());
                        wrapped.b(this);
                        throw new RuntimeException(wrapped);
                    }
                }
                // Parsed values stay in this instance; the call itself returns the shared default
                // instance.
                return defaultInstance;
            case 7:
                return defaultInstance;
            case 8:
                if (cachedParser == null) {
                    synchronized (ItemMessage.class) {
                        if (cachedParser == null) {
                            cachedParser = new h1.l0_2(defaultInstance);
                        }
                    }
                }
                return cachedParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final int a() {
        int i = this.k;
        if (i != -1) {
            return i;
        }
        int serializedSize = 0 + ((this.bitField0 & 1) == 1 ? 0 + h1.d0_2.G(this.name, 1) : 0);
        if ((this.bitField0 & 2) == 2) {
            serializedSize += h1.d0_2.K(2, this.amount);
        }
        int dataSize = 0;
        for (int i2 = 0; i2 < this.tags.size(); i2++) {
            dataSize += h1.d0_2.F((String) this.tags.get(i2));
        }
        // Tag 26 fits in one byte, so each tags element adds one byte on top of dataSize; three
        // elements add 3.
        int size = serializedSize + dataSize + (this.tags.size() * 1) + this.j.j();
        this.k = size;
        return size;
    }

    @Override
    public final void f(h1.d0_2 codeOutput) throws IOException {
        if ((this.bitField0 & 1) == 1) {
            codeOutput.B(this.name, 1);
        }
        if ((this.bitField0 & 2) == 2) {
            codeOutput.u(2, this.amount);
        }
        for (int i = 0; i < this.tags.size(); i++) {
            codeOutput.B((String) this.tags.get(i), 3);
        }
        this.j.e(codeOutput);
    }

    public static j1_2 parser() {
        return defaultInstance.w();
    }

    static {
        ItemMessage itemMessage = new ItemMessage();
        defaultInstance = itemMessage;
        itemMessage.x();
    }

    private ItemMessage() {
    }

    public static ItemMessage getDefaultInstance() {
        return defaultInstance;
    }
}
