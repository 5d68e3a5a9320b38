package app.settings;

import proto.GeneratedBuilder;

/**
 * Builder over CacheConfig, starting from CacheConfig.defaultInstance. Every mutator calls
 * ensureMutable before changing instance; keep that call first in any new setter. Readers such as
 * hasHeader and getCount skip it because they change nothing.
 */
public final class ContentBuilder extends GeneratedBuilder {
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
     * Setter numbers do not follow the CacheConfig accessor numbers. Each method forwards to the
     * access$ method it calls, so check that target when editing or adding a setter.
     */
    public final void setTitle(String title) {
        ensureMutable();
        CacheConfig.access$3000((CacheConfig) this.instance, title);
    }

    public final void setInt1(int value) {
        ensureMutable();
        CacheConfig.access$2800((CacheConfig) this.instance, value);
    }

    public final void setInt2(int value) {
        ensureMutable();
        CacheConfig.access$3200((CacheConfig) this.instance, value);
    }

    public final void setLong1(long value) {
        ensureMutable();
        CacheConfig.access$3300((CacheConfig) this.instance, value);
    }

    /**
     * String values are passed straight through; this builder does no null check of its own.
     */
    public final void setString1(String callback) {
        ensureMutable();
        CacheConfig.access$3400((CacheConfig) this.instance, callback);
    }

    public final void setInt3(int value) {
        ensureMutable();
        CacheConfig.access$3600((CacheConfig) this.instance, value);
    }

    public final void setString2(String callback) {
        ensureMutable();
        CacheConfig.access$3700((CacheConfig) this.instance, callback);
    }

    public final void setInt4(int value) {
        ensureMutable();
        CacheConfig.access$3800((CacheConfig) this.instance, value);
    }

    public final void setLong2(long value) {
        ensureMutable();
        CacheConfig.access$3900((CacheConfig) this.instance, value);
    }

    public final void setString3(String callback) {
        ensureMutable();
        CacheConfig.access$4000((CacheConfig) this.instance, callback);
    }

    public final void setInt5(int value) {
        ensureMutable();
        CacheConfig.access$4200((CacheConfig) this.instance, value);
    }

    public final void setLong3(long value) {
        ensureMutable();
        CacheConfig.access$4300((CacheConfig) this.instance, value);
    }

    public final void setString4(String callback) {
        ensureMutable();
        CacheConfig.access$4400((CacheConfig) this.instance, callback);
    }

    public final void setInt6(int value) {
        ensureMutable();
        CacheConfig.access$4500((CacheConfig) this.instance, value);
    }

    public final void setLong4(long value) {
        ensureMutable();
        CacheConfig.access$4600((CacheConfig) this.instance, value);
    }

    public final void setString5(String callback) {
        ensureMutable();
        CacheConfig.access$4700((CacheConfig) this.instance, callback);
    }

    public final void setInt7(int value) {
        ensureMutable();
        CacheConfig.access$4800((CacheConfig) this.instance, value);
    }

    public final void setLong5(long value) {
        ensureMutable();
        CacheConfig.access$4900((CacheConfig) this.instance, value);
    }

    public final void setString6(String callback) {
        ensureMutable();
        CacheConfig.access$5000((CacheConfig) this.instance, callback);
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
        ensureMutable();
        CacheConfig.access$3100((CacheConfig) this.instance);
    }

    public final void setInt8(int value) {
        ensureMutable();
        CacheConfig.access$5100((CacheConfig) this.instance, value);
    }

    public final void setString7(String callback) {
        ensureMutable();
        CacheConfig.access$5200((CacheConfig) this.instance, callback);
    }

    /**
     * Reads CacheConfig.getMaxEntries directly, without ensureMutable, because it only reads.
     */
    public final int getCount() {
        return ((CacheConfig) this.instance).getMaxEntries();
    }

    public final void setInt9(int value) {
        ensureMutable();
        CacheConfig.access$5300((CacheConfig) this.instance, value);
    }

    public final void setString8(String callback) {
        ensureMutable();
        CacheConfig.access$5400((CacheConfig) this.instance, callback);
    }

    public final void clearValue1() {
        ensureMutable();
        CacheConfig.access$3500((CacheConfig) this.instance);
    }

    public final void setInt10(int value) {
        ensureMutable();
        CacheConfig.access$5500((CacheConfig) this.instance, value);
    }

    public final void setString9(String callback) {
        ensureMutable();
        CacheConfig.access$5600((CacheConfig) this.instance, callback);
    }

    public final void setInt11(int value) {
        ensureMutable();
        CacheConfig.access$5700((CacheConfig) this.instance, value);
    }

    public final void setString10(String callback) {
        ensureMutable();
        CacheConfig.access$5800((CacheConfig) this.instance, callback);
    }

    public final void setInt12(int value) {
        ensureMutable();
        CacheConfig.access$5900((CacheConfig) this.instance, value);
    }

    public final void setString11(String callback) {
        ensureMutable();
        CacheConfig.access$6000((CacheConfig) this.instance, callback);
    }

    public final void setInt13(int value) {
        ensureMutable();
        CacheConfig.access$000((CacheConfig) this.instance, value);
    }

    public final void setString12(String callback) {
        ensureMutable();
        CacheConfig.access$100((CacheConfig) this.instance, callback);
    }

    public final void setInt14(int value) {
        ensureMutable();
        CacheConfig.access$300((CacheConfig) this.instance, value);
    }

    public final void setString13(String callback) {
        ensureMutable();
        CacheConfig.access$500((CacheConfig) this.instance, callback);
    }

    public final void setInt15(int value) {
        ensureMutable();
        CacheConfig.access$700((CacheConfig) this.instance, value);
    }

    public final void setInt16(int value) {
        ensureMutable();
        CacheConfig.access$900((CacheConfig) this.instance, value);
    }

    public final void setInt17(int value) {
        ensureMutable();
        CacheConfig.access$200((CacheConfig) this.instance, value);
    }

    public final void setString14(String callback) {
        ensureMutable();
        CacheConfig.access$1100((CacheConfig) this.instance, callback);
    }

    /**
     * Float values are forwarded unchanged, including NaN and infinities.
     */
    public final void setFloat1(float value) {
        ensureMutable();
        CacheConfig.access$400((CacheConfig) this.instance, value);
    }

    public final void setInt18(int value) {
        ensureMutable();
        CacheConfig.access$1200((CacheConfig) this.instance, value);
    }

    public final void clearValue2() {
        ensureMutable();
        CacheConfig.access$1300((CacheConfig) this.instance);
    }

    public final void setString15(String callback) {
        ensureMutable();
        CacheConfig.access$1400((CacheConfig) this.instance, callback);
    }

    /**
     * Long setters forward the full 64-bit value with no range check here.
     */
    public final void setLong6(long value) {
        ensureMutable();
        CacheConfig.access$800((CacheConfig) this.instance, value);
    }

    public final void setInt19(int value) {
        ensureMutable();
        CacheConfig.access$1500((CacheConfig) this.instance, value);
    }

    public final void setInt20(int value) {
        ensureMutable();
        CacheConfig.access$600((CacheConfig) this.instance, value);
    }

    public final void setInt21(int value) {
        ensureMutable();
        CacheConfig.access$1700((CacheConfig) this.instance, value);
    }

    public final void setString16(String callback) {
        ensureMutable();
        CacheConfig.access$1000((CacheConfig) this.instance, callback);
    }

    public final void setInt22(int value) {
        ensureMutable();
        CacheConfig.access$1900((CacheConfig) this.instance, value);
    }

    public final void setFloat2(float value) {
        ensureMutable();
        CacheConfig.access$1800((CacheConfig) this.instance, value);
    }

    public final void setInt23(int value) {
        ensureMutable();
        CacheConfig.access$2100((CacheConfig) this.instance, value);
    }

    public final void setLong7(long value) {
        ensureMutable();
        CacheConfig.access$2200((CacheConfig) this.instance, value);
    }

    public final void setInt24(int value) {
        ensureMutable();
        CacheConfig.access$2300((CacheConfig) this.instance, value);
    }

    public final void clearValue3() {
        ensureMutable();
        CacheConfig.access$1600((CacheConfig) this.instance);
    }

    public final void setInt25(int value) {
        ensureMutable();
        CacheConfig.access$2500((CacheConfig) this.instance, value);
    }

    public final void setString17(String callback) {
        ensureMutable();
        CacheConfig.access$2400((CacheConfig) this.instance, callback);
    }

    public final void setInt26(int value) {
        ensureMutable();
        CacheConfig.access$2600((CacheConfig) this.instance, value);
    }

    public final void setInt27(int value) {
        ensureMutable();
        CacheConfig.access$2000((CacheConfig) this.instance, value);
    }

    public final void clearValue4() {
        ensureMutable();
        CacheConfig.access$2700((CacheConfig) this.instance);
    }

    public final void setLong8(long value) {
        ensureMutable();
        CacheConfig.access$2900((CacheConfig) this.instance, value);
    }
}
