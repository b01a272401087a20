package com.cysalia.system.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.pojo.TargetConfig;
import com.cysalia.system.pojo.dto.TargetConfigDTO;
import com.cysalia.system.pojo.dto.insertdto.TargetConfigInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.TargetConfigPageDTO;
import com.cysalia.system.pojo.dto.updatedto.TargetConfigUpdateDTO;
import com.cysalia.system.pojo.vo.TargetConfigVO;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 配置管理
 * </p>
 *
 */
public interface TargetConfigService extends IService<TargetConfig> {

    /**
     * 新增
     * @param targetConfigInsertDTO
     * @return
     */
    ResponseVO save(TargetConfigInsertDTO targetConfigInsertDTO);

    /**
     * 修改
     * @param targetConfigUpdateDTO
     * @return
     */
    ResponseVO updateByDTO(TargetConfigUpdateDTO targetConfigUpdateDTO);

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
    ResponseVO<TargetConfigVO> getById(String id);

    /**
     * 查询列表
     * @param targetConfigDTO
     * @return
     */
    ResponseVO<List<TargetConfigVO>> queryList(TargetConfigDTO targetConfigDTO);

    /**
     * 分页查询
     * @param pageDTO
     * @return
     */
    ResponseVO<IPage<TargetConfigVO>> pageInfo(TargetConfigPageDTO pageDTO);

    /**
     * Excel导入
     * @param file
     * @return
     */
    ResponseVO uploadExcel(MultipartFile file);

    /**
     * Excel导出
     *
     * @param configDTO
     * @param response
     */
    void exportExcel(TargetConfigDTO configDTO, HttpServletResponse response);
}
