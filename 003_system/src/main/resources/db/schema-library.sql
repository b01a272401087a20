-- Information libraries (信息库): geography data, gallery, internal security, other info, crop
-- diseases; and the duty object and file management tables.
CREATE SCHEMA IF NOT EXISTS WJBD_DXYY_ZQMBQJZX;

CREATE TABLE IF NOT EXISTS WJBD_DXYY_ZQMBQJZX.WJBD_XXK_DLXX (
    id VARCHAR(64) PRIMARY KEY,
    tif VARCHAR(500),
    dem VARCHAR(500),
    shp VARCHAR(500),
    place_name VARCHAR(500),
    create_time TIMESTAMP,
    create_user_id VARCHAR(64),
    update_time TIMESTAMP,
    update_user_id VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS WJBD_DXYY_ZQMBQJZX.WJBD_XXK_TKXX (
    id VARCHAR(64) PRIMARY KEY,
    name VARCHAR(255),
    url VARCHAR(500),
    create_time TIMESTAMP,
    create_user_id VARCHAR(64),
    update_time TIMESTAMP,
    update_user_id VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS WJBD_DXYY_ZQMBQJZX.WJBD_XXK_NBQK (
    id VARCHAR(64) PRIMARY KEY,
    name VARCHAR(255),
    num INT,
    job VARCHAR(255),
    phone VARCHAR(64),
    zhuangbeiqicai VARCHAR(1000),
    create_time TIMESTAMP,
    create_user_id VARCHAR(64),
    update_time TIMESTAMP,
    update_user_id VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS WJBD_DXYY_ZQMBQJZX.WJBD_XXK_QTZL (
    id VARCHAR(64) PRIMARY KEY,
    weather_info VARCHAR(1000),
    electromagnetic_environment VARCHAR(1000),
    policy_url VARCHAR(500),
    name VARCHAR(255),
    type VARCHAR(64),
    create_time TIMESTAMP,
    create_user_id VARCHAR(64),
    update_time TIMESTAMP,
    update_user_id VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS WJBD_DXYY_ZQMBQJZX.WJBD_XXK_NZWBCH (
    id VARCHAR(64) PRIMARY KEY,
    crops_name VARCHAR(255),
    type VARCHAR(64),
    name VARCHAR(255),
    html VARCHAR(500),
    introduction CLOB,
    treatment_methods CLOB,
    img_url VARCHAR(2000),
    create_time VARCHAR(32)
);

CREATE TABLE IF NOT EXISTS WJBD_DXYY_ZQMBQJZX.WJBD_ZBZQ_ZQ_DXGL (
    id VARCHAR(64) PRIMARY KEY,
    object_name VARCHAR(255),
    object_type VARCHAR(64),
    object_address VARCHAR(500),
    remarks VARCHAR(1000),
    create_time VARCHAR(32)
);

CREATE TABLE IF NOT EXISTS WJBD_DXYY_ZQMBQJZX.WJBD_ZBZQ_ZQ_WJGL (
    id VARCHAR(64) PRIMARY KEY,
    file_name VARCHAR(255),
    file_type VARCHAR(64),
    file_path VARCHAR(500),
    remarks VARCHAR(1000),
    create_time VARCHAR(32)
);
