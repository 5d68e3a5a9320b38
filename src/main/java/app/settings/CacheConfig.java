/*
 * Holds one protobuf-lite message made of scalar fields, string fields and two repeated fields,
 * and handles its building, wire encoding, size computation, merging and parsing. Package-private
 * static setters write a value straight into a given instance and turn on that field's presence
 * bit in bitField0_ or bitField1_. getSerializedSize, writeTo and the VISIT and MERGE_FROM_STREAM
 * branches of dynamicMethod all read or set those same bits, so a singular field counts as present
 * only while its bit is on. The library reaches per-message behavior through dynamicMethod, which
 * creates instances and builders, freezes lists, merges, parses and hands out one lazily built
 * parser. A shared frozen default instance backs newBuilder, getDefaultInstance and parserForType.
 */
package app.settings;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.io.IOException;

/**
 * The inherited members used below are memoizedSerializedSize, unknownFields, makeImmutable,
 * toBuilder and parseUnknownField. Everything specific to this message lives in the overridden
 * methods and static helpers of this class.
 */
public final class CacheConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Created lazily in the GET_PARSER branch of dynamicMethod. It is volatile so that the
     * double-checked lock there publishes a fully built parser to other threads.
     */
    private static volatile DefaultInstanceBasedParser parser;
    /**
     * This is the shared empty message: every field holds its Java default, no presence bit is
     * set, and both lists are the library's empty lists. The static block freezes it. newBuilder,
     * getDefaultInstance and several dynamicMethod branches return it or start from it.
     */
    static final CacheConfig defaultInstance = new CacheConfig();
    /**
     * Declaration order has no effect on the encoding. getSerializedSize and writeTo go by
     * ascending field number, and each singular field is gated by its own presence bit. A field
     * that holds a value but has no bit set is neither sized nor written.
     */
    int sdkVersion;
    int versionCode;
    int batchSize;
    /**
     * The long fields other than digest are encoded as int64 varints. A value from 0 to 127 takes
     * one payload byte, and any negative value takes ten.
     */
    long deadlineMillis;
    int priority;
    int connectTimeout;
    int readTimeout;
    int writeTimeout;
    int referrerClickTime;
    int installBeginTime;
    int storeAppCount;
    int weekStoreAppCount;
    int monthStoreAppCount;
    long lastModified;
    /**
     * On the wire each boolean field is a bool with a one-byte payload. The static setters shown
     * can only set these fields to true. A stored false comes only from parsing or from merging.
     */
    boolean limitAdTracking;
    boolean verbose;
    /**
     * No setter exists for this field or for compressed. Both get values only through the VISIT
     * merge and through parsing tags 392 and 400.
     */
    private long expiresAt;
    private boolean compressed;
    /**
     * Encoded as fixed32 using its raw IEEE bits as field 51. Every value, NaN included, therefore
     * takes exactly four payload bytes.
     */
    float loadFactor;
    float scale;
    boolean pinned;
    long createdAt;
    long updatedAt;
    long accessedAt;
    int hits;
    int misses;
    int evictions;
    int maxEntries;
    /**
     * Presence bits for fields 1 to 43, firstStoreInstallTime through lastModified. All 32 bits are
     * used, bit 31 (Integer.MIN_VALUE) being lastModified, so any new flag has to go into
     * bitField1_.
     */
    int bitField0_;
    int ttlSeconds;
    /**
     * Presence bits for fields 44 to 73, skipping the repeated field 48. They run from bit 0
     * (limitAdTracking) to bit 28 (268435456, mode).
     */
    int bitField1_;
    int minEntries;
    long firstStoreInstallTime;
    int shardCount;
    long length;
    int threshold;
    int window;
    int sdkRelease;
    int revision;
    int checksum;
    int sdkInt;
    /**
     * Written as fixed64 under field 71, tag 569. It always takes eight payload bytes whatever its
     * value, unlike the varint longs.
     */
    long digest;
    int timeout;
    int level;
    int mode;
    /**
     * The string fields start empty, never null, so reading an unset one gives a non-null value.
     * Only the presence bit tells an unset field from a set one.
     */
    String packageName = "";
    String path = "";
    String scheme = "";
    String query = "";
    String fragment = "";
    String realm = "";
    String androidId = "";
    String advertisingId = "";
    String referrer = "";
    String networkCountryIso = "";
    String zone = "";
    String endpoint = "";
    String installerPackage = "";
    String group = "";
    String label = "";
    String tag = "";
    /**
     * Repeated string field 48, which has no presence bit: it is sent only when the list has
     * elements. It starts as the shared empty list and is swapped for a mutable copy on the first
     * parsed element.
     */
    private ProtobufList extensions = GeneratedMessageLite.emptyProtobufList();
    String language = "";
    String origin = "";
    /**
     * Repeated int32 field 74, with no presence bit. The parser reads it in unpacked form (tag
     * 592) or packed form (tag 594), but writeTo always writes it unpacked, one tag per element.
     */
    IntList appIds = GeneratedMessageLite.emptyIntList();

    /**
     * Private, so new instances come only from the static default or from the NEW_MUTABLE_INSTANCE
     * branch of dynamicMethod.
     */
    private CacheConfig() {
    }

    /**
     * The builder is made from the default instance, so every builder starts with no field present
     * and both lists empty. The cast holds only while the NEW_BUILDER branch returns a
     * CacheConfigBuilder.
     */
    public static CacheConfigBuilder newBuilder() {
        return (CacheConfigBuilder) defaultInstance.toBuilder();
    }

    /**
     * Always returns the same frozen instance, so callers share it and must not write into it with
     * the static setters.
     */
    public static CacheConfig getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Asks the default instance for its parser, which ends in the GET_PARSER branch of
     * dynamicMethod. Repeated calls get the same lazily created parser.
     */
    public static Parser parserForType() {
        return defaultInstance.getParserForType();
    }

    /**
     * Turns on bit 14 of bitField1_ (16384 = 1 << 14) and stores the value, which is later sized
     * and written as int32 field 59. Like every setter here, it changes the given instance in
     * place and leaves memoizedSerializedSize alone.
     */
    static void setMisses(CacheConfig cacheConfig, int misses) {
        cacheConfig.bitField1_ |= 16384;
        cacheConfig.misses = misses;
    }

    /**
     * Null is rejected before the bit is touched, so a failed call leaves the instance as it was.
     * On success it sets bit 1 of bitField1_ (2) for string field 45.
     */
    static void setLabel(CacheConfig cacheConfig, String label) {
        if (label == null) {
            throw new NullPointerException();
        }
        cacheConfig.bitField1_ |= 2;
        cacheConfig.label = label;
    }

    /**
     * The current list may be the shared empty list or a frozen one, so a mutable copy replaces it
     * before the element is appended. Duplicate ids are kept.
     */
    static void addAppIds(CacheConfig cacheConfig, int value) {
        if (!cacheConfig.appIds.isModifiable()) {
            cacheConfig.appIds = GeneratedMessageLite.mutableCopy(cacheConfig.appIds);
        }
        // Any int is accepted. A negative element is sign-extended on the wire and costs ten
        // payload bytes plus its two-byte tag.
        cacheConfig.appIds.addInt(value);
    }

    /**
     * Sets bit 15 of bitField1_ (32768) for int32 field 60.
     */
    static void setEvictions(CacheConfig cacheConfig, int evictions) {
        cacheConfig.bitField1_ |= 32768;
        cacheConfig.evictions = evictions;
    }

    /**
     * Sets bit 6 of bitField1_ (64), the same bit hasLoadFactor tests. Field 51 is fixed32, so it
     * always sizes as a two-byte tag plus four bytes.
     */
    static void setLoadFactor(CacheConfig cacheConfig, float loadFactor) {
        cacheConfig.bitField1_ |= 64;
        cacheConfig.loadFactor = loadFactor;
    }

    /**
     * Null is refused before any state changes. On success it sets bit 3 of bitField1_ (8) for
     * string field 47, tag 378 in the parser.
     */
    static void setTag(CacheConfig cacheConfig, String tag) {
        if (tag == null) {
            throw new NullPointerException();
        }
        cacheConfig.bitField1_ |= 8;
        cacheConfig.tag = tag;
    }

    /**
     * Sets bit 7 of bitField0_ (128) for int32 field 10, whose tag 80 fits in one byte.
     */
    static void setSdkInt(CacheConfig cacheConfig, int sdkInt) {
        cacheConfig.bitField0_ |= 128;
        cacheConfig.sdkInt = sdkInt;
    }

    /**
     * Sets bit 16 of bitField1_ (65536) for int32 field 61. getMaxEntries reads the field without
     * checking this bit.
     */
    static void setMaxEntries(CacheConfig cacheConfig, int maxEntries) {
        cacheConfig.bitField1_ |= 65536;
        cacheConfig.maxEntries = maxEntries;
    }

    /**
     * Sets bit 0 of bitField0_ (1) for int64 field 1, the first field that writeTo emits.
     */
    static void setFirstStoreInstallTime(CacheConfig cacheConfig, long firstStoreInstallTime) {
        cacheConfig.bitField0_ |= 1;
        cacheConfig.firstStoreInstallTime = firstStoreInstallTime;
    }

    /**
     * Sets bit 17 of bitField1_ (131072) for int32 field 62.
     */
    static void setTtlSeconds(CacheConfig cacheConfig, int ttlSeconds) {
        cacheConfig.bitField1_ |= 131072;
        cacheConfig.ttlSeconds = ttlSeconds;
    }

    /**
     * Sets bit 2 of bitField0_ (4) for string field 3, which the parser reads under tag 26.
     */
    static void setPackageName(CacheConfig cacheConfig, String packageName) {
        if (packageName == null) {
            throw new NullPointerException();
        }
        cacheConfig.bitField0_ |= 4;
        cacheConfig.packageName = packageName;
    }

    /**
     * Sets bit 9 of bitField1_ (512) for string field 54.
     */
    static void setLanguage(CacheConfig cacheConfig, String language) {
        if (language == null) {
            throw new NullPointerException();
        }
        cacheConfig.bitField1_ |= 512;
        cacheConfig.language = language;
    }

    /**
     * Sets bit 18 of bitField1_ (262144) for int32 field 63.
     */
    static void setMinEntries(CacheConfig cacheConfig, int minEntries) {
        cacheConfig.bitField1_ |= 262144;
        cacheConfig.minEntries = minEntries;
    }

    // Always sets sdkVersion to 200.
    static void setSdkVersion(CacheConfig cacheConfig) {
        // Sets bit 15 of bitField0_ (32768) for int32 field 23. The tag 23 << 3 = 184 and the
        // value 200 each need two varint bytes, so the field always sizes to 4.
        cacheConfig.bitField0_ |= 32768;
        cacheConfig.sdkVersion = 200;
    }

    /**
     * Sets bit 23 of bitField1_ (8388608) for string field 68.
     */
    static void setOrigin(CacheConfig cacheConfig, String origin) {
        if (origin == null) {
            throw new NullPointerException();
        }
        cacheConfig.bitField1_ |= 8388608;
        cacheConfig.origin = origin;
    }

    /**
     * Sets bit 19 of bitField1_ (524288) for int32 field 64.
     */
    static void setShardCount(CacheConfig cacheConfig, int shardCount) {
        cacheConfig.bitField1_ |= 524288;
        cacheConfig.shardCount = shardCount;
    }

    /**
     * Sets bit 0 of bitField1_ (1) for bool field 44, and can only store true. The bit is what
     * puts the field on the wire, so once set, writeTo emits it even if a later merge or parse
     * leaves the value false.
     */
    static void setLimitAdTracking(CacheConfig cacheConfig) {
        cacheConfig.bitField1_ |= 1;
        cacheConfig.limitAdTracking = true;
    }

    /**
     * Sets bit 20 of bitField1_ (1048576) for int32 field 65.
     */
    static void setThreshold(CacheConfig cacheConfig, int threshold) {
        cacheConfig.bitField1_ |= 1048576;
        cacheConfig.threshold = threshold;
    }

    /**
     * Sets bit 7 of bitField1_ (128) for float field 52, which is written as fixed32.
     */
    static void setScale(CacheConfig cacheConfig, float scale) {
        cacheConfig.bitField1_ |= 128;
        cacheConfig.scale = scale;
    }

    /**
     * Sets bit 21 of bitField1_ (2097152) for int32 field 66.
     */
    static void setWindow(CacheConfig cacheConfig, int window) {
        cacheConfig.bitField1_ |= 2097152;
        cacheConfig.window = window;
    }

    /**
     * Sets bit 8 of bitField0_ (256) for int32 field 11.
     */
    static void setTimeout(CacheConfig cacheConfig, int timeout) {
        cacheConfig.bitField0_ |= 256;
        cacheConfig.timeout = timeout;
    }

    /**
     * Sets bit 24 of bitField1_ (16777216) for int32 field 69.
     */
    static void setRevision(CacheConfig cacheConfig, int revision) {
        cacheConfig.bitField1_ |= 16777216;
        cacheConfig.revision = revision;
    }

    /**
     * Sets bit 1 of bitField0_ (2) for int64 field 2.
     */
    static void setLength(CacheConfig cacheConfig, long length) {
        cacheConfig.bitField0_ |= 2;
        cacheConfig.length = length;
    }

    /**
     * Sets bit 25 of bitField1_ (33554432) for int32 field 70, which is stored and written as a
     * plain signed varint.
     */
    static void setChecksum(CacheConfig cacheConfig, int checksum) {
        cacheConfig.bitField1_ |= 33554432;
        cacheConfig.checksum = checksum;
    }

    /**
     * Sets bit 3 of bitField0_ (8) for string field 4.
     */
    static void setPath(CacheConfig cacheConfig, String path) {
        if (path == null) {
            throw new NullPointerException();
        }
        cacheConfig.bitField0_ |= 8;
        cacheConfig.path = path;
    }

    /**
     * Sets bit 27 of bitField1_ (134217728) for int32 field 72.
     */
    static void setLevel(CacheConfig cacheConfig, int level) {
        cacheConfig.bitField1_ |= 134217728;
        cacheConfig.level = level;
    }

    /**
     * Sets bit 28 of bitField1_ (268435456), the highest bit used there, for int32 field 73.
     */
    static void setMode(CacheConfig cacheConfig, int mode) {
        cacheConfig.bitField1_ |= 268435456;
        cacheConfig.mode = mode;
    }

    /**
     * Sets bit 2 of bitField1_ (4) for bool field 46, and can only store true. The field always
     * costs a two-byte tag plus one byte.
     */
    static void setVerbose(CacheConfig cacheConfig) {
        cacheConfig.bitField1_ |= 4;
        cacheConfig.verbose = true;
    }

    /**
     * Sets bit 17 of bitField0_ (131072) for int32 field 26.
     */
    static void setVersionCode(CacheConfig cacheConfig, int versionCode) {
        cacheConfig.bitField0_ |= 131072;
        cacheConfig.versionCode = versionCode;
    }

    /**
     * Sets bit 19 of bitField0_ (524288) for int64 field 28.
     */
    static void setDeadlineMillis(CacheConfig cacheConfig, long deadlineMillis) {
        cacheConfig.bitField0_ |= 524288;
        cacheConfig.deadlineMillis = deadlineMillis;
    }

    /**
     * Sets bit 4 of bitField0_ (16) for string field 5.
     */
    static void setScheme(CacheConfig cacheConfig, String scheme) {
        if (scheme == null) {
            throw new NullPointerException();
        }
        cacheConfig.bitField0_ |= 16;
        cacheConfig.scheme = scheme;
    }

    /**
     * Sets bit 8 of bitField1_ (256) for bool field 53, and can only store true.
     */
    static void setPinned(CacheConfig cacheConfig) {
        cacheConfig.bitField1_ |= 256;
        cacheConfig.pinned = true;
    }

    /**
     * Sets bit 18 of bitField0_ (262144) for int32 field 27.
     */
    static void setBatchSize(CacheConfig cacheConfig, int batchSize) {
        cacheConfig.bitField0_ |= 262144;
        cacheConfig.batchSize = batchSize;
    }

    /**
     * Integer.MIN_VALUE is bit 31 alone, the sign bit, so OR-ing it in marks int64 field 43
     * without touching the other 31 bits. Each presence test compares the masked value with
     * Integer.MIN_VALUE, which works even though the mask is negative.
     */
    static void setLastModified(CacheConfig cacheConfig, long lastModified) {
        cacheConfig.bitField0_ |= Integer.MIN_VALUE;
        cacheConfig.lastModified = lastModified;
    }

    static void setQuery(CacheConfig cacheConfig, String query) {
        if (query == null) {
            throw new NullPointerException();
        }
        cacheConfig.bitField0_ |= 32;
        cacheConfig.query = query;
    }

    // Always sets sdkRelease to 20220317.
    static void setSdkRelease(CacheConfig cacheConfig) {
        // Sets bit 22 of bitField1_ (4194304) for int32 field 67. The constant needs four varint
        // bytes and the tag 536 needs two, so the field sizes to 6.
        cacheConfig.bitField1_ |= 4194304;
        cacheConfig.sdkRelease = 20220317;
    }

    /**
     * Sets bit 20 of bitField0_ (1048576) for int32 field 29.
     */
    static void setPriority(CacheConfig cacheConfig, int priority) {
        cacheConfig.bitField0_ |= 1048576;
        cacheConfig.priority = priority;
    }

    /**
     * Sets bit 6 of bitField0_ (64) for string field 7.
     */
    static void setFragment(CacheConfig cacheConfig, String fragment) {
        if (fragment == null) {
            throw new NullPointerException();
        }
        cacheConfig.bitField0_ |= 64;
        cacheConfig.fragment = fragment;
    }

    /**
     * Sets bit 21 of bitField0_ (2097152) for int32 field 30.
     */
    static void setConnectTimeout(CacheConfig cacheConfig, int connectTimeout) {
        cacheConfig.bitField0_ |= 2097152;
        cacheConfig.connectTimeout = connectTimeout;
    }

    /**
     * Sets bit 10 of bitField1_ (1024) for int64 field 55.
     */
    static void setCreatedAt(CacheConfig cacheConfig, long createdAt) {
        cacheConfig.bitField1_ |= 1024;
        cacheConfig.createdAt = createdAt;
    }

    /**
     * Sets bit 9 of bitField0_ (512) for string field 14.
     */
    static void setRealm(CacheConfig cacheConfig, String realm) {
        if (realm == null) {
            throw new NullPointerException();
        }
        cacheConfig.bitField0_ |= 512;
        cacheConfig.realm = realm;
    }

    /**
     * Sets bit 22 of bitField0_ (4194304) for int32 field 31.
     */
    static void setReadTimeout(CacheConfig cacheConfig, int readTimeout) {
        cacheConfig.bitField0_ |= 4194304;
        cacheConfig.readTimeout = readTimeout;
    }

    /**
     * Sets bit 11 of bitField1_ (2048) for int64 field 56.
     */
    static void setUpdatedAt(CacheConfig cacheConfig, long updatedAt) {
        cacheConfig.bitField1_ |= 2048;
        cacheConfig.updatedAt = updatedAt;
    }

    /**
     * Sets bit 10 of bitField0_ (1024) for string field 15.
     */
    static void setAndroidId(CacheConfig cacheConfig, String androidId) {
        if (androidId == null) {
            throw new NullPointerException();
        }
        cacheConfig.bitField0_ |= 1024;
        cacheConfig.androidId = androidId;
    }

    /**
     * Sets bit 23 of bitField0_ (8388608) for int32 field 32.
     */
    static void setWriteTimeout(CacheConfig cacheConfig, int writeTimeout) {
        cacheConfig.bitField0_ |= 8388608;
        cacheConfig.writeTimeout = writeTimeout;
    }

    /**
     * Sets bit 12 of bitField1_ (4096) for int64 field 57.
     */
    static void setAccessedAt(CacheConfig cacheConfig, long accessedAt) {
        cacheConfig.bitField1_ |= 4096;
        cacheConfig.accessedAt = accessedAt;
    }

    /**
     * Sets bit 11 of bitField0_ (2048) for string field 16.
     */
    static void setAdvertisingId(CacheConfig cacheConfig, String advertisingId) {
        if (advertisingId == null) {
            throw new NullPointerException();
        }
        cacheConfig.bitField0_ |= 2048;
        cacheConfig.advertisingId = advertisingId;
    }

    /**
     * Sets bit 24 of bitField0_ (16777216) for int32 field 33.
     */
    static void setReferrerClickTime(CacheConfig cacheConfig, int referrerClickTime) {
        cacheConfig.bitField0_ |= 16777216;
        cacheConfig.referrerClickTime = referrerClickTime;
    }

    /**
     * Sets bit 26 of bitField1_ (67108864). Field 71 is fixed64, so it always costs a two-byte tag
     * plus eight bytes.
     */
    static void setDigest(CacheConfig cacheConfig, long digest) {
        cacheConfig.bitField1_ |= 67108864;
        cacheConfig.digest = digest;
    }

    /**
     * Sets bit 12 of bitField0_ (4096) for string field 20.
     */
    static void setReferrer(CacheConfig cacheConfig, String referrer) {
        if (referrer == null) {
            throw new NullPointerException();
        }
        cacheConfig.bitField0_ |= 4096;
        cacheConfig.referrer = referrer;
    }

    /**
     * Sets bit 25 of bitField0_ (33554432) for int32 field 34.
     */
    static void setInstallBeginTime(CacheConfig cacheConfig, int installBeginTime) {
        cacheConfig.bitField0_ |= 33554432;
        cacheConfig.installBeginTime = installBeginTime;
    }

    /**
     * Sets bit 13 of bitField0_ (8192) for string field 21.
     */
    static void setNetworkCountryIso(CacheConfig cacheConfig, String networkCountryIso) {
        if (networkCountryIso == null) {
            throw new NullPointerException();
        }
        cacheConfig.bitField0_ |= 8192;
        cacheConfig.networkCountryIso = networkCountryIso;
    }

    /**
     * Sets bit 26 of bitField0_ (67108864) for int32 field 35.
     */
    static void setStoreAppCount(CacheConfig cacheConfig, int storeAppCount) {
        cacheConfig.bitField0_ |= 67108864;
        cacheConfig.storeAppCount = storeAppCount;
    }

    /**
     * Sets bit 14 of bitField0_ (16384) for string field 22.
     */
    static void setZone(CacheConfig cacheConfig, String zone) {
        if (zone == null) {
            throw new NullPointerException();
        }
        cacheConfig.bitField0_ |= 16384;
        cacheConfig.zone = zone;
    }

    /**
     * Sets bit 29 of bitField0_ (536870912) for int32 field 41.
     */
    static void setWeekStoreAppCount(CacheConfig cacheConfig, int weekStoreAppCount) {
        cacheConfig.bitField0_ |= 536870912;
        cacheConfig.weekStoreAppCount = weekStoreAppCount;
    }

    /**
     * Sets bit 16 of bitField0_ (65536) for string field 25.
     */
    static void setEndpoint(CacheConfig cacheConfig, String endpoint) {
        cacheConfig.bitField0_ |= 65536;
        cacheConfig.endpoint = endpoint;
    }

    /**
     * Sets bit 30 of bitField0_ (1073741824) for int32 field 42.
     */
    static void setMonthStoreAppCount(CacheConfig cacheConfig, int monthStoreAppCount) {
        cacheConfig.bitField0_ |= 1073741824;
        cacheConfig.monthStoreAppCount = monthStoreAppCount;
    }

    /**
     * Sets bit 27 of bitField0_ (134217728) for string field 36.
     */
    static void setInstallerPackage(CacheConfig cacheConfig, String installerPackage) {
        if (installerPackage == null) {
            throw new NullPointerException();
        }
        cacheConfig.bitField0_ |= 134217728;
        cacheConfig.installerPackage = installerPackage;
    }

    /**
     * Sets bit 13 of bitField1_ (8192) for int32 field 58.
     */
    static void setHits(CacheConfig cacheConfig, int hits) {
        cacheConfig.bitField1_ |= 8192;
        cacheConfig.hits = hits;
    }

    /**
     * Sets bit 28 of bitField0_ (268435456) for string field 38.
     */
    static void setGroup(CacheConfig cacheConfig, String group) {
        if (group == null) {
            throw new NullPointerException();
        }
        cacheConfig.bitField0_ |= 268435456;
        cacheConfig.group = group;
    }

    /**
     * Tests bit 6 of bitField1_. The VISIT merge calls this on both messages in place of the
     * inline mask it uses for the other fields.
     */
    public final boolean hasLoadFactor() {
        return (this.bitField1_ & 64) == 64;
    }

    /**
     * Returns the stored value whether or not bit 16 of bitField1_ is set, so an unset field reads
     * as 0, the same as an explicit 0.
     */
    public final int getMaxEntries() {
        return this.maxEntries;
    }

    /**
     * Adds up the encoded size of every present singular field in field-number order, the elements
     * of both lists, and the unknown fields, then caches the total in memoizedSerializedSize. Each
     * size must match what writeTo emits byte for byte, because callers size buffers from this
     * result. Once cached, the value is returned as is; none of the setters here resets it.
     */
    @Override
    public final int getSerializedSize() {
        int totalSize;
        int memoizedSize = this.memoizedSerializedSize;
        // The value -1 marks a size not yet computed. Any other value is returned directly, with
        // no fields read.
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        // The running total starts from field 1. For example, firstStoreInstallTime = 5 takes a
        // one-byte tag (8) and a one-byte varint, so size starts at 2.
        int size = (this.bitField0_ & 1) == 1 ? CodedOutputStream.computeInt64Size(1, this.firstStoreInstallTime) + 0 : 0;
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeInt64Size(2, this.length);
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeStringSize(3, this.packageName);
        }
        if ((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.computeStringSize(4, this.path);
        }
        if ((this.bitField0_ & 16) == 16) {
            size += CodedOutputStream.computeStringSize(5, this.scheme);
        }
        if ((this.bitField0_ & 32) == 32) {
            size += CodedOutputStream.computeStringSize(6, this.query);
        }
        if ((this.bitField0_ & 64) == 64) {
            size += CodedOutputStream.computeStringSize(7, this.fragment);
        }
        if ((this.bitField0_ & 128) == 128) {
            // int32 values are sign-extended to 64 bits on the wire, so a negative sdkInt costs
            // its one-byte tag plus ten payload bytes.
            size += CodedOutputStream.computeInt32Size(10, this.sdkInt);
        }
        if ((this.bitField0_ & 256) == 256) {
            size += CodedOutputStream.computeInt32Size(11, this.timeout);
        }
        if ((this.bitField0_ & 512) == 512) {
            size += CodedOutputStream.computeStringSize(14, this.realm);
        }
        if ((this.bitField0_ & 1024) == 1024) {
            size += CodedOutputStream.computeStringSize(15, this.androidId);
        }
        if ((this.bitField0_ & 2048) == 2048) {
            // From field 16 on, tags are at least 16 << 3 = 128 and need two varint bytes. For
            // example, a 5-character ASCII advertisingId sizes to 2 + 1 + 5 = 8.
            size += CodedOutputStream.computeStringSize(16, this.advertisingId);
        }
        if ((this.bitField0_ & 4096) == 4096) {
            size += CodedOutputStream.computeStringSize(20, this.referrer);
        }
        if ((this.bitField0_ & 8192) == 8192) {
            size += CodedOutputStream.computeStringSize(21, this.networkCountryIso);
        }
        if ((this.bitField0_ & 16384) == 16384) {
            size += CodedOutputStream.computeStringSize(22, this.zone);
        }
        if ((this.bitField0_ & 32768) == 32768) {
            size += CodedOutputStream.computeInt32Size(23, this.sdkVersion);
        }
        if ((this.bitField0_ & 65536) == 65536) {
            size += CodedOutputStream.computeStringSize(25, this.endpoint);
        }
        if ((this.bitField0_ & 131072) == 131072) {
            size += CodedOutputStream.computeInt32Size(26, this.versionCode);
        }
        if ((this.bitField0_ & 262144) == 262144) {
            size += CodedOutputStream.computeInt32Size(27, this.batchSize);
        }
        if ((this.bitField0_ & 524288) == 524288) {
            size += CodedOutputStream.computeInt64Size(28, this.deadlineMillis);
        }
        if ((this.bitField0_ & 1048576) == 1048576) {
            size += CodedOutputStream.computeInt32Size(29, this.priority);
        }
        if ((this.bitField0_ & 2097152) == 2097152) {
            size += CodedOutputStream.computeInt32Size(30, this.connectTimeout);
        }
        if ((this.bitField0_ & 4194304) == 4194304) {
            size += CodedOutputStream.computeInt32Size(31, this.readTimeout);
        }
        if ((this.bitField0_ & 8388608) == 8388608) {
            size += CodedOutputStream.computeInt32Size(32, this.writeTimeout);
        }
        if ((this.bitField0_ & 16777216) == 16777216) {
            size += CodedOutputStream.computeInt32Size(33, this.referrerClickTime);
        }
        if ((this.bitField0_ & 33554432) == 33554432) {
            size += CodedOutputStream.computeInt32Size(34, this.installBeginTime);
        }
        if ((this.bitField0_ & 67108864) == 67108864) {
            size += CodedOutputStream.computeInt32Size(35, this.storeAppCount);
        }
        if ((this.bitField0_ & 134217728) == 134217728) {
            size += CodedOutputStream.computeStringSize(36, this.installerPackage);
        }
        if ((this.bitField0_ & 268435456) == 268435456) {
            size += CodedOutputStream.computeStringSize(38, this.group);
        }
        if ((this.bitField0_ & 536870912) == 536870912) {
            size += CodedOutputStream.computeInt32Size(41, this.weekStoreAppCount);
        }
        if ((this.bitField0_ & 1073741824) == 1073741824) {
            size += CodedOutputStream.computeInt32Size(42, this.monthStoreAppCount);
        }
        // The mask is the sign bit, so it is negative. The equality test still picks out exactly
        // bit 31.
        if ((this.bitField0_ & Integer.MIN_VALUE) == Integer.MIN_VALUE) {
            size += CodedOutputStream.computeInt64Size(43, this.lastModified);
        }
        if ((this.bitField1_ & 1) == 1) {
            size += CodedOutputStream.computeBoolSize(44, this.limitAdTracking);
        }
        if ((this.bitField1_ & 2) == 2) {
            size += CodedOutputStream.computeStringSize(45, this.label);
        }
        if ((this.bitField1_ & 4) == 4) {
            size += CodedOutputStream.computeBoolSize(46, this.verbose);
        }
        if ((this.bitField1_ & 8) == 8) {
            size += CodedOutputStream.computeStringSize(47, this.tag);
        }
        // The loop recomputes totalSize on every pass and exits at the check where extensionIndex
        // equals count. At that point totalSize is size plus all string payloads plus two tag
        // bytes per element (48 << 3 = 384 is a two-byte varint). Example: ["ab", "c"] adds 3 + 2
        // + 2 * 2 = 9, and an empty list leaves totalSize equal to size.
        int extensionIndex = 0;
        int extensionsSize = 0;
        while (true) {
            int count = this.extensions.size();
            totalSize = size + extensionsSize + (count * 2);
            if (extensionIndex >= count) {
                break;
            }
            // The no-tag size is the length prefix plus the UTF-8 bytes, so each non-ASCII
            // character adds more than one byte.
            extensionsSize += CodedOutputStream.computeStringSizeNoTag((String) this.extensions.get(extensionIndex));
            extensionIndex++;
        }
        if ((this.bitField1_ & 16) == 16) {
            totalSize += CodedOutputStream.computeInt64Size(49, this.expiresAt);
        }
        if ((this.bitField1_ & 32) == 32) {
            totalSize += CodedOutputStream.computeBoolSize(50, this.compressed);
        }
        if ((this.bitField1_ & 64) == 64) {
            // The tag 51 << 3 | 5 = 413 takes two bytes and the float four, so loadFactor adds 6
            // whatever its value.
            totalSize += CodedOutputStream.computeTagSize(51) + 4;
        }
        if ((this.bitField1_ & 128) == 128) {
            totalSize += CodedOutputStream.computeTagSize(52) + 4;
        }
        if ((this.bitField1_ & 256) == 256) {
            totalSize += CodedOutputStream.computeBoolSize(53, this.pinned);
        }
        if ((this.bitField1_ & 512) == 512) {
            totalSize += CodedOutputStream.computeStringSize(54, this.language);
        }
        if ((this.bitField1_ & 1024) == 1024) {
            totalSize += CodedOutputStream.computeInt64Size(55, this.createdAt);
        }
        if ((this.bitField1_ & 2048) == 2048) {
            totalSize += CodedOutputStream.computeInt64Size(56, this.updatedAt);
        }
        if ((this.bitField1_ & 4096) == 4096) {
            totalSize += CodedOutputStream.computeInt64Size(57, this.accessedAt);
        }
        if ((this.bitField1_ & 8192) == 8192) {
            totalSize += CodedOutputStream.computeInt32Size(58, this.hits);
        }
        if ((this.bitField1_ & 16384) == 16384) {
            totalSize += CodedOutputStream.computeInt32Size(59, this.misses);
        }
        if ((this.bitField1_ & 32768) == 32768) {
            totalSize += CodedOutputStream.computeInt32Size(60, this.evictions);
        }
        if ((this.bitField1_ & 65536) == 65536) {
            totalSize += CodedOutputStream.computeInt32Size(61, this.maxEntries);
        }
        if ((this.bitField1_ & 131072) == 131072) {
            totalSize += CodedOutputStream.computeInt32Size(62, this.ttlSeconds);
        }
        if ((this.bitField1_ & 262144) == 262144) {
            totalSize += CodedOutputStream.computeInt32Size(63, this.minEntries);
        }
        if ((this.bitField1_ & 524288) == 524288) {
            totalSize += CodedOutputStream.computeInt32Size(64, this.shardCount);
        }
        if ((this.bitField1_ & 1048576) == 1048576) {
            totalSize += CodedOutputStream.computeInt32Size(65, this.threshold);
        }
        if ((this.bitField1_ & 2097152) == 2097152) {
            totalSize += CodedOutputStream.computeInt32Size(66, this.window);
        }
        if ((this.bitField1_ & 4194304) == 4194304) {
            totalSize += CodedOutputStream.computeInt32Size(67, this.sdkRelease);
        }
        if ((this.bitField1_ & 8388608) == 8388608) {
            totalSize += CodedOutputStream.computeStringSize(68, this.origin);
        }
        if ((this.bitField1_ & 16777216) == 16777216) {
            totalSize += CodedOutputStream.computeInt32Size(69, this.revision);
        }
        if ((this.bitField1_ & 33554432) == 33554432) {
            totalSize += CodedOutputStream.computeInt32Size(70, this.checksum);
        }
        if ((this.bitField1_ & 67108864) == 67108864) {
            // The tag 569 takes two bytes and the fixed64 value eight, so digest adds 10 whatever
            // its value.
            totalSize += CodedOutputStream.computeTagSize(71) + 8;
        }
        if ((this.bitField1_ & 134217728) == 134217728) {
            totalSize += CodedOutputStream.computeInt32Size(72, this.level);
        }
        if ((this.bitField1_ & 268435456) == 268435456) {
            totalSize += CodedOutputStream.computeInt32Size(73, this.mode);
        }
        // Works like the extensions loop, except the method returns from inside it once valueIndex
        // reaches count.
        int valueIndex = 0;
        int valuesSize = 0;
        while (true) {
            int count = this.appIds.size();
            // The count * 2 term holds because field 74 is written unpacked with tag 74 << 3 =
            // 592, which is a two-byte varint. Example: appIds [1, 300] take 1 + 2 payload bytes
            // plus 2 * 2 tag bytes, for 7. A negative element costs 10 payload bytes.
            int result = totalSize + valuesSize + (count * 2);
            if (valueIndex >= count) {
                // The unknown fields kept from parsing are counted last, in step with writeTo,
                // which emits them after field 74.
                this.memoizedSerializedSize = result + this.unknownFields.getSerializedSize();
                return this.memoizedSerializedSize;
            }
            valuesSize += CodedOutputStream.computeInt32SizeNoTag(this.appIds.getInt(valueIndex));
            valueIndex++;
        }
    }

    /**
     * Emits each present singular field in ascending field-number order, checked against the same
     * bit getSerializedSize uses. The repeated fields are emitted at their own field numbers, and
     * the unknown fields go last. Any change to the order, the masks or the encodings here needs
     * the same change in getSerializedSize, or the bytes written will differ from the size
     * reported.
     */
    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if ((this.bitField0_ & 1) == 1) {
            codedOutputStream.writeInt64(1, this.firstStoreInstallTime);
        }
        if ((this.bitField0_ & 2) == 2) {
            codedOutputStream.writeInt64(2, this.length);
        }
        if ((this.bitField0_ & 4) == 4) {
            codedOutputStream.writeString(3, this.packageName);
        }
        if ((this.bitField0_ & 8) == 8) {
            codedOutputStream.writeString(4, this.path);
        }
        if ((this.bitField0_ & 16) == 16) {
            codedOutputStream.writeString(5, this.scheme);
        }
        if ((this.bitField0_ & 32) == 32) {
            codedOutputStream.writeString(6, this.query);
        }
        if ((this.bitField0_ & 64) == 64) {
            codedOutputStream.writeString(7, this.fragment);
        }
        if ((this.bitField0_ & 128) == 128) {
            codedOutputStream.writeInt32(10, this.sdkInt);
        }
        if ((this.bitField0_ & 256) == 256) {
            codedOutputStream.writeInt32(11, this.timeout);
        }
        if ((this.bitField0_ & 512) == 512) {
            codedOutputStream.writeString(14, this.realm);
        }
        if ((this.bitField0_ & 1024) == 1024) {
            codedOutputStream.writeString(15, this.androidId);
        }
        if ((this.bitField0_ & 2048) == 2048) {
            codedOutputStream.writeString(16, this.advertisingId);
        }
        if ((this.bitField0_ & 4096) == 4096) {
            codedOutputStream.writeString(20, this.referrer);
        }
        if ((this.bitField0_ & 8192) == 8192) {
            codedOutputStream.writeString(21, this.networkCountryIso);
        }
        if ((this.bitField0_ & 16384) == 16384) {
            codedOutputStream.writeString(22, this.zone);
        }
        if ((this.bitField0_ & 32768) == 32768) {
            codedOutputStream.writeInt32(23, this.sdkVersion);
        }
        if ((this.bitField0_ & 65536) == 65536) {
            codedOutputStream.writeString(25, this.endpoint);
        }
        if ((this.bitField0_ & 131072) == 131072) {
            codedOutputStream.writeInt32(26, this.versionCode);
        }
        if ((this.bitField0_ & 262144) == 262144) {
            codedOutputStream.writeInt32(27, this.batchSize);
        }
        if ((this.bitField0_ & 524288) == 524288) {
            codedOutputStream.writeInt64(28, this.deadlineMillis);
        }
        if ((this.bitField0_ & 1048576) == 1048576) {
            codedOutputStream.writeInt32(29, this.priority);
        }
        if ((this.bitField0_ & 2097152) == 2097152) {
            codedOutputStream.writeInt32(30, this.connectTimeout);
        }
        if ((this.bitField0_ & 4194304) == 4194304) {
            codedOutputStream.writeInt32(31, this.readTimeout);
        }
        if ((this.bitField0_ & 8388608) == 8388608) {
            codedOutputStream.writeInt32(32, this.writeTimeout);
        }
        if ((this.bitField0_ & 16777216) == 16777216) {
            codedOutputStream.writeInt32(33, this.referrerClickTime);
        }
        if ((this.bitField0_ & 33554432) == 33554432) {
            codedOutputStream.writeInt32(34, this.installBeginTime);
        }
        if ((this.bitField0_ & 67108864) == 67108864) {
            codedOutputStream.writeInt32(35, this.storeAppCount);
        }
        if ((this.bitField0_ & 134217728) == 134217728) {
            codedOutputStream.writeString(36, this.installerPackage);
        }
        if ((this.bitField0_ & 268435456) == 268435456) {
            codedOutputStream.writeString(38, this.group);
        }
        if ((this.bitField0_ & 536870912) == 536870912) {
            codedOutputStream.writeInt32(41, this.weekStoreAppCount);
        }
        if ((this.bitField0_ & 1073741824) == 1073741824) {
            codedOutputStream.writeInt32(42, this.monthStoreAppCount);
        }
        if ((this.bitField0_ & Integer.MIN_VALUE) == Integer.MIN_VALUE) {
            codedOutputStream.writeInt64(43, this.lastModified);
        }
        if ((this.bitField1_ & 1) == 1) {
            codedOutputStream.writeBool(44, this.limitAdTracking);
        }
        if ((this.bitField1_ & 2) == 2) {
            codedOutputStream.writeString(45, this.label);
        }
        if ((this.bitField1_ & 4) == 4) {
            codedOutputStream.writeBool(46, this.verbose);
        }
        if ((this.bitField1_ & 8) == 8) {
            codedOutputStream.writeString(47, this.tag);
        }
        // Written between field 47 and field 49 so that the output stays in field-number order.
        for (int i = 0; i < this.extensions.size(); i++) {
            // Every element gets its own tag 48, so duplicates and repeated ids are written as
            // many times as they occur.
            codedOutputStream.writeString(48, (String) this.extensions.get(i));
        }
        if ((this.bitField1_ & 16) == 16) {
            codedOutputStream.writeInt64(49, this.expiresAt);
        }
        if ((this.bitField1_ & 32) == 32) {
            codedOutputStream.writeBool(50, this.compressed);
        }
        if ((this.bitField1_ & 64) == 64) {
            // Float.floatToRawIntBits keeps the exact bit pattern, NaN payloads included, and
            // readFloat in the parser turns the four bytes back into the same float.
            float loadFactor = this.loadFactor;
            codedOutputStream.writeFixed32(51, Float.floatToRawIntBits(loadFactor));
        }
        if ((this.bitField1_ & 128) == 128) {
            float scale = this.scale;
            codedOutputStream.writeFixed32(52, Float.floatToRawIntBits(scale));
        }
        if ((this.bitField1_ & 256) == 256) {
            codedOutputStream.writeBool(53, this.pinned);
        }
        if ((this.bitField1_ & 512) == 512) {
            codedOutputStream.writeString(54, this.language);
        }
        if ((this.bitField1_ & 1024) == 1024) {
            codedOutputStream.writeInt64(55, this.createdAt);
        }
        if ((this.bitField1_ & 2048) == 2048) {
            codedOutputStream.writeInt64(56, this.updatedAt);
        }
        if ((this.bitField1_ & 4096) == 4096) {
            codedOutputStream.writeInt64(57, this.accessedAt);
        }
        if ((this.bitField1_ & 8192) == 8192) {
            codedOutputStream.writeInt32(58, this.hits);
        }
        if ((this.bitField1_ & 16384) == 16384) {
            codedOutputStream.writeInt32(59, this.misses);
        }
        if ((this.bitField1_ & 32768) == 32768) {
            codedOutputStream.writeInt32(60, this.evictions);
        }
        if ((this.bitField1_ & 65536) == 65536) {
            codedOutputStream.writeInt32(61, this.maxEntries);
        }
        if ((this.bitField1_ & 131072) == 131072) {
            codedOutputStream.writeInt32(62, this.ttlSeconds);
        }
        if ((this.bitField1_ & 262144) == 262144) {
            codedOutputStream.writeInt32(63, this.minEntries);
        }
        if ((this.bitField1_ & 524288) == 524288) {
            codedOutputStream.writeInt32(64, this.shardCount);
        }
        if ((this.bitField1_ & 1048576) == 1048576) {
            codedOutputStream.writeInt32(65, this.threshold);
        }
        if ((this.bitField1_ & 2097152) == 2097152) {
            codedOutputStream.writeInt32(66, this.window);
        }
        if ((this.bitField1_ & 4194304) == 4194304) {
            codedOutputStream.writeInt32(67, this.sdkRelease);
        }
        if ((this.bitField1_ & 8388608) == 8388608) {
            codedOutputStream.writeString(68, this.origin);
        }
        if ((this.bitField1_ & 16777216) == 16777216) {
            codedOutputStream.writeInt32(69, this.revision);
        }
        if ((this.bitField1_ & 33554432) == 33554432) {
            codedOutputStream.writeInt32(70, this.checksum);
        }
        if ((this.bitField1_ & 67108864) == 67108864) {
            codedOutputStream.writeFixed64(71, this.digest);
        }
        if ((this.bitField1_ & 134217728) == 134217728) {
            codedOutputStream.writeInt32(72, this.level);
        }
        if ((this.bitField1_ & 268435456) == 268435456) {
            codedOutputStream.writeInt32(73, this.mode);
        }
        // Always unpacked, with one tag 592 per element, even though the parser also accepts the
        // packed form under tag 594.
        for (int i = 0; i < this.appIds.size(); i++) {
            codedOutputStream.writeInt32(74, this.appIds.getInt(i));
        }
        // Fields that were read but are not handled by the switch below are written back verbatim
        // after every known field.
        this.unknownFields.writeTo(codedOutputStream);
    }

    /**
     * The lite library calls this single entry point for per-message operations, chosen by
     * methodToInvoke. Only VISIT uses both arguments (a visitor and the other message);
     * MERGE_FROM_STREAM uses arg0 as the input stream. Any operation without a case throws
     * UnsupportedOperationException.
     */
    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                // Returns a fresh message with no presence bits and shared empty lists, ready for
                // the library to fill.
                return new CacheConfig();
            case IS_INITIALIZED:
                // Returning the non-null default instance reports the message as initialized. No
                // field is checked, so every message passes.
                return defaultInstance;
            case MAKE_IMMUTABLE:
                // Only the two lists are frozen; the scalar and string fields stay plain fields.
                // The static setters and addAppIds must not be used on an instance after this.
                this.extensions.makeImmutable();
                this.appIds.makeImmutable();
                return null;
            case NEW_BUILDER:
                // Each call returns a new builder; newBuilder reaches this branch through
                // toBuilder on the default instance.
                return new CacheConfigBuilder();
            case VISIT:
                // For each singular field the visitor receives both presence flags and both
                // values, and its result becomes this message's value. Presence bits are combined
                // afterwards only for MergeFromVisitor.INSTANCE. Any other visitor leaves both
                // bitfields untouched.
                Visitor mergeVisitor = (Visitor) arg0;
                CacheConfig cacheConfig = (CacheConfig) arg1;
                // Each line follows the same shape: this message's bit and value, then the other
                // message's bit and value. The masks must match those used by the setters and the
                // parser, or the visitor is told the wrong presence for that field.
                this.firstStoreInstallTime = mergeVisitor.visitLong((this.bitField0_ & 1) == 1, this.firstStoreInstallTime, (cacheConfig.bitField0_ & 1) == 1, cacheConfig.firstStoreInstallTime);
                this.length = mergeVisitor.visitLong((this.bitField0_ & 2) == 2, this.length, (cacheConfig.bitField0_ & 2) == 2, cacheConfig.length);
                this.packageName = mergeVisitor.visitString((this.bitField0_ & 4) == 4, this.packageName, (cacheConfig.bitField0_ & 4) == 4, cacheConfig.packageName);
                this.path = mergeVisitor.visitString((this.bitField0_ & 8) == 8, this.path, (cacheConfig.bitField0_ & 8) == 8, cacheConfig.path);
                this.scheme = mergeVisitor.visitString((this.bitField0_ & 16) == 16, this.scheme, (cacheConfig.bitField0_ & 16) == 16, cacheConfig.scheme);
                this.query = mergeVisitor.visitString((this.bitField0_ & 32) == 32, this.query, (cacheConfig.bitField0_ & 32) == 32, cacheConfig.query);
                this.fragment = mergeVisitor.visitString((this.bitField0_ & 64) == 64, this.fragment, (cacheConfig.bitField0_ & 64) == 64, cacheConfig.fragment);
                this.sdkInt = mergeVisitor.visitInt((this.bitField0_ & 128) == 128, this.sdkInt, (cacheConfig.bitField0_ & 128) == 128, cacheConfig.sdkInt);
                this.timeout = mergeVisitor.visitInt((this.bitField0_ & 256) == 256, this.timeout, (cacheConfig.bitField0_ & 256) == 256, cacheConfig.timeout);
                this.realm = mergeVisitor.visitString((this.bitField0_ & 512) == 512, this.realm, (cacheConfig.bitField0_ & 512) == 512, cacheConfig.realm);
                this.androidId = mergeVisitor.visitString((this.bitField0_ & 1024) == 1024, this.androidId, (cacheConfig.bitField0_ & 1024) == 1024, cacheConfig.androidId);
                this.advertisingId = mergeVisitor.visitString((this.bitField0_ & 2048) == 2048, this.advertisingId, (cacheConfig.bitField0_ & 2048) == 2048, cacheConfig.advertisingId);
                this.referrer = mergeVisitor.visitString((this.bitField0_ & 4096) == 4096, this.referrer, (cacheConfig.bitField0_ & 4096) == 4096, cacheConfig.referrer);
                this.networkCountryIso = mergeVisitor.visitString((this.bitField0_ & 8192) == 8192, this.networkCountryIso, (cacheConfig.bitField0_ & 8192) == 8192, cacheConfig.networkCountryIso);
                this.zone = mergeVisitor.visitString((this.bitField0_ & 16384) == 16384, this.zone, (cacheConfig.bitField0_ & 16384) == 16384, cacheConfig.zone);
                this.sdkVersion = mergeVisitor.visitInt((this.bitField0_ & 32768) == 32768, this.sdkVersion, (cacheConfig.bitField0_ & 32768) == 32768, cacheConfig.sdkVersion);
                this.endpoint = mergeVisitor.visitString((this.bitField0_ & 65536) == 65536, this.endpoint, (cacheConfig.bitField0_ & 65536) == 65536, cacheConfig.endpoint);
                this.versionCode = mergeVisitor.visitInt((this.bitField0_ & 131072) == 131072, this.versionCode, (cacheConfig.bitField0_ & 131072) == 131072, cacheConfig.versionCode);
                this.batchSize = mergeVisitor.visitInt((this.bitField0_ & 262144) == 262144, this.batchSize, (cacheConfig.bitField0_ & 262144) == 262144, cacheConfig.batchSize);
                this.deadlineMillis = mergeVisitor.visitLong((this.bitField0_ & 524288) == 524288, this.deadlineMillis, (cacheConfig.bitField0_ & 524288) == 524288, cacheConfig.deadlineMillis);
                this.priority = mergeVisitor.visitInt((this.bitField0_ & 1048576) == 1048576, this.priority, (cacheConfig.bitField0_ & 1048576) == 1048576, cacheConfig.priority);
                this.connectTimeout = mergeVisitor.visitInt((this.bitField0_ & 2097152) == 2097152, this.connectTimeout, (cacheConfig.bitField0_ & 2097152) == 2097152, cacheConfig.connectTimeout);
                this.readTimeout = mergeVisitor.visitInt((this.bitField0_ & 4194304) == 4194304, this.readTimeout, (cacheConfig.bitField0_ & 4194304) == 4194304, cacheConfig.readTimeout);
                this.writeTimeout = mergeVisitor.visitInt((this.bitField0_ & 8388608) == 8388608, this.writeTimeout, (cacheConfig.bitField0_ & 8388608) == 8388608, cacheConfig.writeTimeout);
                this.referrerClickTime = mergeVisitor.visitInt((this.bitField0_ & 16777216) == 16777216, this.referrerClickTime, (cacheConfig.bitField0_ & 16777216) == 16777216, cacheConfig.referrerClickTime);
                this.installBeginTime = mergeVisitor.visitInt((this.bitField0_ & 33554432) == 33554432, this.installBeginTime, (cacheConfig.bitField0_ & 33554432) == 33554432, cacheConfig.installBeginTime);
                this.storeAppCount = mergeVisitor.visitInt((this.bitField0_ & 67108864) == 67108864, this.storeAppCount, (cacheConfig.bitField0_ & 67108864) == 67108864, cacheConfig.storeAppCount);
                this.installerPackage = mergeVisitor.visitString((this.bitField0_ & 134217728) == 134217728, this.installerPackage, (cacheConfig.bitField0_ & 134217728) == 134217728, cacheConfig.installerPackage);
                this.group = mergeVisitor.visitString((this.bitField0_ & 268435456) == 268435456, this.group, (cacheConfig.bitField0_ & 268435456) == 268435456, cacheConfig.group);
                this.weekStoreAppCount = mergeVisitor.visitInt((this.bitField0_ & 536870912) == 536870912, this.weekStoreAppCount, (cacheConfig.bitField0_ & 536870912) == 536870912, cacheConfig.weekStoreAppCount);
                this.monthStoreAppCount = mergeVisitor.visitInt((this.bitField0_ & 1073741824) == 1073741824, this.monthStoreAppCount, (cacheConfig.bitField0_ & 1073741824) == 1073741824, cacheConfig.monthStoreAppCount);
                this.lastModified = mergeVisitor.visitLong((this.bitField0_ & Integer.MIN_VALUE) == Integer.MIN_VALUE, this.lastModified, (cacheConfig.bitField0_ & Integer.MIN_VALUE) == Integer.MIN_VALUE, cacheConfig.lastModified);
                this.limitAdTracking = mergeVisitor.visitBoolean((this.bitField1_ & 1) == 1, this.limitAdTracking, (cacheConfig.bitField1_ & 1) == 1, cacheConfig.limitAdTracking);
                this.label = mergeVisitor.visitString((this.bitField1_ & 2) == 2, this.label, (cacheConfig.bitField1_ & 2) == 2, cacheConfig.label);
                this.verbose = mergeVisitor.visitBoolean((this.bitField1_ & 4) == 4, this.verbose, (cacheConfig.bitField1_ & 4) == 4, cacheConfig.verbose);
                this.tag = mergeVisitor.visitString((this.bitField1_ & 8) == 8, this.tag, (cacheConfig.bitField1_ & 8) == 8, cacheConfig.tag);
                // The two lists are handed over whole, with no presence flags, because only their
                // contents decide whether they are present.
                this.extensions = mergeVisitor.visitList(this.extensions, cacheConfig.extensions);
                this.expiresAt = mergeVisitor.visitLong((this.bitField1_ & 16) == 16, this.expiresAt, (cacheConfig.bitField1_ & 16) == 16, cacheConfig.expiresAt);
                this.compressed = mergeVisitor.visitBoolean((this.bitField1_ & 32) == 32, this.compressed, (cacheConfig.bitField1_ & 32) == 32, cacheConfig.compressed);
                // Makes the same bit-6 test as the masked lines around it, through hasLoadFactor.
                this.loadFactor = mergeVisitor.visitFloat(hasLoadFactor(), this.loadFactor, cacheConfig.hasLoadFactor(), cacheConfig.loadFactor);
                this.scale = mergeVisitor.visitFloat((this.bitField1_ & 128) == 128, this.scale, (cacheConfig.bitField1_ & 128) == 128, cacheConfig.scale);
                this.pinned = mergeVisitor.visitBoolean((this.bitField1_ & 256) == 256, this.pinned, (cacheConfig.bitField1_ & 256) == 256, cacheConfig.pinned);
                this.language = mergeVisitor.visitString((this.bitField1_ & 512) == 512, this.language, (cacheConfig.bitField1_ & 512) == 512, cacheConfig.language);
                this.createdAt = mergeVisitor.visitLong((this.bitField1_ & 1024) == 1024, this.createdAt, (cacheConfig.bitField1_ & 1024) == 1024, cacheConfig.createdAt);
                this.updatedAt = mergeVisitor.visitLong((this.bitField1_ & 2048) == 2048, this.updatedAt, (cacheConfig.bitField1_ & 2048) == 2048, cacheConfig.updatedAt);
                this.accessedAt = mergeVisitor.visitLong((this.bitField1_ & 4096) == 4096, this.accessedAt, (cacheConfig.bitField1_ & 4096) == 4096, cacheConfig.accessedAt);
                this.hits = mergeVisitor.visitInt((this.bitField1_ & 8192) == 8192, this.hits, (cacheConfig.bitField1_ & 8192) == 8192, cacheConfig.hits);
                this.misses = mergeVisitor.visitInt((this.bitField1_ & 16384) == 16384, this.misses, (cacheConfig.bitField1_ & 16384) == 16384, cacheConfig.misses);
                this.evictions = mergeVisitor.visitInt((this.bitField1_ & 32768) == 32768, this.evictions, (cacheConfig.bitField1_ & 32768) == 32768, cacheConfig.evictions);
                this.maxEntries = mergeVisitor.visitInt((this.bitField1_ & 65536) == 65536, this.maxEntries, (cacheConfig.bitField1_ & 65536) == 65536, cacheConfig.maxEntries);
                this.ttlSeconds = mergeVisitor.visitInt((this.bitField1_ & 131072) == 131072, this.ttlSeconds, (cacheConfig.bitField1_ & 131072) == 131072, cacheConfig.ttlSeconds);
                this.minEntries = mergeVisitor.visitInt((this.bitField1_ & 262144) == 262144, this.minEntries, (cacheConfig.bitField1_ & 262144) == 262144, cacheConfig.minEntries);
                this.shardCount = mergeVisitor.visitInt((this.bitField1_ & 524288) == 524288, this.shardCount, (cacheConfig.bitField1_ & 524288) == 524288, cacheConfig.shardCount);
                this.threshold = mergeVisitor.visitInt((this.bitField1_ & 1048576) == 1048576, this.threshold, (cacheConfig.bitField1_ & 1048576) == 1048576, cacheConfig.threshold);
                this.window = mergeVisitor.visitInt((this.bitField1_ & 2097152) == 2097152, this.window, (cacheConfig.bitField1_ & 2097152) == 2097152, cacheConfig.window);
                this.sdkRelease = mergeVisitor.visitInt((this.bitField1_ & 4194304) == 4194304, this.sdkRelease, (cacheConfig.bitField1_ & 4194304) == 4194304, cacheConfig.sdkRelease);
                this.origin = mergeVisitor.visitString((this.bitField1_ & 8388608) == 8388608, this.origin, (cacheConfig.bitField1_ & 8388608) == 8388608, cacheConfig.origin);
                this.revision = mergeVisitor.visitInt((this.bitField1_ & 16777216) == 16777216, this.revision, (cacheConfig.bitField1_ & 16777216) == 16777216, cacheConfig.revision);
                this.checksum = mergeVisitor.visitInt((this.bitField1_ & 33554432) == 33554432, this.checksum, (cacheConfig.bitField1_ & 33554432) == 33554432, cacheConfig.checksum);
                this.digest = mergeVisitor.visitLong((this.bitField1_ & 67108864) == 67108864, this.digest, (cacheConfig.bitField1_ & 67108864) == 67108864, cacheConfig.digest);
                this.level = mergeVisitor.visitInt((this.bitField1_ & 134217728) == 134217728, this.level, (cacheConfig.bitField1_ & 134217728) == 134217728, cacheConfig.level);
                this.mode = mergeVisitor.visitInt((this.bitField1_ & 268435456) == 268435456, this.mode, (cacheConfig.bitField1_ & 268435456) == 268435456, cacheConfig.mode);
                this.appIds = mergeVisitor.visitIntList(this.appIds, cacheConfig.appIds);
                // With this visitor, a field set in either message stays set. For example, a
                // bitField1_ of 0b0001 ORed with the other's 0b0100 gives 0b0101, so both
                // limitAdTracking and verbose are written afterwards.
                if (mergeVisitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= cacheConfig.bitField0_;
                    this.bitField1_ |= cacheConfig.bitField1_;
                }
                return this;
            case MERGE_FROM_STREAM:
                // Reads tags into this instance until the input ends or parseUnknownField says to
                // stop. A singular field seen twice keeps the last value read, and the repeated
                // fields append.
                CodedInputStream codedInputStream = (CodedInputStream) arg0;
                boolean done = false;
                // Setting done is the only normal way out of the loop, because each break below
                // leaves only the switch, not the while loop.
                while (!done) {
                    try {
                        // A tag is fieldNumber << 3 | wireType. For example, 26 = 3 << 3 | 2 is
                        // field 3 (packageName) as a length-delimited string, and 8 = 1 << 3 | 0 is
                        // field 1 as a varint.
                        int tag = codedInputStream.readTag();
                        switch (tag) {
                            // readTag returns 0 at the end of input, so the loop ends normally
                            // here.
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.bitField0_ |= 1;
                                this.firstStoreInstallTime = codedInputStream.readInt64();
                                break;
                            case 16:
                                this.bitField0_ |= 2;
                                this.length = codedInputStream.readInt64();
                                break;
                            case 26:
                                // For string fields the value is read before the bit is set, so if
                                // readString throws, the field and its bit keep their earlier
                                // state.
                                String packageName = codedInputStream.readString();
                                this.bitField0_ |= 4;
                                this.packageName = packageName;
                                break;
                            case 34:
                                String path = codedInputStream.readString();
                                this.bitField0_ |= 8;
                                this.path = path;
                                break;
                            case 42:
                                String scheme = codedInputStream.readString();
                                this.bitField0_ |= 16;
                                this.scheme = scheme;
                                break;
                            case 50:
                                String query = codedInputStream.readString();
                                this.bitField0_ |= 32;
                                this.query = query;
                                break;
                            case 58:
                                String fragment = codedInputStream.readString();
                                this.bitField0_ |= 64;
                                this.fragment = fragment;
                                break;
                            case 80:
                                this.bitField0_ |= 128;
                                this.sdkInt = codedInputStream.readInt32();
                                break;
                            case 88:
                                this.bitField0_ |= 256;
                                this.timeout = codedInputStream.readInt32();
                                break;
                            case 114:
                                String realm = codedInputStream.readString();
                                this.bitField0_ |= 512;
                                this.realm = realm;
                                break;
                            case 122:
                                String androidId = codedInputStream.readString();
                                this.bitField0_ |= 1024;
                                this.androidId = androidId;
                                break;
                            case 130:
                                String advertisingId = codedInputStream.readString();
                                this.bitField0_ |= 2048;
                                this.advertisingId = advertisingId;
                                break;
                            case 162:
                                String referrer = codedInputStream.readString();
                                this.bitField0_ |= 4096;
                                this.referrer = referrer;
                                break;
                            case 170:
                                String networkCountryIso = codedInputStream.readString();
                                this.bitField0_ |= 8192;
                                this.networkCountryIso = networkCountryIso;
                                break;
                            case 178:
                                String zone = codedInputStream.readString();
                                this.bitField0_ |= 16384;
                                this.zone = zone;
                                break;
                            case 184:
                                this.bitField0_ |= 32768;
                                this.sdkVersion = codedInputStream.readInt32();
                                break;
                            case 202:
                                String endpoint = codedInputStream.readString();
                                this.bitField0_ |= 65536;
                                this.endpoint = endpoint;
                                break;
                            case 208:
                                this.bitField0_ |= 131072;
                                this.versionCode = codedInputStream.readInt32();
                                break;
                            case 216:
                                this.bitField0_ |= 262144;
                                this.batchSize = codedInputStream.readInt32();
                                break;
                            case 224:
                                this.bitField0_ |= 524288;
                                this.deadlineMillis = codedInputStream.readInt64();
                                break;
                            case 232:
                                this.bitField0_ |= 1048576;
                                this.priority = codedInputStream.readInt32();
                                break;
                            case 240:
                                this.bitField0_ |= 2097152;
                                this.connectTimeout = codedInputStream.readInt32();
                                break;
                            case 248:
                                this.bitField0_ |= 4194304;
                                this.readTimeout = codedInputStream.readInt32();
                                break;
                            case 256:
                                this.bitField0_ |= 8388608;
                                this.writeTimeout = codedInputStream.readInt32();
                                break;
                            case 264:
                                this.bitField0_ |= 16777216;
                                this.referrerClickTime = codedInputStream.readInt32();
                                break;
                            case 272:
                                this.bitField0_ |= 33554432;
                                this.installBeginTime = codedInputStream.readInt32();
                                break;
                            case 280:
                                this.bitField0_ |= 67108864;
                                this.storeAppCount = codedInputStream.readInt32();
                                break;
                            case 290:
                                String installerPackage = codedInputStream.readString();
                                this.bitField0_ |= 134217728;
                                this.installerPackage = installerPackage;
                                break;
                            case 306:
                                String group = codedInputStream.readString();
                                this.bitField0_ |= 268435456;
                                this.group = group;
                                break;
                            case 328:
                                this.bitField0_ |= 536870912;
                                this.weekStoreAppCount = codedInputStream.readInt32();
                                break;
                            case 336:
                                this.bitField0_ |= 1073741824;
                                this.monthStoreAppCount = codedInputStream.readInt32();
                                break;
                            case 344:
                                this.bitField0_ |= Integer.MIN_VALUE;
                                this.lastModified = codedInputStream.readInt64();
                                break;
                            case 352:
                                this.bitField1_ |= 1;
                                this.limitAdTracking = codedInputStream.readBool();
                                break;
                            case 362:
                                String label = codedInputStream.readString();
                                this.bitField1_ |= 2;
                                this.label = label;
                                break;
                            case 368:
                                this.bitField1_ |= 4;
                                this.verbose = codedInputStream.readBool();
                                break;
                            case 378:
                                String tagValue = codedInputStream.readString();
                                this.bitField1_ |= 8;
                                this.tag = tagValue;
                                break;
                            case 386:
                                // Each occurrence of tag 386 (48 << 3 | 2) appends one string. If
                                // the list is still the shared empty list or a frozen one, it is
                                // first swapped for a mutable copy.
                                String extension = codedInputStream.readString();
                                if (!this.extensions.isModifiable()) {
                                    this.extensions = GeneratedMessageLite.mutableCopy(this.extensions);
                                }
                                this.extensions.add(extension);
                                break;
                            case 392:
                                this.bitField1_ |= 16;
                                this.expiresAt = codedInputStream.readInt64();
                                break;
                            case 400:
                                this.bitField1_ |= 32;
                                this.compressed = codedInputStream.readBool();
                                break;
                            // 413 is 51 << 3 | 5, the fixed32 wire type, which matches
                            // writeFixed32 in writeTo. A varint-encoded field 51 would carry tag
                            // 408 and go to parseUnknownField instead.
                            case 413:
                                this.bitField1_ |= 64;
                                this.loadFactor = codedInputStream.readFloat();
                                break;
                            case 421:
                                this.bitField1_ |= 128;
                                this.scale = codedInputStream.readFloat();
                                break;
                            case 424:
                                this.bitField1_ |= 256;
                                this.pinned = codedInputStream.readBool();
                                break;
                            case 434:
                                String language = codedInputStream.readString();
                                this.bitField1_ |= 512;
                                this.language = language;
                                break;
                            case 440:
                                this.bitField1_ |= 1024;
                                this.createdAt = codedInputStream.readInt64();
                                break;
                            case 448:
                                this.bitField1_ |= 2048;
                                this.updatedAt = codedInputStream.readInt64();
                                break;
                            case 456:
                                this.bitField1_ |= 4096;
                                this.accessedAt = codedInputStream.readInt64();
                                break;
                            case 464:
                                this.bitField1_ |= 8192;
                                this.hits = codedInputStream.readInt32();
                                break;
                            case 472:
                                this.bitField1_ |= 16384;
                                this.misses = codedInputStream.readInt32();
                                break;
                            case 480:
                                this.bitField1_ |= 32768;
                                this.evictions = codedInputStream.readInt32();
                                break;
                            case 488:
                                this.bitField1_ |= 65536;
                                this.maxEntries = codedInputStream.readInt32();
                                break;
                            case 496:
                                this.bitField1_ |= 131072;
                                this.ttlSeconds = codedInputStream.readInt32();
                                break;
                            case 504:
                                this.bitField1_ |= 262144;
                                this.minEntries = codedInputStream.readInt32();
                                break;
                            case 512:
                                this.bitField1_ |= 524288;
                                this.shardCount = codedInputStream.readInt32();
                                break;
                            case 520:
                                this.bitField1_ |= 1048576;
                                this.threshold = codedInputStream.readInt32();
                                break;
                            case 528:
                                this.bitField1_ |= 2097152;
                                this.window = codedInputStream.readInt32();
                                break;
                            case 536:
                                this.bitField1_ |= 4194304;
                                this.sdkRelease = codedInputStream.readInt32();
                                break;
                            case 546:
                                String origin = codedInputStream.readString();
                                this.bitField1_ |= 8388608;
                                this.origin = origin;
                                break;
                            case 552:
                                this.bitField1_ |= 16777216;
                                this.revision = codedInputStream.readInt32();
                                break;
                            case 560:
                                this.bitField1_ |= 33554432;
                                this.checksum = codedInputStream.readInt32();
                                break;
                            // 569 is 71 << 3 | 1, the fixed64 wire type, which matches
                            // writeFixed64 in writeTo.
                            case 569:
                                this.bitField1_ |= 67108864;
                                this.digest = codedInputStream.readFixed64();
                                break;
                            case 576:
                                this.bitField1_ |= 134217728;
                                this.level = codedInputStream.readInt32();
                                break;
                            case 584:
                                this.bitField1_ |= 268435456;
                                this.mode = codedInputStream.readInt32();
                                break;
                            // Unpacked form of field 74, one element per tag. Duplicates are
                            // appended as they arrive.
                            case 592:
                                if (!this.appIds.isModifiable()) {
                                    this.appIds = GeneratedMessageLite.mutableCopy(this.appIds);
                                }
                                this.appIds.addInt(codedInputStream.readInt32());
                                break;
                            case 594:
                                // Packed encoding of field 74.
                                int packedLength = codedInputStream.readRawVarint32();
                                // pushLimit keeps the reads within the packedLength bytes of this
                                // field, and popLimit restores the outer limit afterwards.
                                // Example: a length of 3 followed by the bytes 01 AC 02 appends
                                // the elements 1 and 300.
                                int oldLimit = codedInputStream.pushLimit(packedLength);
                                // The copy is made only when the packed run has bytes, so a
                                // zero-length field leaves a shared list in place.
                                if (!this.appIds.isModifiable() && codedInputStream.getBytesUntilLimit() > 0) {
                                    this.appIds = GeneratedMessageLite.mutableCopy(this.appIds);
                                }
                                while (codedInputStream.getBytesUntilLimit() > 0) {
                                    this.appIds.addInt(codedInputStream.readInt32());
                                }
                                codedInputStream.popLimit(oldLimit);
                                break;
                            default:
                                // parseUnknownField handles any tag not listed above. A false
                                // result ends this message the same way tag 0 does.
                                if (!parseUnknownField(tag, codedInputStream)) {
                                    done = true;
                                    break;
                                } else {
                                    break;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached before wrapping, so a caller that
                        // unwraps the cause can still reach the fields read before the error.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // An I/O failure is turned into a InvalidProtocolBufferException so it carries the
                        // partial message the same way.
                        InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e.getMessage());
                        exception.setUnfinishedMessage(this);
                        throw new RuntimeException(exception);
                    }
                }
                // Leaves the switch for the final return, so a stream merge returns
                // defaultInstance while the parsed data stays in this instance.
                break;
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                // Double-checked locking: the unsynchronized read skips the lock once the parser
                // exists, and the second check inside the lock stops two threads from each
                // creating one.
                if (parser == null) {
                    synchronized (CacheConfig.class) {
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        // Reached only from MERGE_FROM_STREAM, since every other branch returns or throws.
        return defaultInstance;
    }

    static {
        // Runs after defaultInstance has been built by its initializer. It freezes that instance's
        // two lists, so any later addition to them must first replace the list with a mutable
        // copy.
        defaultInstance.makeImmutable();
    }
}
