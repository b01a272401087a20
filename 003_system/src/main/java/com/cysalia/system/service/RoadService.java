package com.cysalia.system.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.pojo.Road;
import com.cysalia.system.pojo.dto.RoadDTO;
import com.cysalia.system.pojo.dto.insertdto.RoadInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.MilitaryPlanPageDTO;
import com.cysalia.system.pojo.dto.pagedto.RoadPageDTO;
import com.cysalia.system.pojo.dto.updatedto.RoadUpdateDTO;
import com.cysalia.system.pojo.vo.RoadVO;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 重点路段
 * </p>
 */
public interface RoadService extends IService<Road> {

    /**
     * 新增
     * @param roadInsertDTO
     * @return
     */
    ResponseVO save(RoadInsertDTO roadInsertDTO);

    /**
     * 修改
     * @param roadUpdateDTO
     * @return
     */
    ResponseVO updateByDTO(RoadUpdateDTO roadUpdateDTO);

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
    ResponseVO<RoadVO> getById(String id);

    /**
     * 查询列表
     * @param roadDTO
     * @return
     */
    ResponseVO<List<RoadVO>> queryList(RoadDTO roadDTO);

    /**
     * 分页查询
     * @param pageDTO
     * @return
     */
    ResponseVO<IPage<RoadVO>> pageInfo(RoadPageDTO pageDTO);

    /**
     * @Description 根据坐标查询-规划分析
     * @Param [pageDTO]
     * @Return
     */
    IPage<Road> searchByRadius(MilitaryPlanPageDTO pageDTO);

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
