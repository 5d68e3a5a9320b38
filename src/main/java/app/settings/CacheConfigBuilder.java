/*
 * Fills in a CacheConfig one field at a time. Every method casts the builder's working message to
 * CacheConfig and passes it, with the value, to the CacheConfig static method of the same name, so
 * storage and any checks happen in CacheConfig. The readers call instance methods on it instead.
 * Setters return void, so calls cannot be chained, and the finished message comes from the
 * inherited build().
 */
package app.settings;

import com.google.protobuf.GeneratedMessageLite;


/**
 * Builder over CacheConfig, starting from CacheConfig.defaultInstance. Every mutator calls
 * copyOnWrite before changing instance; keep that call first in any new setter. Readers such as
 * hasLoadFactor and getMaxEntries skip it because they change nothing.
 */
public final class CacheConfigBuilder extends GeneratedMessageLite.Builder {
    /**
     * The base constructor makes the working message from the shared default instance, so edits
     * never reach that default. Having no access modifier, this constructor can be called only
     * from app.settings.
     */
    CacheConfigBuilder() {
        super(CacheConfig.defaultInstance);
    }

    /**
     * Each setter is named after the CacheConfig setter it calls; check that target when editing
     * or adding a setter.
     */
    public final void setScheme(String value) {
        // copyOnWrite replaces instance with a copy when the current one has already been returned
        // by build(), so a built message does not change when the builder is reused.
        copyOnWrite();
        // The cast holds because instance was created from CacheConfig.defaultInstance, and
        // copyOnWrite keeps its type.
        CacheConfig.setScheme((CacheConfig) this.instance, value);
    }

    /**
     * Int setters forward the value as is; this builder does not reject zero or negative numbers.
     */
    public final void setVersionCode(int value) {
        copyOnWrite();
        CacheConfig.setVersionCode((CacheConfig) this.instance, value);
    }

    public final void setBatchSize(int value) {
        copyOnWrite();
        CacheConfig.setBatchSize((CacheConfig) this.instance, value);
    }

    /**
     * One of several long time fields, along with setCreatedAt, setUpdatedAt and setAccessedAt.
     * The builder does not check their order, so an updated time earlier than a created time is
     * passed on.
     */
    public final void setLastModified(long value) {
        copyOnWrite();
        CacheConfig.setLastModified((CacheConfig) this.instance, value);
    }

    /**
     * String values are passed straight through; this builder does no null check of its own.
     */
    public final void setQuery(String value) {
        copyOnWrite();
        CacheConfig.setQuery((CacheConfig) this.instance, value);
    }

    public final void setPriority(int value) {
        copyOnWrite();
        CacheConfig.setPriority((CacheConfig) this.instance, value);
    }

    public final void setFragment(String value) {
        copyOnWrite();
        CacheConfig.setFragment((CacheConfig) this.instance, value);
    }

    public final void setConnectTimeout(int value) {
        copyOnWrite();
        CacheConfig.setConnectTimeout((CacheConfig) this.instance, value);
    }

    public final void setCreatedAt(long value) {
        copyOnWrite();
        CacheConfig.setCreatedAt((CacheConfig) this.instance, value);
    }

    public final void setRealm(String value) {
        copyOnWrite();
        CacheConfig.setRealm((CacheConfig) this.instance, value);
    }

    public final void setReadTimeout(int value) {
        copyOnWrite();
        CacheConfig.setReadTimeout((CacheConfig) this.instance, value);
    }

    public final void setUpdatedAt(long value) {
        copyOnWrite();
        CacheConfig.setUpdatedAt((CacheConfig) this.instance, value);
    }

    public final void setAndroidId(String value) {
        copyOnWrite();
        CacheConfig.setAndroidId((CacheConfig) this.instance, value);
    }

    public final void setWriteTimeout(int value) {
        copyOnWrite();
        CacheConfig.setWriteTimeout((CacheConfig) this.instance, value);
    }

    public final void setAccessedAt(long value) {
        copyOnWrite();
        CacheConfig.setAccessedAt((CacheConfig) this.instance, value);
    }

    public final void setAdvertisingId(String value) {
        copyOnWrite();
        CacheConfig.setAdvertisingId((CacheConfig) this.instance, value);
    }

    /**
     * Takes an int, although the other time setters take a long. A caller who narrows a long with
     * a cast loses the high bits: (int) 3000000000L becomes -1294967296.
     */
    public final void setReferrerClickTime(int value) {
        copyOnWrite();
        CacheConfig.setReferrerClickTime((CacheConfig) this.instance, value);
    }

    /**
     * The digest value is forwarded unchanged; the builder computes no digest itself.
     */
    public final void setDigest(long value) {
        copyOnWrite();
        CacheConfig.setDigest((CacheConfig) this.instance, value);
    }

    public final void setReferrer(String value) {
        copyOnWrite();
        CacheConfig.setReferrer((CacheConfig) this.instance, value);
    }

    /**
     * Answers from CacheConfig.hasLoadFactor on the current instance.
     */
    public final boolean hasLoadFactor() {
        return ((CacheConfig) this.instance).hasLoadFactor();
    }

    /**
     * setPinned, setSdkRelease, setSdkVersion, setLimitAdTracking and setVerbose set fixed values
     * through CacheConfig accessors that take no value.
     */
    public final void setPinned() {
        // Takes no argument, so what it stores is decided entirely inside CacheConfig.setPinned.
        copyOnWrite();
        CacheConfig.setPinned((CacheConfig) this.instance);
    }

    /**
     * Also an int, so the same narrowing applies to any value above 2147483647.
     */
    public final void setInstallBeginTime(int value) {
        copyOnWrite();
        CacheConfig.setInstallBeginTime((CacheConfig) this.instance, value);
    }

    public final void setNetworkCountryIso(String value) {
        copyOnWrite();
        CacheConfig.setNetworkCountryIso((CacheConfig) this.instance, value);
    }

    /**
     * Reads CacheConfig.getMaxEntries directly, without copyOnWrite, because it only reads.
     */
    public final int getMaxEntries() {
        return ((CacheConfig) this.instance).getMaxEntries();
    }

    public final void setStoreAppCount(int value) {
        copyOnWrite();
        CacheConfig.setStoreAppCount((CacheConfig) this.instance, value);
    }

    public final void setZone(String value) {
        copyOnWrite();
        CacheConfig.setZone((CacheConfig) this.instance, value);
    }

    /**
     * Like setPinned, it takes no argument; calling it again just repeats the same CacheConfig
     * call.
     */
    public final void setSdkRelease() {
        copyOnWrite();
        CacheConfig.setSdkRelease((CacheConfig) this.instance);
    }

    public final void setWeekStoreAppCount(int value) {
        copyOnWrite();
        CacheConfig.setWeekStoreAppCount((CacheConfig) this.instance, value);
    }

    public final void setEndpoint(String value) {
        copyOnWrite();
        CacheConfig.setEndpoint((CacheConfig) this.instance, value);
    }

    public final void setMonthStoreAppCount(int value) {
        copyOnWrite();
        CacheConfig.setMonthStoreAppCount((CacheConfig) this.instance, value);
    }

    public final void setInstallerPackage(String value) {
        copyOnWrite();
        CacheConfig.setInstallerPackage((CacheConfig) this.instance, value);
    }

    /**
     * setHits, setMisses and setEvictions each pass one int to their own CacheConfig method, and
     * none of them reads another.
     */
    public final void setHits(int value) {
        copyOnWrite();
        CacheConfig.setHits((CacheConfig) this.instance, value);
    }

    public final void setGroup(String value) {
        copyOnWrite();
        CacheConfig.setGroup((CacheConfig) this.instance, value);
    }

    public final void setMisses(int value) {
        copyOnWrite();
        CacheConfig.setMisses((CacheConfig) this.instance, value);
    }

    public final void setLabel(String value) {
        copyOnWrite();
        CacheConfig.setLabel((CacheConfig) this.instance, value);
    }

    public final void setEvictions(int value) {
        copyOnWrite();
        CacheConfig.setEvictions((CacheConfig) this.instance, value);
    }

    public final void setTag(String value) {
        copyOnWrite();
        CacheConfig.setTag((CacheConfig) this.instance, value);
    }

    /**
     * Writes the value that getMaxEntries reads back from the same working instance.
     */
    public final void setMaxEntries(int value) {
        copyOnWrite();
        CacheConfig.setMaxEntries((CacheConfig) this.instance, value);
    }

    public final void setTtlSeconds(int value) {
        copyOnWrite();
        CacheConfig.setTtlSeconds((CacheConfig) this.instance, value);
    }

    /**
     * The one add method in this builder: each call passes a single int to CacheConfig.addAppIds,
     * so n ids take n calls.
     */
    public final void addAppIds(int value) {
        copyOnWrite();
        CacheConfig.addAppIds((CacheConfig) this.instance, value);
    }

    public final void setLanguage(String value) {
        copyOnWrite();
        CacheConfig.setLanguage((CacheConfig) this.instance, value);
    }

    /**
     * Float values are forwarded unchanged, including NaN and infinities.
     */
    public final void setLoadFactor(float value) {
        copyOnWrite();
        CacheConfig.setLoadFactor((CacheConfig) this.instance, value);
    }

    /**
     * The builder does not check this against setMaxEntries; both values are passed on as given.
     */
    public final void setMinEntries(int value) {
        copyOnWrite();
        CacheConfig.setMinEntries((CacheConfig) this.instance, value);
    }

    /**
     * Another setter with no argument, unlike setSdkInt, which takes an int from the caller.
     */
    public final void setSdkVersion() {
        copyOnWrite();
        CacheConfig.setSdkVersion((CacheConfig) this.instance);
    }

    public final void setOrigin(String value) {
        copyOnWrite();
        CacheConfig.setOrigin((CacheConfig) this.instance, value);
    }

    /**
     * Long setters forward the full 64-bit value with no range check here.
     */
    public final void setFirstStoreInstallTime(long value) {
        copyOnWrite();
        CacheConfig.setFirstStoreInstallTime((CacheConfig) this.instance, value);
    }

    public final void setShardCount(int value) {
        copyOnWrite();
        CacheConfig.setShardCount((CacheConfig) this.instance, value);
    }

    public final void setSdkInt(int value) {
        copyOnWrite();
        CacheConfig.setSdkInt((CacheConfig) this.instance, value);
    }

    public final void setThreshold(int value) {
        copyOnWrite();
        CacheConfig.setThreshold((CacheConfig) this.instance, value);
    }

    public final void setPackageName(String value) {
        copyOnWrite();
        CacheConfig.setPackageName((CacheConfig) this.instance, value);
    }

    public final void setWindow(int value) {
        copyOnWrite();
        CacheConfig.setWindow((CacheConfig) this.instance, value);
    }

    /**
     * Takes a float, so a double must be cast first, which can round it: 0.1 becomes the nearest
     * float.
     */
    public final void setScale(float value) {
        copyOnWrite();
        CacheConfig.setScale((CacheConfig) this.instance, value);
    }

    public final void setRevision(int value) {
        copyOnWrite();
        CacheConfig.setRevision((CacheConfig) this.instance, value);
    }

    public final void setLength(long value) {
        copyOnWrite();
        CacheConfig.setLength((CacheConfig) this.instance, value);
    }

    /**
     * A plain int: the builder computes no checksum and only stores what the caller passes.
     */
    public final void setChecksum(int value) {
        copyOnWrite();
        CacheConfig.setChecksum((CacheConfig) this.instance, value);
    }

    /**
     * This builder has no method to undo this single field; the base class clear() resets the
     * whole message instead.
     */
    public final void setLimitAdTracking() {
        copyOnWrite();
        CacheConfig.setLimitAdTracking((CacheConfig) this.instance);
    }

    public final void setLevel(int value) {
        copyOnWrite();
        CacheConfig.setLevel((CacheConfig) this.instance, value);
    }

    public final void setPath(String value) {
        copyOnWrite();
        CacheConfig.setPath((CacheConfig) this.instance, value);
    }

    /**
     * Any int is forwarded; the builder has no list of allowed modes.
     */
    public final void setMode(int value) {
        copyOnWrite();
        CacheConfig.setMode((CacheConfig) this.instance, value);
    }

    public final void setTimeout(int value) {
        copyOnWrite();
        CacheConfig.setTimeout((CacheConfig) this.instance, value);
    }

    public final void setVerbose() {
        copyOnWrite();
        CacheConfig.setVerbose((CacheConfig) this.instance);
    }

    /**
     * A long, unlike setTimeout and the connect, read and write timeouts, which take an int; the
     * builder keeps no relation between these values.
     */
    public final void setDeadlineMillis(long value) {
        copyOnWrite();
        CacheConfig.setDeadlineMillis((CacheConfig) this.instance, value);
    }
}
