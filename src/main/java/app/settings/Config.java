/*
 * Holds a settings message in protobuf-lite form: thirteen repeated fields (strings, ints, floats
 * and nested ItemMessage values) and three optional scalars, each optional tracked by a bit in
 * bitField. Data enters through parseFrom or parser(), which drive the tag loop in case 6 of
 * dynamicMethod, and that loop fills the lists and sets the presence bits. writeTo and
 * getSerializedSize walk the same fields in the same order, so the byte count computed and the
 * bytes written agree. The shared defaultInstance is frozen by the static block and acts as the
 * prototype for new instances, the parser and the lazily created PARSER.
 */
package app.settings;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.FloatList;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

public final class Config extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Created lazily by case 8 of dynamicMethod and then reused; volatile so a thread that sees it
     * non-null also sees the constructed parser.
     */
    private static volatile DefaultInstanceBasedParser PARSER;
    /**
     * Shared empty prototype, returned by case 2 and at the end of dynamicMethod, and passed to
     * parseFrom and the parser; the static block makes its lists immutable.
     */
    static final Config defaultInstance = new Config();

    /**
     * Presence bits: 1 for title, 2 for verbose, 4 for summary. Parsing sets them, a merge ORs
     * them in, and writeTo and getSerializedSize emit an optional field only when its bit is set.
     */
    private int bitField;
    /**
     * Every list starts as the library's shared empty list; parsing swaps in a mutable copy before
     * the first add.
     */
    private ProtobufList names;
    private ProtobufList labels;
    private ProtobufList tags;
    private ProtobufList paths;
    private ProtobufList urls;
    private ProtobufList hosts;
    /**
     * Filled from both the unpacked tag 56 and the packed tag 58, but writeTo always writes one
     * tag per element.
     */
    private IntList ports;
    private java.lang.String title;
    private boolean verbose;
    private ProtobufList aliases;
    private ProtobufList items;
    private java.lang.String summary;
    private IntList codes;
    private ProtobufList notes;
    /**
     * Filled from both the packed tag 122 and the unpacked tag 125; each value goes out as 4 raw
     * bytes.
     */
    private FloatList scores;
    private ProtobufList extras;

    /**
     * title and summary start as "" with no bit set, so writeTo writes neither until a value is parsed
     * or merged in.
     */
    private Config() {
        this.names = GeneratedMessageLite.emptyProtobufList();
        this.labels = GeneratedMessageLite.emptyProtobufList();
        this.tags = GeneratedMessageLite.emptyProtobufList();
        this.paths = GeneratedMessageLite.emptyProtobufList();
        this.urls = GeneratedMessageLite.emptyProtobufList();
        this.hosts = GeneratedMessageLite.emptyProtobufList();
        this.ports = GeneratedMessageLite.emptyIntList();
        this.title = "";
        this.verbose = false;
        this.aliases = GeneratedMessageLite.emptyProtobufList();
        this.items = GeneratedMessageLite.emptyProtobufList();
        this.summary = "";
        this.codes = GeneratedMessageLite.emptyIntList();
        this.notes = GeneratedMessageLite.emptyProtobufList();
        this.scores = GeneratedMessageLite.emptyFloatList();
        this.extras = GeneratedMessageLite.emptyProtobufList();
    }

    /**
     * The default instance serves as the prototype for the new message; parse failures reach the
     * caller as InvalidProtocolBufferException.
     */
    public static Config parseFrom(GZIPInputStream input) throws InvalidProtocolBufferException {
        return (Config) GeneratedMessageLite.parseFrom(defaultInstance, input);
    }

    /**
     * The Parser comes from the shared default instance, so every caller gets a parser for this
     * type.
     */
    public static Parser parser() {
        return defaultInstance.getParserForType();
    }

    // repeated string names = 1;
    public final int getNameCount() {
        return names.size();
    }
    /**
     * index must lie in 0 to getNameCount() - 1; the list throws IndexOutOfBoundsException
     * otherwise. The other indexed getters follow the same rule.
     */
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
        // Elements appear in arrival order, whether they came packed or one per tag.
        return ports.getInt(index);
    }

    // optional string title = 8;
    public final java.lang.String getTitle() {
        // Returns "" when no title was parsed; with no has-method for title, only bit 1 of
        // bitField separates "" from unset.
        return title;
    }

    // optional bool verbose = 9;
    public final boolean getVerbose() {
        return verbose;
    }

    /**
     * Lets a caller tell an explicit false apart from a field that never arrived, because
     * getVerbose returns false in both cases.
     */
    public final boolean hasVerbose() {
        return (bitField & 2) == 2;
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
    /**
     * Returns "" when unset; check hasSummary() to tell the two apart.
     */
    public final java.lang.String getSummary() {
        return summary;
    }

    // repeated int codes = 13;
    public final int getCodeCount() {
        return codes.size();
    }
    public final int getCode(int index) {
        return codes.getInt(index);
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
        scores.getFloat(index);
    }

    // repeated string extras = 16;
    public final int getExtraCount() {
        return extras.size();
    }
    public final void getExtra(int index) {
        final java.lang.String s = (java.lang.String) extras.get(index);
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Fields go out in ascending field-number order. Repeated fields are written unpacked, one
        // tag per element, even when they were parsed packed. Optional fields go out only when
        // their bit is set.
        for (int i = 0; i < names.size(); i++) {
            output.writeString(1, (java.lang.String) names.get(i));
        }
        for (int i = 0; i < labels.size(); i++) {
            output.writeString(2, (java.lang.String) labels.get(i));
        }
        for (int i = 0; i < tags.size(); i++) {
            output.writeString(3, (java.lang.String) tags.get(i));
        }
        for (int i = 0; i < paths.size(); i++) {
            output.writeString(4, (java.lang.String) paths.get(i));
        }
        for (int i = 0; i < urls.size(); i++) {
            output.writeString(5, (java.lang.String) urls.get(i));
        }
        for (int i = 0; i < hosts.size(); i++) {
            output.writeString(6, (java.lang.String) hosts.get(i));
        }
        for (int i = 0; i < ports.size(); i++) {
            // Written as a varint, so 300 takes 2 bytes after the tag and any negative value takes
            // 10.
            output.writeInt32(7, ports.getInt(i));
        }
        if (((bitField & 1) == 1)) {
            output.writeString(8, title);
        }
        if (((bitField & 2) == 2)) {
            output.writeBool(9, verbose);
        }
        for (int i = 0; i < aliases.size(); i++) {
            output.writeString(10, (java.lang.String) aliases.get(i));
        }
        for (int i = 0; i < items.size(); i++) {
            output.writeMessage(11, (MessageLite) items.get(i));
        }
        if (((bitField & 4) == 4)) {
            output.writeString(12, summary);
        }
        for (int i = 0; i < codes.size(); i++) {
            output.writeInt32(13, codes.getInt(i));
        }
        for (int i = 0; i < notes.size(); i++) {
            output.writeString(14, (java.lang.String) notes.get(i));
        }
        for (int i = 0; i < scores.size(); i++) {
            // Raw bits keep NaN payloads unchanged; every float occupies exactly 4 bytes after its
            // one-byte tag 125.
            output.writeFixed32(15, Float.floatToRawIntBits(scores.getFloat(i)));
        }
        for (int i = 0; i < extras.size(); i++) {
            output.writeString(16, (java.lang.String) extras.get(i));
        }
        // Tags that the parse loop passed to parseUnknownField go out last, so they survive a
        // parse and write round trip.
        unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // A value other than -1 in memoizedSerializedSize is returned as is. The total stored at the end is reused on
        // every later call.
        int size = this.memoizedSerializedSize;
        if (size != -1) return size;

        // The blocks follow writeTo's order. Fields 1 to 15 have one-byte tags, so each repeated
        // block adds its data size plus one byte per element.
        size = 0;
        {
            int dataSize = 0;
            for (int i = 0; i < names.size(); i++) {
                dataSize += CodedOutputStream
                    .computeStringSizeNoTag((java.lang.String) names.get(i));
            }
            size += dataSize;
            // Example: names = ["ab"] gives computeStringSizeNoTag = 1 length byte + 2 = 3, and 3
            // + 1 tag byte = 4.
            size += 1 * names.size();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < labels.size(); i++) {
                dataSize += CodedOutputStream
                    .computeStringSizeNoTag((java.lang.String) labels.get(i));
            }
            size += dataSize;
            size += 1 * labels.size();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < tags.size(); i++) {
                dataSize += CodedOutputStream
                    .computeStringSizeNoTag((java.lang.String) tags.get(i));
            }
            size += dataSize;
            size += 1 * tags.size();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < paths.size(); i++) {
                dataSize += CodedOutputStream
                    .computeStringSizeNoTag((java.lang.String) paths.get(i));
            }
            size += dataSize;
            size += 1 * paths.size();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < urls.size(); i++) {
                dataSize += CodedOutputStream
                    .computeStringSizeNoTag((java.lang.String) urls.get(i));
            }
            size += dataSize;
            size += 1 * urls.size();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < hosts.size(); i++) {
                dataSize += CodedOutputStream
                    .computeStringSizeNoTag((java.lang.String) hosts.get(i));
            }
            size += dataSize;
            size += 1 * hosts.size();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < ports.size(); i++) {
                dataSize += CodedOutputStream
                    .computeInt32SizeNoTag(ports.getInt(i));
            }
            size += dataSize;
            size += 1 * ports.size();
        }
        if (((bitField & 1) == 1)) {
            // computeStringSize already includes the tag byte, unlike the NoTag calls used for the
            // lists.
            size += CodedOutputStream
                .computeStringSize(8, title);
        }
        if (((bitField & 2) == 2)) {
            size += CodedOutputStream
                .computeBoolSize(9, verbose);
        }
        {
            int dataSize = 0;
            for (int i = 0; i < aliases.size(); i++) {
                dataSize += CodedOutputStream
                    .computeStringSizeNoTag((java.lang.String) aliases.get(i));
            }
            size += dataSize;
            size += 1 * getAliasCount();
        }
        // computeMessageSize counts the tag, the length prefix and the item's own serialized size.
        for (int i = 0; i < items.size(); i++) {
            size += CodedOutputStream
                .computeMessageSize(11, (MessageLite) items.get(i));
        }
        if (((bitField & 4) == 4)) {
            size += CodedOutputStream
                .computeStringSize(12, summary);
        }
        {
            int dataSize = 0;
            for (int i = 0; i < codes.size(); i++) {
                dataSize += CodedOutputStream
                    .computeInt32SizeNoTag(codes.getInt(i));
            }
            size += dataSize;
            size += 1 * getCodeCount();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < notes.size(); i++) {
                dataSize += CodedOutputStream
                    .computeStringSizeNoTag((java.lang.String) notes.get(i));
            }
            size += dataSize;
            size += 1 * getNoteCount();
        }
        {
            int dataSize = 0;
            // Each float takes a fixed 4 bytes, so three scores give 12 data bytes + 3 tag bytes =
            // 15, which matches writeFixed32 in writeTo.
            dataSize = 4 * getScoreCount();
            size += dataSize;
            size += 1 * getScoreCount();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < extras.size(); i++) {
                dataSize += CodedOutputStream
                    .computeStringSizeNoTag((java.lang.String) extras.get(i));
            }
            size += dataSize;
            // Example: extras = ["x"] gives 2 (length + char) + 2 tag bytes = 4.
            size += 2 * getExtraCount();
        }
        // This is added so the total covers the unknown fields that writeTo also emits.
        size += unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final java.lang.Object dynamicMethod(
            final MethodToInvoke method,
            final java.lang.Object arg0, final java.lang.Object arg1) {
      // Dispatches on the kind of method being invoked.
      switch (MessageTypeMap.modeMap[method.ordinal()]) {
        case 1: {
          // A fresh instance with empty lists and no presence bits.
          return new Config();
        }
        case 2: {
          return defaultInstance;
        }
        // Only the repeated lists get makeImmutable(). title, summary, verbose and bitField are left
        // unchanged.
        case 3: {
          names.makeImmutable();
          labels.makeImmutable();
          tags.makeImmutable();
          paths.makeImmutable();
          urls.makeImmutable();
          hosts.makeImmutable();
          ports.makeImmutable();
          aliases.makeImmutable();
          items.makeImmutable();
          codes.makeImmutable();
          notes.makeImmutable();
          scores.makeImmutable();
          extras.makeImmutable();
          return null;
        }
        case 4: {
          return new ConfigBuilder();
        }
        case 5: {
          // Each list goes through visitList. Each optional passes both sides' presence and value,
          // so the visitor decides which value to keep.
          Visitor visitor = (Visitor) arg0;
          Config other = (Config) arg1;
          names = visitor.visitList(names, other.names);
          labels = visitor.visitList(labels, other.labels);
          tags = visitor.visitList(tags, other.tags);
          paths = visitor.visitList(paths, other.paths);
          urls = visitor.visitList(urls, other.urls);
          hosts = visitor.visitList(hosts, other.hosts);
          ports = visitor.visitIntList(ports, other.ports);
          title = visitor.visitString((bitField & 1) == 1,
              title, (other.bitField & 1) == 1, other.title);
          verbose = visitor.visitBoolean((bitField & 2) == 2,
              verbose, (other.bitField & 2) == 2, other.verbose);
          aliases = visitor.visitList(aliases, other.aliases);
          items = visitor.visitList(items, other.items);
          summary = visitor.visitString(hasSummary(),
              summary, other.hasSummary(), other.summary);
          codes = visitor.visitIntList(codes, other.codes);
          notes = visitor.visitList(notes, other.notes);
          scores = visitor.visitFloatList(scores, other.scores);
          extras = visitor.visitList(extras, other.extras);
          // bitField takes other's bits only for the MergeFromVisitor.INSTANCE visitor. With any other visitor it
          // keeps its own bits.
          if (visitor == MergeFromVisitor.INSTANCE) {
            bitField |= other.bitField;
          }
          return this;
        }
        case 6: {
            final CodedInputStream input = (CodedInputStream) arg0;
            final ExtensionRegistryLite extensionRegistry =
                (ExtensionRegistryLite) arg1;
            // Reads tags until readTag returns 0 or parseUnknownField returns false. A tag is
            // (field << 3) | wire type, so 10 is field 1 with wire type 2 (length-delimited).
            boolean done = false;
            try {
              while (!done) {
                int tag = input.readTag();
                switch (tag) {
                  case 0:
                    done = true;
                    break;
                  default: {
                    // Unrecognized tags are kept in unknownFields, and writeTo emits them again.
                    if (!parseUnknownField(tag, input)) {
                      done = true;
                    }
                    break;
                  }
                  case 10: {
                    java.lang.String s = input.readString();
                    // Before the first add, a list is replaced through mutableCopy whenever isModifiable()
                    // is false. Every repeated field repeats this check, and a new field needs the
                    // same guard.
                    if (!names.isModifiable()) {
                      names =
                          GeneratedMessageLite.mutableCopy(names);
                    }
                    names.add(s);
                    break;
                  }
                  case 18: {
                    java.lang.String s = input.readString();
                    if (!labels.isModifiable()) {
                      labels =
                          GeneratedMessageLite.mutableCopy(labels);
                    }
                    labels.add(s);
                    break;
                  }
                  case 26: {
                    java.lang.String s = input.readString();
                    if (!tags.isModifiable()) {
                      tags =
                          GeneratedMessageLite.mutableCopy(tags);
                    }
                    tags.add(s);
                    break;
                  }
                  case 34: {
                    java.lang.String s = input.readString();
                    if (!paths.isModifiable()) {
                      paths =
                          GeneratedMessageLite.mutableCopy(paths);
                    }
                    paths.add(s);
                    break;
                  }
                  case 42: {
                    java.lang.String s = input.readString();
                    if (!urls.isModifiable()) {
                      urls =
                          GeneratedMessageLite.mutableCopy(urls);
                    }
                    urls.add(s);
                    break;
                  }
                  case 50: {
                    java.lang.String s = input.readString();
                    if (!hosts.isModifiable()) {
                      hosts =
                          GeneratedMessageLite.mutableCopy(hosts);
                    }
                    hosts.add(s);
                    break;
                  }
                  // 56 = (7 << 3) | 0 is one unpacked varint. A sender may use this form or the
                  // packed tag 58.
                  case 56: {
                    if (!ports.isModifiable()) {
                      ports =
                          GeneratedMessageLite.mutableCopy(ports);
                    }
                    ports.addInt(input.readInt32());
                    break;
                  }
                  case 58: {
                    // The result of pushLimit is handed back to popLimit after the loop. The loop stops
                    // only when getBytesUntilLimit() reaches zero, so an empty packed run adds nothing.
                    final int limit = input.pushLimit(input.readRawVarint32());
                    // The copy happens only when the packed run has at least one byte, so a
                    // zero-length run leaves a shared list untouched.
                    if (!ports.isModifiable() && input.getBytesUntilLimit() > 0) {
                      ports =
                          GeneratedMessageLite.mutableCopy(ports);
                    }
                    while (input.getBytesUntilLimit() > 0) {
                      ports.addInt(input.readInt32());
                    }
                    input.popLimit(limit);
                    break;
                  }
                  case 66: {
                    java.lang.String metadata = input.readString();
                    // If the tag repeats, the last value wins; the bit stays set.
                    bitField |= 1;
                    title = metadata;
                    break;
                  }
                  case 72: {
                    // The bit is set even when the value read is false, so hasVerbose reports the
                    // field as present.
                    bitField |= 2;
                    verbose = input.readBool();
                    break;
                  }
                  case 82: {
                    java.lang.String s = input.readString();
                    if (!aliases.isModifiable()) {
                      aliases =
                          GeneratedMessageLite.mutableCopy(aliases);
                    }
                    aliases.add(s);
                    break;
                  }
                  case 90: {
                    if (!items.isModifiable()) {
                      items =
                          GeneratedMessageLite.mutableCopy(items);
                    }
                    // readMessage reads the length prefix and parses the nested ItemMessage within
                    // it, passing the extension registry through.
                    items.add(
                        (ItemMessage) input.readMessage(ItemMessage.parser(), extensionRegistry));
                    break;
                  }
                  case 98: {
                    java.lang.String metadata = input.readString();
                    bitField |= 4;
                    summary = metadata;
                    break;
                  }
                  case 104: {
                    if (!codes.isModifiable()) {
                      codes =
                          GeneratedMessageLite.mutableCopy(codes);
                    }
                    codes.addInt(input.readInt32());
                    break;
                  }
                  case 106: {
                    final int limit = input.pushLimit(input.readRawVarint32());
                    if (!codes.isModifiable() && input.getBytesUntilLimit() > 0) {
                      codes =
                          GeneratedMessageLite.mutableCopy(codes);
                    }
                    while (input.getBytesUntilLimit() > 0) {
                      codes.addInt(input.readInt32());
                    }
                    input.popLimit(limit);
                    break;
                  }
                  case 114: {
                    java.lang.String s = input.readString();
                    if (!notes.isModifiable()) {
                      notes =
                          GeneratedMessageLite.mutableCopy(notes);
                    }
                    notes.add(s);
                    break;
                  }
                  case 122: {
                    // Example: a length of 12 bytes means 3 floats, so the copy reserves the
                    // current size + 3 slots.
                    int length = input.readInt32();
                    final int limit = input.pushLimit(length);
                    if (!scores.isModifiable() && input.getBytesUntilLimit() > 0) {
                      final int count = length / 4;
                      scores = scores.mutableCopyWithCapacity(
                          scores.size() + count);
                    }
                    // Each readFloat consumes 4 bytes; the loop ends when the pushed limit is used
                    // up.
                    while (input.getBytesUntilLimit() > 0) {
                      scores.addFloat(input.readFloat());
                    }
                    input.popLimit(limit);
                    break;
                  }
                  // 125 = (15 << 3) | 5 is one unpacked 4-byte float, the same form writeTo writes.
                  case 125: {
                    if (!scores.isModifiable()) {
                      scores =
                          GeneratedMessageLite.mutableCopy(scores);
                    }
                    scores.addFloat(input.readFloat());
                    break;
                  }
                  // 130 is the two-byte tag for field 16, matching the 2 bytes per extra counted
                  // in getSerializedSize().
                  case 130: {
                    java.lang.String s = input.readString();
                    if (!extras.isModifiable()) {
                      extras =
                          GeneratedMessageLite.mutableCopy(extras);
                    }
                    extras.add(s);
                    break;
                  }
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // The partly filled message travels with the exception. The RuntimeException wrapper
              // is needed because dynamicMethod declares no checked exceptions.
              e.setUnfinishedMessage(this);
              throw new RuntimeException(e);
            } catch (IOException e) {
              // Plain I/O failures are turned into InvalidProtocolBufferException with the same message, so both failure
              // paths reach the caller in one form.
              InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
              wrapped.setUnfinishedMessage(this);
              throw new RuntimeException(wrapped);
            }
            // After a parse, control falls through to the final return of defaultInstance.
            break;
          }
        case 7: {
          // Does nothing, then returns defaultInstance below.
          break;
        }
        case 8: {
          // The second null check inside the lock stops two threads from both creating a parser;
          // once PARSER is set, later calls skip the lock.
          if (PARSER == null) {
            synchronized (Config.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(defaultInstance);
              }
            }
          }
          return PARSER;
        }
        default:
          // Any mode value outside 1 to 8 ends up here.
          throw new UnsupportedOperationException();
      }
      // Only cases 6 and 7 reach this line; every other case returns or throws earlier.
      return defaultInstance;
    }

    static {
      // Static initializers run in text order, so defaultInstance is already assigned when makeImmutable() is
      // called.
      defaultInstance.makeImmutable();
    }
}
