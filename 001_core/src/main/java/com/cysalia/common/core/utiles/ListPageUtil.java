/*
 * Maps a list of one bean type to new instances of another by Hutool property copying, one per
 * element and in order; null or empty input yields an empty list.
 */
package com.cysalia.common.core.utiles;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class ListPageUtil {
	
	public static <K,T>List<T> DoToVo(List<K> pageList,Class<T> clazz){
		List<T> respVO = new ArrayList<T>();
        if(CollectionUtil.isNotEmpty(pageList)){
            for(K respDO : pageList ){
                T dto = BeanUtil.toBean(respDO, clazz);
                respVO.add(dto);
            }
        }
        return respVO;
	}

}
