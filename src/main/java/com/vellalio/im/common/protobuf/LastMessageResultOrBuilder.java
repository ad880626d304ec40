package com.vellalio.im.common.protobuf;

/**
 * Read side shared by LastMessageResult and its Builder. body and firstOfflineBody are message
 * fields that track presence, so check hasBody or hasFirstOfflineBody first, because the plain
 * getters return an empty MessageBase when the field is unset. Unsigned numbers read back signed
 * in Java.
 */
public interface LastMessageResultOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.vellalio.im.common.protobuf.LastMessageResult)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>uint32 chatType = 1;</code>
   * @return The chatType.
   */
  int getChatType();

  /**
   * <code>uint64 receiverId = 2;</code>
   * @return The receiverId.
   */
  long getReceiverId();

  /**
   * <code>uint64 messageId = 3;</code>
   * @return The messageId.
   */
  long getMessageId();

  /**
   * <code>.com.vellalio.im.common.protobuf.MessageBase body = 4;</code>
   * @return Whether the body field is set.
   */
  boolean hasBody();
  /**
   * <code>.com.vellalio.im.common.protobuf.MessageBase body = 4;</code>
   * @return The body.
   */
  MessageBase getBody();
  /**
   * <code>.com.vellalio.im.common.protobuf.MessageBase body = 4;</code>
   */
  MessageBaseOrBuilder getBodyOrBuilder();

  /**
   * <pre>
   *首个离线消息
   * </pre>
   *
   * <code>.com.vellalio.im.common.protobuf.MessageBase firstOfflineBody = 5;</code>
   * @return Whether the firstOfflineBody field is set.
   */
  boolean hasFirstOfflineBody();
  /**
   * <pre>
   *首个离线消息
   * </pre>
   *
   * <code>.com.vellalio.im.common.protobuf.MessageBase firstOfflineBody = 5;</code>
   * @return The firstOfflineBody.
   */
  MessageBase getFirstOfflineBody();
  /**
   * <pre>
   *首个离线消息
   * </pre>
   *
   * <code>.com.vellalio.im.common.protobuf.MessageBase firstOfflineBody = 5;</code>
   */
  MessageBaseOrBuilder getFirstOfflineBodyOrBuilder();

  /**
   * <code>uint32 messageNumber = 6;</code>
   * @return The messageNumber.
   */
  int getMessageNumber();
}
