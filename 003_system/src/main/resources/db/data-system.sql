-- Seed rows, each written only when missing, so a restart keeps what users changed.
-- The administrator: admin / admin123 (BCrypt), holding the roles that @RequiresRoles checks.
INSERT INTO WJBD_DXYY_ZQMBQJZX.WJBD_XTGL_YH (user_id, username, password, real_name, enabled, enable_expire, create_time)
SELECT '1', 'admin', '$2a$10$M6HY1kcZSfrW95ECyf.Yk.4ByYjLBZXKQmkSvgJmlQ6r/olNN.KIq', '系统管理员', 1, 0, CURRENT_TIMESTAMP FROM DUAL
WHERE NOT EXISTS (SELECT 1 FROM WJBD_DXYY_ZQMBQJZX.WJBD_XTGL_YH WHERE user_id = '1');

INSERT INTO WJBD_DXYY_ZQMBQJZX.WJBD_XTGL_QX_JS (role_id, role_name, role_desc, create_time)
SELECT 1, 'super_admin', '超级管理员', CURRENT_TIMESTAMP FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM WJBD_DXYY_ZQMBQJZX.WJBD_XTGL_QX_JS WHERE role_id = 1);
INSERT INTO WJBD_DXYY_ZQMBQJZX.WJBD_XTGL_QX_JS (role_id, role_name, role_desc, create_time)
SELECT 2, 'admin', '管理员', CURRENT_TIMESTAMP FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM WJBD_DXYY_ZQMBQJZX.WJBD_XTGL_QX_JS WHERE role_id = 2);
INSERT INTO WJBD_DXYY_ZQMBQJZX.WJBD_XTGL_QX_JS (role_id, role_name, role_desc, create_time)
SELECT 3, 'province_admin', '省级管理员', CURRENT_TIMESTAMP FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM WJBD_DXYY_ZQMBQJZX.WJBD_XTGL_QX_JS WHERE role_id = 3);
INSERT INTO WJBD_DXYY_ZQMBQJZX.WJBD_XTGL_QX_JS (role_id, role_name, role_desc, create_time)
SELECT 4, '普通用户', '普通用户', CURRENT_TIMESTAMP FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM WJBD_DXYY_ZQMBQJZX.WJBD_XTGL_QX_JS WHERE role_id = 4);

INSERT INTO WJBD_DXYY_ZQMBQJZX.WJBD_XTGL_QX_YHJS (user_role_id, user_id, role_id)
SELECT 1, '1', 1 FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM WJBD_DXYY_ZQMBQJZX.WJBD_XTGL_QX_YHJS WHERE user_role_id = 1);
INSERT INTO WJBD_DXYY_ZQMBQJZX.WJBD_XTGL_QX_YHJS (user_role_id, user_id, role_id)
SELECT 2, '1', 2 FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM WJBD_DXYY_ZQMBQJZX.WJBD_XTGL_QX_YHJS WHERE user_role_id = 2);
INSERT INTO WJBD_DXYY_ZQMBQJZX.WJBD_XTGL_QX_YHJS (user_role_id, user_id, role_id)
SELECT 3, '1', 3 FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM WJBD_DXYY_ZQMBQJZX.WJBD_XTGL_QX_YHJS WHERE user_role_id = 3);

-- A menu directory with one menu, given to the administrator roles.
INSERT INTO WJBD_DXYY_ZQMBQJZX.WJBD_XTGL_QX_CD (id, menu_name, parent_id, menu_order, menu_url, system_code, is_deleted, menu_index, menu_type, state)
SELECT 1, '系统管理', NULL, '1', '/system', 1, 0, 1, 1, TRUE FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM WJBD_DXYY_ZQMBQJZX.WJBD_XTGL_QX_CD WHERE id = 1);
INSERT INTO WJBD_DXYY_ZQMBQJZX.WJBD_XTGL_QX_CD (id, menu_name, parent_id, menu_order, menu_url, system_code, is_deleted, menu_index, menu_type, state)
SELECT 2, '用户管理', 1, '2', '/system/user', 1, 0, 1, 2, TRUE FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM WJBD_DXYY_ZQMBQJZX.WJBD_XTGL_QX_CD WHERE id = 2);
INSERT INTO WJBD_DXYY_ZQMBQJZX.WJBD_XTGL_QX_JSCD (id, role_id, menu_id, is_deleted)
SELECT 1, 1, 1, 0 FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM WJBD_DXYY_ZQMBQJZX.WJBD_XTGL_QX_JSCD WHERE id = 1);
INSERT INTO WJBD_DXYY_ZQMBQJZX.WJBD_XTGL_QX_JSCD (id, role_id, menu_id, is_deleted)
SELECT 2, 1, 2, 0 FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM WJBD_DXYY_ZQMBQJZX.WJBD_XTGL_QX_JSCD WHERE id = 2);
