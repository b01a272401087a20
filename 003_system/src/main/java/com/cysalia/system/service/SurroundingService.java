package com.cysalia.system.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.pojo.Surrounding;
import com.cysalia.system.pojo.dto.SurroundingDTO;
import com.cysalia.system.pojo.dto.insertdto.SurroundingInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.MilitaryPlanPageDTO;
import com.cysalia.system.pojo.dto.pagedto.SurroundingPageDTO;
import com.cysalia.system.pojo.dto.updatedto.SurroundingUpdateDTO;
import com.cysalia.system.pojo.vo.SurroundingVO;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 周边信息服务类
 * </p>
 */
public interface SurroundingService extends IService<Surrounding> {

    /**
     * 新增
     * @param surroundingInsertDTO
     * @return
     */
    ResponseVO save(SurroundingInsertDTO surroundingInsertDTO);

    /**
     * 修改
     * @param surroundingUpdateDTO
     * @return
     */
    ResponseVO updateByDTO(SurroundingUpdateDTO surroundingUpdateDTO);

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
    ResponseVO<SurroundingVO> getById(String id);

    /**
     * 查询列表
     * @param surroundingDTO
     * @return
     */
    ResponseVO<List<SurroundingVO>> queryList(SurroundingDTO surroundingDTO);

    /**
     * 分页查询
     * @param pageDTO
     * @return
     */
    ResponseVO<IPage<SurroundingVO>> pageInfo(SurroundingPageDTO pageDTO);

    /**
     * @Description 根据坐标查询-规划分析
     * @Param [pageDTO]
     * @Return
     */
    IPage<Surrounding> searchByRadius(MilitaryPlanPageDTO pageDTO);

    /**
     * Excel导入
     * @param file
     * @return
     */
    ResponseVO uploadExcel(MultipartFile file);

    /**
     * Excel导出
     * @param response
     */
    void exportExcel(HttpServletResponse response);

}
