package com.cysalia.system.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.pojo.ArmyInfo;
import com.cysalia.system.pojo.dto.ArmyInfoDTO;
import com.cysalia.system.pojo.dto.insertdto.ArmyInfoInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.ArmyInfoPageDTO;
import com.cysalia.system.pojo.dto.updatedto.ArmyInfoUpdateDTO;
import com.cysalia.system.pojo.vo.ArmyInfoVO;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 任务组织表（对应部队战区） 服务类
 * </p>
 */
public interface ArmyInfoService extends IService<ArmyInfo> {
    /**
     * 任务组织表（对应部队战区）新增
     *
     * @param insertDTO 任务组织表（对应部队战区）对象
     * @return 公共返回对象
     */
    ResponseVO save(ArmyInfoInsertDTO insertDTO);
    /**
     * 任务组织表（对应部队战区）修改
     *
     * @param updateDTO 任务组织表（对应部队战区）对象
     * @return 公共返回对象
     */
    ResponseVO updateByDTO(ArmyInfoUpdateDTO updateDTO);
    /**
     * 任务组织表（对应部队战区）删除
     *
     * @param ids 主键对象集合
     * @return 公共返回对象
     */
    ResponseVO removeByIds(List<String> ids);

    /**
     * 任务组织表（对应部队战区）单条查询
     *
     * @param id 主键对象
     * @return 公共返回对象
     */
    ResponseVO<ArmyInfoVO> getById(String id);

    /**
     * 任务组织表（对应部队战区）列表查询
     *
     * @param queryDTO 任务组织表（对应部队战区）对象
     * @return 公共返回对象
     */
    ResponseVO<List<ArmyInfoVO>> queryList(ArmyInfoDTO queryDTO);

    /**
     * 任务组织表（对应部队战区）分页查询
     *
     * @param pageDTO 任务组织表（对应部队战区）分页查询所需条件
     * @return 公共分页对象
     */
    ResponseVO<IPage<ArmyInfoVO>> pageInfo(ArmyInfoPageDTO pageDTO);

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
    void exportExcel(ArmyInfoDTO queryDTO, HttpServletResponse response);
}
