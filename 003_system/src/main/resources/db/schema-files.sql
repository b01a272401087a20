-- Records of stored files.
CREATE SCHEMA IF NOT EXISTS WJBD_DXYY_ZQMBQJZX;

CREATE TABLE IF NOT EXISTS WJBD_DXYY_ZQMBQJZX.WJBD_XTGL_WJ (
    id VARCHAR(64) PRIMARY KEY,
    file_name VARCHAR(255),
    stored_name VARCHAR(255),
    file_path VARCHAR(1000),
    file_url VARCHAR(1000),
    file_size BIGINT,
    file_type VARCHAR(32),
    create_time TIMESTAMP
);
