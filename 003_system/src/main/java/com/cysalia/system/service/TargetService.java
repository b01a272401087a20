package com.cysalia.system.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.pojo.Target;
import com.cysalia.system.pojo.dto.TargetDTO;
import com.cysalia.system.pojo.dto.insertdto.TargetInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.TargetPageDTO;
import com.cysalia.system.pojo.dto.updatedto.TargetUpdateDTO;
import com.cysalia.system.pojo.vo.TargetVO;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 监控目标
 * </p>
 *
 */
public interface TargetService extends IService<Target> {

    /**
     * 新增
     * @param targetInsertDTO
     * @return
     */
    ResponseVO save(TargetInsertDTO targetInsertDTO);

    /**
     * 修改
     * @param targetUpdateDTO
     * @return
     */
    ResponseVO updateByDTO(TargetUpdateDTO targetUpdateDTO);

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
    ResponseVO<TargetVO> getById(String id);

    /**
     * 查询列表
     * @param targetDTO
     * @return
     */
    ResponseVO<List<TargetVO>> queryList(TargetDTO targetDTO);

    /**
     * 分页查询
     * @param pageDTO
     * @return
     */
    ResponseVO<IPage<TargetVO>> pageInfo(TargetPageDTO pageDTO);

    /**
     * Excel导入
     * @param file
     * @return
     */
    ResponseVO uploadExcel(MultipartFile file);

    /**
     * Excel导出
     *
     * @param targetDTO
     * @param response
     */
    void exportExcel(TargetDTO targetDTO, HttpServletResponse response);

    /***
     * @Description  获取目标类别列表
     * @Param []
     * @Return com.cysalia.common.core.resultvo.ResponseVO
     */
    ResponseVO typeList();


}
