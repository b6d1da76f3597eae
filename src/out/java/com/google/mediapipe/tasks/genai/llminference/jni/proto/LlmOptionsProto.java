package com.google.mediapipe.tasks.genai.llminference.jni.proto;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import unnamed.ByteBlob;
import unnamed.CodedInput;
import unnamed.DefaultInstanceParser;
import unnamed.EnumLite;
import unnamed.EnumValueMap;
import unnamed.EnumVerifier;
import unnamed.Errors;
import unnamed.ExtensionPool;
import unnamed.Helpers;
import unnamed.IntArrayList;
import unnamed.IntList;
import unnamed.Logs;
import unnamed.MessageLite;
import unnamed.MessageLiteOrBuilder;
import unnamed.MessageParser;
import unnamed.MethodToInvoke;
import unnamed.ProtoBuilder;
import unnamed.ProtoMessage;
import unnamed.ProtoParseException;
import unnamed.ProtobufList;

public final class LlmOptionsProto {
    private LlmOptionsProto() {
    }

    public static void registerAllExtensions(ExtensionPool extensionRegistry) {
    }

    public interface LlmModelSettingsOrBuilder extends MessageLiteOrBuilder {
        String getModelPath();

        ByteBlob getModelPathBytes();

        String getCacheDir();

        ByteBlob getCacheDirBytes();

        int getSequenceBatchSize();

        int getNumDecodeStepsPerSync();

        int getMaxTokens();

        int getNumberOfSupportedLoraRanks();

        List<Integer> getSupportedLoraRanksList();

        int getSupportedLoraRanksCount();

        int getSupportedLoraRanks(int i);

        int getMaxTopK();

        boolean hasVisionModelSettings();

        LlmModelSettings.VisionModelSettings getVisionModelSettings();

        boolean hasLlmPreferredBackend();

        int getLlmPreferredBackendValue();

        LlmModelSettings.LlmPreferredBackend getLlmPreferredBackend();

        int getMaxNumImages();

        boolean hasAudioModelSettings();

        LlmModelSettings.AudioModelSettings getAudioModelSettings();

        MessageLite getDefaultInstanceForType();

        boolean isInitialized();
    }

    public static final class LlmModelSettings extends ProtoMessage implements LlmModelSettingsOrBuilder {
        public static final int MODEL_PATH_FIELD_NUMBER = 1;
        public static final int CACHE_DIR_FIELD_NUMBER = 2;
        public static final int SEQUENCE_BATCH_SIZE_FIELD_NUMBER = 3;
        public static final int NUM_DECODE_STEPS_PER_SYNC_FIELD_NUMBER = 4;
        public static final int MAX_TOKENS_FIELD_NUMBER = 5;
        public static final int NUMBER_OF_SUPPORTED_LORA_RANKS_FIELD_NUMBER = 6;
        public static final int SUPPORTED_LORA_RANKS_FIELD_NUMBER = 7;
        public static final int MAX_TOP_K_FIELD_NUMBER = 8;
        public static final int VISION_MODEL_SETTINGS_FIELD_NUMBER = 9;
        public static final int LLM_PREFERRED_BACKEND_FIELD_NUMBER = 11;
        public static final int MAX_NUM_IMAGES_FIELD_NUMBER = 12;
        public static final int AUDIO_MODEL_SETTINGS_FIELD_NUMBER = 13;
        private static final LlmModelSettings DEFAULT_INSTANCE = new LlmModelSettings();
        private static volatile MessageParser PARSER;
        private int bitField0_;
        private int supportedLoraRanksMemoizedSerializedSize = -1;
        private String modelPath_ = "";
        private String cacheDir_ = "";
        private int sequenceBatchSize_;
        private int numDecodeStepsPerSync_;
        private int maxTokens_;
        private int numberOfSupportedLoraRanks_;
        private IntList supportedLoraRanks_;
        private int maxTopK_;
        private VisionModelSettings visionModelSettings_;
        private int llmPreferredBackend_;
        private int maxNumImages_;
        private AudioModelSettings audioModelSettings_;

        private LlmModelSettings() {
            this.supportedLoraRanks_ = ProtoMessage.emptyIntList();
        }

        public static LlmModelSettings getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static LlmModelSettings parseFrom(ByteBuffer data) throws ProtoParseException {
            return (LlmModelSettings) ProtoMessage.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LlmModelSettings parseFrom(ByteBuffer data, ExtensionPool extensionRegistry) throws ProtoParseException {
            return (LlmModelSettings) ProtoMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LlmModelSettings parseFrom(ByteBlob data) throws ProtoParseException {
            return (LlmModelSettings) ProtoMessage.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LlmModelSettings parseFrom(ByteBlob data, ExtensionPool extensionRegistry) throws ProtoParseException {
            return (LlmModelSettings) ProtoMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LlmModelSettings parseFrom(byte[] data) throws ProtoParseException {
            return (LlmModelSettings) ProtoMessage.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LlmModelSettings parseFrom(byte[] data, ExtensionPool extensionRegistry) throws ProtoParseException {
            return (LlmModelSettings) ProtoMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LlmModelSettings parseFrom(InputStream input) throws ProtoParseException {
            return (LlmModelSettings) ProtoMessage.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LlmModelSettings parseFrom(InputStream input, ExtensionPool extensionRegistry) throws ProtoParseException {
            return (LlmModelSettings) ProtoMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LlmModelSettings parseDelimitedFrom(InputStream input) throws ProtoParseException {
            return (LlmModelSettings) ProtoMessage.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static LlmModelSettings parseDelimitedFrom(InputStream input, ExtensionPool extensionRegistry) throws ProtoParseException {
            return (LlmModelSettings) ProtoMessage.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LlmModelSettings parseFrom(CodedInput input) throws ProtoParseException {
            return (LlmModelSettings) ProtoMessage.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LlmModelSettings parseFrom(CodedInput input, ExtensionPool extensionRegistry) throws ProtoParseException {
            return (LlmModelSettings) ProtoMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(LlmModelSettings prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static MessageParser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public String getModelPath() {
            return this.modelPath_;
        }

        public ByteBlob getModelPathBytes() {
            return ByteBlob.fromUtf8(this.modelPath_);
        }

        private void setModelPath(String value) {
            value.getClass();
            this.modelPath_ = value;
        }

        private void clearModelPath() {
            this.modelPath_ = getDefaultInstance().getModelPath();
        }

        private void setModelPathBytes(ByteBlob value) {
            Helpers.checkByteStringIsUtf8(value);
            this.modelPath_ = value.toStringUtf8();
        }

        public String getCacheDir() {
            return this.cacheDir_;
        }

        public ByteBlob getCacheDirBytes() {
            return ByteBlob.fromUtf8(this.cacheDir_);
        }

        private void setCacheDir(String value) {
            value.getClass();
            this.cacheDir_ = value;
        }

        private void clearCacheDir() {
            this.cacheDir_ = getDefaultInstance().getCacheDir();
        }

        private void setCacheDirBytes(ByteBlob value) {
            Helpers.checkByteStringIsUtf8(value);
            this.cacheDir_ = value.toStringUtf8();
        }

        public int getSequenceBatchSize() {
            return this.sequenceBatchSize_;
        }

        private void setSequenceBatchSize(int value) {
            this.sequenceBatchSize_ = value;
        }

        private void clearSequenceBatchSize() {
            this.sequenceBatchSize_ = 0;
        }

        public int getNumDecodeStepsPerSync() {
            return this.numDecodeStepsPerSync_;
        }

        private void setNumDecodeStepsPerSync(int value) {
            this.numDecodeStepsPerSync_ = value;
        }

        private void clearNumDecodeStepsPerSync() {
            this.numDecodeStepsPerSync_ = 0;
        }

        public int getMaxTokens() {
            return this.maxTokens_;
        }

        private void setMaxTokens(int value) {
            this.maxTokens_ = value;
        }

        private void clearMaxTokens() {
            this.maxTokens_ = 0;
        }

        public int getNumberOfSupportedLoraRanks() {
            return this.numberOfSupportedLoraRanks_;
        }

        private void setNumberOfSupportedLoraRanks(int value) {
            this.numberOfSupportedLoraRanks_ = value;
        }

        private void clearNumberOfSupportedLoraRanks() {
            this.numberOfSupportedLoraRanks_ = 0;
        }

        public List<Integer> getSupportedLoraRanksList() {
            return this.supportedLoraRanks_;
        }

        public int getSupportedLoraRanksCount() {
            return ((IntArrayList) this.supportedLoraRanks_).size();
        }

        public int getSupportedLoraRanks(int index) {
            return ((IntArrayList) this.supportedLoraRanks_).getInt(index);
        }

        private void setSupportedLoraRanks(int index, int value) {
            ensureSupportedLoraRanksIsMutable();
            ((IntArrayList) this.supportedLoraRanks_).setInt(index, value);
        }

        private void addSupportedLoraRanks(int value) {
            ensureSupportedLoraRanksIsMutable();
            ((IntArrayList) this.supportedLoraRanks_).addInt(value);
        }

        private void addAllSupportedLoraRanks(Iterable<? extends Integer> values) {
            ensureSupportedLoraRanksIsMutable();
            Helpers.addAll(values, this.supportedLoraRanks_);
        }

        private void clearSupportedLoraRanks() {
            this.supportedLoraRanks_ = ProtoMessage.emptyIntList();
        }

        private void ensureSupportedLoraRanksIsMutable() {
            IntList tmp = this.supportedLoraRanks_;
            if (!((ProtobufList) tmp).isMutable) {
                this.supportedLoraRanks_ = ProtoMessage.mutableCopy(tmp);
            }

        }

        public int getMaxTopK() {
            return this.maxTopK_;
        }

        private void setMaxTopK(int value) {
            this.maxTopK_ = value;
        }

        private void clearMaxTopK() {
            this.maxTopK_ = 0;
        }

        public boolean hasVisionModelSettings() {
            return (this.bitField0_ & 1) != 0;
        }

        public VisionModelSettings getVisionModelSettings() {
            return this.visionModelSettings_ == null ? LlmModelSettings.VisionModelSettings.getDefaultInstance() : this.visionModelSettings_;
        }

        private void setVisionModelSettings(VisionModelSettings value) {
            value.getClass();
            this.visionModelSettings_ = value;
            this.bitField0_ |= 1;
        }

        private void mergeVisionModelSettings(VisionModelSettings value) {
            value.getClass();
            if (this.visionModelSettings_ != null && this.visionModelSettings_ != LlmModelSettings.VisionModelSettings.getDefaultInstance()) {
                this.visionModelSettings_ = (VisionModelSettings) ((LlmModelSettings.VisionModelSettings.Builder) LlmModelSettings.VisionModelSettings.newBuilder(this.visionModelSettings_).mergeFrom(value)).buildPartial();
            } else {
                this.visionModelSettings_ = value;
            }

            this.bitField0_ |= 1;
        }

        private void clearVisionModelSettings() {
            this.visionModelSettings_ = null;
            this.bitField0_ &= -2;
        }

        public boolean hasLlmPreferredBackend() {
            return (this.bitField0_ & 4) != 0;
        }

        public int getLlmPreferredBackendValue() {
            return this.llmPreferredBackend_;
        }

        public LlmPreferredBackend getLlmPreferredBackend() {
            LlmPreferredBackend result = LlmModelSettings.LlmPreferredBackend.forNumber(this.llmPreferredBackend_);
            return result == null ? LlmModelSettings.LlmPreferredBackend.UNRECOGNIZED : result;
        }

        private void setLlmPreferredBackendValue(int value) {
            this.bitField0_ |= 4;
            this.llmPreferredBackend_ = value;
        }

        private void setLlmPreferredBackend(LlmPreferredBackend value) {
            this.llmPreferredBackend_ = value.getNumber();
            this.bitField0_ |= 4;
        }

        private void clearLlmPreferredBackend() {
            this.bitField0_ &= -5;
            this.llmPreferredBackend_ = 0;
        }

        public int getMaxNumImages() {
            return this.maxNumImages_;
        }

        private void setMaxNumImages(int value) {
            this.maxNumImages_ = value;
        }

        private void clearMaxNumImages() {
            this.maxNumImages_ = 0;
        }

        public boolean hasAudioModelSettings() {
            return (this.bitField0_ & 2) != 0;
        }

        public AudioModelSettings getAudioModelSettings() {
            return this.audioModelSettings_ == null ? LlmModelSettings.AudioModelSettings.getDefaultInstance() : this.audioModelSettings_;
        }

        private void setAudioModelSettings(AudioModelSettings value) {
            value.getClass();
            this.audioModelSettings_ = value;
            this.bitField0_ |= 2;
        }

        private void mergeAudioModelSettings(AudioModelSettings value) {
            value.getClass();
            if (this.audioModelSettings_ != null && this.audioModelSettings_ != LlmModelSettings.AudioModelSettings.getDefaultInstance()) {
                this.audioModelSettings_ = (AudioModelSettings) ((LlmModelSettings.AudioModelSettings.Builder) LlmModelSettings.AudioModelSettings.newBuilder(this.audioModelSettings_).mergeFrom(value)).buildPartial();
            } else {
                this.audioModelSettings_ = value;
            }

            this.bitField0_ |= 2;
        }

        private void clearAudioModelSettings() {
            this.audioModelSettings_ = null;
            this.bitField0_ &= -3;
        }

        public Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"bitField0_", "modelPath_", "cacheDir_", "sequenceBatchSize_", "numDecodeStepsPerSync_", "maxTokens_", "numberOfSupportedLoraRanks_", "supportedLoraRanks_", "maxTopK_", "visionModelSettings_", "llmPreferredBackend_", "maxNumImages_", "audioModelSettings_"};
                    String info = "\0\f\0\u0001\u0001\r\f\0\u0001\0\u0001\u0208\u0002\u0208\u0003\u000b\u0004\u000b\u0005\u000b\u0006\u000b\u0007+\b\u000b\t\u1009\0\u000b\u100c\u0002\f\u000b\r\u1009\u0001";
                    return ProtoMessage.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                case NEW_MUTABLE_INSTANCE:
                    return new LlmModelSettings();
                case NEW_BUILDER:
                    return new Builder();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    MessageParser tmp = PARSER;
                    if (tmp == null) {
                        synchronized (LlmModelSettings.class) {
                            tmp = PARSER;
                            if (tmp == null) {
                                tmp = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                PARSER = tmp;
                            }
                        }
                    }

                    return tmp;
                default:
                    Errors.unreachable();
                    return null;
            }
        }

        static {
            ProtoMessage.registerDefaultInstance(LlmModelSettings.class, DEFAULT_INSTANCE);
        }

        public interface VisionModelSettingsOrBuilder extends MessageLiteOrBuilder {
            boolean hasEncoderPath();

            String getEncoderPath();

            ByteBlob getEncoderPathBytes();

            boolean hasAdapterPath();

            String getAdapterPath();

            ByteBlob getAdapterPathBytes();

            MessageLite getDefaultInstanceForType();

            boolean isInitialized();
        }

        public static final class VisionModelSettings extends ProtoMessage implements VisionModelSettingsOrBuilder {
            public static final int ENCODER_PATH_FIELD_NUMBER = 1;
            public static final int ADAPTER_PATH_FIELD_NUMBER = 2;
            private static final VisionModelSettings DEFAULT_INSTANCE = new VisionModelSettings();
            private static volatile MessageParser PARSER;
            private int bitField0_;
            private String encoderPath_ = "";
            private String adapterPath_ = "";

            private VisionModelSettings() {
            }

            public static VisionModelSettings getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static VisionModelSettings parseFrom(ByteBuffer data) throws ProtoParseException {
                return (VisionModelSettings) ProtoMessage.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static VisionModelSettings parseFrom(ByteBuffer data, ExtensionPool extensionRegistry) throws ProtoParseException {
                return (VisionModelSettings) ProtoMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static VisionModelSettings parseFrom(ByteBlob data) throws ProtoParseException {
                return (VisionModelSettings) ProtoMessage.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static VisionModelSettings parseFrom(ByteBlob data, ExtensionPool extensionRegistry) throws ProtoParseException {
                return (VisionModelSettings) ProtoMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static VisionModelSettings parseFrom(byte[] data) throws ProtoParseException {
                return (VisionModelSettings) ProtoMessage.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static VisionModelSettings parseFrom(byte[] data, ExtensionPool extensionRegistry) throws ProtoParseException {
                return (VisionModelSettings) ProtoMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static VisionModelSettings parseFrom(InputStream input) throws ProtoParseException {
                return (VisionModelSettings) ProtoMessage.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static VisionModelSettings parseFrom(InputStream input, ExtensionPool extensionRegistry) throws ProtoParseException {
                return (VisionModelSettings) ProtoMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static VisionModelSettings parseDelimitedFrom(InputStream input) throws ProtoParseException {
                return (VisionModelSettings) ProtoMessage.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static VisionModelSettings parseDelimitedFrom(InputStream input, ExtensionPool extensionRegistry) throws ProtoParseException {
                return (VisionModelSettings) ProtoMessage.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static VisionModelSettings parseFrom(CodedInput input) throws ProtoParseException {
                return (VisionModelSettings) ProtoMessage.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static VisionModelSettings parseFrom(CodedInput input, ExtensionPool extensionRegistry) throws ProtoParseException {
                return (VisionModelSettings) ProtoMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }

            public static Builder newBuilder(VisionModelSettings prototype) {
                return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static MessageParser parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public boolean hasEncoderPath() {
                return (this.bitField0_ & 1) != 0;
            }

            public String getEncoderPath() {
                return this.encoderPath_;
            }

            public ByteBlob getEncoderPathBytes() {
                return ByteBlob.fromUtf8(this.encoderPath_);
            }

            private void setEncoderPath(String value) {
                value.getClass();
                this.bitField0_ |= 1;
                this.encoderPath_ = value;
            }

            private void setEncoderPathBytes(ByteBlob value) {
                Helpers.checkByteStringIsUtf8(value);
                this.encoderPath_ = value.toStringUtf8();
                this.bitField0_ |= 1;
            }

            private void clearEncoderPath() {
                this.bitField0_ &= -2;
                this.encoderPath_ = getDefaultInstance().getEncoderPath();
            }

            public boolean hasAdapterPath() {
                return (this.bitField0_ & 2) != 0;
            }

            public String getAdapterPath() {
                return this.adapterPath_;
            }

            public ByteBlob getAdapterPathBytes() {
                return ByteBlob.fromUtf8(this.adapterPath_);
            }

            private void setAdapterPath(String value) {
                value.getClass();
                this.bitField0_ |= 2;
                this.adapterPath_ = value;
            }

            private void setAdapterPathBytes(ByteBlob value) {
                Helpers.checkByteStringIsUtf8(value);
                this.adapterPath_ = value.toStringUtf8();
                this.bitField0_ |= 2;
            }

            private void clearAdapterPath() {
                this.bitField0_ &= -3;
                this.adapterPath_ = getDefaultInstance().getAdapterPath();
            }

            public Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case GET_MEMOIZED_IS_INITIALIZED:
                        return (byte) 1;
                    case SET_MEMOIZED_IS_INITIALIZED:
                        return null;
                    case BUILD_MESSAGE_INFO:
                        Object[] objects = new Object[]{"bitField0_", "encoderPath_", "adapterPath_"};
                        String info = "\0\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1208\0\u0002\u1208\u0001";
                        return ProtoMessage.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                    case NEW_MUTABLE_INSTANCE:
                        return new VisionModelSettings();
                    case NEW_BUILDER:
                        return new Builder();
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        MessageParser tmp = PARSER;
                        if (tmp == null) {
                            synchronized (VisionModelSettings.class) {
                                tmp = PARSER;
                                if (tmp == null) {
                                    tmp = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                    PARSER = tmp;
                                }
                            }
                        }

                        return tmp;
                    default:
                        Errors.unreachable();
                        return null;
                }
            }

            static {
                ProtoMessage.registerDefaultInstance(VisionModelSettings.class, DEFAULT_INSTANCE);
            }

            public static final class Builder extends ProtoBuilder implements VisionModelSettingsOrBuilder {
                private Builder() {
                    super(LlmOptionsProto.LlmModelSettings.VisionModelSettings.DEFAULT_INSTANCE);
                }

                public boolean hasEncoderPath() {
                    return ((VisionModelSettings) this.instance).hasEncoderPath();
                }

                public String getEncoderPath() {
                    return ((VisionModelSettings) this.instance).getEncoderPath();
                }

                public ByteBlob getEncoderPathBytes() {
                    return ((VisionModelSettings) this.instance).getEncoderPathBytes();
                }

                public Builder setEncoderPath(String value) {
                    this.copyOnWrite();
                    ((VisionModelSettings) this.instance).setEncoderPath(value);
                    return this;
                }

                public Builder setEncoderPathBytes(ByteBlob value) {
                    this.copyOnWrite();
                    ((VisionModelSettings) this.instance).setEncoderPathBytes(value);
                    return this;
                }

                public Builder clearEncoderPath() {
                    this.copyOnWrite();
                    ((VisionModelSettings) this.instance).clearEncoderPath();
                    return this;
                }

                public boolean hasAdapterPath() {
                    return ((VisionModelSettings) this.instance).hasAdapterPath();
                }

                public String getAdapterPath() {
                    return ((VisionModelSettings) this.instance).getAdapterPath();
                }

                public ByteBlob getAdapterPathBytes() {
                    return ((VisionModelSettings) this.instance).getAdapterPathBytes();
                }

                public Builder setAdapterPath(String value) {
                    this.copyOnWrite();
                    ((VisionModelSettings) this.instance).setAdapterPath(value);
                    return this;
                }

                public Builder setAdapterPathBytes(ByteBlob value) {
                    this.copyOnWrite();
                    ((VisionModelSettings) this.instance).setAdapterPathBytes(value);
                    return this;
                }

                public Builder clearAdapterPath() {
                    this.copyOnWrite();
                    ((VisionModelSettings) this.instance).clearAdapterPath();
                    return this;
                }
            }
        }

        public interface AudioModelSettingsOrBuilder extends MessageLiteOrBuilder {
            boolean hasMaxAudioSequenceLength();

            long getMaxAudioSequenceLength();

            MessageLite getDefaultInstanceForType();

            boolean isInitialized();
        }

        public static final class AudioModelSettings extends ProtoMessage implements AudioModelSettingsOrBuilder {
            public static final int MAX_AUDIO_SEQUENCE_LENGTH_FIELD_NUMBER = 1;
            private static final AudioModelSettings DEFAULT_INSTANCE = new AudioModelSettings();
            private static volatile MessageParser PARSER;
            private int bitField0_;
            private long maxAudioSequenceLength_;

            private AudioModelSettings() {
            }

            public static AudioModelSettings getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static AudioModelSettings parseFrom(ByteBuffer data) throws ProtoParseException {
                return (AudioModelSettings) ProtoMessage.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static AudioModelSettings parseFrom(ByteBuffer data, ExtensionPool extensionRegistry) throws ProtoParseException {
                return (AudioModelSettings) ProtoMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static AudioModelSettings parseFrom(ByteBlob data) throws ProtoParseException {
                return (AudioModelSettings) ProtoMessage.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static AudioModelSettings parseFrom(ByteBlob data, ExtensionPool extensionRegistry) throws ProtoParseException {
                return (AudioModelSettings) ProtoMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static AudioModelSettings parseFrom(byte[] data) throws ProtoParseException {
                return (AudioModelSettings) ProtoMessage.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static AudioModelSettings parseFrom(byte[] data, ExtensionPool extensionRegistry) throws ProtoParseException {
                return (AudioModelSettings) ProtoMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static AudioModelSettings parseFrom(InputStream input) throws ProtoParseException {
                return (AudioModelSettings) ProtoMessage.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static AudioModelSettings parseFrom(InputStream input, ExtensionPool extensionRegistry) throws ProtoParseException {
                return (AudioModelSettings) ProtoMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static AudioModelSettings parseDelimitedFrom(InputStream input) throws ProtoParseException {
                return (AudioModelSettings) ProtoMessage.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static AudioModelSettings parseDelimitedFrom(InputStream input, ExtensionPool extensionRegistry) throws ProtoParseException {
                return (AudioModelSettings) ProtoMessage.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static AudioModelSettings parseFrom(CodedInput input) throws ProtoParseException {
                return (AudioModelSettings) ProtoMessage.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static AudioModelSettings parseFrom(CodedInput input, ExtensionPool extensionRegistry) throws ProtoParseException {
                return (AudioModelSettings) ProtoMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }

            public static Builder newBuilder(AudioModelSettings prototype) {
                return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static MessageParser parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public boolean hasMaxAudioSequenceLength() {
                return (this.bitField0_ & 1) != 0;
            }

            public long getMaxAudioSequenceLength() {
                return this.maxAudioSequenceLength_;
            }

            private void setMaxAudioSequenceLength(long value) {
                this.bitField0_ |= 1;
                this.maxAudioSequenceLength_ = value;
            }

            private void clearMaxAudioSequenceLength() {
                this.bitField0_ &= -2;
                this.maxAudioSequenceLength_ = 0L;
            }

            public Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case GET_MEMOIZED_IS_INITIALIZED:
                        return (byte) 1;
                    case SET_MEMOIZED_IS_INITIALIZED:
                        return null;
                    case BUILD_MESSAGE_INFO:
                        Object[] objects = new Object[]{"bitField0_", "maxAudioSequenceLength_"};
                        String info = "\0\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1002\0";
                        return ProtoMessage.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                    case NEW_MUTABLE_INSTANCE:
                        return new AudioModelSettings();
                    case NEW_BUILDER:
                        return new Builder();
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        MessageParser tmp = PARSER;
                        if (tmp == null) {
                            synchronized (AudioModelSettings.class) {
                                tmp = PARSER;
                                if (tmp == null) {
                                    tmp = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                    PARSER = tmp;
                                }
                            }
                        }

                        return tmp;
                    default:
                        Errors.unreachable();
                        return null;
                }
            }

            static {
                ProtoMessage.registerDefaultInstance(AudioModelSettings.class, DEFAULT_INSTANCE);
            }

            public static final class Builder extends ProtoBuilder implements AudioModelSettingsOrBuilder {
                private Builder() {
                    super(LlmOptionsProto.LlmModelSettings.AudioModelSettings.DEFAULT_INSTANCE);
                }

                public boolean hasMaxAudioSequenceLength() {
                    return ((AudioModelSettings) this.instance).hasMaxAudioSequenceLength();
                }

                public long getMaxAudioSequenceLength() {
                    return ((AudioModelSettings) this.instance).getMaxAudioSequenceLength();
                }

                public Builder setMaxAudioSequenceLength(long value) {
                    this.copyOnWrite();
                    ((AudioModelSettings) this.instance).setMaxAudioSequenceLength(value);
                    return this;
                }

                public Builder clearMaxAudioSequenceLength() {
                    this.copyOnWrite();
                    ((AudioModelSettings) this.instance).clearMaxAudioSequenceLength();
                    return this;
                }
            }
        }

        public enum LlmPreferredBackend implements EnumLite {
            DEFAULT(0),
            CPU(1),
            GPU(2),
            UNRECOGNIZED(-1);

            public static final int DEFAULT_VALUE = 0;
            public static final int CPU_VALUE = 1;
            public static final int GPU_VALUE = 2;
            private static final EnumValueMap internalValueMap = new EnumValueMap() {
                public LlmPreferredBackend findValueByNumber(int number) {
                    return LlmModelSettings.LlmPreferredBackend.forNumber(number);
                }
            };
            private final int value;

            private LlmPreferredBackend(int value) {
                this.value = value;
            }

            @Deprecated
            public static LlmPreferredBackend valueOf(int value) {
                return forNumber(value);
            }

            public static LlmPreferredBackend forNumber(int value) {
                switch (value) {
                    case 0:
                        return DEFAULT;
                    case 1:
                        return CPU;
                    case 2:
                        return GPU;
                    default:
                        return null;
                }
            }

            public static EnumValueMap internalGetValueMap() {
                return internalValueMap;
            }

            public static EnumVerifier internalGetVerifier() {
                return LlmModelSettings.LlmPreferredBackend.LlmPreferredBackendVerifier.INSTANCE;
            }

            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    Logs.warn("Can't get the number of an unknown enum value.");
                    return 0;
                } else {
                    return this.value;
                }
            }

            public static final class LlmPreferredBackendVerifier implements EnumVerifier {
                static final EnumVerifier INSTANCE = new LlmPreferredBackendVerifier();

                private LlmPreferredBackendVerifier() {
                }

                public boolean isInRange(int number) {
                    return LlmModelSettings.LlmPreferredBackend.forNumber(number) != null;
                }
            }
        }

        public static final class Builder extends ProtoBuilder implements LlmModelSettingsOrBuilder {
            private Builder() {
                super(LlmOptionsProto.LlmModelSettings.DEFAULT_INSTANCE);
            }

            public String getModelPath() {
                return ((LlmModelSettings) this.instance).getModelPath();
            }

            public ByteBlob getModelPathBytes() {
                return ((LlmModelSettings) this.instance).getModelPathBytes();
            }

            public Builder setModelPath(String value) {
                this.copyOnWrite();
                ((LlmModelSettings) this.instance).setModelPath(value);
                return this;
            }

            public Builder clearModelPath() {
                this.copyOnWrite();
                ((LlmModelSettings) this.instance).clearModelPath();
                return this;
            }

            public Builder setModelPathBytes(ByteBlob value) {
                this.copyOnWrite();
                ((LlmModelSettings) this.instance).setModelPathBytes(value);
                return this;
            }

            public String getCacheDir() {
                return ((LlmModelSettings) this.instance).getCacheDir();
            }

            public ByteBlob getCacheDirBytes() {
                return ((LlmModelSettings) this.instance).getCacheDirBytes();
            }

            public Builder setCacheDir(String value) {
                this.copyOnWrite();
                ((LlmModelSettings) this.instance).setCacheDir(value);
                return this;
            }

            public Builder clearCacheDir() {
                this.copyOnWrite();
                ((LlmModelSettings) this.instance).clearCacheDir();
                return this;
            }

            public Builder setCacheDirBytes(ByteBlob value) {
                this.copyOnWrite();
                ((LlmModelSettings) this.instance).setCacheDirBytes(value);
                return this;
            }

            public int getSequenceBatchSize() {
                return ((LlmModelSettings) this.instance).getSequenceBatchSize();
            }

            public Builder setSequenceBatchSize(int value) {
                this.copyOnWrite();
                ((LlmModelSettings) this.instance).setSequenceBatchSize(value);
                return this;
            }

            public Builder clearSequenceBatchSize() {
                this.copyOnWrite();
                ((LlmModelSettings) this.instance).clearSequenceBatchSize();
                return this;
            }

            public int getNumDecodeStepsPerSync() {
                return ((LlmModelSettings) this.instance).getNumDecodeStepsPerSync();
            }

            public Builder setNumDecodeStepsPerSync(int value) {
                this.copyOnWrite();
                ((LlmModelSettings) this.instance).setNumDecodeStepsPerSync(value);
                return this;
            }

            public Builder clearNumDecodeStepsPerSync() {
                this.copyOnWrite();
                ((LlmModelSettings) this.instance).clearNumDecodeStepsPerSync();
                return this;
            }

            public int getMaxTokens() {
                return ((LlmModelSettings) this.instance).getMaxTokens();
            }

            public Builder setMaxTokens(int value) {
                this.copyOnWrite();
                ((LlmModelSettings) this.instance).setMaxTokens(value);
                return this;
            }

            public Builder clearMaxTokens() {
                this.copyOnWrite();
                ((LlmModelSettings) this.instance).clearMaxTokens();
                return this;
            }

            public int getNumberOfSupportedLoraRanks() {
                return ((LlmModelSettings) this.instance).getNumberOfSupportedLoraRanks();
            }

            public Builder setNumberOfSupportedLoraRanks(int value) {
                this.copyOnWrite();
                ((LlmModelSettings) this.instance).setNumberOfSupportedLoraRanks(value);
                return this;
            }

            public Builder clearNumberOfSupportedLoraRanks() {
                this.copyOnWrite();
                ((LlmModelSettings) this.instance).clearNumberOfSupportedLoraRanks();
                return this;
            }

            public List<Integer> getSupportedLoraRanksList() {
                return Collections.unmodifiableList(((LlmModelSettings) this.instance).getSupportedLoraRanksList());
            }

            public int getSupportedLoraRanksCount() {
                return ((LlmModelSettings) this.instance).getSupportedLoraRanksCount();
            }

            public int getSupportedLoraRanks(int index) {
                return ((LlmModelSettings) this.instance).getSupportedLoraRanks(index);
            }

            public Builder setSupportedLoraRanks(int index, int value) {
                this.copyOnWrite();
                ((LlmModelSettings) this.instance).setSupportedLoraRanks(index, value);
                return this;
            }

            public Builder addSupportedLoraRanks(int value) {
                this.copyOnWrite();
                ((LlmModelSettings) this.instance).addSupportedLoraRanks(value);
                return this;
            }

            public Builder addAllSupportedLoraRanks(Iterable<? extends Integer> values) {
                this.copyOnWrite();
                ((LlmModelSettings) this.instance).addAllSupportedLoraRanks(values);
                return this;
            }

            public Builder clearSupportedLoraRanks() {
                this.copyOnWrite();
                ((LlmModelSettings) this.instance).clearSupportedLoraRanks();
                return this;
            }

            public int getMaxTopK() {
                return ((LlmModelSettings) this.instance).getMaxTopK();
            }

            public Builder setMaxTopK(int value) {
                this.copyOnWrite();
                ((LlmModelSettings) this.instance).setMaxTopK(value);
                return this;
            }

            public Builder clearMaxTopK() {
                this.copyOnWrite();
                ((LlmModelSettings) this.instance).clearMaxTopK();
                return this;
            }

            public boolean hasVisionModelSettings() {
                return ((LlmModelSettings) this.instance).hasVisionModelSettings();
            }

            public VisionModelSettings getVisionModelSettings() {
                return ((LlmModelSettings) this.instance).getVisionModelSettings();
            }

            public Builder setVisionModelSettings(VisionModelSettings value) {
                this.copyOnWrite();
                ((LlmModelSettings) this.instance).setVisionModelSettings(value);
                return this;
            }

            public Builder setVisionModelSettings(VisionModelSettings.Builder builderForValue) {
                this.copyOnWrite();
                ((LlmModelSettings) this.instance).setVisionModelSettings((VisionModelSettings) builderForValue.build());
                return this;
            }

            public Builder mergeVisionModelSettings(VisionModelSettings value) {
                this.copyOnWrite();
                ((LlmModelSettings) this.instance).mergeVisionModelSettings(value);
                return this;
            }

            public Builder clearVisionModelSettings() {
                this.copyOnWrite();
                ((LlmModelSettings) this.instance).clearVisionModelSettings();
                return this;
            }

            public boolean hasLlmPreferredBackend() {
                return ((LlmModelSettings) this.instance).hasLlmPreferredBackend();
            }

            public int getLlmPreferredBackendValue() {
                return ((LlmModelSettings) this.instance).getLlmPreferredBackendValue();
            }

            public Builder setLlmPreferredBackendValue(int value) {
                this.copyOnWrite();
                ((LlmModelSettings) this.instance).setLlmPreferredBackendValue(value);
                return this;
            }

            public LlmPreferredBackend getLlmPreferredBackend() {
                return ((LlmModelSettings) this.instance).getLlmPreferredBackend();
            }

            public Builder setLlmPreferredBackend(LlmPreferredBackend value) {
                this.copyOnWrite();
                ((LlmModelSettings) this.instance).setLlmPreferredBackend(value);
                return this;
            }

            public Builder clearLlmPreferredBackend() {
                this.copyOnWrite();
                ((LlmModelSettings) this.instance).clearLlmPreferredBackend();
                return this;
            }

            public int getMaxNumImages() {
                return ((LlmModelSettings) this.instance).getMaxNumImages();
            }

            public Builder setMaxNumImages(int value) {
                this.copyOnWrite();
                ((LlmModelSettings) this.instance).setMaxNumImages(value);
                return this;
            }

            public Builder clearMaxNumImages() {
                this.copyOnWrite();
                ((LlmModelSettings) this.instance).clearMaxNumImages();
                return this;
            }

            public boolean hasAudioModelSettings() {
                return ((LlmModelSettings) this.instance).hasAudioModelSettings();
            }

            public AudioModelSettings getAudioModelSettings() {
                return ((LlmModelSettings) this.instance).getAudioModelSettings();
            }

            public Builder setAudioModelSettings(AudioModelSettings value) {
                this.copyOnWrite();
                ((LlmModelSettings) this.instance).setAudioModelSettings(value);
                return this;
            }

            public Builder setAudioModelSettings(AudioModelSettings.Builder builderForValue) {
                this.copyOnWrite();
                ((LlmModelSettings) this.instance).setAudioModelSettings((AudioModelSettings) builderForValue.build());
                return this;
            }

            public Builder mergeAudioModelSettings(AudioModelSettings value) {
                this.copyOnWrite();
                ((LlmModelSettings) this.instance).mergeAudioModelSettings(value);
                return this;
            }

            public Builder clearAudioModelSettings() {
                this.copyOnWrite();
                ((LlmModelSettings) this.instance).clearAudioModelSettings();
                return this;
            }
        }
    }

    public interface LlmSessionConfigOrBuilder extends MessageLiteOrBuilder {
        boolean hasTopk();

        int getTopk();

        boolean hasTopp();

        float getTopp();

        boolean hasTemperature();

        float getTemperature();

        boolean hasRandomSeed();

        int getRandomSeed();

        boolean hasLoraPath();

        String getLoraPath();

        ByteBlob getLoraPathBytes();

        boolean hasGraphConfig();

        LlmSessionConfig.GraphConfig getGraphConfig();

        boolean hasConstraintHandle();

        long getConstraintHandle();

        boolean hasPromptTemplates();

        LlmSessionConfig.PromptTemplates getPromptTemplates();

        MessageLite getDefaultInstanceForType();

        boolean isInitialized();
    }

    public static final class LlmSessionConfig extends ProtoMessage implements LlmSessionConfigOrBuilder {
        public static final int TOPK_FIELD_NUMBER = 1;
        public static final int TOPP_FIELD_NUMBER = 2;
        public static final int TEMPERATURE_FIELD_NUMBER = 3;
        public static final int RANDOM_SEED_FIELD_NUMBER = 4;
        public static final int LORA_PATH_FIELD_NUMBER = 5;
        public static final int GRAPH_CONFIG_FIELD_NUMBER = 6;
        public static final int CONSTRAINT_HANDLE_FIELD_NUMBER = 7;
        public static final int PROMPT_TEMPLATES_FIELD_NUMBER = 8;
        private static final LlmSessionConfig DEFAULT_INSTANCE = new LlmSessionConfig();
        private static volatile MessageParser PARSER;
        private int bitField0_;
        private int topk_;
        private float topp_;
        private float temperature_;
        private int randomSeed_;
        private String loraPath_ = "";
        private GraphConfig graphConfig_;
        private long constraintHandle_;
        private PromptTemplates promptTemplates_;

        private LlmSessionConfig() {
        }

        public static LlmSessionConfig getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static LlmSessionConfig parseFrom(ByteBuffer data) throws ProtoParseException {
            return (LlmSessionConfig) ProtoMessage.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LlmSessionConfig parseFrom(ByteBuffer data, ExtensionPool extensionRegistry) throws ProtoParseException {
            return (LlmSessionConfig) ProtoMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LlmSessionConfig parseFrom(ByteBlob data) throws ProtoParseException {
            return (LlmSessionConfig) ProtoMessage.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LlmSessionConfig parseFrom(ByteBlob data, ExtensionPool extensionRegistry) throws ProtoParseException {
            return (LlmSessionConfig) ProtoMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LlmSessionConfig parseFrom(byte[] data) throws ProtoParseException {
            return (LlmSessionConfig) ProtoMessage.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LlmSessionConfig parseFrom(byte[] data, ExtensionPool extensionRegistry) throws ProtoParseException {
            return (LlmSessionConfig) ProtoMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LlmSessionConfig parseFrom(InputStream input) throws ProtoParseException {
            return (LlmSessionConfig) ProtoMessage.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LlmSessionConfig parseFrom(InputStream input, ExtensionPool extensionRegistry) throws ProtoParseException {
            return (LlmSessionConfig) ProtoMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LlmSessionConfig parseDelimitedFrom(InputStream input) throws ProtoParseException {
            return (LlmSessionConfig) ProtoMessage.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static LlmSessionConfig parseDelimitedFrom(InputStream input, ExtensionPool extensionRegistry) throws ProtoParseException {
            return (LlmSessionConfig) ProtoMessage.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LlmSessionConfig parseFrom(CodedInput input) throws ProtoParseException {
            return (LlmSessionConfig) ProtoMessage.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LlmSessionConfig parseFrom(CodedInput input, ExtensionPool extensionRegistry) throws ProtoParseException {
            return (LlmSessionConfig) ProtoMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(LlmSessionConfig prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static MessageParser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public boolean hasTopk() {
            return (this.bitField0_ & 1) != 0;
        }

        public int getTopk() {
            return this.topk_;
        }

        private void setTopk(int value) {
            this.bitField0_ |= 1;
            this.topk_ = value;
        }

        private void clearTopk() {
            this.bitField0_ &= -2;
            this.topk_ = 0;
        }

        public boolean hasTopp() {
            return (this.bitField0_ & 2) != 0;
        }

        public float getTopp() {
            return this.topp_;
        }

        private void setTopp(float value) {
            this.bitField0_ |= 2;
            this.topp_ = value;
        }

        private void clearTopp() {
            this.bitField0_ &= -3;
            this.topp_ = 0.0F;
        }

        public boolean hasTemperature() {
            return (this.bitField0_ & 4) != 0;
        }

        public float getTemperature() {
            return this.temperature_;
        }

        private void setTemperature(float value) {
            this.bitField0_ |= 4;
            this.temperature_ = value;
        }

        private void clearTemperature() {
            this.bitField0_ &= -5;
            this.temperature_ = 0.0F;
        }

        public boolean hasRandomSeed() {
            return (this.bitField0_ & 8) != 0;
        }

        public int getRandomSeed() {
            return this.randomSeed_;
        }

        private void setRandomSeed(int value) {
            this.bitField0_ |= 8;
            this.randomSeed_ = value;
        }

        private void clearRandomSeed() {
            this.bitField0_ &= -9;
            this.randomSeed_ = 0;
        }

        public boolean hasLoraPath() {
            return (this.bitField0_ & 16) != 0;
        }

        public String getLoraPath() {
            return this.loraPath_;
        }

        public ByteBlob getLoraPathBytes() {
            return ByteBlob.fromUtf8(this.loraPath_);
        }

        private void setLoraPath(String value) {
            value.getClass();
            this.bitField0_ |= 16;
            this.loraPath_ = value;
        }

        private void setLoraPathBytes(ByteBlob value) {
            Helpers.checkByteStringIsUtf8(value);
            this.loraPath_ = value.toStringUtf8();
            this.bitField0_ |= 16;
        }

        private void clearLoraPath() {
            this.bitField0_ &= -17;
            this.loraPath_ = getDefaultInstance().getLoraPath();
        }

        public boolean hasGraphConfig() {
            return (this.bitField0_ & 32) != 0;
        }

        public GraphConfig getGraphConfig() {
            return this.graphConfig_ == null ? LlmSessionConfig.GraphConfig.getDefaultInstance() : this.graphConfig_;
        }

        private void setGraphConfig(GraphConfig value) {
            value.getClass();
            this.graphConfig_ = value;
            this.bitField0_ |= 32;
        }

        private void mergeGraphConfig(GraphConfig value) {
            value.getClass();
            if (this.graphConfig_ != null && this.graphConfig_ != LlmSessionConfig.GraphConfig.getDefaultInstance()) {
                this.graphConfig_ = (GraphConfig) ((LlmSessionConfig.GraphConfig.Builder) LlmSessionConfig.GraphConfig.newBuilder(this.graphConfig_).mergeFrom(value)).buildPartial();
            } else {
                this.graphConfig_ = value;
            }

            this.bitField0_ |= 32;
        }

        private void clearGraphConfig() {
            this.graphConfig_ = null;
            this.bitField0_ &= -33;
        }

        public boolean hasConstraintHandle() {
            return (this.bitField0_ & 64) != 0;
        }

        public long getConstraintHandle() {
            return this.constraintHandle_;
        }

        private void setConstraintHandle(long value) {
            this.bitField0_ |= 64;
            this.constraintHandle_ = value;
        }

        private void clearConstraintHandle() {
            this.bitField0_ &= -65;
            this.constraintHandle_ = 0L;
        }

        public boolean hasPromptTemplates() {
            return (this.bitField0_ & 128) != 0;
        }

        public PromptTemplates getPromptTemplates() {
            return this.promptTemplates_ == null ? LlmSessionConfig.PromptTemplates.getDefaultInstance() : this.promptTemplates_;
        }

        private void setPromptTemplates(PromptTemplates value) {
            value.getClass();
            this.promptTemplates_ = value;
            this.bitField0_ |= 128;
        }

        private void mergePromptTemplates(PromptTemplates value) {
            value.getClass();
            if (this.promptTemplates_ != null && this.promptTemplates_ != LlmSessionConfig.PromptTemplates.getDefaultInstance()) {
                this.promptTemplates_ = (PromptTemplates) ((LlmSessionConfig.PromptTemplates.Builder) LlmSessionConfig.PromptTemplates.newBuilder(this.promptTemplates_).mergeFrom(value)).buildPartial();
            } else {
                this.promptTemplates_ = value;
            }

            this.bitField0_ |= 128;
        }

        private void clearPromptTemplates() {
            this.promptTemplates_ = null;
            this.bitField0_ &= -129;
        }

        public Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"bitField0_", "topk_", "topp_", "temperature_", "randomSeed_", "loraPath_", "graphConfig_", "constraintHandle_", "promptTemplates_"};
                    String info = "\0\b\0\u0001\u0001\b\b\0\0\0\u0001\u100b\0\u0002\u1001\u0001\u0003\u1001\u0002\u0004\u100b\u0003\u0005\u1208\u0004\u0006\u1009\u0005\u0007\u1003\u0006\b\u1009\u0007";
                    return ProtoMessage.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                case NEW_MUTABLE_INSTANCE:
                    return new LlmSessionConfig();
                case NEW_BUILDER:
                    return new Builder();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    MessageParser tmp = PARSER;
                    if (tmp == null) {
                        synchronized (LlmSessionConfig.class) {
                            tmp = PARSER;
                            if (tmp == null) {
                                tmp = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                PARSER = tmp;
                            }
                        }
                    }

                    return tmp;
                default:
                    Errors.unreachable();
                    return null;
            }
        }

        static {
            ProtoMessage.registerDefaultInstance(LlmSessionConfig.class, DEFAULT_INSTANCE);
        }

        public interface GraphConfigOrBuilder extends MessageLiteOrBuilder {
            boolean hasIncludeTokenCostCalculator();

            boolean getIncludeTokenCostCalculator();

            boolean hasEnableVisionModality();

            boolean getEnableVisionModality();

            boolean hasEnableAudioModality();

            boolean getEnableAudioModality();

            MessageLite getDefaultInstanceForType();

            boolean isInitialized();
        }

        public static final class GraphConfig extends ProtoMessage implements GraphConfigOrBuilder {
            public static final int INCLUDE_TOKEN_COST_CALCULATOR_FIELD_NUMBER = 1;
            public static final int ENABLE_VISION_MODALITY_FIELD_NUMBER = 2;
            public static final int ENABLE_AUDIO_MODALITY_FIELD_NUMBER = 3;
            private static final GraphConfig DEFAULT_INSTANCE = new GraphConfig();
            private static volatile MessageParser PARSER;
            private int bitField0_;
            private boolean includeTokenCostCalculator_;
            private boolean enableVisionModality_;
            private boolean enableAudioModality_;

            private GraphConfig() {
            }

            public static GraphConfig getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static GraphConfig parseFrom(ByteBuffer data) throws ProtoParseException {
                return (GraphConfig) ProtoMessage.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static GraphConfig parseFrom(ByteBuffer data, ExtensionPool extensionRegistry) throws ProtoParseException {
                return (GraphConfig) ProtoMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static GraphConfig parseFrom(ByteBlob data) throws ProtoParseException {
                return (GraphConfig) ProtoMessage.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static GraphConfig parseFrom(ByteBlob data, ExtensionPool extensionRegistry) throws ProtoParseException {
                return (GraphConfig) ProtoMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static GraphConfig parseFrom(byte[] data) throws ProtoParseException {
                return (GraphConfig) ProtoMessage.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static GraphConfig parseFrom(byte[] data, ExtensionPool extensionRegistry) throws ProtoParseException {
                return (GraphConfig) ProtoMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static GraphConfig parseFrom(InputStream input) throws ProtoParseException {
                return (GraphConfig) ProtoMessage.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static GraphConfig parseFrom(InputStream input, ExtensionPool extensionRegistry) throws ProtoParseException {
                return (GraphConfig) ProtoMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static GraphConfig parseDelimitedFrom(InputStream input) throws ProtoParseException {
                return (GraphConfig) ProtoMessage.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static GraphConfig parseDelimitedFrom(InputStream input, ExtensionPool extensionRegistry) throws ProtoParseException {
                return (GraphConfig) ProtoMessage.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static GraphConfig parseFrom(CodedInput input) throws ProtoParseException {
                return (GraphConfig) ProtoMessage.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static GraphConfig parseFrom(CodedInput input, ExtensionPool extensionRegistry) throws ProtoParseException {
                return (GraphConfig) ProtoMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }

            public static Builder newBuilder(GraphConfig prototype) {
                return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static MessageParser parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public boolean hasIncludeTokenCostCalculator() {
                return (this.bitField0_ & 1) != 0;
            }

            public boolean getIncludeTokenCostCalculator() {
                return this.includeTokenCostCalculator_;
            }

            private void setIncludeTokenCostCalculator(boolean value) {
                this.bitField0_ |= 1;
                this.includeTokenCostCalculator_ = value;
            }

            private void clearIncludeTokenCostCalculator() {
                this.bitField0_ &= -2;
                this.includeTokenCostCalculator_ = false;
            }

            public boolean hasEnableVisionModality() {
                return (this.bitField0_ & 2) != 0;
            }

            public boolean getEnableVisionModality() {
                return this.enableVisionModality_;
            }

            private void setEnableVisionModality(boolean value) {
                this.bitField0_ |= 2;
                this.enableVisionModality_ = value;
            }

            private void clearEnableVisionModality() {
                this.bitField0_ &= -3;
                this.enableVisionModality_ = false;
            }

            public boolean hasEnableAudioModality() {
                return (this.bitField0_ & 4) != 0;
            }

            public boolean getEnableAudioModality() {
                return this.enableAudioModality_;
            }

            private void setEnableAudioModality(boolean value) {
                this.bitField0_ |= 4;
                this.enableAudioModality_ = value;
            }

            private void clearEnableAudioModality() {
                this.bitField0_ &= -5;
                this.enableAudioModality_ = false;
            }

            public Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case GET_MEMOIZED_IS_INITIALIZED:
                        return (byte) 1;
                    case SET_MEMOIZED_IS_INITIALIZED:
                        return null;
                    case BUILD_MESSAGE_INFO:
                        Object[] objects = new Object[]{"bitField0_", "includeTokenCostCalculator_", "enableVisionModality_", "enableAudioModality_"};
                        String info = "\0\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1007\0\u0002\u1007\u0001\u0003\u1007\u0002";
                        return ProtoMessage.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                    case NEW_MUTABLE_INSTANCE:
                        return new GraphConfig();
                    case NEW_BUILDER:
                        return new Builder();
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        MessageParser tmp = PARSER;
                        if (tmp == null) {
                            synchronized (GraphConfig.class) {
                                tmp = PARSER;
                                if (tmp == null) {
                                    tmp = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                    PARSER = tmp;
                                }
                            }
                        }

                        return tmp;
                    default:
                        Errors.unreachable();
                        return null;
                }
            }

            static {
                ProtoMessage.registerDefaultInstance(GraphConfig.class, DEFAULT_INSTANCE);
            }

            public static final class Builder extends ProtoBuilder implements GraphConfigOrBuilder {
                private Builder() {
                    super(LlmOptionsProto.LlmSessionConfig.GraphConfig.DEFAULT_INSTANCE);
                }

                public boolean hasIncludeTokenCostCalculator() {
                    return ((GraphConfig) this.instance).hasIncludeTokenCostCalculator();
                }

                public boolean getIncludeTokenCostCalculator() {
                    return ((GraphConfig) this.instance).getIncludeTokenCostCalculator();
                }

                public Builder setIncludeTokenCostCalculator(boolean value) {
                    this.copyOnWrite();
                    ((GraphConfig) this.instance).setIncludeTokenCostCalculator(value);
                    return this;
                }

                public Builder clearIncludeTokenCostCalculator() {
                    this.copyOnWrite();
                    ((GraphConfig) this.instance).clearIncludeTokenCostCalculator();
                    return this;
                }

                public boolean hasEnableVisionModality() {
                    return ((GraphConfig) this.instance).hasEnableVisionModality();
                }

                public boolean getEnableVisionModality() {
                    return ((GraphConfig) this.instance).getEnableVisionModality();
                }

                public Builder setEnableVisionModality(boolean value) {
                    this.copyOnWrite();
                    ((GraphConfig) this.instance).setEnableVisionModality(value);
                    return this;
                }

                public Builder clearEnableVisionModality() {
                    this.copyOnWrite();
                    ((GraphConfig) this.instance).clearEnableVisionModality();
                    return this;
                }

                public boolean hasEnableAudioModality() {
                    return ((GraphConfig) this.instance).hasEnableAudioModality();
                }

                public boolean getEnableAudioModality() {
                    return ((GraphConfig) this.instance).getEnableAudioModality();
                }

                public Builder setEnableAudioModality(boolean value) {
                    this.copyOnWrite();
                    ((GraphConfig) this.instance).setEnableAudioModality(value);
                    return this;
                }

                public Builder clearEnableAudioModality() {
                    this.copyOnWrite();
                    ((GraphConfig) this.instance).clearEnableAudioModality();
                    return this;
                }
            }
        }

        public interface PromptTemplatesOrBuilder extends MessageLiteOrBuilder {
            boolean hasUserPrefix();

            String getUserPrefix();

            ByteBlob getUserPrefixBytes();

            boolean hasUserSuffix();

            String getUserSuffix();

            ByteBlob getUserSuffixBytes();

            boolean hasModelPrefix();

            String getModelPrefix();

            ByteBlob getModelPrefixBytes();

            boolean hasModelSuffix();

            String getModelSuffix();

            ByteBlob getModelSuffixBytes();

            boolean hasSystemPrefix();

            String getSystemPrefix();

            ByteBlob getSystemPrefixBytes();

            boolean hasSystemSuffix();

            String getSystemSuffix();

            ByteBlob getSystemSuffixBytes();

            MessageLite getDefaultInstanceForType();

            boolean isInitialized();
        }

        public static final class PromptTemplates extends ProtoMessage implements PromptTemplatesOrBuilder {
            public static final int USER_PREFIX_FIELD_NUMBER = 1;
            public static final int USER_SUFFIX_FIELD_NUMBER = 2;
            public static final int MODEL_PREFIX_FIELD_NUMBER = 3;
            public static final int MODEL_SUFFIX_FIELD_NUMBER = 4;
            public static final int SYSTEM_PREFIX_FIELD_NUMBER = 5;
            public static final int SYSTEM_SUFFIX_FIELD_NUMBER = 6;
            private static final PromptTemplates DEFAULT_INSTANCE = new PromptTemplates();
            private static volatile MessageParser PARSER;
            private int bitField0_;
            private String userPrefix_ = "";
            private String userSuffix_ = "";
            private String modelPrefix_ = "";
            private String modelSuffix_ = "";
            private String systemPrefix_ = "";
            private String systemSuffix_ = "";

            private PromptTemplates() {
            }

            public static PromptTemplates getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static PromptTemplates parseFrom(ByteBuffer data) throws ProtoParseException {
                return (PromptTemplates) ProtoMessage.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static PromptTemplates parseFrom(ByteBuffer data, ExtensionPool extensionRegistry) throws ProtoParseException {
                return (PromptTemplates) ProtoMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static PromptTemplates parseFrom(ByteBlob data) throws ProtoParseException {
                return (PromptTemplates) ProtoMessage.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static PromptTemplates parseFrom(ByteBlob data, ExtensionPool extensionRegistry) throws ProtoParseException {
                return (PromptTemplates) ProtoMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static PromptTemplates parseFrom(byte[] data) throws ProtoParseException {
                return (PromptTemplates) ProtoMessage.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static PromptTemplates parseFrom(byte[] data, ExtensionPool extensionRegistry) throws ProtoParseException {
                return (PromptTemplates) ProtoMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static PromptTemplates parseFrom(InputStream input) throws ProtoParseException {
                return (PromptTemplates) ProtoMessage.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static PromptTemplates parseFrom(InputStream input, ExtensionPool extensionRegistry) throws ProtoParseException {
                return (PromptTemplates) ProtoMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static PromptTemplates parseDelimitedFrom(InputStream input) throws ProtoParseException {
                return (PromptTemplates) ProtoMessage.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static PromptTemplates parseDelimitedFrom(InputStream input, ExtensionPool extensionRegistry) throws ProtoParseException {
                return (PromptTemplates) ProtoMessage.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static PromptTemplates parseFrom(CodedInput input) throws ProtoParseException {
                return (PromptTemplates) ProtoMessage.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static PromptTemplates parseFrom(CodedInput input, ExtensionPool extensionRegistry) throws ProtoParseException {
                return (PromptTemplates) ProtoMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }

            public static Builder newBuilder(PromptTemplates prototype) {
                return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static MessageParser parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public boolean hasUserPrefix() {
                return (this.bitField0_ & 1) != 0;
            }

            public String getUserPrefix() {
                return this.userPrefix_;
            }

            public ByteBlob getUserPrefixBytes() {
                return ByteBlob.fromUtf8(this.userPrefix_);
            }

            private void setUserPrefix(String value) {
                value.getClass();
                this.bitField0_ |= 1;
                this.userPrefix_ = value;
            }

            private void setUserPrefixBytes(ByteBlob value) {
                Helpers.checkByteStringIsUtf8(value);
                this.userPrefix_ = value.toStringUtf8();
                this.bitField0_ |= 1;
            }

            private void clearUserPrefix() {
                this.bitField0_ &= -2;
                this.userPrefix_ = getDefaultInstance().getUserPrefix();
            }

            public boolean hasUserSuffix() {
                return (this.bitField0_ & 2) != 0;
            }

            public String getUserSuffix() {
                return this.userSuffix_;
            }

            public ByteBlob getUserSuffixBytes() {
                return ByteBlob.fromUtf8(this.userSuffix_);
            }

            private void setUserSuffix(String value) {
                value.getClass();
                this.bitField0_ |= 2;
                this.userSuffix_ = value;
            }

            private void setUserSuffixBytes(ByteBlob value) {
                Helpers.checkByteStringIsUtf8(value);
                this.userSuffix_ = value.toStringUtf8();
                this.bitField0_ |= 2;
            }

            private void clearUserSuffix() {
                this.bitField0_ &= -3;
                this.userSuffix_ = getDefaultInstance().getUserSuffix();
            }

            public boolean hasModelPrefix() {
                return (this.bitField0_ & 4) != 0;
            }

            public String getModelPrefix() {
                return this.modelPrefix_;
            }

            public ByteBlob getModelPrefixBytes() {
                return ByteBlob.fromUtf8(this.modelPrefix_);
            }

            private void setModelPrefix(String value) {
                value.getClass();
                this.bitField0_ |= 4;
                this.modelPrefix_ = value;
            }

            private void setModelPrefixBytes(ByteBlob value) {
                Helpers.checkByteStringIsUtf8(value);
                this.modelPrefix_ = value.toStringUtf8();
                this.bitField0_ |= 4;
            }

            private void clearModelPrefix() {
                this.bitField0_ &= -5;
                this.modelPrefix_ = getDefaultInstance().getModelPrefix();
            }

            public boolean hasModelSuffix() {
                return (this.bitField0_ & 8) != 0;
            }

            public String getModelSuffix() {
                return this.modelSuffix_;
            }

            public ByteBlob getModelSuffixBytes() {
                return ByteBlob.fromUtf8(this.modelSuffix_);
            }

            private void setModelSuffix(String value) {
                value.getClass();
                this.bitField0_ |= 8;
                this.modelSuffix_ = value;
            }

            private void setModelSuffixBytes(ByteBlob value) {
                Helpers.checkByteStringIsUtf8(value);
                this.modelSuffix_ = value.toStringUtf8();
                this.bitField0_ |= 8;
            }

            private void clearModelSuffix() {
                this.bitField0_ &= -9;
                this.modelSuffix_ = getDefaultInstance().getModelSuffix();
            }

            public boolean hasSystemPrefix() {
                return (this.bitField0_ & 16) != 0;
            }

            public String getSystemPrefix() {
                return this.systemPrefix_;
            }

            public ByteBlob getSystemPrefixBytes() {
                return ByteBlob.fromUtf8(this.systemPrefix_);
            }

            private void setSystemPrefix(String value) {
                value.getClass();
                this.bitField0_ |= 16;
                this.systemPrefix_ = value;
            }

            private void setSystemPrefixBytes(ByteBlob value) {
                Helpers.checkByteStringIsUtf8(value);
                this.systemPrefix_ = value.toStringUtf8();
                this.bitField0_ |= 16;
            }

            private void clearSystemPrefix() {
                this.bitField0_ &= -17;
                this.systemPrefix_ = getDefaultInstance().getSystemPrefix();
            }

            public boolean hasSystemSuffix() {
                return (this.bitField0_ & 32) != 0;
            }

            public String getSystemSuffix() {
                return this.systemSuffix_;
            }

            public ByteBlob getSystemSuffixBytes() {
                return ByteBlob.fromUtf8(this.systemSuffix_);
            }

            private void setSystemSuffix(String value) {
                value.getClass();
                this.bitField0_ |= 32;
                this.systemSuffix_ = value;
            }

            private void setSystemSuffixBytes(ByteBlob value) {
                Helpers.checkByteStringIsUtf8(value);
                this.systemSuffix_ = value.toStringUtf8();
                this.bitField0_ |= 32;
            }

            private void clearSystemSuffix() {
                this.bitField0_ &= -33;
                this.systemSuffix_ = getDefaultInstance().getSystemSuffix();
            }

            public Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case GET_MEMOIZED_IS_INITIALIZED:
                        return (byte) 1;
                    case SET_MEMOIZED_IS_INITIALIZED:
                        return null;
                    case BUILD_MESSAGE_INFO:
                        Object[] objects = new Object[]{"bitField0_", "userPrefix_", "userSuffix_", "modelPrefix_", "modelSuffix_", "systemPrefix_", "systemSuffix_"};
                        String info = "\0\u0006\0\u0001\u0001\u0006\u0006\0\0\0\u0001\u1208\0\u0002\u1208\u0001\u0003\u1208\u0002\u0004\u1208\u0003\u0005\u1208\u0004\u0006\u1208\u0005";
                        return ProtoMessage.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                    case NEW_MUTABLE_INSTANCE:
                        return new PromptTemplates();
                    case NEW_BUILDER:
                        return new Builder();
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        MessageParser tmp = PARSER;
                        if (tmp == null) {
                            synchronized (PromptTemplates.class) {
                                tmp = PARSER;
                                if (tmp == null) {
                                    tmp = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                    PARSER = tmp;
                                }
                            }
                        }

                        return tmp;
                    default:
                        Errors.unreachable();
                        return null;
                }
            }

            static {
                ProtoMessage.registerDefaultInstance(PromptTemplates.class, DEFAULT_INSTANCE);
            }

            public static final class Builder extends ProtoBuilder implements PromptTemplatesOrBuilder {
                private Builder() {
                    super(LlmOptionsProto.LlmSessionConfig.PromptTemplates.DEFAULT_INSTANCE);
                }

                public boolean hasUserPrefix() {
                    return ((PromptTemplates) this.instance).hasUserPrefix();
                }

                public String getUserPrefix() {
                    return ((PromptTemplates) this.instance).getUserPrefix();
                }

                public ByteBlob getUserPrefixBytes() {
                    return ((PromptTemplates) this.instance).getUserPrefixBytes();
                }

                public Builder setUserPrefix(String value) {
                    this.copyOnWrite();
                    ((PromptTemplates) this.instance).setUserPrefix(value);
                    return this;
                }

                public Builder setUserPrefixBytes(ByteBlob value) {
                    this.copyOnWrite();
                    ((PromptTemplates) this.instance).setUserPrefixBytes(value);
                    return this;
                }

                public Builder clearUserPrefix() {
                    this.copyOnWrite();
                    ((PromptTemplates) this.instance).clearUserPrefix();
                    return this;
                }

                public boolean hasUserSuffix() {
                    return ((PromptTemplates) this.instance).hasUserSuffix();
                }

                public String getUserSuffix() {
                    return ((PromptTemplates) this.instance).getUserSuffix();
                }

                public ByteBlob getUserSuffixBytes() {
                    return ((PromptTemplates) this.instance).getUserSuffixBytes();
                }

                public Builder setUserSuffix(String value) {
                    this.copyOnWrite();
                    ((PromptTemplates) this.instance).setUserSuffix(value);
                    return this;
                }

                public Builder setUserSuffixBytes(ByteBlob value) {
                    this.copyOnWrite();
                    ((PromptTemplates) this.instance).setUserSuffixBytes(value);
                    return this;
                }

                public Builder clearUserSuffix() {
                    this.copyOnWrite();
                    ((PromptTemplates) this.instance).clearUserSuffix();
                    return this;
                }

                public boolean hasModelPrefix() {
                    return ((PromptTemplates) this.instance).hasModelPrefix();
                }

                public String getModelPrefix() {
                    return ((PromptTemplates) this.instance).getModelPrefix();
                }

                public ByteBlob getModelPrefixBytes() {
                    return ((PromptTemplates) this.instance).getModelPrefixBytes();
                }

                public Builder setModelPrefix(String value) {
                    this.copyOnWrite();
                    ((PromptTemplates) this.instance).setModelPrefix(value);
                    return this;
                }

                public Builder setModelPrefixBytes(ByteBlob value) {
                    this.copyOnWrite();
                    ((PromptTemplates) this.instance).setModelPrefixBytes(value);
                    return this;
                }

                public Builder clearModelPrefix() {
                    this.copyOnWrite();
                    ((PromptTemplates) this.instance).clearModelPrefix();
                    return this;
                }

                public boolean hasModelSuffix() {
                    return ((PromptTemplates) this.instance).hasModelSuffix();
                }

                public String getModelSuffix() {
                    return ((PromptTemplates) this.instance).getModelSuffix();
                }

                public ByteBlob getModelSuffixBytes() {
                    return ((PromptTemplates) this.instance).getModelSuffixBytes();
                }

                public Builder setModelSuffix(String value) {
                    this.copyOnWrite();
                    ((PromptTemplates) this.instance).setModelSuffix(value);
                    return this;
                }

                public Builder setModelSuffixBytes(ByteBlob value) {
                    this.copyOnWrite();
                    ((PromptTemplates) this.instance).setModelSuffixBytes(value);
                    return this;
                }

                public Builder clearModelSuffix() {
                    this.copyOnWrite();
                    ((PromptTemplates) this.instance).clearModelSuffix();
                    return this;
                }

                public boolean hasSystemPrefix() {
                    return ((PromptTemplates) this.instance).hasSystemPrefix();
                }

                public String getSystemPrefix() {
                    return ((PromptTemplates) this.instance).getSystemPrefix();
                }

                public ByteBlob getSystemPrefixBytes() {
                    return ((PromptTemplates) this.instance).getSystemPrefixBytes();
                }

                public Builder setSystemPrefix(String value) {
                    this.copyOnWrite();
                    ((PromptTemplates) this.instance).setSystemPrefix(value);
                    return this;
                }

                public Builder setSystemPrefixBytes(ByteBlob value) {
                    this.copyOnWrite();
                    ((PromptTemplates) this.instance).setSystemPrefixBytes(value);
                    return this;
                }

                public Builder clearSystemPrefix() {
                    this.copyOnWrite();
                    ((PromptTemplates) this.instance).clearSystemPrefix();
                    return this;
                }

                public boolean hasSystemSuffix() {
                    return ((PromptTemplates) this.instance).hasSystemSuffix();
                }

                public String getSystemSuffix() {
                    return ((PromptTemplates) this.instance).getSystemSuffix();
                }

                public ByteBlob getSystemSuffixBytes() {
                    return ((PromptTemplates) this.instance).getSystemSuffixBytes();
                }

                public Builder setSystemSuffix(String value) {
                    this.copyOnWrite();
                    ((PromptTemplates) this.instance).setSystemSuffix(value);
                    return this;
                }

                public Builder setSystemSuffixBytes(ByteBlob value) {
                    this.copyOnWrite();
                    ((PromptTemplates) this.instance).setSystemSuffixBytes(value);
                    return this;
                }

                public Builder clearSystemSuffix() {
                    this.copyOnWrite();
                    ((PromptTemplates) this.instance).clearSystemSuffix();
                    return this;
                }
            }
        }

        public static final class Builder extends ProtoBuilder implements LlmSessionConfigOrBuilder {
            private Builder() {
                super(LlmOptionsProto.LlmSessionConfig.DEFAULT_INSTANCE);
            }

            public boolean hasTopk() {
                return ((LlmSessionConfig) this.instance).hasTopk();
            }

            public int getTopk() {
                return ((LlmSessionConfig) this.instance).getTopk();
            }

            public Builder setTopk(int value) {
                this.copyOnWrite();
                ((LlmSessionConfig) this.instance).setTopk(value);
                return this;
            }

            public Builder clearTopk() {
                this.copyOnWrite();
                ((LlmSessionConfig) this.instance).clearTopk();
                return this;
            }

            public boolean hasTopp() {
                return ((LlmSessionConfig) this.instance).hasTopp();
            }

            public float getTopp() {
                return ((LlmSessionConfig) this.instance).getTopp();
            }

            public Builder setTopp(float value) {
                this.copyOnWrite();
                ((LlmSessionConfig) this.instance).setTopp(value);
                return this;
            }

            public Builder clearTopp() {
                this.copyOnWrite();
                ((LlmSessionConfig) this.instance).clearTopp();
                return this;
            }

            public boolean hasTemperature() {
                return ((LlmSessionConfig) this.instance).hasTemperature();
            }

            public float getTemperature() {
                return ((LlmSessionConfig) this.instance).getTemperature();
            }

            public Builder setTemperature(float value) {
                this.copyOnWrite();
                ((LlmSessionConfig) this.instance).setTemperature(value);
                return this;
            }

            public Builder clearTemperature() {
                this.copyOnWrite();
                ((LlmSessionConfig) this.instance).clearTemperature();
                return this;
            }

            public boolean hasRandomSeed() {
                return ((LlmSessionConfig) this.instance).hasRandomSeed();
            }

            public int getRandomSeed() {
                return ((LlmSessionConfig) this.instance).getRandomSeed();
            }

            public Builder setRandomSeed(int value) {
                this.copyOnWrite();
                ((LlmSessionConfig) this.instance).setRandomSeed(value);
                return this;
            }

            public Builder clearRandomSeed() {
                this.copyOnWrite();
                ((LlmSessionConfig) this.instance).clearRandomSeed();
                return this;
            }

            public boolean hasLoraPath() {
                return ((LlmSessionConfig) this.instance).hasLoraPath();
            }

            public String getLoraPath() {
                return ((LlmSessionConfig) this.instance).getLoraPath();
            }

            public ByteBlob getLoraPathBytes() {
                return ((LlmSessionConfig) this.instance).getLoraPathBytes();
            }

            public Builder setLoraPath(String value) {
                this.copyOnWrite();
                ((LlmSessionConfig) this.instance).setLoraPath(value);
                return this;
            }

            public Builder setLoraPathBytes(ByteBlob value) {
                this.copyOnWrite();
                ((LlmSessionConfig) this.instance).setLoraPathBytes(value);
                return this;
            }

            public Builder clearLoraPath() {
                this.copyOnWrite();
                ((LlmSessionConfig) this.instance).clearLoraPath();
                return this;
            }

            public boolean hasGraphConfig() {
                return ((LlmSessionConfig) this.instance).hasGraphConfig();
            }

            public GraphConfig getGraphConfig() {
                return ((LlmSessionConfig) this.instance).getGraphConfig();
            }

            public Builder setGraphConfig(GraphConfig value) {
                this.copyOnWrite();
                ((LlmSessionConfig) this.instance).setGraphConfig(value);
                return this;
            }

            public Builder setGraphConfig(GraphConfig.Builder builderForValue) {
                this.copyOnWrite();
                ((LlmSessionConfig) this.instance).setGraphConfig((GraphConfig) builderForValue.build());
                return this;
            }

            public Builder mergeGraphConfig(GraphConfig value) {
                this.copyOnWrite();
                ((LlmSessionConfig) this.instance).mergeGraphConfig(value);
                return this;
            }

            public Builder clearGraphConfig() {
                this.copyOnWrite();
                ((LlmSessionConfig) this.instance).clearGraphConfig();
                return this;
            }

            public boolean hasConstraintHandle() {
                return ((LlmSessionConfig) this.instance).hasConstraintHandle();
            }

            public long getConstraintHandle() {
                return ((LlmSessionConfig) this.instance).getConstraintHandle();
            }

            public Builder setConstraintHandle(long value) {
                this.copyOnWrite();
                ((LlmSessionConfig) this.instance).setConstraintHandle(value);
                return this;
            }

            public Builder clearConstraintHandle() {
                this.copyOnWrite();
                ((LlmSessionConfig) this.instance).clearConstraintHandle();
                return this;
            }

            public boolean hasPromptTemplates() {
                return ((LlmSessionConfig) this.instance).hasPromptTemplates();
            }

            public PromptTemplates getPromptTemplates() {
                return ((LlmSessionConfig) this.instance).getPromptTemplates();
            }

            public Builder setPromptTemplates(PromptTemplates value) {
                this.copyOnWrite();
                ((LlmSessionConfig) this.instance).setPromptTemplates(value);
                return this;
            }

            public Builder setPromptTemplates(PromptTemplates.Builder builderForValue) {
                this.copyOnWrite();
                ((LlmSessionConfig) this.instance).setPromptTemplates((PromptTemplates) builderForValue.build());
                return this;
            }

            public Builder mergePromptTemplates(PromptTemplates value) {
                this.copyOnWrite();
                ((LlmSessionConfig) this.instance).mergePromptTemplates(value);
                return this;
            }

            public Builder clearPromptTemplates() {
                this.copyOnWrite();
                ((LlmSessionConfig) this.instance).clearPromptTemplates();
                return this;
            }
        }
    }
}
