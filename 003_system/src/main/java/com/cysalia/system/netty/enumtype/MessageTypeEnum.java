/*
 * Names three message kinds, and each is given a description at construction.
 */
package com.cysalia.system.netty.enumtype;

public enum MessageTypeEnum {
    TEXT("普通文本消息"), HEARTBEAT("心跳数据"),REGISTER("注册数据");
    MessageTypeEnum(String desc){
    }

}
