/*
 * Immutable holder of seven float values, dx, dy, sx, sy, rot, alpha and rotY, set once in a
 * constructor and read through getters.
 */
package com.example.aulavirtualapp.ui.components;

import unnamed.v01;

final class Mov {
    private final float dx;
    private final float dy;
    private final float sx;
    private final float sy;
    private final float rot;
    private final float alpha;
    private final float rotY;

    // Each set bit in mask replaces the matching argument with its default value
    public Mov(float dx, float dy, float sx, float sy, float rot, float alpha, float rotY, int mask, v01 marker) {
        // The defaults are 0 for dx, dy, rot and rotY, and 1 for sx, sy and alpha. For example,
        // mask 5 sets bits 1 and 4, so dx becomes 0 and sx becomes 1 whatever was passed.
        this((mask & 1) != 0 ? 0.0f : dx, (mask & 2) != 0 ? 0.0f : dy, (mask & 4) != 0 ? 1.0f : sx, (mask & 8) != 0 ? 1.0f : sy, (mask & 16) != 0 ? 0.0f : rot, (mask & 32) != 0 ? 1.0f : alpha, (mask & 64) != 0 ? 0.0f : rotY);
    }

    public final float getAlpha() {
        return this.alpha;
    }

    public final float getDx() {
        return this.dx;
    }

    public final float getDy() {
        return this.dy;
    }

    public final float getRot() {
        return this.rot;
    }

    public final float getRotY() {
        return this.rotY;
    }

    public final float getSx() {
        return this.sx;
    }

    public final float getSy() {
        return this.sy;
    }

    public Mov(float dx, float dy, float sx, float sy, float rot, float alpha, float rotY) {
        this.dx = dx;
        this.dy = dy;
        this.sx = sx;
        this.sy = sy;
        this.rot = rot;
        this.alpha = alpha;
        this.rotY = rotY;
    }

    public Mov() {
        // Mask 127 sets all seven bits, so every zero argument is replaced: sx, sy and alpha end
        // up at 1 and the rest at 0.
        this(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127, null);
    }
}
