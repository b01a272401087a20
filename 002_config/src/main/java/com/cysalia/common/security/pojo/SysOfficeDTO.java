package com.cysalia.common.security.pojo;

import lombok.Data;

/**
 * The office (company or department) of the login user.
 */
@Data
public class SysOfficeDTO {
    private Long officeId;
    private Long parentId;
    private String parentIds;
    private String parentName;
    private String name;
    private String encoded;
}
