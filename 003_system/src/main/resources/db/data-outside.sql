-- The outside services, each written only when missing. The URLs point at the stand-in stubs/outside-server
-- (port 8099, its default); the keys are local ones it accepts.
-- 百度逆地理编码: ak, 纬度, 经度
INSERT INTO WJBD_DXYY_ZQMBQJZX.WJBD_XTGL_WBFW (id, url, token, create_time)
SELECT 'xlokqcLUqY0SKYa6QQ36Smr2sGZmsE47', 'http://127.0.0.1:8099/baidu/reverse_geocoding/v3/?ak=%s&output=json&coordtype=wgs84ll&location=%s,%s', 'local-baidu-ak', CURRENT_TIMESTAMP FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM WJBD_DXYY_ZQMBQJZX.WJBD_XTGL_WBFW WHERE id = 'xlokqcLUqY0SKYa6QQ36Smr2sGZmsE47');
-- 高德逆地理编码: key, 经度, 纬度
INSERT INTO WJBD_DXYY_ZQMBQJZX.WJBD_XTGL_WBFW (id, url, token, create_time)
SELECT '71e6812445ff40359dad8efa549f43f5', 'http://127.0.0.1:8099/gaode/v3/geocode/regeo?key=%s&location=%s,%s', 'local-gaode-key', CURRENT_TIMESTAMP FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM WJBD_DXYY_ZQMBQJZX.WJBD_XTGL_WBFW WHERE id = '71e6812445ff40359dad8efa549f43f5');
-- IP 定位城市: ip
INSERT INTO WJBD_DXYY_ZQMBQJZX.WJBD_XTGL_WBFW (id, url, token, create_time)
SELECT '522e7ec93c8f4abeab8dbb018adb3fc8', 'http://127.0.0.1:8099/gaode/v3/ip?key=local-gaode-key&ip=%s', 'local-gaode-key', CURRENT_TIMESTAMP FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM WJBD_DXYY_ZQMBQJZX.WJBD_XTGL_WBFW WHERE id = '522e7ec93c8f4abeab8dbb018adb3fc8');
-- 调用方公网 IP
INSERT INTO WJBD_DXYY_ZQMBQJZX.WJBD_XTGL_WBFW (id, url, token, create_time)
SELECT 'a806f2e5d03645c095eab940f4a2de92', 'http://127.0.0.1:8099/ip/public', NULL, CURRENT_TIMESTAMP FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM WJBD_DXYY_ZQMBQJZX.WJBD_XTGL_WBFW WHERE id = 'a806f2e5d03645c095eab940f4a2de92');
-- 高德关键字搜索: key, 关键字, 每页条数, 页码
INSERT INTO WJBD_DXYY_ZQMBQJZX.WJBD_XTGL_WBFW (id, url, token, create_time)
SELECT 'ad31bbbc5c9b449d9494f5e15c598a33', 'http://127.0.0.1:8099/gaode/v3/place/text?key=%s&keywords=%s&offset=%s&page=%s', 'local-gaode-key', CURRENT_TIMESTAMP FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM WJBD_DXYY_ZQMBQJZX.WJBD_XTGL_WBFW WHERE id = 'ad31bbbc5c9b449d9494f5e15c598a33');
-- 星图云 secretId
INSERT INTO WJBD_DXYY_ZQMBQJZX.WJBD_XTGL_WBFW (id, url, token, create_time)
SELECT '10cdaeb08dcc4c8fa4227189167d422a', 'http://127.0.0.1:8099/', 'local-earth-secret-id', CURRENT_TIMESTAMP FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM WJBD_DXYY_ZQMBQJZX.WJBD_XTGL_WBFW WHERE id = '10cdaeb08dcc4c8fa4227189167d422a');
-- 星图云 secretKey
INSERT INTO WJBD_DXYY_ZQMBQJZX.WJBD_XTGL_WBFW (id, url, token, create_time)
SELECT 'a528dc3b0c7b8f53b07414696455f6be', 'http://127.0.0.1:8099/', 'local-earth-secret-key', CURRENT_TIMESTAMP FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM WJBD_DXYY_ZQMBQJZX.WJBD_XTGL_WBFW WHERE id = 'a528dc3b0c7b8f53b07414696455f6be');
-- mapBox token
INSERT INTO WJBD_DXYY_ZQMBQJZX.WJBD_XTGL_WBFW (id, url, token, create_time)
SELECT 'ac895246239d4f7eb13e78aa5aa180d4', 'http://127.0.0.1:8099/', 'local-mapbox-token', CURRENT_TIMESTAMP FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM WJBD_DXYY_ZQMBQJZX.WJBD_XTGL_WBFW WHERE id = 'ac895246239d4f7eb13e78aa5aa180d4');
