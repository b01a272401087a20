package com.cysalia.system.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.pojo.GeographyInfo;
import com.cysalia.system.pojo.dto.GeographyInfoDTO;
import com.cysalia.system.pojo.dto.insertdto.GeographyInfoInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.GeographyInfoPageDTO;
import com.cysalia.system.pojo.dto.updatedto.GeographyInfoUpdateDTO;
import com.cysalia.system.pojo.vo.GeographyInfoVO;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 地理信息表  服务类
 * </p>
 */
public interface GeographyInfoService extends IService<GeographyInfo> {
    /**
     * 地理信息表新增
     *
     * @param insertDTO 地理信息表对象
     * @return 公共返回对象
     */
    ResponseVO save(GeographyInfoInsertDTO insertDTO);
    /**
     * 地理信息表修改
     *
     * @param updateDTO 地理信息表对象
     * @return 公共返回对象
     */
    ResponseVO updateByDTO(GeographyInfoUpdateDTO updateDTO);
    /**
     * 地理信息表删除
     *
     * @param ids 主键对象集合
     * @return 公共返回对象
     */
    ResponseVO removeByIds(List<String> ids);

    /**
     * 地理信息表单条查询
     *
     * @param id 主键对象
     * @return 公共返回对象
     */
    ResponseVO<GeographyInfoVO> getById(String id);

    /**
     * 地理信息表列表查询
     *
     * @param queryDTO 地理信息表对象
     * @return 公共返回对象
     */
    ResponseVO<List<GeographyInfoVO>> queryList(GeographyInfoDTO queryDTO);

    /**
     * 地理信息表分页查询
     *
     * @param pageDTO 地理信息表分页查询所需条件
     * @return 公共分页对象
     */
    ResponseVO<IPage<GeographyInfoVO>> pageInfo(GeographyInfoPageDTO pageDTO);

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
    void exportExcel(GeographyInfoDTO queryDTO, HttpServletResponse response);
}
