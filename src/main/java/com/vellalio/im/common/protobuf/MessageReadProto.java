/*
 * Builds, once at class load, the protobuf file descriptor for the MessageRead message type, then
 * exposes it with that message's descriptor and field accessor table. The static block runs in a
 * fixed order: it checks the runtime version, parses the embedded descriptor, picks the message
 * type, binds the accessor names to it and resolves features.
 */
package com.vellalio.im.common.protobuf;

import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.RuntimeVersion;

public final class MessageReadProto  {
  private MessageReadProto() {}
  /**
   * Adds nothing to the registry, because the body is empty.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // The cast selects the lite overload above; without it this call would recurse into itself.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_vellalio_im_common_protobuf_MessageRead_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_vellalio_im_common_protobuf_MessageRead_fieldAccessorTable;
  static {
    // Throws during class loading if the linked protobuf runtime cannot run this code, before any
    // descriptor is built.
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      4,
      29,
      5,
      "",
      MessageReadProto.class.getName());
    String[] descriptorData = {
      "\n\021MessageRead.proto\022\032com.tjk.im.common.p" +
      "rotobuf\"{\n\013MessageRead\022\020\n\010chatType\030\001 \001(\r" +
      "\022\021\n\tmessageId\030\002 \001(\004\022\016\n\006readId\030\003 \001(\004\022\020\n\010s" +
      "enderId\030\004 \001(\004\022\022\n\nreceiverId\030\005 \001(\004\022\021\n\ttim" +
      "estamp\030\006 \001(\004B0\n\032com.tjk.im.common.protob" +
      "ufB\020MessageReadProtoP\001b\006proto3"
    };
    // The empty dependency array means the descriptor is resolved against no other proto files.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        });
    // Takes the first message type, which the accessor table below is keyed on.
    internal_static_com_vellalio_im_common_protobuf_MessageRead_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The six names are matched in order to the message's fields to find getter and setter methods
    // by reflection.
    internal_static_com_vellalio_im_common_protobuf_MessageRead_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_vellalio_im_common_protobuf_MessageRead_descriptor,
        new String[] { "ChatType", "MessageId", "ReadId", "SenderId", "ReceiverId", "Timestamp", });
    descriptor.resolveAllFeaturesImmutable();
  }
}
