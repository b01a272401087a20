package com.cysalia.system.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.pojo.dto.SysFileDTO;
import com.cysalia.system.pojo.dto.insertdto.SysFileInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.SysFilePageDTO;
import com.cysalia.system.pojo.dto.updatedto.SysFileUpdateDTO;
import com.cysalia.system.pojo.entity.SysFile;
import com.cysalia.system.pojo.vo.SysFileVO;

import java.util.List;

/**
 * <p>
 * 系统文件 服务类
 * </p>
 *
 */
public interface SysFileService extends IService<SysFile> {


    /**
     * 新增
     * @param sysFileInsertDTO
     * @return
     */
    ResponseVO save(SysFileInsertDTO sysFileInsertDTO);

    /**
     * 修改
     * @param sysFileUpdateDTO
     * @return
     */
    ResponseVO updateByDTO(SysFileUpdateDTO sysFileUpdateDTO);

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
    ResponseVO<SysFileVO> getById(String id);

    /**
     * 查询列表
     * @param sysFileDTO
     * @return
     */
    ResponseVO<List<SysFileVO>> queryList(SysFileDTO sysFileDTO);

    /**
     * 分页查询
     * @param pageDTO
     * @return
     */
    ResponseVO<IPage<SysFileVO>> pageInfo(SysFilePageDTO pageDTO);

}
