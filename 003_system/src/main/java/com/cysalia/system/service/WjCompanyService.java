package com.cysalia.system.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.pojo.WjCompany;
import com.cysalia.system.pojo.dto.WjCompanyDTO;
import com.cysalia.system.pojo.dto.insertdto.WjCompanyInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.WjCompanyPageDTO;
import com.cysalia.system.pojo.dto.updatedto.WjCompanyUpdateDTO;
import com.cysalia.system.pojo.vo.WjCompanyVO;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 加工/经营点单位信息
 * </p>
 *
 */
public interface WjCompanyService extends IService<WjCompany> {

    /**
     * 新增
     * @param wjCompanyInsertDTO
     * @return
     */
    ResponseVO save(WjCompanyInsertDTO wjCompanyInsertDTO);

    /**
     * 修改
     * @param wjCompanyUpdateDTO
     * @return
     */
    ResponseVO updateByDTO(WjCompanyUpdateDTO wjCompanyUpdateDTO);

    /**
     * 删除
     * @param ids
     * @return
     */
    ResponseVO removeByIds(List<String> ids);

    /**
     * 根据id查询
     * @param id
     * @return
     */
    ResponseVO<WjCompanyVO> getById(String id);

    /**
     * 查询列表
     * @param wjCompanyDTO
     * @return
     */
    ResponseVO<List<WjCompanyVO>> queryList(WjCompanyDTO wjCompanyDTO);

    /**
     * 分页查询
     * @param pageDTO
     * @return
     */
    ResponseVO<IPage<WjCompanyVO>> pageInfo(WjCompanyPageDTO pageDTO);

    /**
     * Excel导入
     * @param file
     * @return
     */
    ResponseVO uploadExcel(MultipartFile file);

    /**
     * Excel导出
     *
     * @param companyDTO
     * @param response
     */
    void exportExcel(WjCompanyDTO companyDTO, HttpServletResponse response);
}
