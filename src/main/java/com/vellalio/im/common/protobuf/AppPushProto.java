package com.vellalio.im.common.protobuf;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;

public final class AppPushProto {

    private static Descriptors.FileDescriptor descriptor;

    static final Descriptors.Descriptor internal_static_com_vellalio_im_common_protobuf_AppPush_descriptor;

    static final GeneratedMessage.FieldAccessorTable internal_static_com_vellalio_im_common_protobuf_AppPush_fieldAccessorTable;

    static {
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC, 4, 29, 5, "", AppPushProto.class.getName());
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[] {
                "\n\rAppPush.proto\u0012\u001acom.tjk.im.common.protobuf\"t\n\u0007AppPu" +
                        "sh\u0012\f\n\u0004type\u0018\u0001 \u0001(\r\u0012\u000e\n\u0006pushId\u0018\u0002 \u0001(" +
                        "\t\u0012\r\n\u0005title\u0018\u0003 \u0001(\t\u0012\u000f\n\u0007content\u0018\u0004 \u0001(\t\u0012" +
                        "\r\n\u0005scene\u0018\u0005 \u0001(\r\u0012\r\n\u0005extra\u0018\u0006 \u0001(\t\u0012\r\n\u0005al" +
                        "ert\u0018\u0007 \u0001(\rB,\n\u001acom.tjk.im.common.protobufB\fAppPushProt" +
                        "oP\u0001b\u0006proto3"
        }, new Descriptors.FileDescriptor[0]);
        internal_static_com_vellalio_im_common_protobuf_AppPush_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_com_vellalio_im_common_protobuf_AppPush_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_com_vellalio_im_common_protobuf_AppPush_descriptor, new String[] {
                "Type", "PushId", "Title", "Content", "Scene", "Extra", "Alert" });
        descriptor.resolveAllFeaturesImmutable();
    }

    private AppPushProto() {}

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {}
}
