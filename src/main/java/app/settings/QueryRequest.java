package app.settings;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Presence bits are 1 for target, 2 for query, 4 for timestamp, 8 for pageSize, 16 for verbose and
 * 32 for priority. tags has no bit, so an empty list writes nothing.
 */
public final class QueryRequest extends h1.u0_2 implements h1.h1_2 {
    static final QueryRequest defaultInstance;
    private static volatile h1.l0_2 parser;
    int bitField;
    CacheConfig target;
    long timestamp;
    int pageSize;
    boolean verbose;
    int priority;
    private h1.z0_2 tags = h1.u0_2.B();
    /**
     * Starts empty with bit 2 clear, so hasQuery() is false until setQuery or a parsed tag 34.
     */
    String query = "";

    private QueryRequest() {
    }

    /**
     * Nothing here checks for an existing "ALL" entry before adding another.
     */
    static void addDefaultTag(QueryRequest queryRequest) {
        // Every write to tags (here, addAllTags and the parser) first replaces the list with
        // o(tags) when c() is false.
        if (!queryRequest.tags.c()) {
            queryRequest.tags = h1.u0_2.o(queryRequest.tags);
        }
        queryRequest.tags.add("ALL");
    }

    static void setPageSize(QueryRequest queryRequest, int pageSize) {
        queryRequest.bitField |= 8;
        queryRequest.pageSize = pageSize;
    }

    static void setTimestamp(QueryRequest queryRequest, long timestamp) {
        queryRequest.bitField |= 4;
        queryRequest.timestamp = timestamp;
    }

    static void addAllTags(QueryRequest queryRequest, ArrayList arrayList) {
        if (!queryRequest.tags.c()) {
            queryRequest.tags = h1.u0_2.o(queryRequest.tags);
        }
        h1.b_2.h(arrayList, queryRequest.tags);
    }

    /**
     * Unlike setQuery there is no null check, so a() and f() substitute
     * CacheConfig.getDefaultInstance() when target is null with bit 1 set.
     */
    static void setTarget(QueryRequest queryRequest, CacheConfig target) {
        queryRequest.target = target;
        queryRequest.bitField |= 1;
    }

    /**
     * This only ever sets true, and no setter here clears it.
     */
    static void setVerbose(QueryRequest queryRequest) {
        queryRequest.bitField |= 16;
        queryRequest.verbose = true;
    }

    static void setPriority(QueryRequest queryRequest, int priority) {
        queryRequest.bitField |= 32;
        queryRequest.priority = priority;
    }

    /**
     * Null is rejected before bitField changes, so a failed call leaves hasQuery() as it was.
     */
    static void setQuery(QueryRequest queryRequest, String query) {
        if (query == null) {
            throw new NullPointerException();
        }
        queryRequest.bitField |= 2;
        queryRequest.query = query;
    }

    public static ItemListBuilder newBuilder() {
        return (ItemListBuilder) ((ItemListBuilder) defaultInstance.y());
    }

    static {
        QueryRequest itemList = new QueryRequest();
        defaultInstance = itemList;
        itemList.x();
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
    protected final Object q(h1.s0_2 method, Object arg0, Object arg1) {
        // Starts true and is cleared only when the other message lacks bit 32.
        boolean otherHasPriority = true;
        // Dispatches on the requested message operation
        switch (SwitchMaps.$SwitchMap$h1$s0_2[method.ordinal()]) {
            case 1:
                return new QueryRequest();
            case 2:
                return defaultInstance;
            case 3:
                this.tags.e();
                return null;
            case 4:
                return new ItemListBuilder(0);
            case 5:
                h1.t0_2 visitor = (h1.t0_2) arg0;
                QueryRequest queryRequest = (QueryRequest) arg1;
                // target and tags are merged without consulting presence bits, while scalars pass
                // both flags. queryRequest's bits are OR'd in only for visitor h1.r0_2.a.
                this.target = (CacheConfig) visitor.l(this.target, queryRequest.target);
                this.tags = visitor.i(this.tags, queryRequest.tags);
                this.query = visitor.m(hasQuery(), this.query, queryRequest.hasQuery(), queryRequest.query);
                this.timestamp = visitor.h((this.bitField & 4) == 4, this.timestamp, (queryRequest.bitField & 4) == 4, queryRequest.timestamp);
                boolean hasPageSize = hasPageSize();
                int i = this.pageSize;
                boolean hasPageSize2 = queryRequest.hasPageSize();
                this.pageSize = visitor.n(i, queryRequest.pageSize, hasPageSize, hasPageSize2);
                this.verbose = visitor.c((this.bitField & 16) == 16, this.verbose, (queryRequest.bitField & 16) == 16, queryRequest.verbose);
                boolean thisHasPriority = (this.bitField & 32) == 32;
                int i2 = this.priority;
                if ((queryRequest.bitField & 32) != 32) {
                    otherHasPriority = false;
                }
                this.priority = visitor.n(i2, queryRequest.priority, thisHasPriority, otherHasPriority);
                if (visitor == h1.r0_2.a) {
                    this.bitField |= queryRequest.bitField;
                }
                return this;
            case 6:
                h1.z_2 input = (h1.z_2) arg0;
                h1.f0_2 registry = (h1.f0_2) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.a();
                        if (tag != 0) {
                            // A tag is the field number times eight plus wire type: 10 = 1×8+2 is
                            // target, 18 = 2×8+2 is tags and 34 = 4×8+2 is query. Tags 40, 48, 56
                            // and 64 are fields 5 to 8 as wire type 0.
                            if (tag == 10) {
                                // Merge into an existing target when one is already set
                                h1.k0_2 builder = null;
                                if ((this.bitField & 1) == 1) {
                                    builder = (ContentBuilder) this.target.y();
                                }
                                this.target = (CacheConfig) input.d(CacheConfig.parserForType(), registry);
                                if (builder != null) {
                                    builder.j(this.target);
                                    this.target = (CacheConfig) builder.l();
                                }
                                this.bitField |= 1;
                            } else if (tag == 18) {
                                // Each occurrence appends, so order and duplicates from the input
                                // are kept.
                                String value = input.s();
                                if (!this.tags.c()) {
                                    this.tags = h1.u0_2.o(this.tags);
                                }
                                this.tags.add(value);
                            } else if (tag == 34) {
                                // A later tag 34 replaces an earlier query.
                                String value2 = input.s();
                                this.bitField |= 2;
                                this.query = value2;
                            } else if (tag == 40) {
                                this.bitField |= 4;
                                this.timestamp = input.j();
                            } else if (tag == 48) {
                                this.bitField |= 8;
                                this.pageSize = input.u();
                            } else if (tag == 56) {
                                this.bitField |= 16;
                                this.verbose = input.r();
                            } else if (tag == 64) {
                                this.bitField |= 32;
                                this.priority = input.u();
                            } else if (!u(tag, input)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (h1.b1_2 e) {
                        e.b(this);
                        throw new RuntimeException(e);
                    } catch (IOException ioException) {
                        h1.b1_2 parseException = new h1.b1_2(ioException.getMessage());
                        parseException.b(this);
                        throw new RuntimeException(parseException);
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                return defaultInstance;
            case 7:
                return defaultInstance;
            case 8:
                // The volatile field plus a second check under the lock means at most one parser
                // is built.
                if (parser == null) {
                    synchronized (QueryRequest.class) {
                        if (parser == null) {
                            parser = new h1.l0_2(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final int a() {
        int i = this.k;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        if ((this.bitField & 1) == 1) {
            CacheConfig cacheConfig = this.target;
            if (cacheConfig == null) {
                cacheConfig = CacheConfig.getDefaultInstance();
            }
            i2 = 0 + h1.d0_2.D(1, cacheConfig);
        }
        int i3 = 0;
        // Tag 18 is below 128, so each entry's key is one byte and this loop sums only the string
        // sizes.
        for (int i4 = 0; i4 < this.tags.size(); i4++) {
            i3 += h1.d0_2.F((String) this.tags.get(i4));
        }
        // One tag byte per repeated tag entry
        int size = i2 + i3 + (this.tags.size() * 1);
        if ((this.bitField & 2) == 2) {
            size += h1.d0_2.G(this.query, 4);
        }
        if ((this.bitField & 4) == 4) {
            size += h1.d0_2.K(5, this.timestamp);
        }
        if ((this.bitField & 8) == 8) {
            size += h1.d0_2.M(6, this.pageSize);
        }
        if ((this.bitField & 16) == 16) {
            size += h1.d0_2.R(7);
        }
        if ((this.bitField & 32) == 32) {
            size += h1.d0_2.M(8, this.priority);
        }
        int total = size + this.j.j();
        this.k = total;
        return total;
    }

    @Override
    public final void f(h1.d0_2 output) throws IOException {
        // Fields go out in field-number order (1, 2, 4 to 8) and then j.e(output). a() must count
        // the same fields under the same bits, or the stored k disagrees with the bytes written.
        if ((this.bitField & 1) == 1) {
            CacheConfig cacheConfig = this.target;
            if (cacheConfig == null) {
                cacheConfig = CacheConfig.getDefaultInstance();
            }
            output.w(1, cacheConfig);
        }
        for (int i = 0; i < this.tags.size(); i++) {
            output.B((String) this.tags.get(i), 2);
        }
        if ((this.bitField & 2) == 2) {
            output.B(this.query, 4);
        }
        if ((this.bitField & 4) == 4) {
            output.u(5, this.timestamp);
        }
        if ((this.bitField & 8) == 8) {
            output.I(6, this.pageSize);
        }
        if ((this.bitField & 16) == 16) {
            output.x(7, this.verbose);
        }
        if ((this.bitField & 32) == 32) {
            output.I(8, this.priority);
        }
        this.j.e(output);
    }
}
