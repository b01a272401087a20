package com.cysalia.system.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.pojo.Place;
import com.cysalia.system.pojo.dto.PlaceDTO;
import com.cysalia.system.pojo.dto.insertdto.PlaceInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.PlacePageDTO;
import com.cysalia.system.pojo.dto.updatedto.PlaceUpdateDTO;
import com.cysalia.system.pojo.vo.PlaceVO;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 地点信息表  服务类
 * </p>
 */
public interface PlaceService extends IService<Place> {
    /**
     * 地点信息表新增
     *
     * @param insertDTO 地点信息表对象
     * @return 公共返回对象
     */
    ResponseVO save(PlaceInsertDTO insertDTO);
    /**
     * 地点信息表修改
     *
     * @param updateDTO 地点信息表对象
     * @return 公共返回对象
     */
    ResponseVO updateByDTO(PlaceUpdateDTO updateDTO);
    /**
     * 地点信息表删除
     *
     * @param ids 主键对象集合
     * @return 公共返回对象
     */
    ResponseVO removeByIds(List<String> ids);

    /**
     * 地点信息表单条查询
     *
     * @param id 主键对象
     * @return 公共返回对象
     */
    ResponseVO<PlaceVO> getById(String id);

    /**
     * 地点信息表列表查询
     *
     * @param queryDTO 地点信息表对象
     * @return 公共返回对象
     */
    ResponseVO<List<PlaceVO>> queryList(PlaceDTO queryDTO);

    /**
     * 地点信息表分页查询
     *
     * @param pageDTO 地点信息表分页查询所需条件
     * @return 公共分页对象
     */
    ResponseVO<IPage<PlaceVO>> pageInfo(PlacePageDTO pageDTO);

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
