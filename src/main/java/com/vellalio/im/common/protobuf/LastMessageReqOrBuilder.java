package com.vellalio.im.common.protobuf;

/**
 * Read side shared by LastMessageReq and its Builder, so code that only reads fields can accept
 * either.
 */
public interface LastMessageReqOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.vellalio.im.common.protobuf.LastMessageReq)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>uint32 chatType = 1;</code>
   * @return The chatType.
   */
  int getChatType();

  /**
   * <pre>
   * uid/groupId/imRoomId
   * </pre>
   *
   * <code>uint64 receiverId = 2;</code>
   * @return The receiverId.
   */
  long getReceiverId();

  /**
   * <code>uint64 timestamp = 3;</code>
   * @return The timestamp.
   */
  long getTimestamp();

  /**
   * <code>uint32 needFirstOffline = 4;</code>
   * @return The needFirstOffline.
   */
  int getNeedFirstOffline();
}
