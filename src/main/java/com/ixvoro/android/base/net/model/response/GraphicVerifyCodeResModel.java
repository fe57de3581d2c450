package com.ixvoro.android.base.net.model.response;

/**
 * Graphic captcha: a guid to send back with the answer and the image as a Base64 string.
 */
public class GraphicVerifyCodeResModel {
    private String graphicVerifyCodeGuid;
    private String graphicVerifyCodeStream;

    public String getGraphicVerifyCodeGuid() {
        return graphicVerifyCodeGuid;
    }

    public String getGraphicVerifyCodeStream() {
        return graphicVerifyCodeStream;
    }
}
