package app.model;

import h1.b1_2;
import h1.d0_2;
import h1.f0_2;
import h1.g1_2;
import h1.h1_2;
import h1.l0_2;
import h1.r0_2;
import h1.s0_2;
import h1.t0_2;
import h1.u0_2;
import h1.x0_2;
import h1.z0_2;
import h1.z_2;

import java.io.IOException;

/**
 * A series with repeated message and scalar components.
 * Fields: enabled (field 1, bool), samples (field 2, Sample, repeated),
 *   weights (field 3, float, repeated), count (field 4, uint32), title (field 5, String).
 */
public final class Series extends u0_2 implements h1_2 {
  private Series() {
    enabled_ = false;
    samples_ = u0_2.B();
    weights_ = u0_2.A();
    count_ = 0;
    title_ = "";
  }
  // Bit flags marking which optional fields are set
  private int bits;
  /**
   * Bit 0x1 is enabled, 0x2 count and 0x4 title. The repeated fields have no bit and are written
   * whenever they hold elements.
   */
  private boolean enabled_;
  private z0_2 samples_;
  public final int getSamplesCount() {
    return samples_.size();
  }
  public final Sample getSamples(int index) {
    return (Sample) samples_.get(index);
  }
  private x0_2 weights_;
  public final float getWeights(int index) {
    return weights_.f(index);
  }
  private int count_;
  public final int getCount() {
    return count_;
  }
  private String title_;
  public final String getTitle() {
    return title_;
  }
  @Override
  public final void f(d0_2 output)
                      throws IOException {
    if (((bits & 0x00000001) == 0x00000001)) {
      output.x(1, enabled_);
    }
    // Each sample is written as its own field 2 entry, in list order.
    for (int i = 0; i < samples_.size(); i++) {
      output.w(2, (g1_2) samples_.get(i));
    }
    // Weights are written with one tag per element, not packed, and the size in a assumes exactly
    // this.
    for (int i = 0; i < weights_.size(); i++) {
      output.L(3, Float.floatToRawIntBits(
          weights_.f(i)));
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.I(4, count_);
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      output.B(title_, 5);
    }
    j.e(output);
  }
  @Override
  public final int a() {
    // k holds the size from an earlier call, and -1 means none yet. Each step must match what f
    // writes.
    int size = k;
    if (size != -1) return size;
    size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += d0_2
        .R(1);
    }
    for (int i = 0; i < samples_.size(); i++) {
      size += d0_2
        .D(2, (g1_2) samples_.get(i));
    }
    {
      // Each weight is a fixed 4-byte value plus a 1-byte tag
      int dataSize = 0;
      // For example, 3 weights take 3 * 4 + 3 * 1 = 15 bytes. This holds only while f writes one
      // 1-byte tag per weight.
      dataSize = 4 * weights_.size();
      size += dataSize;
      size += 1 * weights_.size();
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += d0_2
        .M(4, count_);
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      size += d0_2.G(title_, 5);
    }
    size += j.j();
    k = size;
    return size;
  }
  public static Series parseFrom(byte[] data) {
    return (Series) u0_2.l(DEFAULT_INSTANCE, data);
  }
  static final Series DEFAULT_INSTANCE;
  static {
    Series defaultInstance = new Series();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.x();
  }
  @Override
  protected final Object q(s0_2 method, Object arg0,
                                          Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Series();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        samples_.e();
        weights_.e();
        return null;
      }
      case NEW_BUILDER: {
        return new SeriesBuilder(0);
      }
      case VISIT: {
        t0_2 visitor = (t0_2) arg0;
        Series other = (Series) arg1;
        enabled_ = visitor.c(
            ((bits & 0x00000001) == 0x00000001), enabled_,
            ((other.bits & 0x00000001) == 0x00000001), other.enabled_);
        // Repeated fields go through i and k without presence flags.
        samples_= visitor.i(samples_, other.samples_);
        weights_= visitor.k(weights_, other.weights_);
        // Like Sample's kind, n takes both values before both presence flags.
        count_ = visitor.n(
            count_, other.count_,
            ((bits & 0x00000002) == 0x00000002), ((other.bits & 0x00000002) == 0x00000002));
        title_ = visitor.m(
            ((bits & 0x00000004) == 0x00000004), title_,
            ((other.bits & 0x00000004) == 0x00000004), other.title_);
        if (visitor == r0_2.a) {
          bits |= other.bits;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        z_2 input = (z_2) arg0;
        f0_2 extensionRegistry 
            = (f0_2) arg1;
        boolean done = false;
        while (!done) {
          try {
            // 8 is field 1 as a varint, 18 is field 2, and 26 is field 3 packed. 29 is a single
            // field 3 fixed32, (3 << 3) | 5. 32 is field 4 as a varint and 42 is field 5.
            int tag = input.a();
            switch (tag) {
              case 0: {
                done = true;
                break;
              }
              case 8: {
                bits |= 0x00000001;
                enabled_ = input.r();
                break;
              }
              case 18: {
                // samples_ may be replaced by a new list here, so a reference taken before parsing
                // can go out of date.
                if (!samples_.c()) {
                  samples_= u0_2.o(samples_);
                }
                samples_.add((Sample) input.d(Sample.parserForType(), extensionRegistry));
                break;
              }
              case 26: {
                // Packed form of the weights
                int length = input.u();
                int limit = input.g(length);
                if (!weights_.c() && input.v() > 0) {
                  // Capacity grows by length / 4 because each float is 4 bytes: a 12-byte run
                  // makes room for 3 more.
                  weights_= weights_.l(
                      weights_.size() + length/4);
                }
                while (input.v() > 0) {
                  weights_.k(input.h());
                }
                input.i(limit);
                break;
              }
              case 29: {
                // The packed and single forms of field 3 are both accepted, and both append to the
                // same list.
                if (!weights_.c()) {
                  weights_= u0_2.m(weights_);
                }
                weights_.k(input.h());
                break;
              }
              case 32: {
                bits |= 0x00000002;
                count_ = input.u();
                break;
              }
              case 42: {
                String s = input.s();
                bits |= 0x00000004;
                title_ = s;
                break;
              }
              default: {
                if (!u(tag, input)) {
                  done = true;
                }
                break;
              }
            }
          } catch (b1_2 e) {
            // IOException is rewrapped as b1_2. Both kinds leave as RuntimeException.
            e.b(this);
            throw new RuntimeException(e);
          } catch (IOException e) {
            b1_2 exception = new b1_2(
                e.getMessage());
            exception.b(this);
            throw new RuntimeException(exception);
          }
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // A finished stream merge falls through to here and returns DEFAULT_INSTANCE.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        if (PARSER == null) {    synchronized (Series.class) {
            if (PARSER == null) {
              PARSER = new l0_2(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }
  private static volatile l0_2 PARSER;
}
