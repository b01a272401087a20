package com.cysalia.system.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.pojo.OtherInfo;
import com.cysalia.system.pojo.dto.OtherInfoDTO;
import com.cysalia.system.pojo.dto.insertdto.OtherInfoInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.OtherInfoPageDTO;
import com.cysalia.system.pojo.dto.updatedto.OtherInfoUpdateDTO;
import com.cysalia.system.pojo.vo.OtherInfoVO;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 其他信息表  服务类
 * </p>
 */
public interface OtherInfoService extends IService<OtherInfo> {
    /**
     * 其他信息表新增
     *
     * @param insertDTO 其他信息表对象
     * @return 公共返回对象
     */
    ResponseVO save(OtherInfoInsertDTO insertDTO);
    /**
     * 其他信息表修改
     *
     * @param updateDTO 其他信息表对象
     * @return 公共返回对象
     */
    ResponseVO updateByDTO(OtherInfoUpdateDTO updateDTO);
    /**
     * 其他信息表删除
     *
     * @param ids 主键对象集合
     * @return 公共返回对象
     */
    ResponseVO removeByIds(List<String> ids);

    /**
     * 其他信息表单条查询
     *
     * @param id 主键对象
     * @return 公共返回对象
     */
    ResponseVO<OtherInfoVO> getById(String id);

    /**
     * 其他信息表列表查询
     *
     * @param queryDTO 其他信息表对象
     * @return 公共返回对象
     */
    ResponseVO<List<OtherInfoVO>> queryList(OtherInfoDTO queryDTO);

    /**
     * 其他信息表分页查询
     *
     * @param pageDTO 其他信息表分页查询所需条件
     * @return 公共分页对象
     */
    ResponseVO<IPage<OtherInfoVO>> pageInfo(OtherInfoPageDTO pageDTO);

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
    void exportExcel(OtherInfoDTO queryDTO, HttpServletResponse response);
}
