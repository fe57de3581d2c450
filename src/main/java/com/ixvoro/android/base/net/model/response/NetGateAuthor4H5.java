/*
 * Holds area label, managing department, login LDAP user, role name and curLabel;
 * NetGateAuthorResModel extends it with more user fields.
 */
package com.ixvoro.android.base.net.model.response;

public class NetGateAuthor4H5 {
    // 地区
     public String areaLabel;

    // 管理部门
     public String manageHeader;

    // 登录人ldap
     public String ldapUser;

    // 登录人角色
     public String roleName;
    /**
     * 模块内部左上角的区域选择
     */
    public String curLabel;
}
