/*
 * Receives the province or city node chosen in the picker.
 */
package com.ixvoro.android.pangoo.ui.policy;

import com.ixvoro.android.base.net.model.response.Node;

/**
 * Description: 选择省市的监听
 */
public interface NodeListener {
    void onNodeSelected(Node node);
}
