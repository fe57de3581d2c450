package com.ixvoro.android.verify;

/**
 * One tap on a text captcha image. Only x and y are sent to the server.
 */
public class VerifyPoint {
    public float x;
    public float y;
    private transient float radius;

    public void setPosition(float x, float y, float radius) {
        this.x = x;
        this.y = y;
        this.radius = radius;
    }

    /**
     * True when (x, y) falls inside this point's circle.
     */
    public boolean isNear(float x, float y) {
        float dx = this.x - x;
        float dy = this.y - y;
        return dx * dx + dy * dy <= radius * radius;
    }
}
