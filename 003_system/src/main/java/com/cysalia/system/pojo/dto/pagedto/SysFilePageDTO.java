package com.cysalia.system.pojo.dto.pagedto;

import com.cysalia.common.core.pojo.PageDTO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A page of file records.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SysFilePageDTO extends PageDTO {
}
