package com.cysalia.system.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.pojo.Neibao;
import com.cysalia.system.pojo.dto.NeibaoDTO;
import com.cysalia.system.pojo.dto.insertdto.NeibaoInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.NeibaoPageDTO;
import com.cysalia.system.pojo.dto.updatedto.NeibaoUpdateDTO;
import com.cysalia.system.pojo.vo.NeibaoVO;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 内爆参数表  服务类
 * </p>
 */
public interface NeibaoService extends IService<Neibao> {
    /**
     * 内爆参数表新增
     *
     * @param insertDTO 内爆参数表对象
     * @return 公共返回对象
     */
    ResponseVO save(NeibaoInsertDTO insertDTO);
    /**
     * 内爆参数表修改
     *
     * @param updateDTO 内爆参数表对象
     * @return 公共返回对象
     */
    ResponseVO updateByDTO(NeibaoUpdateDTO updateDTO);
    /**
     * 内爆参数表删除
     *
     * @param ids 主键对象集合
     * @return 公共返回对象
     */
    ResponseVO removeByIds(List<String> ids);

    /**
     * 内爆参数表单条查询
     *
     * @param id 主键对象
     * @return 公共返回对象
     */
    ResponseVO<NeibaoVO> getById(String id);

    /**
     * 内爆参数表列表查询
     *
     * @param queryDTO 内爆参数表对象
     * @return 公共返回对象
     */
    ResponseVO<List<NeibaoVO>> queryList(NeibaoDTO queryDTO);

    /**
     * 内爆参数表分页查询
     *
     * @param pageDTO 内爆参数表分页查询所需条件
     * @return 公共分页对象
     */
    ResponseVO<IPage<NeibaoVO>> pageInfo(NeibaoPageDTO pageDTO);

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
    void exportExcel(NeibaoDTO queryDTO, HttpServletResponse response);
}
