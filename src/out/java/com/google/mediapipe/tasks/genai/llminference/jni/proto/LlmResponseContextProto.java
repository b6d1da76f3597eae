package com.google.mediapipe.tasks.genai.llminference.jni.proto;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import unnamed.bf0;
import unnamed.fn0;
import unnamed.ib;
import unnamed.if0;
import unnamed.jf0;
import unnamed.jm;
import unnamed.k0;
import unnamed.l0;
import unnamed.lm0;
import unnamed.s70;
import unnamed.si;
import unnamed.t0;
import unnamed.t21;
import unnamed.u21;
import unnamed.v21;
import unnamed.xg1;
import unnamed.ze0;

public final class LlmResponseContextProto {
  private LlmResponseContextProto() {}

  public static void registerAllExtensions(s70 registry) {}

  public interface LlmResponseContextOrBuilder extends v21 {
    List<String> getResponsesList();

    int getResponsesCount();

    String getResponses(int index);

    si getResponsesBytes(int index);

    boolean getDone();

    @Override
    boolean isInitialized();

    @Override
    u21 getDefaultInstanceForType();
  }

  @SuppressWarnings("unused")
  public static final class LlmResponseContext extends jf0
      implements LlmResponseContextOrBuilder {
    private LlmResponseContext() {}

    public static final int RESPONSES_FIELD_NUMBER = 1;

    private lm0 responses_ = jf0.emptyProtobufList();

    public static final int DONE_FIELD_NUMBER = 2;

    private boolean done_;

    @Override
    public List<String> getResponsesList() {
      return responses_;
    }

    @Override
    public int getResponsesCount() {
      return responses_.size();
    }

    @Override
    public String getResponses(int index) {
      return (String) responses_.get(index);
    }

    @Override
    public si getResponsesBytes(int index) {
      return si
          .i((String) responses_.get(index));
    }

    private void ensureResponsesIsMutable() {
      lm0 tmp = responses_;
      if (!((t0) tmp).d) {
        responses_ =
            jf0.mutableCopy(tmp);
      }
    }

    private void setResponses(
        int index, String value) {
      value.getClass();
      ensureResponsesIsMutable();
      responses_.set(index, value);
    }

    private void addResponses(String value) {
      value.getClass();
      ensureResponsesIsMutable();
      responses_.add(value);
    }

    private void addAllResponses(Iterable<String> values) {
      ensureResponsesIsMutable();
      l0.addAll(values, responses_);
    }

    private void clearResponses() {
      responses_ = jf0.emptyProtobufList();
    }

    private void addResponsesBytes(
        si value) {
      l0.checkByteStringIsUtf8(value);
      ensureResponsesIsMutable();
      responses_.add(value.q());
    }

    @Override
    public boolean getDone() {
      return done_;
    }

    private void setDone(boolean value) {

      done_ = value;
    }

    private void clearDone() {
      done_ = false;
    }

    @Override
    public u21 getDefaultInstanceForType() {
      return getDefaultInstanceForType_2();
    }

    @Override
    public t21 newBuilderForType() {
      return newBuilderForType_2();
    }

    @Override
    public t21 toBuilder() {
      return toBuilder_2();
    }

    public static LlmResponseContext parseFrom(
        si data)
        throws fn0 {
      return jf0.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LlmResponseContext parseFrom(
        si data,
        s70 extensionRegistry)
        throws fn0 {
      return jf0.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LlmResponseContext parseFrom(byte[] data)
        throws fn0 {
      return jf0.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LlmResponseContext parseFrom(
        byte[] data, s70 extensionRegistry) throws fn0 {
      return jf0.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LlmResponseContext parseFrom(InputStream input) throws fn0 {
      return jf0.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LlmResponseContext parseFrom(
        InputStream input,
        s70 extensionRegistry)
        throws fn0 {
      return jf0.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LlmResponseContext parseDelimitedFrom(InputStream input) throws fn0 {
      return jf0.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LlmResponseContext parseDelimitedFrom(
        InputStream input,
        s70 extensionRegistry)
        throws fn0 {
      return jf0.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LlmResponseContext parseFrom(
        jm input)
        throws fn0 {
      return jf0.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LlmResponseContext parseFrom(
        jm input,
        s70 extensionRegistry)
        throws fn0 {
      return jf0.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LlmResponseContext parseFrom(ByteBuffer data) throws fn0 {
      return jf0.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LlmResponseContext parseFrom(
        ByteBuffer data,
        s70 extensionRegistry)
        throws fn0 {
      return jf0.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(LlmResponseContext prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }


    public static final class Builder extends
        ze0
        implements
        LlmResponseContextOrBuilder {
      // Construct using com.google.mediapipe.tasks.genai.llminference.jni.proto.LlmResponseContextProto.LlmResponseContext.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public List<String> getResponsesList() {
        return Collections.unmodifiableList(
            ((LlmResponseContext) instance).getResponsesList());
      }
      @Override
      public int getResponsesCount() {
        return ((LlmResponseContext) instance).getResponsesCount();
      }
      @Override
      public String getResponses(int index) {
        return ((LlmResponseContext) instance).getResponses(index);
      }
      @Override
      public si getResponsesBytes(int index) {
        return ((LlmResponseContext) instance).getResponsesBytes(index);
      }

      public Builder setResponses(
          int index, String value) {
        copyOnWrite();
        ((LlmResponseContext) instance).setResponses(index, value);
        return this;
      }

      public Builder addResponses(String value) {
        copyOnWrite();
        ((LlmResponseContext) instance).addResponses(value);
        return this;
      }

      public Builder addAllResponses(
          Iterable<String> values) {
        copyOnWrite();
        ((LlmResponseContext) instance).addAllResponses(values);
        return this;
      }

      public Builder clearResponses() {
        copyOnWrite();
        ((LlmResponseContext) instance).clearResponses();
        return this;
      }

      public Builder addResponsesBytes(
          si value) {
        copyOnWrite();
        ((LlmResponseContext) instance).addResponsesBytes(value);
        return this;
      }

      @Override
      public boolean getDone() {
        return ((LlmResponseContext) instance).getDone();
      }

      public Builder setDone(boolean value) {
        copyOnWrite();
        ((LlmResponseContext) instance).setDone(value);
        return this;
      }

      public Builder clearDone() {
        copyOnWrite();
        ((LlmResponseContext) instance).clearDone();
        return this;
      }

      @Override
      public u21 build() {
        return build_2();
      }

      @Override
      public u21 buildPartial() {
        return super.buildPartial_2();
      }

      public t21 clear_2() {
        return clear();
      }

      public k0 clone_3() {
        return super.clone_2();
      }

      public t21 clone_4() {
        return super.clone_2();
      }

      @Override
      public Object clone() {
        return super.clone_2();
      }

      @Override
      public u21 getDefaultInstanceForType() {
        return super.getDefaultInstanceForType_2();
      }

      @Override
      public k0 internalMergeFrom(l0 message) {
        return super.internalMergeFrom((jf0) message);
      }

      @Override
      public k0 mergeFrom_4(jm input, s70 extensionRegistry) {
        return super.mergeFrom_7(input, extensionRegistry);
      }

      @Override
      public k0 mergeFrom(byte[] data, int offset, int length) throws fn0 {
        return super.mergeFrom_6(data, offset, length);
      }

      @Override
      public k0 mergeFrom(byte[] data, int offset, int length, s70 extensionRegistry)
          throws fn0 {
        return super.mergeFrom_5(data, offset, length, extensionRegistry);
      }

      public t21 mergeFrom_8(si data) {
        return super.mergeFrom(data);
      }

      @Override
      public t21 mergeFrom(si data, s70 extensionRegistry) {
        return super.mergeFrom_3(data, extensionRegistry);
      }

      public t21 mergeFrom_9(jm input) {
        return super.mergeFrom(input);
      }

      @Override
      public t21 mergeFrom(jm input, s70 extensionRegistry) {
        return super.mergeFrom_7(input, extensionRegistry);
      }

      @Override
      public t21 mergeFrom(u21 other) {
        return super.mergeFrom_2(other);
      }

      public t21 mergeFrom_10(InputStream input) {
        return super.mergeFrom(input);
      }

      public t21 mergeFrom_11(InputStream input, s70 extensionRegistry) {
        return super.mergeFrom(input, extensionRegistry);
      }

      public t21 mergeFrom_12(byte[] data) throws fn0 {
        return super.mergeFrom(data);
      }

      public t21 mergeFrom_13(byte[] data, int offset, int length) throws fn0 {
        return super.mergeFrom_6(data, offset, length);
      }

      public t21 mergeFrom_14(byte[] data, int offset, int length, s70 extensionRegistry)
          throws fn0 {
        return super.mergeFrom_5(data, offset, length, extensionRegistry);
      }

      public t21 mergeFrom_15(byte[] data, s70 extensionRegistry) throws fn0 {
        return super.mergeFrom(data, extensionRegistry);
      }
    }

    // Cases are the ordinals of if0 (the protobuf-lite MethodToInvoke).
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        if0 method,
        Object arg0, Object arg1) {
      switch (method.ordinal()) {
        case 0: {
          return (byte) 1;
        }
        case 1: {
          return null;
        }
        case 3: {
          return new LlmResponseContext();
        }
        case 4: {
          return new Builder();
        }
        case 2: {
            Object[] objects = new Object[] {
              "responses_",
              "done_",
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u021a\u0002" +
                "\u0007";
            return jf0.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case 5: {
          return DEFAULT_INSTANCE;
        }
        case 6: {
          xg1 parser = PARSER;
          if (parser == null) {
            synchronized (LlmResponseContext.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new bf0(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
    }
      ib.t();
      return null;
    }

    private static final LlmResponseContext DEFAULT_INSTANCE;
    static {
      LlmResponseContext defaultInstance = new LlmResponseContext();
      DEFAULT_INSTANCE = defaultInstance;
      jf0.registerDefaultInstance(
        LlmResponseContext.class, defaultInstance);
    }

    public static LlmResponseContext getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile xg1 PARSER;

    public static xg1 parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
