/*
 * Command is an immutable protobuf message with an unsigned 32-bit type, an unsigned 64-bit
 * userId, an unsigned 32-bit client and a repeated list of byte strings called body, whose schema
 * and reflection table come from CommandProto. Instances come from Builder. PARSER creates a
 * builder, Builder.mergeFrom(CodedInputStream) reads tags into builder fields and a presence bit
 * mask, and buildPartial copies the marked fields into a new Command. writeTo and
 * getSerializedSize skip zero scalars, emit every body element and then any unknown fields kept
 * from parsing. Size and hash code are cached in inherited fields because a built message never
 * changes.
 */
package com.vellalio.im.common.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class Command extends GeneratedMessage implements CommandOrBuilder {

    private static final long serialVersionUID = 0L;

    static {
        // Fails class loading if the protobuf runtime on the classpath cannot serve code of the
        // 4.29.5 format named here, so a version mismatch shows up before any message is used.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC, 4, 29, 5, "", Command.class.getName());
    }

    /**
     * Field numbers are the wire tags' upper bits: a tag is (number << 3) | wireType, so type's
     * varint tag is 1 << 3 | 0 = 8, the case label Builder.mergeFrom matches; hashCode also mixes
     * these numbers in.
     */
    public static final int TYPE_FIELD_NUMBER = 1;

    /**
     * Zero is the default and means "not set": writeTo and getSerializedSize skip it, and
     * mergeFrom(Command) never copies it.
     */
    private int type_ = 0;

    public static final int USERID_FIELD_NUMBER = 2;

    private long userId_ = 0L;

    public static final int CLIENT_FIELD_NUMBER = 3;

    private int client_ = 0;

    /**
     * Body is length-delimited (wire type 2), so its tag is 4 << 3 | 2 = 34.
     */
    public static final int BODY_FIELD_NUMBER = 4;

    /**
     * Stays the shared empty list unless buildPartial0 hands over the builder's frozen list.
     */
    private Internal.ProtobufList<ByteString> body_ = emptyList(ByteString.class);

    /**
     * Memo for isInitialized: -1 means not yet checked, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Used only by Builder.buildPartial; the superclass takes the builder's unknown fields, and
     * buildPartial0 copies the field values afterwards.
     */
    private Command(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    /**
     * Used only for DEFAULT_INSTANCE, so every scalar stays zero.
     */
    private Command() {
        body_ = emptyList(ByteString.class);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return CommandProto.internal_static_com_vellalio_im_common_protobuf_Command_descriptor;
    }

    /**
     * Binds reflection accessors lazily; the names in CommandProto's table ("Type", "UserId",
     * "Client", "Body") must match the getters here and in Builder.
     */
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return CommandProto.internal_static_com_vellalio_im_common_protobuf_Command_fieldAccessorTable
                .ensureFieldAccessorsInitialized(Command.class, Command.Builder.class);
    }

    public int getType() {
        return type_;
    }

    public long getUserId() {
        return userId_;
    }

    public int getClient() {
        return client_;
    }

    /**
     * Returns the stored list itself, which is either the shared empty list or a list frozen by
     * buildPartial0 or mergeFrom, so callers cannot change the message through it.
     */
    public List<ByteString> getBodyList() {
        return body_;
    }

    public int getBodyCount() {
        return body_.size();
    }

    /**
     * The index must be in 0..getBodyCount()-1.
     */
    public ByteString getBody(int index) {
        return body_.get(index);
    }

    /**
     * The message has no required fields, so the first call stores 1 and every call returns true.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes fields in ascending field-number order, so a default Command produces no bytes apart
     * from unknown fields. Body elements are written even when empty, because each element is a
     * value of its own.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (type_ != 0) {
            output.writeUInt32(1, type_);
        }
        if (userId_ != 0L) {
            output.writeUInt64(2, userId_);
        }
        if (client_ != 0) {
            output.writeUInt32(3, client_);
        }
        for (int i = 0; i < body_.size(); i++) {
            output.writeBytes(4, body_.get(i));
        }
        // Unknown tags kept by parseUnknownField are written back, so fields this class does not
        // know survive a parse and write round trip.
        getUnknownFields().writeTo(output);
    }

    /**
     * memoizedSize starts at -1. The conditions here must match writeTo exactly, or length
     * prefixes written from this size would not match the bytes.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (type_ != 0) {
            size += CodedOutputStream.computeUInt32Size(1, type_);
        }
        if (userId_ != 0L) {
            size += CodedOutputStream.computeUInt64Size(2, userId_);
        }
        if (client_ != 0) {
            size += CodedOutputStream.computeUInt32Size(3, client_);
        }
        {
            int dataSize = 0;
            for (int i = 0; i < body_.size(); i++) {
                dataSize += CodedOutputStream.computeBytesSizeNoTag(body_.get(i));
            }
            size += dataSize;
            // Tag 34 fits in one varint byte, so each element adds one byte. Example: two 3-byte
            // bodies give dataSize 2 × (1 + 3) = 8, plus 2 tag bytes, which is 10.
            size += 1 * getBodyList().size();
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Compares every field and the unknown fields; for an object that is not a Command it defers
     * to the superclass comparison.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Command)) {
            return super.equals(obj);
        }
        Command other = (Command) obj;

        if (getType() != other.getType()) return false;
        if (getUserId() != other.getUserId()) return false;
        if (getClient() != other.getClient()) return false;
        if (!getBodyList().equals(other.getBodyList())) return false;
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    /**
     * A memo of 0 means not computed. Field numbers are mixed in so that equal values in different
     * fields hash differently, and body is only mixed in when non-empty, which stays consistent
     * with equals.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + TYPE_FIELD_NUMBER;
        hash = (53 * hash) + getType();
        hash = (37 * hash) + USERID_FIELD_NUMBER;
        // Internal.hashLong folds the 64-bit value into an int.
        hash = (53 * hash) + Internal.hashLong(getUserId());
        hash = (37 * hash) + CLIENT_FIELD_NUMBER;
        hash = (53 * hash) + getClient();
        if (getBodyCount() > 0) {
            hash = (37 * hash) + BODY_FIELD_NUMBER;
            hash = (53 * hash) + getBodyList().hashCode();
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every parseFrom overload goes through PARSER. Malformed input raises
     * InvalidProtocolBufferException, while the InputStream and CodedInputStream forms rethrow
     * underlying I/O failures as IOException.
     */
    public static Command parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Command parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Command parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Command parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Command parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Command parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Command parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static Command parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix before the message, so several messages can follow one another
     * on a stream; returns null if the stream is already at its end.
     */
    public static Command parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
    }

    public static Command parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Command parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static Command parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts empty and merges the prototype's non-zero scalars and body elements.
     */
    public static Builder newBuilder(Command prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * A builder made from the default instance skips the merge, because there is nothing to copy.
     */
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * A builder given a parent reports its changes to that parent, for use when this message is
     * nested inside another builder.
     */
    @Override
    protected Builder newBuilderForType(BuilderParent parent) {
        return new Builder(parent);
    }

    /**
     * Mutable counterpart of Command. Only fields whose presence bit is set are copied into the
     * built message, so building an untouched builder yields a default-valued Command.
     */
    public static final class Builder extends
            GeneratedMessage.Builder<Builder> implements CommandOrBuilder {

        public static final Descriptors.Descriptor getDescriptor() {
            return CommandProto.internal_static_com_vellalio_im_common_protobuf_Command_descriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return CommandProto.internal_static_com_vellalio_im_common_protobuf_Command_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(Command.class, Builder.class);
        }

        private Builder() {}

        private Builder(BuilderParent parent) {
            super(parent);
        }

        /**
         * Resetting the bit mask makes the next buildPartial copy nothing.
         */
        @Override
        public Builder clear() {
            super.clear();
            bitField0_ = 0;
            type_ = 0;
            userId_ = 0L;
            client_ = 0;
            body_ = emptyList(ByteString.class);
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return CommandProto.internal_static_com_vellalio_im_common_protobuf_Command_descriptor;
        }

        @Override
        public Command getDefaultInstanceForType() {
            return Command.getDefaultInstance();
        }

        /**
         * The check cannot fail for this message, since isInitialized always returns true.
         */
        @Override
        public Command build() {
            Command result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * With no bits set the result keeps every default and shares the empty body list.
         */
        @Override
        public Command buildPartial() {
            Command result = new Command(this);
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        private void buildPartial0(Command result) {
            int from_bitField0_ = bitField0_;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                result.type_ = type_;
            }
            if (((from_bitField0_ & 0x00000002) != 0)) {
                result.userId_ = userId_;
            }
            if (((from_bitField0_ & 0x00000004) != 0)) {
                result.client_ = client_;
            }
            // The list is frozen and shared with the result without copying; a later body edit in
            // this builder copies it first through ensureBodyIsMutable, so the built message never
            // sees that edit.
            if (((from_bitField0_ & 0x00000008) != 0)) {
                body_.makeImmutable();
                result.body_ = body_;
            }
        }

        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof Command) {
                return mergeFrom((Command) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Non-zero scalars in other overwrite ours, zero ones leave ours alone, and body lists are
         * concatenated. Example: with type 5 here, other type 0 keeps 5, and other type 7 gives 7.
         */
        public Builder mergeFrom(Command other) {
            if (other == Command.getDefaultInstance()) return this;
            if (other.getType() != 0) {
                setType(other.getType());
            }
            if (other.getUserId() != 0L) {
                setUserId(other.getUserId());
            }
            if (other.getClient() != 0) {
                setClient(other.getClient());
            }
            if (!other.body_.isEmpty()) {
                if (body_.isEmpty()) {
                    // When our list is empty, other's list is adopted by reference after freezing,
                    // which avoids a copy; bit 0x8 is set so buildPartial0 picks it up.
                    body_ = other.body_;
                    body_.makeImmutable();
                    bitField0_ |= 0x00000008;
                } else {
                    ensureBodyIsMutable();
                    body_.addAll(other.body_);
                }
                onChanged();
            }
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Loops until tag 0 (end of input) or a tag parseUnknownField declines; other unknown tags
         * are stored. A repeated scalar tag overwrites the earlier value, while each body tag
         * appends an element.
         */
        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            type_ = input.readUInt32();
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 16: {
                            userId_ = input.readUInt64();
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        case 24: {
                            client_ = input.readUInt32();
                            bitField0_ |= 0x00000004;
                            break;
                        }
                        // Tag 34 is field 4 with wire type 2, read as a length-prefixed byte
                        // string.
                        case 34: {
                            ByteString v = input.readBytes();
                            ensureBodyIsMutable();
                            body_.add(v);
                            break;
                        }
                        default: {
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Unwrapping lets stream callers see the original I/O failure rather than the
                // protobuf wrapper.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails, so a parent builder still learns of the fields
                // read before the error.
                onChanged();
            }
            return this;
        }

        /**
         * Presence bits: 0x1 type, 0x2 userId, 0x4 client, 0x8 body. Setters, parsing and merging
         * set them, clearX clears them, and buildPartial0 reads them.
         */
        private int bitField0_;

        private int type_ ;

        public int getType() {
            return type_;
        }

        /**
         * Setting 0 still sets the bit; the copied 0 equals the default anyway.
         */
        public Builder setType(int value) {
            type_ = value;
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        public Builder clearType() {
            bitField0_ = (bitField0_ & ~0x00000001);
            type_ = 0;
            onChanged();
            return this;
        }

        private long userId_;

        public long getUserId() {
            return userId_;
        }

        public Builder setUserId(long value) {

            userId_ = value;
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        public Builder clearUserId() {
            bitField0_ = (bitField0_ & ~0x00000002);
            userId_ = 0L;
            onChanged();
            return this;
        }

        private int client_ ;

        public int getClient() {
            return client_;
        }

        public Builder setClient(int value) {

            client_ = value;
            bitField0_ |= 0x00000004;
            onChanged();
            return this;
        }

        public Builder clearClient() {
            bitField0_ = (bitField0_ & ~0x00000004);
            client_ = 0;
            onChanged();
            return this;
        }

        private Internal.ProtobufList<ByteString> body_ = emptyList(ByteString.class);

        /**
         * Copy-on-write: copies only when the current list is frozen (the shared empty list, a
         * list adopted from another message, or one handed out by getBodyList), and marks body as
         * set.
         */
        private void ensureBodyIsMutable() {
            if (!body_.isModifiable()) {
                body_ = makeMutableCopy(body_);
            }
            bitField0_ |= 0x00000008;
        }

        /**
         * Freezes the list before returning it, so the caller's view stays unchanged; the next
         * edit copies it instead.
         */
        public List<ByteString> getBodyList() {
            body_.makeImmutable();
            return body_;
        }

        public int getBodyCount() {
            return body_.size();
        }

        public ByteString getBody(int index) {
            return body_.get(index);
        }

        /**
         * The index must already exist in the list; a null value is rejected before anything
         * changes.
         */
        public Builder setBody(
                int index, ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureBodyIsMutable();
            body_.set(index, value);
            bitField0_ |= 0x00000008;
            onChanged();
            return this;
        }

        public Builder addBody(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureBodyIsMutable();
            body_.add(value);
            bitField0_ |= 0x00000008;
            onChanged();
            return this;
        }

        public Builder addAllBody(
                Iterable<? extends ByteString> values) {
            ensureBodyIsMutable();
            AbstractMessageLite.Builder.addAll(
                    values, body_);
            bitField0_ |= 0x00000008;
            onChanged();
            return this;
        }

        /**
         * Replaces the list rather than clearing it in place, because the current list may be
         * shared with a built message.
         */
        public Builder clearBody() {
            body_ = emptyList(ByteString.class);
            bitField0_ = (bitField0_ & ~0x00000008);
            onChanged();
            return this;
        }

    }
    /**
     * All-zero message with an empty body. newBuilder starts from it, and mergeFrom(Command)
     * recognizes it by identity and returns early.
     */
    private static final Command DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new Command();
    }

    public static Command getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * On any failure the partly built message is attached to the thrown
     * InvalidProtocolBufferException, so callers can see what was read before the error.
     */
    private static final Parser<Command>
            PARSER = new AbstractParser<Command>() {
        @Override
        public Command parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // buildPartial is enough here, because there are no required fields to check.
            return builder.buildPartial();
        }
    };

    public static Parser<Command> parser() {
        return PARSER;
    }

    @Override
    public Parser<Command> getParserForType() {
        return PARSER;
    }

    @Override
    public Command getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
