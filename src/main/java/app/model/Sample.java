package app.model;

import h1.b1_2;
import h1.d0_2;
import h1.h1_2;
import h1.j1_2;
import h1.l0_2;
import h1.r0_2;
import h1.s0_2;
import h1.t0_2;
import h1.u0_2;
import h1.y_2;
import h1.z_2;

import java.io.IOException;

/**
 * Message with several components.
 * Fields: kind (field 1, enum; unknown values read as 1), mode
 *   (field 2, bytes), label (field 3, String), note (field 4, String).
 */
public final class Sample extends u0_2 implements h1_2 {
  /**
   * Fields start at their empty values, and presence comes only from bits. An empty label with bit
   * 0x4 clear is never written.
   */
  private Sample() {
    mode_ = y_2.j;
    label_ = "";
    note_ = "";
  }
  // Bit flags marking which optional fields are set
  private int bits;
  /**
   * Bit 0x1 is kind, 0x2 mode, 0x4 label and 0x8 note. Each field is written and sized only when
   * its bit is set.
   */
  private int kind_;
  public final boolean hasKind() {
    return ((bits & 0x00000001) == 0x00000001);
  }
  public final int getKind() {
    // Validation runs on every read. A result of 0 is reported as 1, so this getter never returns
    // 0.
    int result = KindValidator.validate(kind_);
    return result == 0 ? 1 : result;
  }
  private y_2 mode_;
  public final y_2 getMode() {
    return mode_;
  }
  private String label_;
  public final String getLabel() {
    return label_;
  }
  private String note_;
  public final boolean hasNote() {
    return ((bits & 0x00000008) == 0x00000008);
  }
  public final String getNote() {
    return note_;
  }
  @Override
  public final void f(d0_2 output)
                      throws IOException {
    if (((bits & 0x00000001) == 0x00000001)) {
      output.I(1, kind_);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.v(2, mode_);
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      output.B(label_, 3);
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      output.B(note_, 4);
    }
    j.e(output);
  }
  @Override
  public final int a() {
    // k holds the size from an earlier call, and -1 means none yet. Every bit test here must
    // mirror the one in f, or the size will not match what is written.
    int size = k;
    if (size != -1) return size;
    size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += d0_2
        .P(1, kind_);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += d0_2
        .C(2, mode_);
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      size += d0_2.G(label_, 3);
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      size += d0_2.G(note_, 4);
    }
    size += j.j();
    k = size;
    return size;
  }
  public static j1_2 parserForType() {
    return DEFAULT_INSTANCE.w();
  }
  static final Sample DEFAULT_INSTANCE;
  static {
    // One shared default instance per class. Several method kinds in q return it, so it must never
    // be changed.
    Sample defaultInstance = new Sample();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.x();
  }
  @Override
  protected final Object q(s0_2 method, Object arg0,
                                          Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Sample();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new SampleBuilder(0);
      }
      case VISIT: {
        t0_2 visitor = (t0_2) arg0;
        Sample other = (Sample) arg1;
        // n takes both values before both presence flags, unlike g and m, which pair each flag
        // with its value.
        kind_ = visitor.n(
            kind_, other.kind_,
            hasKind(), other.hasKind());
        mode_ = visitor.g(
            ((bits & 0x00000002) == 0x00000002), mode_,
            ((other.bits & 0x00000002) == 0x00000002), other.mode_);
        label_ = visitor.m(
            ((bits & 0x00000004) == 0x00000004), label_,
            ((other.bits & 0x00000004) == 0x00000004), other.label_);
        note_ = visitor.m(
            hasNote(), note_,
            other.hasNote(), other.note_);
        // Presence bits are OR-ed in only for the r0_2.a visitor. With any other visitor, bits
        // stay as they were.
        if (visitor == r0_2.a) {
          bits |= other.bits;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        z_2 input = (z_2) arg0;
        boolean done = false;
        while (!done) {
          try {
            // Tags are (field << 3) | wire type. 8 is field 1 as a varint, 18, 26 and 34 are
            // fields 2 to 4 length-delimited, and 0 ends the loop.
            int tag = input.a();
            switch (tag) {
              case 0: {
                done = true;
                break;
              }
              case 8: {
                int value = input.u();
                // Unrecognised kinds are kept as unknown fields
                if (KindValidator.validate(value) == 0) {
                  s(1, value);
                } else {
                  bits |= 0x00000001;
                  kind_ = value;
                }
                break;
              }
              case 18: {
                bits |= 0x00000002;
                mode_ = input.t();
                break;
              }
              case 26: {
                String s = input.s();
                bits |= 0x00000004;
                label_ = s;
                break;
              }
              case 34: {
                String s = input.s();
                bits |= 0x00000008;
                note_ = s;
                break;
              }
              default: {
                // When u returns false, the loop stops just as for tag 0.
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
        // A finished stream merge falls through to here, so it returns DEFAULT_INSTANCE, not this.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // PARSER is volatile and checked again under the class lock, so it is created at most
        // once.
        if (PARSER == null) {    synchronized (Sample.class) {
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
