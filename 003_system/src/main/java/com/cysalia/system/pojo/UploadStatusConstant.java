/*
 * Holds three upload status values, each string equal to its constant's name.
 */
package com.cysalia.system.pojo;

public class UploadStatusConstant {
    //解压中
    public static final String UNZIPPING = "UNZIPPING";
    //成功
    public static final String SUCCESS = "SUCCESS";
    //失败
    public static final String FAIL = "FAIL";
}
