package com.cysalia.system.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.pojo.DutyDeployment;
import com.cysalia.system.pojo.dto.DutyDeploymentDTO;
import com.cysalia.system.pojo.dto.insertdto.DutyDeploymentInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.DutyDeploymentPageDTO;
import com.cysalia.system.pojo.dto.updatedto.DutyDeploymentUpdateDTO;
import com.cysalia.system.pojo.vo.DutyDeploymentVO;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 值班部署信息表  服务类
 * </p>
 */
public interface DutyDeploymentService extends IService<DutyDeployment> {
    /**
     * 值班部署信息表新增
     *
     * @param insertDTO 值班部署信息表对象
     * @return 公共返回对象
     */
    ResponseVO save(DutyDeploymentInsertDTO insertDTO);
    /**
     * 值班部署信息表修改
     *
     * @param updateDTO 值班部署信息表对象
     * @return 公共返回对象
     */
    ResponseVO updateByDTO(DutyDeploymentUpdateDTO updateDTO);
    /**
     * 值班部署信息表删除
     *
     * @param ids 主键对象集合
     * @return 公共返回对象
     */
    ResponseVO removeByIds(List<String> ids);

    /**
     * 值班部署信息表单条查询
     *
     * @param id 主键对象
     * @return 公共返回对象
     */
    ResponseVO<DutyDeploymentVO> getById(String id);

    /**
     * 值班部署信息表列表查询
     *
     * @param queryDTO 值班部署信息表对象
     * @return 公共返回对象
     */
    ResponseVO<List<DutyDeploymentVO>> queryList(DutyDeploymentDTO queryDTO);

    /**
     * 值班部署信息表分页查询
     *
     * @param pageDTO 值班部署信息表分页查询所需条件
     * @return 公共分页对象
     */
    ResponseVO<IPage<DutyDeploymentVO>> pageInfo(DutyDeploymentPageDTO pageDTO);

    /**
     * 导入excel
     * @param file 文件对象
     * @return 公共返回对象
     */
    ResponseVO uploadExcel(MultipartFile file);

    /**
     * 导出excel
     * @param queryDTO
     * @param response
     */
    void exportExcel(DutyDeploymentDTO queryDTO, HttpServletResponse response);
}
