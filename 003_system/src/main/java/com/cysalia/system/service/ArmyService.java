package com.cysalia.system.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.pojo.Army;
import com.cysalia.system.pojo.dto.ArmyDTO;
import com.cysalia.system.pojo.dto.insertdto.ArmyInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.ArmyPageDTO;
import com.cysalia.system.pojo.dto.pagedto.MilitaryPlanPageDTO;
import com.cysalia.system.pojo.dto.updatedto.ArmyUpdateDTO;
import com.cysalia.system.pojo.vo.ArmyVO;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 部队信息表  服务类
 * </p>
 */
public interface ArmyService extends IService<Army> {
    /**
     * 部队信息表新增
     *
     * @param insertDTO 部队信息表对象
     * @return 公共返回对象
     */
    ResponseVO save(ArmyInsertDTO insertDTO);
    /**
     * 部队信息表修改
     *
     * @param updateDTO 部队信息表对象
     * @return 公共返回对象
     */
    ResponseVO updateByDTO(ArmyUpdateDTO updateDTO);
    /**
     * 部队信息表删除
     *
     * @param ids 主键对象集合
     * @return 公共返回对象
     */
    ResponseVO removeByIds(List<String> ids);

    /**
     * 部队信息表单条查询
     *
     * @param id 主键对象
     * @return 公共返回对象
     */
    ResponseVO<ArmyVO> getById(String id);

    /**
     * 部队信息表列表查询
     *
     * @param queryDTO 部队信息表对象
     * @return 公共返回对象
     */
    ResponseVO<List<ArmyVO>> queryList(ArmyDTO queryDTO);

    /**
     * 部队信息表分页查询
     *
     * @param pageDTO 部队信息表分页查询所需条件
     * @return 公共分页对象
     */
    ResponseVO<IPage<ArmyVO>> pageInfo(ArmyPageDTO pageDTO);

    /**
     * 局部指挥任务规划根据点位获取半径内的部队列表
     * @param pageDTO
     * @return
     */
    IPage<Army> searchByRadius(MilitaryPlanPageDTO pageDTO);

    /**
     * 导入excel
     * @param file 文件对象
     * @return 公共返回对象
     */
    ResponseVO uploadExcel(MultipartFile file);

    /**
     * 导出excel
     * @param response
     */
    void exportExcel(HttpServletResponse response);
}
