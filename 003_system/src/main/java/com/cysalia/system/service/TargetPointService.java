package com.cysalia.system.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.pojo.TargetPoint;
import com.cysalia.system.pojo.dto.TargetPointDTO;
import com.cysalia.system.pojo.dto.insertdto.TargetPointInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.TargetPointPageDTO;
import com.cysalia.system.pojo.dto.updatedto.TargetPointUpdateDTO;
import com.cysalia.system.pojo.vo.TargetPointVO;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 摄像头点位表
 * </p>
 *
 */
public interface TargetPointService extends IService<TargetPoint> {

    /**
     * 新增
     * @param targetPointInsertDTO
     * @return
     */
    ResponseVO save(TargetPointInsertDTO targetPointInsertDTO);

    /**
     * 修改
     * @param targetPointUpdateDTO
     * @return
     */
    ResponseVO updateByDTO(TargetPointUpdateDTO targetPointUpdateDTO);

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
    ResponseVO<TargetPointVO> getById(String id);

    /**
     * 查询列表
     * @param targetPointDTO
     * @return
     */
    ResponseVO<List<TargetPointVO>> queryList(TargetPointDTO targetPointDTO);

    /**
     * 分页查询
     * @param pageDTO
     * @return
     */
    ResponseVO<IPage<TargetPointVO>> pageInfo(TargetPointPageDTO pageDTO);

    /**
     * Excel导入
     * @param file
     * @return
     */
    ResponseVO uploadExcel(MultipartFile file);

    /**
     * Excel导出
     *
     * @param targetPointDTO
     * @param response
     */
    void exportExcel(TargetPointDTO targetPointDTO, HttpServletResponse response);
}
