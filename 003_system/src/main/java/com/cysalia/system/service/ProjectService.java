package com.cysalia.system.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.pojo.Project;
import com.cysalia.system.pojo.dto.ProjectDTO;
import com.cysalia.system.pojo.dto.insertdto.ProjectInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.ProjectPageDTO;
import com.cysalia.system.pojo.dto.updatedto.ProjectUpdateDTO;
import com.cysalia.system.pojo.vo.ProjectVO;

import java.util.List;

/**
 * <p>
 * 行动计划表
 * </p>
 */
public interface ProjectService extends IService<Project> {

    /**
     * 新增
     * @param projectInsertDTO
     * @return
     */
    ResponseVO save(ProjectInsertDTO projectInsertDTO);

    /**
     * 修改
     * @param projectUpdateDTO
     * @return
     */
    ResponseVO updateByDTO(ProjectUpdateDTO projectUpdateDTO);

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
    ResponseVO<ProjectVO> getById(String id);

    /**
     * 查询列表
     * @param projectDTO
     * @return
     */
    ResponseVO<List<ProjectVO>> queryList(ProjectDTO projectDTO);

    /**
     * 分页查询
     * @param pageDTO
     * @return
     */
    ResponseVO<IPage<ProjectVO>> pageInfo(ProjectPageDTO pageDTO);

}
