/*
 * Serializable update payload with two LocalDateTime fields, four Integer counts and four String
 * fields; Lombok's @Data generates accessors, equals and hashCode.
 */
package com.cysalia.system.pojo.dto.updatedto;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

@ApiModel(value = "ZzllBdRydtqkOrclTempUpdateDTO对象", description = "")
@Data
public class ZzllBdRydtqkOrclTempUpdateDTO implements Serializable {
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
     * Kept as a String, unlike twsj and zzsj, so no date-time parsing happens on binding.
     */
    private String sjcjsj;
}
