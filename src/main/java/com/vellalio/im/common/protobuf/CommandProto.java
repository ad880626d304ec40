package com.vellalio.im.common.protobuf;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;

public final class CommandProto {

    private static Descriptors.FileDescriptor descriptor;

    static final Descriptors.Descriptor internal_static_com_vellalio_im_common_protobuf_Command_descriptor;

    static final GeneratedMessage.FieldAccessorTable internal_static_com_vellalio_im_common_protobuf_Command_fieldAccessorTable;

    static {
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC, 4, 29, 5, "", CommandProto.class.getName());
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[] {
                "\n\rCommand.proto\u0012\u001acom.tjk.im.common.protobuf\"E\n\u0007Comman" +
                        "d\u0012\f\n\u0004type\u0018\u0001 \u0001(\r\u0012\u000e\n\u0006userId\u0018\u0002 \u0001(\u0004\u0012" +
                        "\u000e\n\u0006client\u0018\u0003 \u0001(\r\u0012\f\n\u0004body\u0018\u0004 \u0003(\fB1\n\u001f" +
                        "com.vellalio.im.common.protobufB\fCommandProtoP\u0001b\u0006proto3"
        }, new Descriptors.FileDescriptor[0]);
        internal_static_com_vellalio_im_common_protobuf_Command_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_com_vellalio_im_common_protobuf_Command_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_com_vellalio_im_common_protobuf_Command_descriptor, new String[] {
                "Type", "UserId", "Client", "Body" });
        descriptor.resolveAllFeaturesImmutable();
    }

    private CommandProto() {}

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {}
}
