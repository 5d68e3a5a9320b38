package app.model;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import java.io.IOException;

/**
 * One mediation event as MediationEventStore keeps it and a StatsMessage reports it.
 * No field of it is read or set in this client: parsing keeps its content as unknown fields,
 * and writing sends them on unchanged.
 */
public final class SampleBundle extends GeneratedMessageLite implements MessageLiteOrBuilder {
  static final SampleBundle DEFAULT_INSTANCE = new SampleBundle();
  private static volatile DefaultInstanceBasedParser PARSER;
  static {
    DEFAULT_INSTANCE.makeImmutable();
  }
  private SampleBundle() {
  }
  @Override
  public final void writeTo(CodedOutputStream output) throws IOException {
    unknownFields.writeTo(output);
  }
  @Override
  public final int getSerializedSize() {
    return unknownFields.getSerializedSize();
  }
  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new SampleBundle();
      case NEW_BUILDER:
        return new Builder(DEFAULT_INSTANCE) {};
      case MAKE_IMMUTABLE:
        return null;
      case VISIT:
        return this;
      case MERGE_FROM_STREAM:
        CodedInputStream input = (CodedInputStream) arg0;
        try {
          for (int tag = input.readTag(); tag != 0 && parseUnknownField(tag, input); ) {
            tag = input.readTag();
          }
        } catch (InvalidProtocolBufferException e) {
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
        }
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        if (PARSER == null) {
          synchronized (SampleBundle.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      default:
        // IS_INITIALIZED and GET_DEFAULT_INSTANCE
        return DEFAULT_INSTANCE;
    }
  }
}
