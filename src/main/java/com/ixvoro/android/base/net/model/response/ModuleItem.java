/*
 * Base for the module result models, whose constructors preset code and topTitle.
 */
package com.ixvoro.android.base.net.model.response;

/**
 * 描述：模块的通用模型
 */
public class ModuleItem {
    public String code;
    public String topTitle;
    public String route;
}
