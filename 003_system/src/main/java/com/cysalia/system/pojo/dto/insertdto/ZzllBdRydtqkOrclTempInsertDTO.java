/*
 * Holds most fields of ZzllBdRydtqkInsertDTO, without mc, as a serializable Lombok bean. Here bdnm
 * and rylbnm are strings, while twsj and zzsj are LocalDateTime values.
 */
package com.cysalia.system.pojo.dto.insertdto;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * ZzllBdRydtqkOrclTempInsertDTO对象
 *
 */
@ApiModel(value = "ZzllBdRydtqkOrclTempInsertDTO对象", description = "")
@Data
public class ZzllBdRydtqkOrclTempInsertDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String bdnm;

    private String rylbnm;

    private LocalDateTime twsj;

    private LocalDateTime zzsj;

    private Integer bzs;

    private Integer sys;

    private Integer zws;

    private Integer kcds;

    private String sjly;

    /**
     * Unlike twsj and zzsj, sjcjsj stays a String.
     */
    private String sjcjsj;


}
