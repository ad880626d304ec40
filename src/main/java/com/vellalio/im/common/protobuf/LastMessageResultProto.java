/*
 * Builds and holds the descriptor and accessor table for LastMessageResult. The static initializer
 * checks the runtime version, then builds the FileDescriptor from embedded serialized data that
 * depends on MessageBaseProto's descriptor, because the two body fields refer to MessageBase. It
 * then takes message type 0 and binds six accessor names, two of them for nested MessageBase
 * fields.
 */
package com.vellalio.im.common.protobuf;

import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.RuntimeVersion;

public final class LastMessageResultProto {
  private LastMessageResultProto() {}
  public static void registerAllExtensions(
		ExtensionRegistry registry) {
    registerAllExtensions(
    	(ExtensionRegistryLite) registry);
  }

  /**
   * No extensions are declared, so this registration is a no-op.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_vellalio_im_common_protobuf_LastMessageResult_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_vellalio_im_common_protobuf_LastMessageResult_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
	RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 29,
      /* patch= */ 5,
      /* suffix= */ "",
      LastMessageResultProto.class.getName());
  }
  static {
    // Serialized descriptor split into string pieces that are joined at compile time; the bytes
    // must stay a valid descriptor encoding.
    String[] descriptorData = {
      "\n\027LastMessageResult.proto\022\032com.tjk.im.comm"
      + "on.protobuf\032\021MessageBase.proto\"\347\001\n\021LastMe"
      + "ssageResult\022\020\n\010chatType\030\001 \001(\r\022\022\n\nreceive"
      + "rId\030\002 \001(\004\022\021\n\tmessageId\030\003 \001(\004\022:\n\004body\030\004 \001"
      + "(\0132,.com.vellalio.im.common.protobuf.MessageB"
      + "ase\022F\n\020firstOfflineBody\030\005 \001(\0132,.com.vellalio.i"
      + "m.common.protobuf.MessageBase\022\025\n\rmessage"
      + "Number\030\006 \001(\rB6\n\032com.tjk.im.common.protobu"
      + "fB\026LastMessageResultProtoP\001b\006proto3"
    };
    // The dependency array must hold MessageBaseProto's descriptor so that the MessageBase type
    // named by the body fields can be resolved; this call also loads MessageBaseProto first.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.vellalio.im.common.protobuf.MessageBaseProto.getDescriptor(),
        });
    internal_static_com_vellalio_im_common_protobuf_LastMessageResult_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Six names in field-number order; Body and FirstOfflineBody map to message-typed accessors,
    // including their has and OrBuilder variants.
    internal_static_com_vellalio_im_common_protobuf_LastMessageResult_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_vellalio_im_common_protobuf_LastMessageResult_descriptor,
        new String[] { "ChatType", "ReceiverId", "MessageId", "Body", "FirstOfflineBody", "MessageNumber", });
    descriptor.resolveAllFeaturesImmutable();
    com.vellalio.im.common.protobuf.MessageBaseProto.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
