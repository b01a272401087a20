package com.cysalia.system.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.cysalia.system.pojo.CropsDiseases;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 病虫害 Mapper 接口
 * </p>
 */
@Mapper
public interface CropsDiseasesMapper extends BaseMapper<CropsDiseases> {

}
