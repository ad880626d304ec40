package com.vellalio.im.common.protobuf;

/**
 * Read side shared by MessageBase and its Builder. Each string field has a plain getter that
 * returns decoded text and a Bytes getter that returns the raw UTF-8 ByteString; the Bytes form
 * avoids decoding when the value is only passed on. Unset strings read as empty and unset numbers
 * read as 0, so an absent field cannot be told apart from an empty or zero one. uint32 and uint64
 * fields are held in Java int and long, so values above the signed maximum read back negative.
 * Nothing here parses or checks the JSON in exJson.
 */
public interface MessageBaseOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.vellalio.im.common.protobuf.MessageBase)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <pre>
   * 消息类型
   * </pre>
   *
   * <code>uint32 messageType = 1;</code>
   * @return The messageType.
   */
  int getMessageType();

  /**
   * <pre>
   * 频道类型
   * </pre>
   *
   * <code>uint32 chatType = 2;</code>
   * @return The chatType.
   */
  int getChatType();

  /**
   * <pre>
   * 用户ID/群ID/聊天室ID
   * </pre>
   *
   * <code>uint64 receiverId = 3;</code>
   * @return The receiverId.
   */
  long getReceiverId();

  /**
   * <code>uint64 messageId = 4;</code>
   * @return The messageId.
   */
  long getMessageId();

  /**
   * <code>uint64 refId = 5;</code>
   * @return The refId.
   */
  long getRefId();

  /**
   * <pre>
   * 消息內容
   * </pre>
   *
   * <code>string content = 6;</code>
   * @return The content.
   */
  String getContent();
  /**
   * <pre>
   * 消息內容
   * </pre>
   *
   * <code>string content = 6;</code>
   * @return The bytes for content.
   */
  com.google.protobuf.ByteString
      getContentBytes();

  /**
   * <pre>
   * 被@用户ID
   * </pre>
   *
   * <code>string atUserIds = 7;</code>
   * @return The atUserIds.
   */
  String getAtUserIds();
  /**
   * <pre>
   * 被@用户ID
   * </pre>
   *
   * <code>string atUserIds = 7;</code>
   * @return The bytes for atUserIds.
   */
  com.google.protobuf.ByteString
      getAtUserIdsBytes();

  /**
   * <pre>
   * 扩展字段，JSON格式
   * </pre>
   *
   * <code>string exJson = 8;</code>
   * @return The exJson.
   */
  String getExJson();
  /**
   * <pre>
   * 扩展字段，JSON格式
   * </pre>
   *
   * <code>string exJson = 8;</code>
   * @return The bytes for exJson.
   */
  com.google.protobuf.ByteString
      getExJsonBytes();

  /**
   * <pre>
   * 发送者类型
   * </pre>
   *
   * <code>uint32 senderType = 9;</code>
   * @return The senderType.
   */
  int getSenderType();

  /**
   * <pre>
   * 发送者ID
   * </pre>
   *
   * <code>uint64 senderId = 10;</code>
   * @return The senderId.
   */
  long getSenderId();

  /**
   * <pre>
   * 发送者名字
   * </pre>
   *
   * <code>string senderName = 11;</code>
   * @return The senderName.
   */
  String getSenderName();
  /**
   * <pre>
   * 发送者名字
   * </pre>
   *
   * <code>string senderName = 11;</code>
   * @return The bytes for senderName.
   */
  com.google.protobuf.ByteString
      getSenderNameBytes();

  /**
   * <pre>
   * 接收者名称
   * </pre>
   *
   * <code>string receiverName = 12;</code>
   * @return The receiverName.
   */
  String getReceiverName();
  /**
   * <pre>
   * 接收者名称
   * </pre>
   *
   * <code>string receiverName = 12;</code>
   * @return The bytes for receiverName.
   */
  com.google.protobuf.ByteString
      getReceiverNameBytes();

  /**
   * <pre>
   * 发送者的md5
   * </pre>
   *
   * <code>string senderEncryptMd5 = 13;</code>
   * @return The senderEncryptMd5.
   */
  String getSenderEncryptMd5();
  /**
   * <pre>
   * 发送者的md5
   * </pre>
   *
   * <code>string senderEncryptMd5 = 13;</code>
   * @return The bytes for senderEncryptMd5.
   */
  com.google.protobuf.ByteString
      getSenderEncryptMd5Bytes();

  /**
   * <code>string receiverEncryptMd5 = 14;</code>
   * @return The receiverEncryptMd5.
   */
  String getReceiverEncryptMd5();
  /**
   * <code>string receiverEncryptMd5 = 14;</code>
   * @return The bytes for receiverEncryptMd5.
   */
  com.google.protobuf.ByteString
      getReceiverEncryptMd5Bytes();

  /**
   * <pre>
   * 时间戳
   * </pre>
   *
   * <code>uint64 timestamp = 15;</code>
   * @return The timestamp.
   */
  long getTimestamp();

  /**
   * <pre>
   * 随机数
   * </pre>
   *
   * <code>uint64 nonce = 16;</code>
   * @return The nonce.
   */
  long getNonce();

  /**
   * <pre>
   * 过期时间戳
   * </pre>
   *
   * <code>uint64 expireTimestamp = 17;</code>
   * @return The expireTimestamp.
   */
  long getExpireTimestamp();
}
