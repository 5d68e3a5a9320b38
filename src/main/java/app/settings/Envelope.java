package app.settings;

import java.io.IOException;

/**
 * Message with one optional nested CacheConfig as field 1, whose presence is bit 1 of bitField0.
 */
public final class Envelope extends h1.u0_2 implements h1.h1_2 {
    static final Envelope DEFAULT_INSTANCE = new Envelope();
    private static volatile h1.l0_2 PARSER;
    int bitField0;
    CacheConfig payload;

    static {
        DEFAULT_INSTANCE.x();
    }

    private Envelope() {
    }

    /**
     * The presence bit is set even for a null payload. In that case a() and f() substitute
     * CacheConfig.getDefaultInstance() and write that instead.
     */
    static void setPayload(Envelope envelope, CacheConfig payload) {
        envelope.payload = payload;
        envelope.bitField0 |= 1;
    }

    @Override
    public final int a() {
        int cached = this.k;
        if (cached != -1) {
            return cached;
        }
        // This must test the same bit and substitute the same default as f(), so the size matches
        // the bytes written.
        int size = (this.bitField0 & 1) == 1
                ? 0 + h1.d0_2.D(1, this.payload == null ? CacheConfig.getDefaultInstance() : this.payload)
                : 0;
        this.k = j.j() + size;
        return this.k;
    }

    @Override
    public final void f(h1.d0_2 output) throws IOException {
        if ((this.bitField0 & 1) == 1) {
            output.w(1, this.payload == null ? CacheConfig.getDefaultInstance() : this.payload);
        }
        j.e(output);
    }

    @Override
    protected final Object q(h1.s0_2 method, Object argument, Object extra) {
        switch (SwitchMap.stateMap[method.ordinal()]) {
            case 1:
                return new Envelope();
            case 2:
                return DEFAULT_INSTANCE;
            case 3:
                return null;
            case 4:
                return new EnvelopeBuilder(0);
            case 5:
                h1.t0_2 visitor = (h1.t0_2) argument;
                Envelope envelope = (Envelope) extra;
                this.payload = (CacheConfig) visitor.l(this.payload, envelope.payload);
                // Presence bits are ORed in only for this visitor. With any other, bitField0 is
                // left as it was.
                if (visitor == h1.r0_2.a) {
                    this.bitField0 |= envelope.bitField0;
                }
                return this;
            case 6:
                h1.z_2 input = (h1.z_2) argument;
                h1.f0_2 registry = (h1.f0_2) extra;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.a();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // When field 1 has already been read, the new value is merged into the
                            // earlier one through its builder instead of replacing it. A first
                            // occurrence is stored as parsed.
                            ContentBuilder contentBuilder = (this.bitField0 & 1) == 1 ? (ContentBuilder) this.payload.y() : null;
                            CacheConfig cacheConfig = (CacheConfig) input.d(CacheConfig.parserForType(), registry);
                            this.payload = cacheConfig;
                            if (contentBuilder != null) {
                                contentBuilder.j(cacheConfig);
                                this.payload = (CacheConfig) contentBuilder.l();
                            }
                            this.bitField0 |= 1;
                        } else if (!u(tag, input)) {
                            done = true;
                        }
                    } catch (h1.b1_2 e) {
                        e.b(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        h1.b1_2 wrapped = new h1.b1_2(e.getMessage());
                        wrapped.b(this);
                        throw new RuntimeException(wrapped);
                    }
                }
                break;
            case 7:
                break;
            case 8:
                if (PARSER == null) {
                    synchronized (Envelope.class) {
                        if (PARSER == null) {
                            PARSER = new h1.l0_2(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }
}
