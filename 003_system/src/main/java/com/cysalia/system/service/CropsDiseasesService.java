package com.cysalia.system.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.pojo.CropsDiseases;
import com.cysalia.system.pojo.dto.CropsDiseasesDTO;
import com.cysalia.system.pojo.dto.insertdto.CropsDiseasesInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.CropsDiseasesPageDTO;
import com.cysalia.system.pojo.dto.updatedto.CropsDiseasesUpdateDTO;
import com.cysalia.system.pojo.vo.CropsDiseasesVO;

import java.io.IOException;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 农作物病虫害信息表 服务类
 * </p>
 */
public interface CropsDiseasesService extends IService<CropsDiseases> {
    /**
     * 农作物病虫害信息表新增
     *
     * @param insertDTO 农作物病虫害信息表对象
     * @return 公共返回对象
     */
    ResponseVO save(CropsDiseasesInsertDTO insertDTO) throws IOException;
    /**
     * 农作物病虫害信息表修改
     *
     * @param updateDTO 农作物病虫害信息表对象
     * @return 公共返回对象
     */
    ResponseVO updateByDTO(CropsDiseasesUpdateDTO updateDTO);
    /**
     * 农作物病虫害信息表删除
     *
     * @param ids 主键对象集合
     * @return 公共返回对象
     */
    ResponseVO removeByIds(List<String> ids);

    /**
     * 农作物病虫害信息表单条查询
     *
     * @param id 主键对象
     * @return 公共返回对象
     */
    ResponseVO<CropsDiseasesVO> getById(String id);

    /**
     * 农作物病虫害信息表列表查询
     *
     * @param queryDTO 农作物病虫害信息表对象
     * @return 公共返回对象
     */
    ResponseVO<List<CropsDiseasesVO>> queryList(CropsDiseasesDTO queryDTO);

    /**
     * 农作物病虫害信息表分页查询
     *
     * @param pageDTO 农作物病虫害信息表分页查询所需条件
     * @return 公共分页对象
     */
    ResponseVO<IPage<CropsDiseasesVO>> pageInfo(CropsDiseasesPageDTO pageDTO);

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
    void exportExcel(CropsDiseasesDTO queryDTO, HttpServletResponse response);
}
