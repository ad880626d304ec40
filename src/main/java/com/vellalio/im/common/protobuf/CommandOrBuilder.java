/*
 * Read-only view shared by Command and Command.Builder, so callers can read type, userId, client
 * and body from either.
 */
package com.vellalio.im.common.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface CommandOrBuilder extends MessageOrBuilder {


    int getType();


    long getUserId();


    int getClient();


    List<ByteString> getBodyList();
    int getBodyCount();
    ByteString getBody(int index);
}
