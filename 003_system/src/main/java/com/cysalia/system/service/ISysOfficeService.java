package com.cysalia.system.service;

import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.pojo.dto.SysOfficeDto;
import com.cysalia.system.pojo.entity.SysOffice;

import java.util.List;

/**
 * 描述：组织机构 Service 业务接口
 */
public interface ISysOfficeService {

    /**
     * 描述：新增组织机构
     *
     * @param officeDto:;
     * @return: ResponseVO<SysOffice>
     */
    ResponseVO<SysOffice> addSysOffice(SysOfficeDto officeDto);

    /**
     * 描述：修改组织机构
     *
     * @param officeDto:;
     * @return: ResponseVO<SysOffice>
     */
    ResponseVO<SysOffice> updateSysOffice(SysOfficeDto officeDto);

    /**
     * 描述：删除组织机构
     *
     * @param officeId:;
     * @return: int
     */
    int deleteSysOffice(Long officeId);

    /**
     * 描述：获取全量组织机构树，返回多个树，没有参数
     *
     * @return: java.util.List<SysOffice>
     */
    List<SysOffice> queryAllOffice();


    /**
     * 描述：根据ID获取某个组织机构树
     * @param officeId:;
     * @return: ResponseVO<SysOffice>
     */
     ResponseVO<SysOffice> queryByOfficeId(Long officeId);



    /**
     * 描述:单查询
     * @param officeId
     * @return: SysOffice
     */
    SysOffice queryOfficeById(Long officeId);


    /**
     * 描述：根据名称获取组织机构列表
     * @param name:;
     * @return: ResponseVO<java.util.List<SysOffice>>
     */
    ResponseVO<List<SysOffice>> queryByName(String name);


    /**
     * 描述：获取不包括参数ids下的所有项目
     * @param ids:;
     * @return: java.util.List<SysOffice>
     */
    List<SysOffice> queryByIdsNotTree(List<Long> ids);

    /**
     * 描述：批量删除
     * @param ids:;
     * @return: ResponseVO<Integer>
     */
    ResponseVO<Integer> deleteBatch (List<Long> ids);




}
