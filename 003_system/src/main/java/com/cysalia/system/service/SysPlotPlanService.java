package com.cysalia.system.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.pojo.SysPlotPlan;
import com.cysalia.system.pojo.dto.SysPlotPlanDTO;
import com.cysalia.system.pojo.dto.insertdto.SysPlotPlanInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.SysPlotPlanPageDTO;
import com.cysalia.system.pojo.dto.updatedto.SysPlotPlanUpdateDTO;
import com.cysalia.system.pojo.vo.SysPlotPlanVO;

import java.util.List;

/**
 * <p>
 * 标绘方案管理 服务类
 * </p>
 *
 */
public interface SysPlotPlanService extends IService<SysPlotPlan> {

    /**
     * 新增
     * @param sysPlotPlanInsertDTO
     * @return
     */
    ResponseVO save(SysPlotPlanInsertDTO sysPlotPlanInsertDTO);

    /**
     * 修改
     * @param sysPlotPlanUpdateDTO
     * @return
     */
    ResponseVO updateByDTO(SysPlotPlanUpdateDTO sysPlotPlanUpdateDTO);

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
    ResponseVO<SysPlotPlanVO> getById(String id);

    /**
     * 查询列表
     * @param sysPlotPlanDTO
     * @return
     */
    ResponseVO<List<SysPlotPlanVO>> queryList(SysPlotPlanDTO sysPlotPlanDTO);

    /**
     * 分页查询
     * @param pageDTO
     * @return
     */
    ResponseVO<IPage<SysPlotPlanVO>> pageInfo(SysPlotPlanPageDTO pageDTO);

}
