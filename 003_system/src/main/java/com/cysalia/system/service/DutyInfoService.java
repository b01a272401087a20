package com.cysalia.system.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.pojo.DutyInfo;
import com.cysalia.system.pojo.dto.DutyInfoDTO;
import com.cysalia.system.pojo.dto.insertdto.DutyInfoInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.DutyInfoPageDTO;
import com.cysalia.system.pojo.dto.updatedto.DutyInfoUpdateDTO;
import com.cysalia.system.pojo.vo.DutyInfoVO;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 值班信息表  服务类
 * </p>
 */
public interface DutyInfoService extends IService<DutyInfo> {
    /**
     * 值班信息表新增
     *
     * @param insertDTO 值班信息表对象
     * @return 公共返回对象
     */
    ResponseVO save(DutyInfoInsertDTO insertDTO);
    /**
     * 值班信息表修改
     *
     * @param updateDTO 值班信息表对象
     * @return 公共返回对象
     */
    ResponseVO updateByDTO(DutyInfoUpdateDTO updateDTO);
    /**
     * 值班信息表删除
     *
     * @param ids 主键对象集合
     * @return 公共返回对象
     */
    ResponseVO removeByIds(List<String> ids);

    /**
     * 值班信息表单条查询
     *
     * @param id 主键对象
     * @return 公共返回对象
     */
    ResponseVO<DutyInfoVO> getById(String id);

    /**
     * 值班信息表列表查询
     *
     * @param queryDTO 值班信息表对象
     * @return 公共返回对象
     */
    ResponseVO<List<DutyInfoVO>> queryList(DutyInfoDTO queryDTO);

    /**
     * 值班信息表分页查询
     *
     * @param pageDTO 值班信息表分页查询所需条件
     * @return 公共分页对象
     */
    ResponseVO<IPage<DutyInfoVO>> pageInfo(DutyInfoPageDTO pageDTO);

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
    void exportExcel(DutyInfoDTO queryDTO, HttpServletResponse response);
}
