package com.cysalia.system.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.pojo.DutyTargetInfo;
import com.cysalia.system.pojo.dto.DutyTargetInfoDTO;
import com.cysalia.system.pojo.dto.insertdto.DutyTargetInfoInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.DutyTargetInfoPageDTO;
import com.cysalia.system.pojo.dto.updatedto.DutyTargetInfoUpdateDTO;
import com.cysalia.system.pojo.vo.DutyTargetInfoVO;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 值班目标表  服务类
 * </p>
 */
public interface DutyTargetInfoService extends IService<DutyTargetInfo> {
    /**
     * 值班目标表新增
     *
     * @param insertDTO 值班目标表对象
     * @return 公共返回对象
     */
    ResponseVO save(DutyTargetInfoInsertDTO insertDTO);
    /**
     * 值班目标表修改
     *
     * @param updateDTO 值班目标表对象
     * @return 公共返回对象
     */
    ResponseVO updateByDTO(DutyTargetInfoUpdateDTO updateDTO);
    /**
     * 值班目标表删除
     *
     * @param ids 主键对象集合
     * @return 公共返回对象
     */
    ResponseVO removeByIds(List<String> ids);

    /**
     * 值班目标表单条查询
     *
     * @param id 主键对象
     * @return 公共返回对象
     */
    ResponseVO<DutyTargetInfoVO> getById(String id);

    /**
     * 值班目标表列表查询
     *
     * @param queryDTO 值班目标表对象
     * @return 公共返回对象
     */
    ResponseVO<List<DutyTargetInfoVO>> queryList(DutyTargetInfoDTO queryDTO);

    /**
     * 值班目标表分页查询
     *
     * @param pageDTO 值班目标表分页查询所需条件
     * @return 公共分页对象
     */
    ResponseVO<IPage<DutyTargetInfoVO>> pageInfo(DutyTargetInfoPageDTO pageDTO);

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
    void exportExcel(DutyTargetInfoDTO queryDTO, HttpServletResponse response);
}
