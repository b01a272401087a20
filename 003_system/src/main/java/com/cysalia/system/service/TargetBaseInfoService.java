package com.cysalia.system.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.pojo.TargetBaseInfo;
import com.cysalia.system.pojo.dto.TargetBaseInfoDTO;
import com.cysalia.system.pojo.dto.insertdto.TargetBaseInfoInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.TargetBaseInfoPageDTO;
import com.cysalia.system.pojo.dto.updatedto.TargetBaseInfoUpdateDTO;
import com.cysalia.system.pojo.vo.TargetBaseInfoVO;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 目标基本信息
 * </p>
 *
 */
public interface TargetBaseInfoService extends IService<TargetBaseInfo> {

    /**
     * 新增
     * @param targetBaseInfoInsertDTO
     * @return
     */
    ResponseVO save(TargetBaseInfoInsertDTO targetBaseInfoInsertDTO);

    /**
     * 修改
     * @param targetBaseInfoUpdateDTO
     * @return
     */
    ResponseVO updateByDTO(TargetBaseInfoUpdateDTO targetBaseInfoUpdateDTO);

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
    ResponseVO<TargetBaseInfoVO> getById(String id);

    /**
     * 查询列表
     * @param targetBaseInfoDTO
     * @return
     */
    ResponseVO<List<TargetBaseInfoVO>> queryList(TargetBaseInfoDTO targetBaseInfoDTO);

    /**
     * 分页查询
     * @param pageDTO
     * @return
     */
    ResponseVO<IPage<TargetBaseInfoVO>> pageInfo(TargetBaseInfoPageDTO pageDTO);

    /**
     * Excel导入
     * @param file
     * @return
     */
    ResponseVO uploadExcel(MultipartFile file);

    /**
     * Excel导出
     *
     * @param baseInfoDTO
     * @param response
     */
    void exportExcel(TargetBaseInfoDTO baseInfoDTO, HttpServletResponse response);
}
