package app.settings;

import java.io.IOException;

/**
 * Message holding one optional EventBatch as field 1, with its presence in bit 1.
 */
public final class RequestOptions extends h1.u0_2 implements h1.h1_2 {
    static final RequestOptions DEFAULT_INSTANCE = new RequestOptions();
    private static volatile h1.l0_2 PARSER;
    private int bitField0;
    private EventBatch settings;

    static {
        DEFAULT_INSTANCE.x();
    }

    private RequestOptions() {
    }

    /**
     * Parses a whole byte array through h1.u0_2.l against DEFAULT_INSTANCE.
     */
    public static RequestOptions parseFrom(byte[] bytes) {
        return (RequestOptions) h1.u0_2.l(DEFAULT_INSTANCE, bytes);
    }

    public static h1.j1_2 parser() {
        return DEFAULT_INSTANCE.w();
    }

    public final boolean hasSettings() {
        return (this.bitField0 & 1) == 1;
    }

    /**
     * Never returns null: unset or null settings yield EventBatch.getDefaultInstance(). Use
     * hasSettings to tell an absent value from a default one.
     */
    public final EventBatch getSettings() {
        return this.settings == null ? EventBatch.getDefaultInstance() : this.settings;
    }

    @Override
    public final int a() {
        int cached = this.k;
        if (cached != -1) {
            return cached;
        }
        // Uses getSettings, as f() does, so a set bit with null settings still counts the default
        // instance's size.
        int size = (this.bitField0 & 1) == 1 ? 0 + h1.d0_2.D(1, getSettings()) : 0;
        this.k = j.j() + size;
        return this.k;
    }

    @Override
    public final void f(h1.d0_2 output) throws IOException {
        if ((this.bitField0 & 1) == 1) {
            output.w(1, getSettings());
        }
        j.e(output);
    }

    @Override
    protected final Object q(h1.s0_2 method, Object argument, Object extra) {
        switch (SwitchMap.stateMap[method.ordinal()]) {
            case 1:
                return new RequestOptions();
            case 2:
                return DEFAULT_INSTANCE;
            case 3:
                return null;
            case 4:
                return new RequestOptionsBuilder(0);
            case 5:
                h1.t0_2 visitor = (h1.t0_2) argument;
                RequestOptions requestOptions = (RequestOptions) extra;
                this.settings = (EventBatch) visitor.l(this.settings, requestOptions.settings);
                // Presence bits are ORed in only for this visitor. With any other, bitField0 is
                // left as it was.
                if (visitor == h1.r0_2.a) {
                    this.bitField0 |= requestOptions.bitField0;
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
                            // A repeated field 1 is merged into the earlier value through
                            // SettingsBuilder. Only the first occurrence is stored as parsed.
                            SettingsBuilder settingsBuilder = (this.bitField0 & 1) == 1 ? (SettingsBuilder) this.settings.y() : null;
                            EventBatch eventBatch = (EventBatch) input.d(EventBatch.newBuilder(), registry);
                            this.settings = eventBatch;
                            if (settingsBuilder != null) {
                                settingsBuilder.j(eventBatch);
                                this.settings = (EventBatch) settingsBuilder.l();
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
                    synchronized (RequestOptions.class) {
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
