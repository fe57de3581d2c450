/*
 * Adds user id, name, staff code, area and URL lists, company and other fields to the inherited
 * NetGateAuthor4H5 fields. Because of this, an instance can be used wherever the parent type is
 * expected.
 */
package com.ixvoro.android.base.net.model.response;

import java.util.List;

/**
 * 描述：登录用户信息 res model
 */
public class NetGateAuthorResModel extends NetGateAuthor4H5{

    // 用户id
     public Long userId;

     public String name;

    // 员工code
     public String staffCode;

    // 地区
     public List<String> areaList;

    // 登录人上级部门
     public String managerName;

    // 员工数量
     public Integer number;

    // 网关
     public List<String> urls;

    // 是否区分登录人
     public Boolean hasSubLimit;

     public String company;

     public String bestId;
}
