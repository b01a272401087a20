/*
 * Holds a code and name for each administrative level, province down to community or village, plus
 * an urban-rural value; Lombok @Data generates accessors.
 */
package com.cysalia.system.pojo.entity;

import lombok.Data;

/**
 * 类描述：行政区划实体类
 */
@Data
public class Division {

    private String provincialCode;

    private String provincialName;

    private String municipalCode;

    private String municipalName;

    private String districtCode;

    private String districtName;

    private String streetTownCode;

    private String streetTownName;

    private String communityVillageCode;

    private String communityVillageName;

    private String urbanRural;


}
