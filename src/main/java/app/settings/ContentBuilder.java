package app.settings;

import com.google.protobuf.GeneratedMessageLite;


/**
 * Builder over CacheConfig, starting from CacheConfig.defaultInstance. Every mutator calls
 * ensureMutable before changing instance; keep that call first in any new setter. Readers such as
 * hasHeader and getCount skip it because they change nothing.
 */
public final class ContentBuilder extends GeneratedMessageLite.Builder {
    private ContentBuilder() {
        super(CacheConfig.defaultInstance);
    }

    /**
     * The int argument is ignored. This package-visible constructor lets other classes here create
     * a builder, since the no-argument one is private.
     */
    ContentBuilder(int marker) {
        this();
    }

    /**
     * Setter names do not follow the CacheConfig setter names. Each method forwards to the
     * CacheConfig setter it calls, so check that target when editing or adding a setter.
     */
    public final void setTitle(String title) {
        copyOnWrite();
        CacheConfig.setScheme((CacheConfig) this.instance, title);
    }

    public final void setInt1(int value) {
        copyOnWrite();
        CacheConfig.setRetryCount((CacheConfig) this.instance, value);
    }

    public final void setInt2(int value) {
        copyOnWrite();
        CacheConfig.setBatchSize((CacheConfig) this.instance, value);
    }

    public final void setLong1(long value) {
        copyOnWrite();
        CacheConfig.setLastModified((CacheConfig) this.instance, value);
    }

    /**
     * String values are passed straight through; this builder does no null check of its own.
     */
    public final void setString1(String callback) {
        copyOnWrite();
        CacheConfig.setQuery((CacheConfig) this.instance, callback);
    }

    public final void setInt3(int value) {
        copyOnWrite();
        CacheConfig.setPriority((CacheConfig) this.instance, value);
    }

    public final void setString2(String callback) {
        copyOnWrite();
        CacheConfig.setFragment((CacheConfig) this.instance, callback);
    }

    public final void setInt4(int value) {
        copyOnWrite();
        CacheConfig.setConnectTimeout((CacheConfig) this.instance, value);
    }

    public final void setLong2(long value) {
        copyOnWrite();
        CacheConfig.setCreatedAt((CacheConfig) this.instance, value);
    }

    public final void setString3(String callback) {
        copyOnWrite();
        CacheConfig.setRealm((CacheConfig) this.instance, callback);
    }

    public final void setInt5(int value) {
        copyOnWrite();
        CacheConfig.setReadTimeout((CacheConfig) this.instance, value);
    }

    public final void setLong3(long value) {
        copyOnWrite();
        CacheConfig.setUpdatedAt((CacheConfig) this.instance, value);
    }

    public final void setString4(String callback) {
        copyOnWrite();
        CacheConfig.setUser((CacheConfig) this.instance, callback);
    }

    public final void setInt6(int value) {
        copyOnWrite();
        CacheConfig.setWriteTimeout((CacheConfig) this.instance, value);
    }

    public final void setLong4(long value) {
        copyOnWrite();
        CacheConfig.setAccessedAt((CacheConfig) this.instance, value);
    }

    public final void setString5(String callback) {
        copyOnWrite();
        CacheConfig.setPassword((CacheConfig) this.instance, callback);
    }

    public final void setInt7(int value) {
        copyOnWrite();
        CacheConfig.setPoolSize((CacheConfig) this.instance, value);
    }

    public final void setLong5(long value) {
        copyOnWrite();
        CacheConfig.setDigest((CacheConfig) this.instance, value);
    }

    public final void setString6(String callback) {
        copyOnWrite();
        CacheConfig.setToken((CacheConfig) this.instance, callback);
    }

    /**
     * Answers from CacheConfig.hasLoadFactor on the current instance.
     */
    public final boolean hasHeader() {
        return ((CacheConfig) this.instance).hasLoadFactor();
    }

    /**
     * clearHeader and clearValue1 to clearValue4 reset state through CacheConfig accessors that
     * take no value.
     */
    public final void clearHeader() {
        copyOnWrite();
        CacheConfig.setPinned((CacheConfig) this.instance);
    }

    public final void setInt8(int value) {
        copyOnWrite();
        CacheConfig.setQueueSize((CacheConfig) this.instance, value);
    }

    public final void setString7(String callback) {
        copyOnWrite();
        CacheConfig.setRegion((CacheConfig) this.instance, callback);
    }

    /**
     * Reads CacheConfig.getMaxEntries directly, without ensureMutable, because it only reads.
     */
    public final int getCount() {
        return ((CacheConfig) this.instance).getMaxEntries();
    }

    public final void setInt9(int value) {
        copyOnWrite();
        CacheConfig.setThreadCount((CacheConfig) this.instance, value);
    }

    public final void setString8(String callback) {
        copyOnWrite();
        CacheConfig.setZone((CacheConfig) this.instance, callback);
    }

    public final void clearValue1() {
        copyOnWrite();
        CacheConfig.setVersion((CacheConfig) this.instance);
    }

    public final void setInt10(int value) {
        copyOnWrite();
        CacheConfig.setSequence((CacheConfig) this.instance, value);
    }

    public final void setString9(String callback) {
        copyOnWrite();
        CacheConfig.setEndpoint((CacheConfig) this.instance, callback);
    }

    public final void setInt11(int value) {
        copyOnWrite();
        CacheConfig.setCapacity((CacheConfig) this.instance, value);
    }

    public final void setString10(String callback) {
        copyOnWrite();
        CacheConfig.setOwner((CacheConfig) this.instance, callback);
    }

    public final void setInt12(int value) {
        copyOnWrite();
        CacheConfig.setHits((CacheConfig) this.instance, value);
    }

    public final void setString11(String callback) {
        copyOnWrite();
        CacheConfig.setGroup((CacheConfig) this.instance, callback);
    }

    public final void setInt13(int value) {
        copyOnWrite();
        CacheConfig.setMisses((CacheConfig) this.instance, value);
    }

    public final void setString12(String callback) {
        copyOnWrite();
        CacheConfig.setLabel((CacheConfig) this.instance, callback);
    }

    public final void setInt14(int value) {
        copyOnWrite();
        CacheConfig.setEvictions((CacheConfig) this.instance, value);
    }

    public final void setString13(String callback) {
        copyOnWrite();
        CacheConfig.setTag((CacheConfig) this.instance, callback);
    }

    public final void setInt15(int value) {
        copyOnWrite();
        CacheConfig.setMaxEntries((CacheConfig) this.instance, value);
    }

    public final void setInt16(int value) {
        copyOnWrite();
        CacheConfig.setTtlSeconds((CacheConfig) this.instance, value);
    }

    public final void setInt17(int value) {
        copyOnWrite();
        CacheConfig.addValues((CacheConfig) this.instance, value);
    }

    public final void setString14(String callback) {
        copyOnWrite();
        CacheConfig.setLocale((CacheConfig) this.instance, callback);
    }

    /**
     * Float values are forwarded unchanged, including NaN and infinities.
     */
    public final void setFloat1(float value) {
        copyOnWrite();
        CacheConfig.setLoadFactor((CacheConfig) this.instance, value);
    }

    public final void setInt18(int value) {
        copyOnWrite();
        CacheConfig.setMinEntries((CacheConfig) this.instance, value);
    }

    public final void clearValue2() {
        copyOnWrite();
        CacheConfig.setMaxRetries((CacheConfig) this.instance);
    }

    public final void setString15(String callback) {
        copyOnWrite();
        CacheConfig.setOrigin((CacheConfig) this.instance, callback);
    }

    /**
     * Long setters forward the full 64-bit value with no range check here.
     */
    public final void setLong6(long value) {
        copyOnWrite();
        CacheConfig.setOffset((CacheConfig) this.instance, value);
    }

    public final void setInt19(int value) {
        copyOnWrite();
        CacheConfig.setShardCount((CacheConfig) this.instance, value);
    }

    public final void setInt20(int value) {
        copyOnWrite();
        CacheConfig.setPort((CacheConfig) this.instance, value);
    }

    public final void setInt21(int value) {
        copyOnWrite();
        CacheConfig.setThreshold((CacheConfig) this.instance, value);
    }

    public final void setString16(String callback) {
        copyOnWrite();
        CacheConfig.setHost((CacheConfig) this.instance, callback);
    }

    public final void setInt22(int value) {
        copyOnWrite();
        CacheConfig.setWindow((CacheConfig) this.instance, value);
    }

    public final void setFloat2(float value) {
        copyOnWrite();
        CacheConfig.setScale((CacheConfig) this.instance, value);
    }

    public final void setInt23(int value) {
        copyOnWrite();
        CacheConfig.setRevision((CacheConfig) this.instance, value);
    }

    public final void setLong7(long value) {
        copyOnWrite();
        CacheConfig.setLength((CacheConfig) this.instance, value);
    }

    public final void setInt24(int value) {
        copyOnWrite();
        CacheConfig.setChecksum((CacheConfig) this.instance, value);
    }

    public final void clearValue3() {
        copyOnWrite();
        CacheConfig.setEnabled((CacheConfig) this.instance);
    }

    public final void setInt25(int value) {
        copyOnWrite();
        CacheConfig.setLevel((CacheConfig) this.instance, value);
    }

    public final void setString17(String callback) {
        copyOnWrite();
        CacheConfig.setPath((CacheConfig) this.instance, callback);
    }

    public final void setInt26(int value) {
        copyOnWrite();
        CacheConfig.setMode((CacheConfig) this.instance, value);
    }

    public final void setInt27(int value) {
        copyOnWrite();
        CacheConfig.setTimeout((CacheConfig) this.instance, value);
    }

    public final void clearValue4() {
        copyOnWrite();
        CacheConfig.setVerbose((CacheConfig) this.instance);
    }

    public final void setLong8(long value) {
        copyOnWrite();
        CacheConfig.setDeadlineMillis((CacheConfig) this.instance, value);
    }
}
