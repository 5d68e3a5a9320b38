package app.settings;

import h1.b1_2;
import h1.g1_2;
import h1.h1_2;
import h1.j1_2;
import h1.x0_2;
import h1.y0_2;
import h1.z0_2;

import java.io.IOException;
import java.util.zip.GZIPInputStream;

/**
 * Message class with sixteen fields. Presence of title, verbose and summary is tracked in
 * bitField; repeated fields are tracked only by list size.
 */
public final class Config extends h1.u0_2 implements h1_2 {
    /**
     * volatile so a thread that reads PARSER without the lock sees a fully built object; the
     * double-checked lock in case 8 depends on it.
     */
    private static volatile h1.l0_2 PARSER;
    static final Config defaultInstance = new Config();

    /**
     * Bit 1 marks title, bit 2 verbose, bit 4 summary. Bits are set only by parsing or by merging
     * in case 5.
     */
    private int bitField;
    private z0_2 names;
    private z0_2 labels;
    private z0_2 tags;
    private z0_2 paths;
    private z0_2 urls;
    private z0_2 hosts;
    private y0_2 ports;
    private java.lang.String title;
    private boolean verbose;
    private z0_2 aliases;
    private z0_2 items;
    private java.lang.String summary;
    private y0_2 codes;
    private z0_2 notes;
    private x0_2 scores;
    private z0_2 extras;

    /**
     * title and summary start as "" with no bit set, so f writes neither until a value is parsed
     * or merged in.
     */
    private Config() {
        this.names = h1.u0_2.B();
        this.labels = h1.u0_2.B();
        this.tags = h1.u0_2.B();
        this.paths = h1.u0_2.B();
        this.urls = h1.u0_2.B();
        this.hosts = h1.u0_2.B();
        this.ports = h1.u0_2.z();
        this.title = "";
        this.verbose = false;
        this.aliases = h1.u0_2.B();
        this.items = h1.u0_2.B();
        this.summary = "";
        this.codes = h1.u0_2.z();
        this.notes = h1.u0_2.B();
        this.scores = h1.u0_2.A();
        this.extras = h1.u0_2.B();
    }

    public static Config parseFrom(GZIPInputStream input) {
        return (Config) h1.u0_2.k(defaultInstance, input);
    }

    public static j1_2 parser() {
        return defaultInstance.w();
    }

    // repeated string names = 1;
    public final int getNameCount() {
        return names.size();
    }
    public final java.lang.String getName(int index) {
        return (java.lang.String) names.get(index);
    }

    // repeated string labels = 2;
    public final java.lang.String getLabel(int index) {
        return (java.lang.String) labels.get(index);
    }

    // repeated string tags = 3;
    public final java.lang.String getTag(int index) {
        return (java.lang.String) tags.get(index);
    }

    // repeated string paths = 4;
    public final java.lang.String getPath(int index) {
        return (java.lang.String) paths.get(index);
    }

    // repeated string urls = 5;
    public final java.lang.String getUrl(int index) {
        return (java.lang.String) urls.get(index);
    }

    // repeated string hosts = 6;
    public final java.lang.String getHost(int index) {
        return (java.lang.String) hosts.get(index);
    }

    // repeated int ports = 7;
    public final int getPort(int index) {
        return ports.f(index);
    }

    // optional string title = 8;
    public final java.lang.String getTitle() {
        return title;
    }

    // optional bool verbose = 9;
    public final boolean getVerbose() {
        return verbose;
    }

    // repeated string aliases = 10;
    public final int getAliasCount() {
        return aliases.size();
    }
    public final java.lang.String getAlias(int index) {
        return (java.lang.String) aliases.get(index);
    }

    // repeated ItemMessage items = 11;
    public final int getItemCount() {
        return items.size();
    }
    public final ItemMessage getItem(int index) {
        return (ItemMessage) items.get(index);
    }

    // optional string summary = 12;
    public final boolean hasSummary() {
        return ((bitField & 4) == 4);
    }
    public final java.lang.String getSummary() {
        return summary;
    }

    // repeated int codes = 13;
    public final int getCodeCount() {
        return codes.size();
    }
    public final int getCode(int index) {
        return codes.f(index);
    }

    // repeated string notes = 14;
    public final int getNoteCount() {
        return notes.size();
    }
    // Only reads the element; the value is not returned.
    public final void getNote(int index) {
        final java.lang.String s = (java.lang.String) notes.get(index);
    }

    // repeated float scores = 15;
    public final int getScoreCount() {
        return scores.size();
    }
    public final void getScore(int index) {
        scores.f(index);
    }

    // repeated string extras = 16;
    public final int getExtraCount() {
        return extras.size();
    }
    public final void getExtra(int index) {
        final java.lang.String s = (java.lang.String) extras.get(index);
    }

    @Override
    public final void f(h1.d0_2 output) throws IOException {
        for (int i = 0; i < names.size(); i++) {
            output.B((java.lang.String) names.get(i), 1);
        }
        for (int i = 0; i < labels.size(); i++) {
            output.B((java.lang.String) labels.get(i), 2);
        }
        for (int i = 0; i < tags.size(); i++) {
            output.B((java.lang.String) tags.get(i), 3);
        }
        for (int i = 0; i < paths.size(); i++) {
            output.B((java.lang.String) paths.get(i), 4);
        }
        for (int i = 0; i < urls.size(); i++) {
            output.B((java.lang.String) urls.get(i), 5);
        }
        for (int i = 0; i < hosts.size(); i++) {
            output.B((java.lang.String) hosts.get(i), 6);
        }
        for (int i = 0; i < ports.size(); i++) {
            output.I(7, ports.f(i));
        }
        // The bit decides output, not the content: a parsed empty title still has bit 1 and is
        // written.
        if (((bitField & 1) == 1)) {
            output.B(title, 8);
        }
        if (((bitField & 2) == 2)) {
            output.x(9, verbose);
        }
        for (int i = 0; i < aliases.size(); i++) {
            output.B((java.lang.String) aliases.get(i), 10);
        }
        for (int i = 0; i < items.size(); i++) {
            output.w(11, (g1_2) items.get(i));
        }
        if (((bitField & 4) == 4)) {
            output.B(summary, 12);
        }
        for (int i = 0; i < codes.size(); i++) {
            output.I(13, codes.f(i));
        }
        for (int i = 0; i < notes.size(); i++) {
            output.B((java.lang.String) notes.get(i), 14);
        }
        // Each float goes out on its own under field 15, never packed. floatToRawIntBits keeps NaN
        // bit patterns as they are.
        for (int i = 0; i < scores.size(); i++) {
            output.L(15, Float.floatToRawIntBits(scores.f(i)));
        }
        for (int i = 0; i < extras.size(); i++) {
            output.B((java.lang.String) extras.get(i), 16);
        }
        j.e(output);
    }

    @Override
    public final int a() {
        // A value other than -1 in k is returned as is. The total stored at the end is reused on
        // every later call.
        int size = this.k;
        if (size != -1) return size;

        size = 0;
        {
            int dataSize = 0;
            for (int i = 0; i < names.size(); i++) {
                dataSize += h1.d0_2
                    .F((java.lang.String) names.get(i));
            }
            size += dataSize;
            // One tag byte per element, because tags for fields 1 to 15 fit in a single byte.
            // Field 1 strings use tag 10 = (1 << 3) | 2.
            size += 1 * names.size();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < labels.size(); i++) {
                dataSize += h1.d0_2
                    .F((java.lang.String) labels.get(i));
            }
            size += dataSize;
            size += 1 * labels.size();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < tags.size(); i++) {
                dataSize += h1.d0_2
                    .F((java.lang.String) tags.get(i));
            }
            size += dataSize;
            size += 1 * tags.size();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < paths.size(); i++) {
                dataSize += h1.d0_2
                    .F((java.lang.String) paths.get(i));
            }
            size += dataSize;
            size += 1 * paths.size();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < urls.size(); i++) {
                dataSize += h1.d0_2
                    .F((java.lang.String) urls.get(i));
            }
            size += dataSize;
            size += 1 * urls.size();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < hosts.size(); i++) {
                dataSize += h1.d0_2
                    .F((java.lang.String) hosts.get(i));
            }
            size += dataSize;
            size += 1 * hosts.size();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < ports.size(); i++) {
                dataSize += h1.d0_2
                    .T(ports.f(i));
            }
            size += dataSize;
            // Ports are sized as one tag plus one value each, which matches the unpacked form f
            // writes.
            size += 1 * ports.size();
        }
        if (((bitField & 1) == 1)) {
            size += h1.d0_2
                .G(title, 8);
        }
        if (((bitField & 2) == 2)) {
            size += h1.d0_2
                .R(9);
        }
        {
            int dataSize = 0;
            for (int i = 0; i < aliases.size(); i++) {
                dataSize += h1.d0_2
                    .F((java.lang.String) aliases.get(i));
            }
            size += dataSize;
            size += 1 * getAliasCount();
        }
        for (int i = 0; i < items.size(); i++) {
            size += h1.d0_2
                .D(11, (g1_2) items.get(i));
        }
        if (((bitField & 4) == 4)) {
            size += h1.d0_2
                .G(summary, 12);
        }
        {
            int dataSize = 0;
            for (int i = 0; i < codes.size(); i++) {
                dataSize += h1.d0_2
                    .T(codes.f(i));
            }
            size += dataSize;
            size += 1 * getCodeCount();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < notes.size(); i++) {
                dataSize += h1.d0_2
                    .F((java.lang.String) notes.get(i));
            }
            size += dataSize;
            size += 1 * getNoteCount();
        }
        {
            int dataSize = 0;
            // Fixed 4 bytes per float plus a 1-byte tag, so 3 scores add 15 bytes whatever their
            // values.
            dataSize = 4 * getScoreCount();
            size += dataSize;
            size += 1 * getScoreCount();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < extras.size(); i++) {
                dataSize += h1.d0_2
                    .F((java.lang.String) extras.get(i));
            }
            size += dataSize;
            // Field 16 strings need tag 130 = (16 << 3) | 2, which is above 127 and takes two
            // varint bytes. 3 extras add 6 tag bytes.
            size += 2 * getExtraCount();
        }
        size += j.j();
        this.k = size;
        return size;
    }

    @Override
    protected final java.lang.Object q(
            final h1.s0_2 method,
            final java.lang.Object arg0, final java.lang.Object arg1) {
      // Dispatches on the kind of method being invoked.
      switch (SwitchMaps.$SwitchMap$h1$s0_2[method.ordinal()]) {
        case 1: {
          return new Config();
        }
        case 2: {
          return defaultInstance;
        }
        // Only the repeated lists get e(). title, summary, verbose and bitField are left
        // unchanged.
        case 3: {
          names.e();
          labels.e();
          tags.e();
          paths.e();
          urls.e();
          hosts.e();
          ports.e();
          aliases.e();
          items.e();
          codes.e();
          notes.e();
          scores.e();
          extras.e();
          return null;
        }
        case 4: {
          return new ConfigBuilder(0);
        }
        case 5: {
          h1.t0_2 visitor = (h1.t0_2) arg0;
          Config other = (Config) arg1;
          names = visitor.i(names, other.names);
          labels = visitor.i(labels, other.labels);
          tags = visitor.i(tags, other.tags);
          paths = visitor.i(paths, other.paths);
          urls = visitor.i(urls, other.urls);
          hosts = visitor.i(hosts, other.hosts);
          ports = visitor.e(ports, other.ports);
          title = visitor.m((bitField & 1) == 1,
              title, (other.bitField & 1) == 1, other.title);
          verbose = visitor.c((bitField & 2) == 2,
              verbose, (other.bitField & 2) == 2, other.verbose);
          aliases = visitor.i(aliases, other.aliases);
          items = visitor.i(items, other.items);
          summary = visitor.m(hasSummary(),
              summary, other.hasSummary(), other.summary);
          codes = visitor.e(codes, other.codes);
          notes = visitor.i(notes, other.notes);
          scores = visitor.k(scores, other.scores);
          extras = visitor.i(extras, other.extras);
          // bitField takes other's bits only for the r0_2.a visitor. With any other visitor it
          // keeps its own bits.
          if (visitor == h1.r0_2.a) {
            bitField |= other.bitField;
          }
          return this;
        }
        case 6: {
            final h1.z_2 input = (h1.z_2) arg0;
            final h1.f0_2 extensionRegistry =
                (h1.f0_2) arg1;
            boolean done = false;
            try {
              while (!done) {
                // Each case value is field number << 3 | wire type. For example, 10 is field 1
                // length-delimited and 72 is field 9 varint.
                int tag = input.a();
                switch (tag) {
                  // Tag 0 ends the loop.
                  case 0:
                    done = true;
                    break;
                  // Listed first, but Java picks a case by value, so position does not matter. Any
                  // tag not listed goes to u, and a false result stops parsing.
                  default: {
                    if (!u(tag, input)) {
                      done = true;
                    }
                    break;
                  }
                  case 10: {
                    java.lang.String s = input.s();
                    // Before the first add, a list is replaced through u0_2.o, n or m whenever c()
                    // is false. Every repeated field repeats this check, and a new field needs the
                    // same guard.
                    if (!names.c()) {
                      names =
                          h1.u0_2.o(names);
                    }
                    names.add(s);
                    break;
                  }
                  case 18: {
                    java.lang.String s = input.s();
                    if (!labels.c()) {
                      labels =
                          h1.u0_2.o(labels);
                    }
                    labels.add(s);
                    break;
                  }
                  case 26: {
                    java.lang.String s = input.s();
                    if (!tags.c()) {
                      tags =
                          h1.u0_2.o(tags);
                    }
                    tags.add(s);
                    break;
                  }
                  case 34: {
                    java.lang.String s = input.s();
                    if (!paths.c()) {
                      paths =
                          h1.u0_2.o(paths);
                    }
                    paths.add(s);
                    break;
                  }
                  case 42: {
                    java.lang.String s = input.s();
                    if (!urls.c()) {
                      urls =
                          h1.u0_2.o(urls);
                    }
                    urls.add(s);
                    break;
                  }
                  case 50: {
                    java.lang.String s = input.s();
                    if (!hosts.c()) {
                      hosts =
                          h1.u0_2.o(hosts);
                    }
                    hosts.add(s);
                    break;
                  }
                  // Field 7 arrives as tag 56 (one varint) or 58 (packed run). Both add to the
                  // same list, so either encoding gives the same ports.
                  case 56: {
                    if (!ports.c()) {
                      ports =
                          h1.u0_2.n(ports);
                    }
                    ports.j(input.u());
                    break;
                  }
                  case 58: {
                    // The result of g is handed back to input.i after the loop. The loop stops
                    // only when v() reaches zero, so an empty packed run adds nothing.
                    final int limit = input.g(input.u());
                    // The list is replaced only if the packed run has data, so an empty run leaves
                    // the default list in place.
                    if (!ports.c() && input.v() > 0) {
                      ports =
                          h1.u0_2.n(ports);
                    }
                    while (input.v() > 0) {
                      ports.j(input.u());
                    }
                    input.i(limit);
                    break;
                  }
                  // The bit is set even for an empty string, so a parsed title is always written
                  // again by f.
                  case 66: {
                    java.lang.String metadata = input.s();
                    bitField |= 1;
                    title = metadata;
                    break;
                  }
                  case 72: {
                    bitField |= 2;
                    verbose = input.r();
                    break;
                  }
                  case 82: {
                    java.lang.String s = input.s();
                    if (!aliases.c()) {
                      aliases =
                          h1.u0_2.o(aliases);
                    }
                    aliases.add(s);
                    break;
                  }
                  case 90: {
                    if (!items.c()) {
                      items =
                          h1.u0_2.o(items);
                    }
                    items.add(
                        (ItemMessage) input.d(ItemMessage.parser(), extensionRegistry));
                    break;
                  }
                  case 98: {
                    java.lang.String metadata = input.s();
                    bitField |= 4;
                    summary = metadata;
                    break;
                  }
                  // Field 13 follows the same two forms as ports: 104 for a single varint and 106
                  // for a packed run.
                  case 104: {
                    if (!codes.c()) {
                      codes =
                          h1.u0_2.n(codes);
                    }
                    codes.j(input.u());
                    break;
                  }
                  case 106: {
                    final int limit = input.g(input.u());
                    if (!codes.c() && input.v() > 0) {
                      codes =
                          h1.u0_2.n(codes);
                    }
                    while (input.v() > 0) {
                      codes.j(input.u());
                    }
                    input.i(limit);
                    break;
                  }
                  case 114: {
                    java.lang.String s = input.s();
                    if (!notes.c()) {
                      notes =
                          h1.u0_2.o(notes);
                    }
                    notes.add(s);
                    break;
                  }
                  // Packed floats: length / 4 is the element count, so 12 bytes gives 3. The list
                  // is requested at current size plus that count before any reads.
                  case 122: {
                    int length = input.u();
                    final int limit = input.g(length);
                    if (!scores.c() && input.v() > 0) {
                      final int count = length / 4;
                      scores = scores.l(
                          scores.size() + count);
                    }
                    while (input.v() > 0) {
                      scores.k(input.h());
                    }
                    input.i(limit);
                    break;
                  }
                  // 125 = (15 << 3) | 5 is one unpacked 4-byte float, the same form f writes.
                  case 125: {
                    if (!scores.c()) {
                      scores =
                          h1.u0_2.m(scores);
                    }
                    scores.k(input.h());
                    break;
                  }
                  // 130 is the two-byte tag for field 16, matching the 2 bytes per extra counted
                  // in a().
                  case 130: {
                    java.lang.String s = input.s();
                    if (!extras.c()) {
                      extras =
                          h1.u0_2.o(extras);
                    }
                    extras.add(s);
                    break;
                  }
                }
              }
            } catch (b1_2 e) {
              // The exception is tagged with this message and leaves wrapped in RuntimeException,
              // so callers never see a checked exception here.
              e.b(this);
              throw new RuntimeException(e);
            } catch (IOException e) {
              // Plain I/O failures are turned into b1_2 with the same message, so both failure
              // paths reach the caller in one form.
              b1_2 wrapped = new b1_2(e.getMessage());
              wrapped.b(this);
              throw new RuntimeException(wrapped);
            }
            // Cases 6 and 7 leave the switch and return defaultInstance, not this.
            break;
          }
        case 7: {
          break;
        }
        case 8: {
          // Double-checked locking: at most one parser is built, and later calls skip the lock
          // once PARSER is set.
          if (PARSER == null) {
            synchronized (Config.class) {
              if (PARSER == null) {
                PARSER = new h1.l0_2(defaultInstance);
              }
            }
          }
          return PARSER;
        }
        default:
          throw new UnsupportedOperationException();
      }
      return defaultInstance;
    }

    static {
      // Static initializers run in text order, so defaultInstance is already assigned when x() is
      // called.
      defaultInstance.x();
    }
}
