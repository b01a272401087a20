package com.cysalia.system.config;

import com.baomidou.mybatisplus.core.handlers.MetaObjectHandler;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import org.apache.ibatis.reflection.MetaObject;
import org.springframework.stereotype.Component;

/**
 * Fills a createTime marked @TableField(fill = FieldFill.INSERT) on insert, as text
 * "yyyy-MM-dd HH:mm:ss" where the property is a String.
 */
@Component
public class CreateTimeMetaObjectHandler implements MetaObjectHandler {
    private static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Override
    public void insertFill(MetaObject metaObject) {
        LocalDateTime now = LocalDateTime.now();
        this.strictInsertFill(metaObject, "createTime", String.class, now.format(FORMAT));
        this.strictInsertFill(metaObject, "createTime", LocalDateTime.class, now);
    }

    @Override
    public void updateFill(MetaObject metaObject) {
    }
}
