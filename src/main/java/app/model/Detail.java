package app.model;

import h1.b1_2;
import h1.d0_2;
import h1.f0_2;
import h1.h1_2;
import h1.j1_2;
import h1.l0_2;
import h1.r0_2;
import h1.s0_2;
import h1.t0_2;
import h1.u0_2;
import h1.z_2;

import java.io.IOException;

import app.settings.CacheConfig;
import app.settings.ContentBuilder;

/**
 * Fields: detail (field 1, CacheConfig).
 */
public final class Detail extends u0_2 implements h1_2 {
  /**
   * detail_ starts null with bit 0x1 clear.
   */
  private Detail() {
  }
  // Bit flags marking which optional fields are set
  int bits;
  CacheConfig detail_;
  /**
   * There is no null check here, unlike Record's setters. A null detail_ with bit 0x1 set is
   * written as the CacheConfig default instance.
   */
  static void setDetail(Detail message, CacheConfig value) {
    message.detail_ = value;
    message.bits |= 0x00000001;
  }
  public static Detail getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  public static j1_2 parserForType() {
    return DEFAULT_INSTANCE.w();
  }
  @Override
  public final void f(d0_2 output)
                      throws IOException {
    if (((bits & 0x00000001) == 0x00000001)) {
      CacheConfig detail = detail_;
      output.w(1, detail == null ? CacheConfig.getDefaultInstance() : detail);
    }
    j.e(output);
  }
  @Override
  public final int a() {
    // k holds the size from an earlier call, and -1 means none yet. The bit test must match the
    // one in f.
    int size = k;
    if (size != -1) return size;
    size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      CacheConfig detail = detail_;
      size += d0_2
        .D(1, detail == null ? CacheConfig.getDefaultInstance() : detail);
    }
    size += j.j();
    k = size;
    return size;
  }
  public static DetailBuilder newBuilder() {
    return (DetailBuilder) DEFAULT_INSTANCE.y();
  }
  static final Detail DEFAULT_INSTANCE;
  static {
    Detail defaultInstance = new Detail();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.x();
  }
  @Override
  protected final Object q(s0_2 method, Object arg0,
                                          Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Detail();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new DetailBuilder(0);
      }
      case VISIT: {
        t0_2 visitor = (t0_2) arg0;
        Detail other = (Detail) arg1;
        // The message field goes through l without presence flags. Bits are OR-ed in only for the
        // r0_2.a visitor.
        detail_ = (CacheConfig) visitor.l(detail_, other.detail_);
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
            // Tag 10 is field 1, length-delimited: (1 << 3) | 2 = 10. Tag 0 ends the loop.
            int tag = input.a();
            switch (tag) {
              case 0: {
                done = true;
                break;
              }
              case 10: {
                ContentBuilder subBuilder = null;
                // If detail was already set, the new value is handed to a builder made from the
                // earlier one, and that builder's result is kept.
                if (((bits & 0x00000001) == 0x00000001)) {
                  subBuilder = (ContentBuilder) detail_.y();
                }
                detail_ = (CacheConfig) input.d(CacheConfig.parserForType(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.j(detail_);
                  detail_ = (CacheConfig) subBuilder.l();
                }
                bits |= 0x00000001;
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
            // IOException is rewrapped as b1_2. Both kinds leave as RuntimeException because q
            // declares no checked exceptions.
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
        // PARSER is volatile and checked again under the class lock, so it is created at most
        // once.
        if (PARSER == null) {    synchronized (Detail.class) {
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
