-- Outside services (URL templates and keys that OutsideApi reads by id) and the common data table.
CREATE SCHEMA IF NOT EXISTS WJBD_DXYY_ZQMBQJZX;

CREATE TABLE IF NOT EXISTS WJBD_DXYY_ZQMBQJZX.WJBD_XTGL_WBFW (
    id VARCHAR(64) PRIMARY KEY,
    url VARCHAR(1000),
    token VARCHAR(512),
    create_time TIMESTAMP
);

CREATE TABLE IF NOT EXISTS WJBD_DXYY_ZQMBQJZX.WJBD_XTGL_GGSJ (
    id VARCHAR(64) PRIMARY KEY,
    name VARCHAR(255),
    content VARCHAR(4000),
    create_time TIMESTAMP
);
