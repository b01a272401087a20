package com.cysalia.system.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.pojo.GalleryInfo;
import com.cysalia.system.pojo.dto.GalleryInfoDTO;
import com.cysalia.system.pojo.dto.insertdto.GalleryInfoInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.GalleryInfoPageDTO;
import com.cysalia.system.pojo.dto.updatedto.GalleryInfoUpdateDTO;
import com.cysalia.system.pojo.vo.GalleryInfoVO;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 照片墙信息表 服务类
 * </p>
 */
public interface GalleryInfoService extends IService<GalleryInfo> {
    /**
     * 照片墙信息表新增
     *
     * @param insertDTO 照片墙信息表对象
     * @return 公共返回对象
     */
    ResponseVO save(GalleryInfoInsertDTO insertDTO);
    /**
     * 照片墙信息表修改
     *
     * @param updateDTO 照片墙信息表对象
     * @return 公共返回对象
     */
    ResponseVO updateByDTO(GalleryInfoUpdateDTO updateDTO);
    /**
     * 照片墙信息表删除
     *
     * @param ids 主键对象集合
     * @return 公共返回对象
     */
    ResponseVO removeByIds(List<String> ids);

    /**
     * 照片墙信息表单条查询
     *
     * @param id 主键对象
     * @return 公共返回对象
     */
    ResponseVO<GalleryInfoVO> getById(String id);

    /**
     * 照片墙信息表列表查询
     *
     * @param queryDTO 照片墙信息表对象
     * @return 公共返回对象
     */
    ResponseVO<List<GalleryInfoVO>> queryList(GalleryInfoDTO queryDTO);

    /**
     * 照片墙信息表分页查询
     *
     * @param pageDTO 照片墙信息表分页查询所需条件
     * @return 公共分页对象
     */
    ResponseVO<IPage<GalleryInfoVO>> pageInfo(GalleryInfoPageDTO pageDTO);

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
    void exportExcel(GalleryInfoDTO queryDTO, HttpServletResponse response);
}
