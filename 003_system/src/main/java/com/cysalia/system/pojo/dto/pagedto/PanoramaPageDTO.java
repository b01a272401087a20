/*
 * Sends only the page settings inherited from PageDTO for a paged panorama query, since no filters
 * are added.
 */
package com.cysalia.system.pojo.dto.pagedto;

import com.cysalia.common.core.pojo.PageDTO;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

/**
 * 全景表分页查询条件
 */
@Data
@ApiModel(value = "PanoramaPageDTO对象", description = "全景表")
public class PanoramaPageDTO extends PageDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
