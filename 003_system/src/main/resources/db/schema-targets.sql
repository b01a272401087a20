-- Targets and what belongs to them (base info, configs, points, scenes, scene persons, panoramas), projects and plot plans.
CREATE SCHEMA IF NOT EXISTS WJBD_DXYY_ZQMBQJZX;

-- 目标表
CREATE TABLE IF NOT EXISTS WJBD_DXYY_ZQMBQJZX.WJBD_MBGL_MB (
    id VARCHAR(64) PRIMARY KEY,
    fid VARCHAR(255),
    level INT,
    name VARCHAR(255),
    target_type VARCHAR(255),
    create_time TIMESTAMP,
    create_user_id VARCHAR(64),
    update_time TIMESTAMP,
    update_user_id VARCHAR(64)
);

-- 目标基础信息表
CREATE TABLE IF NOT EXISTS WJBD_DXYY_ZQMBQJZX.WJBD_MBGL_MB_JCXX (
    id VARCHAR(64) PRIMARY KEY,
    target_id VARCHAR(255),
    create_time TIMESTAMP,
    create_user_id VARCHAR(64),
    update_time TIMESTAMP,
    update_user_id VARCHAR(64)
);

-- 目标配置表
CREATE TABLE IF NOT EXISTS WJBD_DXYY_ZQMBQJZX.WJBD_MBGL_MB_PZ (
    id VARCHAR(64) PRIMARY KEY,
    target_id VARCHAR(255),
    create_time TIMESTAMP,
    create_user_id VARCHAR(64),
    update_time TIMESTAMP,
    update_user_id VARCHAR(64)
);

-- 目标点位表
CREATE TABLE IF NOT EXISTS WJBD_DXYY_ZQMBQJZX.WJBD_MBGL_MB_DW (
    id VARCHAR(64) PRIMARY KEY,
    target_id VARCHAR(255),
    create_time TIMESTAMP,
    create_user_id VARCHAR(64),
    update_time TIMESTAMP,
    update_user_id VARCHAR(64)
);

-- 典型场景表
CREATE TABLE IF NOT EXISTS WJBD_DXYY_ZQMBQJZX.WJBD_MBGL_DXCJ (
    id VARCHAR(64) PRIMARY KEY,
    target_id VARCHAR(255),
    type VARCHAR(255),
    create_time TIMESTAMP,
    create_user_id VARCHAR(64),
    update_time TIMESTAMP,
    update_user_id VARCHAR(64)
);

-- 典型场景人员表
CREATE TABLE IF NOT EXISTS WJBD_DXYY_ZQMBQJZX.WJBD_MBGL_DXCJ_RY (
    id VARCHAR(64) PRIMARY KEY,
    target_id VARCHAR(255),
    type VARCHAR(255),
    create_time TIMESTAMP,
    create_user_id VARCHAR(64),
    update_time TIMESTAMP,
    update_user_id VARCHAR(64)
);

-- 全景表
CREATE TABLE IF NOT EXISTS WJBD_DXYY_ZQMBQJZX.WJBD_MBGL_QJ (
    id VARCHAR(64) PRIMARY KEY,
    target_id VARCHAR(255),
    create_time TIMESTAMP,
    create_user_id VARCHAR(64),
    update_time TIMESTAMP,
    update_user_id VARCHAR(64)
);

-- 项目表
CREATE TABLE IF NOT EXISTS WJBD_DXYY_ZQMBQJZX.WJBD_XMGL_XM (
    id VARCHAR(64) PRIMARY KEY,
    type VARCHAR(255),
    target_name VARCHAR(255),
    create_time TIMESTAMP,
    create_user_id VARCHAR(64),
    update_time TIMESTAMP,
    update_user_id VARCHAR(64)
);

-- 标绘信息表
CREATE TABLE IF NOT EXISTS WJBD_DXYY_ZQMBQJZX.WJBD_XTGL_BHXX (
    id VARCHAR(64) PRIMARY KEY,
    project_id VARCHAR(255),
    name VARCHAR(255),
    create_time TIMESTAMP,
    create_user_id VARCHAR(64),
    update_time TIMESTAMP,
    update_user_id VARCHAR(64)
);
