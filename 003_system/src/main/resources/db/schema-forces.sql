-- Forces and geography: army units, army info, friendly forces, roads, surroundings, places.
-- longitude/latitude are text where the radius SQL trims them; is_deleted defaults to 0 since save never sets it.
CREATE SCHEMA IF NOT EXISTS WJBD_DXYY_ZQMBQJZX;

CREATE TABLE IF NOT EXISTS WJBD_DXYY_ZQMBQJZX.WJBD_ZZLL_BD_JBXX (
    id VARCHAR(64) PRIMARY KEY,
    name VARCHAR(255),
    people_num INT,
    bianzhi_num INT,
    shiyou_num INT,
    zhouyeshao_num INT,
    zhoushao_num INT,
    yeshao_num INT,
    longitude VARCHAR(64),
    latitude VARCHAR(64),
    people VARCHAR(255),
    neixian VARCHAR(255),
    waixian VARCHAR(255),
    dizhi VARCHAR(255),
    mubiaomingcheng VARCHAR(255),
    qinwuleixing VARCHAR(255),
    yongbingxitong VARCHAR(255),
    anquanyuan VARCHAR(255),
    ziweishao VARCHAR(255),
    loumenshao VARCHAR(255),
    jianmenshao VARCHAR(255),
    weiqiangshao VARCHAR(255),
    dongkoushao VARCHAR(255),
    qiaojianshao VARCHAR(255),
    menweishao VARCHAR(255),
    youdongshao VARCHAR(255),
    qitashao VARCHAR(255),
    buqiang VARCHAR(255),
    shouqiang VARCHAR(255),
    danyao VARCHAR(255),
    fangbaoqiang VARCHAR(255),
    zhuanlunshouqiang VARCHAR(255),
    feishashangdanyao VARCHAR(255),
    buduibianma VARCHAR(255),
    geom VARCHAR(1000),
    is_deleted INT DEFAULT 0,
    create_time TIMESTAMP,
    create_user_id VARCHAR(64),
    update_time TIMESTAMP,
    update_user_id VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS WJBD_DXYY_ZQMBQJZX.WJBD_ZZLL_BD_BDXX (
    id VARCHAR(64) PRIMARY KEY,
    fanhao VARCHAR(255),
    bianzhishili VARCHAR(1000),
    gangweirenyuan VARCHAR(1000),
    wuqi VARCHAR(1000),
    address VARCHAR(1000),
    create_time TIMESTAMP,
    create_user_id VARCHAR(64),
    update_time TIMESTAMP,
    update_user_id VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS WJBD_DXYY_ZQMBQJZX.WJBD_ZZLL_BD_YLBDXX (
    id VARCHAR(64) PRIMARY KEY,
    fanhao VARCHAR(255),
    bianzhishili VARCHAR(1000),
    gangweirenyuan VARCHAR(1000),
    wuqi VARCHAR(1000),
    max_bingli INT,
    address VARCHAR(1000),
    create_time TIMESTAMP,
    create_user_id VARCHAR(64),
    update_time TIMESTAMP,
    update_user_id VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS WJBD_DXYY_ZQMBQJZX.WJBD_JCSJ_JT_LK (
    id VARCHAR(64) PRIMARY KEY,
    name VARCHAR(255),
    longitude VARCHAR(64),
    latitude VARCHAR(64),
    geom VARCHAR(1000),
    is_deleted INT DEFAULT 0,
    create_time TIMESTAMP,
    create_user_id VARCHAR(64),
    update_time TIMESTAMP,
    update_user_id VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS WJBD_DXYY_ZQMBQJZX.WJBD_JCSJ_ZB_ST (
    id VARCHAR(64) PRIMARY KEY,
    name VARCHAR(255),
    DATA_TYPE VARCHAR(64),
    longitude VARCHAR(64),
    latitude VARCHAR(64),
    geom VARCHAR(1000),
    is_deleted INT DEFAULT 0,
    create_time TIMESTAMP,
    create_user_id VARCHAR(64),
    update_time TIMESTAMP,
    update_user_id VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS WJBD_DXYY_ZQMBQJZX.WJBD_JCSJ_DW_CD (
    id VARCHAR(64) PRIMARY KEY,
    fid BIGINT,
    name VARCHAR(255),
    name_en VARCHAR(255),
    fname_cn VARCHAR(255),
    fname_en VARCHAR(255),
    coding_iso VARCHAR(64),
    coding_cn VARCHAR(64),
    address VARCHAR(1000),
    remark VARCHAR(1000),
    DATA_LEVEL VARCHAR(64),
    DATA_TYPE VARCHAR(64),
    DATA_VALUE VARCHAR(255),
    parent_id VARCHAR(64),
    length DOUBLE PRECISION,
    jbm VARCHAR(64),
    lv INT,
    geocode VARCHAR(64),
    name_ss VARCHAR(255),
    longitude DOUBLE PRECISION,
    latitude DOUBLE PRECISION,
    geom VARCHAR(1000)
);
