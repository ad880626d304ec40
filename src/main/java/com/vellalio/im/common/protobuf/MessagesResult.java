/*
 * Holds a task id, a list of 64-bit message ids, a list of MessageBase bodies and a begin message
 * id, and converts them to and from the protobuf wire format. A built message exposes only
 * getters; values are assembled in the nested Builder, whose buildPartial copies the fields
 * flagged in bitField0_ into a new instance. PARSER fills a Builder from a CodedInputStream and
 * builds it, and every static parseFrom overload goes through PARSER. newBuilder always starts
 * from DEFAULT_INSTANCE. writeTo relies on getSerializedSize having run first, because the packed
 * byte length of the message ids is cached there.
 */
package com.vellalio.im.common.protobuf;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Parser;

/**
 * Protobuf type {@code com.vellalio.im.common.protobuf.MessagesResult}
 */
public final class MessagesResult extends
        GeneratedMessage implements MessagesResultOrBuilder {
    /**
     * Use MessagesResult.newBuilder() to construct.
     */
    private MessagesResult(GeneratedMessage.Builder<?> builder) {
        // Only Builder.buildPartial uses this constructor. The field values are assigned by
        // buildPartialRepeatedFields and buildPartial0 after construction, so any field they skip
        // keeps its initializer default.
        super(builder);
    }

    /**
     * Used once, by the static block, to create DEFAULT_INSTANCE with every field at its zero or
     * empty value.
     */
    private MessagesResult() {
        taskId_ = 0;
        messageIds_ = emptyLongList();
        messageIdsMemoizedSerializedSize = -1;
        bodys_ = java.util.Collections.emptyList();
        beginMessageId_ = 0L;
    }

    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        return MessagesResultProto.internal_static_com_vellalio_im_common_protobuf_MessagesResult_descriptor;
    }

    /**
     * Field numbers on the wire. A tag byte is the field number shifted left by three and ORed
     * with the wire type, so field 3 as a length-delimited message gives 3*8+2 = 26, the case
     * handled in Builder.mergeFrom.
     */
    public static final int BODYS_FIELD_NUMBER = 3;
    public static final int TASKID_FIELD_NUMBER = 1;
    public static final int MESSAGEIDS_FIELD_NUMBER = 2;
    public static final int BEGINMESSAGEID_FIELD_NUMBER = 4;
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty message. toBuilder and mergeFrom compare against it by identity to skip
     * needless work.
     */
    private static final MessagesResult DEFAULT_INSTANCE;
    /**
     * Parses into a fresh Builder. On any failure it attaches whatever was read so far, built
     * without checks, to the thrown exception, so callers can inspect partial data.
     */
    private static final com.google.protobuf.Parser<MessagesResult>
            PARSER = new com.google.protobuf.AbstractParser<MessagesResult>() {
        @Override
        public MessagesResult parsePartialFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (com.google.protobuf.UninitializedMessageException e) {
                // An UninitializedMessageException is turned into the parse exception type so
                // callers only need to catch one kind.
                throw e.asInvalidProtocolBufferException()
                        .setUnfinishedMessage(builder.buildPartial());
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // buildPartial is used rather than build. This message has no required fields, so
            // build would add no extra check.
            return builder.buildPartial();
        }
    };

    static {
        // Fails class loading if the protobuf runtime on the classpath does not match the version
        // this class was written against. It runs before DEFAULT_INSTANCE is created.
        com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
                com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 29,
                /* patch= */ 5,
                /* suffix= */ "",
                MessagesResult.class.getName());
        DEFAULT_INSTANCE = new MessagesResult();
    }

    private int taskId_ = 0;
    private com.google.protobuf.Internal.LongList messageIds_ = emptyLongList();
    /**
     * Byte length of the packed message ids without their tag and length prefix. It holds -1 until
     * getSerializedSize computes it, and writeTo reads it.
     */
    private int messageIdsMemoizedSerializedSize = -1;
    /**
     * Has no initializer. Every construction path sets it: the no-arg constructor sets it to an
     * empty list, and Builder.buildPartialRepeatedFields sets it on every build.
     */
    private java.util.List<MessageBase> bodys_;
    private long beginMessageId_ = 0L;
    /**
     * Cache for isInitialized: -1 means unknown and 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;

    public static MessagesResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<MessagesResult> parser() {
        return PARSER;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return MessagesResultProto.internal_static_com_vellalio_im_common_protobuf_MessagesResult_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        MessagesResult.class, Builder.class);
    }

    @Override
    public int getTaskId() {
        return taskId_;
    }

    /**
     * Returns the stored list directly. Builder.buildPartial0 calls makeImmutable on it, so
     * callers cannot modify a built message through it.
     */
    @Override
    public java.util.List<Long>
    getMessageIdsList() {
        return messageIds_;
    }

    @Override
    public int getMessageIdsCount() {
        return messageIds_.size();
    }

    @Override
    public long getMessageIds(int index) {
        return messageIds_.getLong(index);
    }

    @Override
    public java.util.List<MessageBase> getBodysList() {
        return bodys_;
    }

    /**
     * The same list object as getBodysList. This compiles because MessageBase is a
     * MessageBaseOrBuilder.
     */
    @Override
    public java.util.List<? extends MessageBaseOrBuilder>
    getBodysOrBuilderList() {
        return bodys_;
    }

    @Override
    public int getBodysCount() {
        return bodys_.size();
    }

    @Override
    public MessageBase getBodys(int index) {
        return bodys_.get(index);
    }

    @Override
    public MessageBaseOrBuilder getBodysOrBuilder(
            int index) {
        return bodys_.get(index);
    }

    @Override
    public long getBeginMessageId() {
        return beginMessageId_;
    }

    /**
     * There are no required fields, so the first call caches 1 and every call returns true.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Called for its side effect. It fills messageIdsMemoizedSerializedSize, which is written
        // below as the packed length prefix; without this call the prefix could still be -1.
        getSerializedSize();
        if (taskId_ != 0) {
            output.writeUInt32(1, taskId_);
        }
        // packed field 2: tag followed by the byte length computed in getSerializedSize()
        if (getMessageIdsList().size() > 0) {
            // 18 is field 2 with wire type 2, length-delimited: (2 << 3) | 2.
            output.writeUInt32NoTag(18);
            output.writeUInt32NoTag(messageIdsMemoizedSerializedSize);
        }
        // Values follow with no per-element tag. When the list is empty, this loop writes nothing,
        // just as the header above is skipped.
        for (int i = 0; i < messageIds_.size(); i++) {
            output.writeUInt64NoTag(messageIds_.getLong(i));
        }
        for (int i = 0; i < bodys_.size(); i++) {
            output.writeMessage(3, bodys_.get(i));
        }
        // A zero value is not written at all. This is why Builder.mergeFrom also treats zero as
        // absent.
        if (beginMessageId_ != 0L) {
            output.writeUInt64(4, beginMessageId_);
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // Reuses the cached total. -1 means it has not been computed yet; a built message does not
        // change, so the cache stays valid.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (taskId_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeUInt32Size(1, taskId_);
        }
        {
            // Example: ids [1, 300] take 1 and 2 varint bytes, so dataSize is 3. The packed field
            // then adds 1 tag byte and 1 length byte, 5 bytes in all.
            int dataSize = 0;
            for (int i = 0; i < messageIds_.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream
                        .computeUInt64SizeNoTag(messageIds_.getLong(i));
            }
            size += dataSize;
            // The tag and the length varint are counted only when the list is non-empty, matching
            // the branch in writeTo.
            if (!getMessageIdsList().isEmpty()) {
                size += 1;
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32SizeNoTag(dataSize);
            }
            // Cached even when the list is empty, in which case it is 0, so writeTo always finds a
            // computed value.
            messageIdsMemoizedSerializedSize = dataSize;
        }
        for (int i = 0; i < bodys_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(3, bodys_.get(i));
        }
        if (beginMessageId_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeUInt64Size(4, beginMessageId_);
        }
        // Unknown fields kept from parsing are sized and written back, so a parse-then-write round
        // trip does not drop them.
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // For any other kind of object the decision is left to the superclass.
        if (!(obj instanceof MessagesResult)) {
            return super.equals(obj);
        }
        MessagesResult other = (MessagesResult) obj;

        // Fields are compared in declaration order, and unknown fields count too. Two messages
        // that differ only in fields this class does not know are therefore not equal.
        if (getTaskId()
                != other.getTaskId()) return false;
        if (!getMessageIdsList()
                .equals(other.getMessageIdsList())) return false;
        if (!getBodysList()
                .equals(other.getBodysList())) return false;
        if (getBeginMessageId()
                != other.getBeginMessageId()) return false;
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed. A hash that happens to be 0 is recomputed on each call but
        // stays the same.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each field mixes in its field number and then its value. taskId and beginMessageId are
        // always mixed in.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + TASKID_FIELD_NUMBER;
        hash = (53 * hash) + getTaskId();
        // The repeated fields are mixed in only when non-empty. An empty list then hashes like an
        // absent one, which agrees with equals treating empty lists as equal.
        if (getMessageIdsCount() > 0) {
            hash = (37 * hash) + MESSAGEIDS_FIELD_NUMBER;
            hash = (53 * hash) + getMessageIdsList().hashCode();
        }
        if (getBodysCount() > 0) {
            hash = (37 * hash) + BODYS_FIELD_NUMBER;
            hash = (53 * hash) + getBodysList().hashCode();
        }
        hash = (37 * hash) + BEGINMESSAGEID_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getBeginMessageId());
        // Unknown fields affect the hash, consistent with equals.
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * The byte-source overloads report malformed input as InvalidProtocolBufferException.
     */
    public static MessagesResult parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static MessagesResult parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static MessagesResult parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static MessagesResult parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static MessagesResult parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static MessagesResult parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream overloads use parseWithIOException, so an I/O failure in the stream reaches the
     * caller as a plain IOException rather than a parse error.
     */
    public static MessagesResult parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static MessagesResult parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length first and then parses exactly that many bytes. This allows several
     * messages to be read one after another from one stream.
     */
    public static MessagesResult parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static MessagesResult parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static MessagesResult parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static MessagesResult parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Every new builder comes from DEFAULT_INSTANCE.toBuilder, which yields an empty Builder.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies the prototype's non-default fields into an empty builder, using the same merge rules
     * as mergeFrom.
     */
    public static Builder newBuilder(MessagesResult prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The default instance needs no merge because it has nothing to copy. Any other instance is
     * merged field by field.
     */
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * The parent passed in is notified through onChanged when this nested builder changes.
     */
    @Override
    protected Builder newBuilderForType(
            AbstractMessage.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    @Override
    public Parser<MessagesResult> getParserForType() {
        return PARSER;
    }

    @Override
    public MessagesResult getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Protobuf type {@code com.vellalio.im.common.protobuf.MessagesResult}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessage.Builder<Builder>
            implements MessagesResultOrBuilder {
        /**
         * Bit flags: 0x1 means taskId_ was set, 0x2 means messageIds_ was touched, 0x4 means
         * bodys_ is a private mutable list owned by this builder, and 0x8 means beginMessageId_
         * was set.
         */
        private int bitField0_;
        private int taskId_;
        private com.google.protobuf.Internal.LongList messageIds_ = emptyLongList();
        /**
         * It may be shared with a built message or another message while bit 0x4 is clear. Every
         * write must therefore go through ensureBodysIsMutable first.
         */
        private java.util.List<MessageBase> bodys_ =
                java.util.Collections.emptyList();
        /**
         * Null until getBodysFieldBuilder is called. After that, it replaces bodys_, which becomes
         * null, so every bodys accessor checks this field first.
         */
        private com.google.protobuf.RepeatedFieldBuilder<
                MessageBase, MessageBase.Builder, MessageBaseOrBuilder> bodysBuilder_;
        private long beginMessageId_;

        private Builder() {

        }

        private Builder(
                AbstractMessage.BuilderParent parent) {
            super(parent);

        }

        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return MessagesResultProto.internal_static_com_vellalio_im_common_protobuf_MessagesResult_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return MessagesResultProto.internal_static_com_vellalio_im_common_protobuf_MessagesResult_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            MessagesResult.class, Builder.class);
        }

        /**
         * Resets every field to its default. A field builder already in use for bodys is kept and
         * emptied rather than dropped, so builders handed out from it are cleared with it.
         */
        @Override
        public Builder clear() {
            super.clear();
            bitField0_ = 0;
            taskId_ = 0;
            messageIds_ = emptyLongList();
            if (bodysBuilder_ == null) {
                bodys_ = java.util.Collections.emptyList();
            } else {
                bodys_ = null;
                bodysBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000004);
            beginMessageId_ = 0L;
            return this;
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
            return MessagesResultProto.internal_static_com_vellalio_im_common_protobuf_MessagesResult_descriptor;
        }

        @Override
        public MessagesResult getDefaultInstanceForType() {
            return MessagesResult.getDefaultInstance();
        }

        /**
         * Can throw only if isInitialized fails. For this message isInitialized always returns
         * true.
         */
        @Override
        public MessagesResult build() {
            MessagesResult result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * The repeated bodies are always transferred. The other fields are copied only when at
         * least one flag bit is set; otherwise the new message keeps its zero defaults.
         */
        @Override
        public MessagesResult buildPartial() {
            MessagesResult result = new MessagesResult(this);
            buildPartialRepeatedFields(result);
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        /**
         * Hands the list to the result and clears bit 0x4. The next edit to this builder then
         * copies the list, so the built message's list never changes afterwards.
         */
        private void buildPartialRepeatedFields(
                MessagesResult result) {
            if (bodysBuilder_ == null) {
                if (((bitField0_ & 0x00000004) != 0)) {
                    bodys_ = java.util.Collections.unmodifiableList(bodys_);
                    bitField0_ = (bitField0_ & ~0x00000004);
                }
                result.bodys_ = bodys_;
            } else {
                // In field-builder mode, the current state of every nested builder is built into
                // the list.
                result.bodys_ = bodysBuilder_.build();
            }
        }

        /**
         * Copies only the flagged fields. An unflagged field keeps the 0 or empty value from the
         * result's initializers.
         */
        private void buildPartial0(
                MessagesResult result) {
            int from_bitField0_ = bitField0_;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                result.taskId_ = taskId_;
            }
            if (((from_bitField0_ & 0x00000002) != 0)) {
                // Frozen before sharing. A later add on this builder then makes a copy through
                // ensureMessageIdsIsMutable instead of changing the built message.
                messageIds_.makeImmutable();
                result.messageIds_ = messageIds_;
            }
            if (((from_bitField0_ & 0x00000008) != 0)) {
                result.beginMessageId_ = beginMessageId_;
            }
        }

        /**
         * A MessagesResult gets the typed merge below; any other message type falls back to the
         * superclass.
         */
        @Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
            if (other instanceof MessagesResult) {
                return mergeFrom((MessagesResult) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(MessagesResult other) {
            // Merging the default instance would change nothing, so it returns at once.
            if (other == MessagesResult.getDefaultInstance()) return this;
            // Scalars are copied only when non-zero, because zero means absent on the wire. A
            // merge can therefore never reset a value to 0.
            if (other.getTaskId() != 0) {
                setTaskId(other.getTaskId());
            }
            // Lists are appended. Example: this builder's ids [5] merged with other's [7, 8] give
            // [5, 7, 8].
            if (!other.messageIds_.isEmpty()) {
                // When this list is empty, the other's list is shared and frozen instead of
                // copied. Any later edit triggers a copy.
                if (messageIds_.isEmpty()) {
                    messageIds_ = other.messageIds_;
                    messageIds_.makeImmutable();
                    bitField0_ |= 0x00000002;
                } else {
                    ensureMessageIdsIsMutable();
                    messageIds_.addAll(other.messageIds_);
                }
                onChanged();
            }
            // The bodies follow the same append-or-share rule in both storage modes.
            if (bodysBuilder_ == null) {
                if (!other.bodys_.isEmpty()) {
                    if (bodys_.isEmpty()) {
                        // Clearing bit 0x4 marks the adopted list as shared, so the next write
                        // copies it.
                        bodys_ = other.bodys_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                    } else {
                        ensureBodysIsMutable();
                        bodys_.addAll(other.bodys_);
                    }
                    onChanged();
                }
            } else {
                if (!other.bodys_.isEmpty()) {
                    // An empty field builder is thrown away so that the other's list can be shared
                    // cheaply. A new field builder is created only if the library's
                    // alwaysUseFieldBuilders flag is on.
                    if (bodysBuilder_.isEmpty()) {
                        bodysBuilder_.dispose();
                        bodysBuilder_ = null;
                        bodys_ = other.bodys_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                        bodysBuilder_ =
                                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                                        getBodysFieldBuilder() : null;
                    } else {
                        bodysBuilder_.addAllMessages(other.bodys_);
                    }
                }
            }
            if (other.getBeginMessageId() != 0L) {
                setBeginMessageId(other.getBeginMessageId());
            }
            // Unknown fields from the other message are merged too, so they survive the merge.
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public Builder mergeFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            // A null extension registry is rejected before any input is read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // Reads tags until end of input, tag 0, or an end-group tag stops the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1 as a varint. A later occurrence overwrites an earlier
                        // one.
                        case 8: {
                            taskId_ = input.readUInt32();
                            bitField0_ |= 0x00000001;
                            break;
                        } // case 8
                        // Tag 16 is field 2 sent unpacked, one value per tag. Tag 18 below is the
                        // packed form. Both are accepted and append to the same list.
                        case 16: {
                            long v = input.readUInt64();
                            ensureMessageIdsIsMutable();
                            messageIds_.addLong(v);
                            break;
                        } // case 16
                        // Example: the bytes 18, 3, 1, 172, 2 give a length of 3. The limit stops
                        // reading after the varints 1 and 300, which are appended as ids [1, 300].
                        case 18: {
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            ensureMessageIdsIsMutable();
                            while (input.getBytesUntilLimit() > 0) {
                                messageIds_.addLong(input.readUInt64());
                            }
                            input.popLimit(limit);
                            break;
                        } // case 18
                        // Tag 26 is field 3. Each occurrence appends one parsed body in whichever
                        // storage mode is active.
                        case 26: {
                            MessageBase m =
                                    input.readMessage(
                                            MessageBase.parser(),
                                            extensionRegistry);
                            if (bodysBuilder_ == null) {
                                ensureBodysIsMutable();
                                bodys_.add(m);
                            } else {
                                bodysBuilder_.addMessage(m);
                            }
                            break;
                        } // case 26
                        // Tag 32 is field 4 as a varint. A later occurrence overwrites an earlier
                        // one.
                        case 32: {
                            beginMessageId_ = input.readUInt64();
                            bitField0_ |= 0x00000008;
                            break;
                        } // case 32
                        // Unrecognized tags are kept as unknown fields. parseUnknownField returns
                        // false only on an end-group tag, which ends this message.
                        default: {
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // If the parse error wraps an I/O failure, the underlying IOException is rethrown
                // instead.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails, so listeners see the fields that were read before
                // the error.
                onChanged();
            } // finally
            return this;
        }

        @Override
        public int getTaskId() {
            return taskId_;
        }

        /**
         * Zero is stored and flagged, but writeTo does not emit it.
         */
        public Builder setTaskId(int value) {

            taskId_ = value;
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        public Builder clearTaskId() {
            bitField0_ = (bitField0_ & ~0x00000001);
            taskId_ = 0;
            onChanged();
            return this;
        }

        /**
         * Copies the list only when it is frozen or shared. Either way it flags bit 0x2 so
         * buildPartial0 transfers the list.
         */
        private void ensureMessageIdsIsMutable() {
            if (!messageIds_.isModifiable()) {
                messageIds_ = makeMutableCopy(messageIds_);
            }
            bitField0_ |= 0x00000002;
        }

        /**
         * Freezes the list before returning it, so the caller cannot change it. The next add or
         * set on this builder copies it first.
         */
        @Override
        public java.util.List<Long>
        getMessageIdsList() {
            messageIds_.makeImmutable();
            return messageIds_;
        }

        @Override
        public int getMessageIdsCount() {
            return messageIds_.size();
        }

        @Override
        public long getMessageIds(int index) {
            return messageIds_.getLong(index);
        }

        public Builder setMessageIds(
                int index, long value) {

            ensureMessageIdsIsMutable();
            messageIds_.setLong(index, value);
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        public Builder addMessageIds(long value) {

            ensureMessageIdsIsMutable();
            messageIds_.addLong(value);
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        /**
         * Copies the values into the now-mutable list.
         */
        public Builder addAllMessageIds(
                Iterable<? extends Long> values) {
            ensureMessageIdsIsMutable();
            com.google.protobuf.AbstractMessageLite.Builder.addAll(
                    values, messageIds_);
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        /**
         * Replaces the list with an empty one and clears the flag. Any list already shared with a
         * built message is not affected.
         */
        public Builder clearMessageIds() {
            messageIds_ = emptyLongList();
            bitField0_ = (bitField0_ & ~0x00000002);
            onChanged();
            return this;
        }

        /**
         * Copies the current list into a new ArrayList, which this builder then owns, the first
         * time it is written while shared. Later writes reuse that list until the next build
         * clears bit 0x4.
         */
        private void ensureBodysIsMutable() {
            if (!((bitField0_ & 0x00000004) != 0)) {
                bodys_ = new java.util.ArrayList<MessageBase>(bodys_);
                bitField0_ |= 0x00000004;
            }
        }

        /**
         * In list mode the caller gets a read-only view, so changes must go through the builder
         * methods.
         */
        @Override
        public java.util.List<MessageBase> getBodysList() {
            if (bodysBuilder_ == null) {
                return java.util.Collections.unmodifiableList(bodys_);
            } else {
                return bodysBuilder_.getMessageList();
            }
        }

        @Override
        public int getBodysCount() {
            if (bodysBuilder_ == null) {
                return bodys_.size();
            } else {
                return bodysBuilder_.getCount();
            }
        }

        @Override
        public MessageBase getBodys(int index) {
            if (bodysBuilder_ == null) {
                return bodys_.get(index);
            } else {
                return bodysBuilder_.getMessage(index);
            }
        }

        /**
         * A null value is rejected here in list mode. In field-builder mode, the value is passed
         * on to the field builder.
         */
        public Builder setBodys(
                int index, MessageBase value) {
            if (bodysBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureBodysIsMutable();
                bodys_.set(index, value);
                onChanged();
            } else {
                bodysBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * The given builder is built immediately. Later edits to it do not affect the stored body.
         */
        public Builder setBodys(
                int index, MessageBase.Builder builderForValue) {
            if (bodysBuilder_ == null) {
                ensureBodysIsMutable();
                bodys_.set(index, builderForValue.build());
                onChanged();
            } else {
                bodysBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addBodys(MessageBase value) {
            if (bodysBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureBodysIsMutable();
                bodys_.add(value);
                onChanged();
            } else {
                bodysBuilder_.addMessage(value);
            }
            return this;
        }

        public Builder addBodys(
                int index, MessageBase value) {
            if (bodysBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureBodysIsMutable();
                bodys_.add(index, value);
                onChanged();
            } else {
                bodysBuilder_.addMessage(index, value);
            }
            return this;
        }

        /**
         * Appends a snapshot built from the given builder. Later edits to that builder are not
         * reflected.
         */
        public Builder addBodys(
                MessageBase.Builder builderForValue) {
            if (bodysBuilder_ == null) {
                ensureBodysIsMutable();
                bodys_.add(builderForValue.build());
                onChanged();
            } else {
                bodysBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addBodys(
                int index, MessageBase.Builder builderForValue) {
            if (bodysBuilder_ == null) {
                ensureBodysIsMutable();
                bodys_.add(index, builderForValue.build());
                onChanged();
            } else {
                bodysBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * In list mode the values are appended through the library's addAll helper after the list
         * has been made mutable.
         */
        public Builder addAllBodys(
                Iterable<? extends MessageBase> values) {
            if (bodysBuilder_ == null) {
                ensureBodysIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, bodys_);
                onChanged();
            } else {
                bodysBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * In list mode the builder drops its list without touching any copy held elsewhere. In
         * field-builder mode it empties the field builder.
         */
        public Builder clearBodys() {
            if (bodysBuilder_ == null) {
                bodys_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
                onChanged();
            } else {
                bodysBuilder_.clear();
            }
            return this;
        }

        /**
         * Throws the list's index exception if the index is out of range.
         */
        public Builder removeBodys(int index) {
            if (bodysBuilder_ == null) {
                ensureBodysIsMutable();
                bodys_.remove(index);
                onChanged();
            } else {
                bodysBuilder_.remove(index);
            }
            return this;
        }

        /**
         * Switches to field-builder mode. Edits to the returned nested builder are picked up at
         * the next build.
         */
        public MessageBase.Builder getBodysBuilder(
                int index) {
            return getBodysFieldBuilder().getBuilder(index);
        }

        @Override
        public MessageBaseOrBuilder getBodysOrBuilder(
                int index) {
            if (bodysBuilder_ == null) {
                return bodys_.get(index);
            } else {
                return bodysBuilder_.getMessageOrBuilder(index);
            }
        }

        @Override
        public java.util.List<? extends MessageBaseOrBuilder>
        getBodysOrBuilderList() {
            if (bodysBuilder_ != null) {
                return bodysBuilder_.getMessageOrBuilderList();
            } else {
                return java.util.Collections.unmodifiableList(bodys_);
            }
        }

        /**
         * Appends an empty MessageBase and returns its builder. The caller fills it in, and the
         * result is included when this builder is built.
         */
        public MessageBase.Builder addBodysBuilder() {
            return getBodysFieldBuilder().addBuilder(
                    MessageBase.getDefaultInstance());
        }

        public MessageBase.Builder addBodysBuilder(
                int index) {
            return getBodysFieldBuilder().addBuilder(
                    index, MessageBase.getDefaultInstance());
        }

        /**
         * Forces field-builder mode and returns the builders for every body.
         */
        public java.util.List<MessageBase.Builder>
        getBodysBuilderList() {
            return getBodysFieldBuilder().getBuilderList();
        }

        /**
         * Switches bodies storage from a plain list to a RepeatedFieldBuilder created on first
         * use. Bit 0x4 tells it whether the current list is already owned and may be modified in
         * place.
         */
        private com.google.protobuf.RepeatedFieldBuilder<
                MessageBase, MessageBase.Builder, MessageBaseOrBuilder>
        getBodysFieldBuilder() {
            if (bodysBuilder_ == null) {
                bodysBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
                        MessageBase, MessageBase.Builder, MessageBaseOrBuilder>(
                        bodys_,
                        ((bitField0_ & 0x00000004) != 0),
                        getParentForChildren(),
                        isClean());
                // From here on the field builder holds the bodies, so this list must not be read
                // or written.
                bodys_ = null;
            }
            return bodysBuilder_;
        }

        @Override
        public long getBeginMessageId() {
            return beginMessageId_;
        }

        /**
         * Stored and flagged even when zero, but a zero value is not written to the wire.
         */
        public Builder setBeginMessageId(long value) {

            beginMessageId_ = value;
            bitField0_ |= 0x00000008;
            onChanged();
            return this;
        }

        public Builder clearBeginMessageId() {
            bitField0_ = (bitField0_ & ~0x00000008);
            beginMessageId_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Always true because the message has no required fields. build therefore never throws for
         * missing fields.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }
    }

}
