-- The root unit 911600000, without which the unit tree (and the start) fails.
INSERT INTO WJBD_DXYY_ZQMBQJZX.WJBD_ZZLL_BD_ZZXX (id, nm, bdjc, fjnm, xsjd, sortnum, name)
SELECT 'root-911600000', 911600000, '总队', NULL, 1, 1, '总队' FROM DUAL
WHERE NOT EXISTS (SELECT 1 FROM WJBD_DXYY_ZQMBQJZX.WJBD_ZZLL_BD_ZZXX WHERE nm = 911600000);
