/*
 * Holds the runtime descriptor and reflective accessor table that LastMessageReq reads from its
 * getDescriptor and internalGetFieldAccessorTable methods. The static initializer first checks the
 * runtime version, then builds the FileDescriptor from an embedded serialized descriptor with no
 * dependencies, takes its first message type, and builds the accessor table from four property
 * names. The package-private statics are set only by that initializer.
 */
package com.vellalio.im.common.protobuf;

import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.RuntimeVersion;

public final class LastMessageReqProto {
  private LastMessageReqProto() {}
  public static void registerAllExtensions(
	      ExtensionRegistry registry) {
	    registerAllExtensions(
	        (ExtensionRegistryLite) registry);
	  }
  /**
   * No extensions are declared, so registering into either registry type does nothing.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_vellalio_im_common_protobuf_LastMessageReq_descriptor;
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_vellalio_im_common_protobuf_LastMessageReq_fieldAccessorTable;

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
      LastMessageReqProto.class.getName());
  }
  static {
    // Serialized file descriptor passed to internalBuildGeneratedFileFrom; any edit must keep it a
    // valid descriptor encoding, or class loading fails.
    String debug = "\n\024LastMessageReq.proto\022\032com.tjk.im.commo"+
    	    "n.protobuf\"c\n\016LastMessageReq\022\020\n\010chatType"+
    	    "\030\001 \001(\r\022\022\n\nreceiverId\030\002 \001(\004\022\021\n\ttimestamp\030"+
    	    "\003 \001(\004\022\030\n\020needFirstOffline\030\004 \001(\rB3\n\032com.tj"+
    	    "k.im.common.protobufB\023LastMessageReqProto"+
    	    "P\001b\006proto3";
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(new String[] { debug },
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        });
    // LastMessageReq's descriptor is taken by index 0, so it depends on the order of message types
    // in the embedded descriptor.
    internal_static_com_vellalio_im_common_protobuf_LastMessageReq_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names must match the accessor suffixes, as in getChatType and setChatType, in
    // field-number order, because reflection looks up the methods by these names.
    internal_static_com_vellalio_im_common_protobuf_LastMessageReq_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_vellalio_im_common_protobuf_LastMessageReq_descriptor,
        new String[] {"ChatType","ReceiverId","Timestamp","NeedFirstOffline",});
    descriptor.resolveAllFeaturesImmutable();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
