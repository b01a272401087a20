package com.cysalia.system.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.pojo.dto.SysOutsideDTO;
import com.cysalia.system.pojo.dto.insertdto.SysOutsideInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.SysOutsidePageDTO;
import com.cysalia.system.pojo.dto.updatedto.SysOutsideUpdateDTO;
import com.cysalia.system.pojo.entity.SysOutside;
import com.cysalia.system.pojo.vo.SysOutsideVO;

import java.util.List;

/**
 * <p>
 * 外逃人员
 * </p>
 */
public interface SysOutsideService extends IService<SysOutside> {

    /**
     * 新增
     * @param sysOutsideInsertDTO
     * @return
     */
    ResponseVO save(SysOutsideInsertDTO sysOutsideInsertDTO);

    /**
     * 修改
     * @param sysOutsideUpdateDTO
     * @return
     */
    ResponseVO updateByDTO(SysOutsideUpdateDTO sysOutsideUpdateDTO);

    /**
     * 删除
     * @param ids
     * @return
     */
    ResponseVO removeByIds(List<String> ids);

    /**
     * 根据id查询
     * @param id
     * @return
     */
    ResponseVO<SysOutsideVO> getById(String id);

    /**
     * 查询列表
     * @param sysOutsideDTO
     * @return
     */
    ResponseVO<List<SysOutsideVO>> queryList(SysOutsideDTO sysOutsideDTO);

    /**
     * 分页查询
     * @param pageDTO
     * @return
     */
    ResponseVO<IPage<SysOutsideVO>> pageInfo(SysOutsidePageDTO pageDTO);

}
