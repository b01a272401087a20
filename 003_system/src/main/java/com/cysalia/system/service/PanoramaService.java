package com.cysalia.system.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.pojo.Panorama;
import com.cysalia.system.pojo.dto.PanoramaDTO;
import com.cysalia.system.pojo.dto.insertdto.PanoramaInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.PanoramaPageDTO;
import com.cysalia.system.pojo.dto.updatedto.PanoramaUpdateDTO;
import com.cysalia.system.pojo.vo.PanoramaVO;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 全景图信息表  服务类
 * </p>
 */
public interface PanoramaService extends IService<Panorama> {
    /**
     * 全景图信息表新增
     *
     * @param insertDTO 全景图信息表对象
     * @return 公共返回对象
     */
    ResponseVO save(PanoramaInsertDTO insertDTO);
    /**
     * 全景图信息表修改
     *
     * @param updateDTO 全景图信息表对象
     * @return 公共返回对象
     */
    ResponseVO updateByDTO(PanoramaUpdateDTO updateDTO);
    /**
     * 全景图信息表删除
     *
     * @param ids 主键对象集合
     * @return 公共返回对象
     */
    ResponseVO removeByIds(List<String> ids);

    /**
     * 全景图信息表单条查询
     *
     * @param id 主键对象
     * @return 公共返回对象
     */
    ResponseVO<PanoramaVO> getById(String id);

    /**
     * 全景图信息表列表查询
     *
     * @param queryDTO 全景图信息表对象
     * @return 公共返回对象
     */
    ResponseVO<List<PanoramaVO>> queryList(PanoramaDTO queryDTO);

    /**
     * 全景图信息表分页查询
     *
     * @param pageDTO 全景图信息表分页查询所需条件
     * @return 公共分页对象
     */
    ResponseVO<IPage<PanoramaVO>> pageInfo(PanoramaPageDTO pageDTO);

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
    void exportExcel(PanoramaDTO queryDTO, HttpServletResponse response);
}
