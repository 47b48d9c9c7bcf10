/*
 * Builds a closed outline path for a rectangle whose four corners each blend a straight edge into
 * a circular arc through cubic Bézier curves. createOutline_Pq9zytI converts the radius to pixels
 * and limits both radius and smoothing to fit the size. It then builds one CornerGeometry, which
 * all four corners share. It traces clockwise from the top edge, calling corner_XFwIKFY once per
 * corner with that corner's origin and two unit directions. corner_XFwIKFY maps local (along,
 * across) distances to path coordinates through corner_XFwIKFY$pt, and a radius that works out to
 * zero or less yields a plain rectangle outline instead.
 */
package com.example.aulavirtualapp.ui.theme;

import android.graphics.Path;
import android.graphics.RectF;

import unnamed.AndroidDrawPath;
import unnamed.Bounds;
import unnamed.BoundsMath;
import unnamed.ConstructorMarker;
import unnamed.DrawPath;
import unnamed.DrawPaths;
import unnamed.LayoutDir;
import unnamed.OutlineShape;
import unnamed.PathOutline;
import unnamed.PixelDensity;
import unnamed.RangeMath;
import unnamed.RectangleOutline;
import unnamed.ShapeOutline;

/**
 * Forma "squircle" (rectángulo con esquinas continuas).
 *
 * Cada esquina se construye con dos curvas de Bézier cúbicas y un arco central, controlados por
 * un parámetro `smoothing`: con 0 se obtiene un rectángulo redondeado clásico; con valores más
 * altos las esquinas se vuelven progresivamente más "planas" y continuas.
 *
 * @param radius    Radio de esquina; se convierte a píxeles con la densidad de pantalla.
 * @param smoothing Suavizado de esquinas; se limita según el espacio disponible en la forma.
 */
public final class SquircleShape implements OutlineShape {
    public static final int $stable = 0;

    /**
     * Shared instance whose rad helper CornerGeometry uses for every degree-to-radian conversion.
     */
    private static final Companion Companion = new Companion(null);
    /**
     * Corner radius in the units density.toPx accepts; it is converted to pixels on each outline
     * request, not once here.
     */
    private final float radius;
    private final float smoothing;

    public SquircleShape(float radius, float smoothing, int defaultsMask, ConstructorMarker marker) {
        // When bit value 2 of defaultsMask is set, the smoothing argument is ignored and 0.6 is
        // used; the radius always comes from the argument.
        this(radius, (defaultsMask & 2) != 0 ? 0.6f : smoothing, (ConstructorMarker) null);
    }

    // Traza una esquina: recta hasta su inicio, Bézier de entrada, arco central y Bézier de salida.
    private final void corner_XFwIKFY(DrawPath path, CornerGeometry geometry, long origin, long edgeDir, long normalDir) {
        // Along = p and across = 0 lie on the incoming edge, p pixels before the corner, so this
        // lineTo from the previous corner's end, or from the initial moveTo, draws the straight
        // stretch of edge.
        long start = corner_XFwIKFY$pt(origin, edgeDir, normalDir, geometry.getP(), 0.0f);
        float startX = Float.intBitsToFloat((int) (start >> 32));
        float startY = Float.intBitsToFloat((int) (start & 4294967295L));
        AndroidDrawPath androidPath = (AndroidDrawPath) path;
        androidPath.lineTo(startX, startY);
        // Both control points lie on the edge itself, so the curve leaves the edge tangentially.
        // With r = 10 and smoothing 0.6 they sit 10.40 and 7.60 pixels back, and the curve ends
        // 5.46 back and 1.09 inward, where the arc begins.
        long control1 = corner_XFwIKFY$pt(origin, edgeDir, normalDir, geometry.getP() - geometry.getA(), 0.0f);
        long control2 = corner_XFwIKFY$pt(origin, edgeDir, normalDir, geometry.getP() - geometry.getA() - geometry.getB(), 0.0f);
        long arcStart = corner_XFwIKFY$pt(origin, edgeDir, normalDir, ((geometry.getP() - geometry.getA()) - geometry.getB()) - geometry.getC(), geometry.getD());
        float arcStartX = Float.intBitsToFloat((int) (arcStart >> 32));
        float arcStartY = Float.intBitsToFloat((int) (arcStart & 4294967295L));
        androidPath.cubicTo(Float.intBitsToFloat((int) (control1 >> 32)), Float.intBitsToFloat((int) (control1 & 4294967295L)), Float.intBitsToFloat((int) (control2 >> 32)), Float.intBitsToFloat((int) (control2 & 4294967295L)), arcStartX, arcStartY);
        // The arc is skipped when smoothing is at or near 1 (arcDeg at most 0.01), leaving the two
        // curves joined only by the lineTo below.
        if (geometry.getArcDeg() > 0.01f) {
            long center = corner_XFwIKFY$pt(origin, edgeDir, normalDir, geometry.getR(), geometry.getR());
            // Angle from the arc center at (r, r) in the corner frame to the point where the first
            // curve ended, in degrees as arcTo expects.
            float startAngle = (float) Math.toDegrees(Math.atan2(arcStartY - Float.intBitsToFloat((int) (center & 4294967295L)), arcStartX - Float.intBitsToFloat((int) (center >> 32))));
            Bounds bounds = BoundsMath.circleBounds(geometry.getR(), center);
            float sweepAngle = geometry.getArcDeg();
            // One RectF is allocated lazily and kept on the path object, so later corners and
            // later calls reuse it.
            RectF arcRect = androidPath.arcRect;
            if (arcRect == null) {
                arcRect = new RectF();
                androidPath.arcRect = arcRect;
            }
            arcRect.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
            Path platformPath = androidPath.path;
            // With forceMoveTo false, arcTo joins with a line from the current point, which here
            // is already the arc start.
            platformPath.arcTo(androidPath.arcRect, startAngle, sweepAngle, false);
        }
        // Mirror of arcStart with along and across swapped; the lineTo lands here whether or not
        // an arc was drawn.
        long arcEnd = corner_XFwIKFY$pt(origin, edgeDir, normalDir, geometry.getD(), ((geometry.getP() - geometry.getA()) - geometry.getB()) - geometry.getC());
        androidPath.lineTo(Float.intBitsToFloat((int) (arcEnd >> 32)), Float.intBitsToFloat((int) (arcEnd & 4294967295L)));
        // The second curve mirrors the first onto the outgoing edge and ends p pixels past the
        // corner along it.
        long control3 = corner_XFwIKFY$pt(origin, edgeDir, normalDir, 0.0f, (geometry.getP() - geometry.getA()) - geometry.getB());
        long control4 = corner_XFwIKFY$pt(origin, edgeDir, normalDir, 0.0f, geometry.getP() - geometry.getA());
        long end = corner_XFwIKFY$pt(origin, edgeDir, normalDir, 0.0f, geometry.getP());
        androidPath.cubicTo(Float.intBitsToFloat((int) (control3 >> 32)), Float.intBitsToFloat((int) (control3 & 4294967295L)), Float.intBitsToFloat((int) (control4 >> 32)), Float.intBitsToFloat((int) (control4 & 4294967295L)), Float.intBitsToFloat((int) (end >> 32)), Float.intBitsToFloat((int) (end & 4294967295L)));
    }

    // Punto = origen - edgeDir * along + normalDir * across, empaquetado como (x << 32 | y).
    private static final long corner_XFwIKFY$pt(long origin, long edgeDir, long normalDir, float along, float across) {
        // Top-right example: origin (width, 0), edgeDir (1, 0) and normalDir (0, 1), so along p
        // gives (width - p, 0) and across p gives (width, p).
        float x = (Float.intBitsToFloat((int) (origin >> 32)) - (Float.intBitsToFloat((int) (edgeDir >> 32)) * along)) + (Float.intBitsToFloat((int) (normalDir >> 32)) * across);
        float y = (Float.intBitsToFloat((int) (origin & 4294967295L)) - (Float.intBitsToFloat((int) (edgeDir & 4294967295L)) * along)) + (Float.intBitsToFloat((int) (normalDir & 4294967295L)) * across);
        long xBits = Float.floatToRawIntBits(x);
        // x goes in the high 32 bits and y in the low 32, matching how every caller unpacks points
        // with >> 32 and & 4294967295L.
        return (Float.floatToRawIntBits(y) & 4294967295L) | (xBits << 32);
    }

    @Override // unnamed.OutlineShape
    public ShapeOutline createOutline_Pq9zytI(long size, LayoutDir layoutDirection, PixelDensity density) {
        float radiusPx = density.toPx(this.radius);
        // size packs width in the high 32 bits and height in the low 32; halfMin is half the
        // shorter side.
        float halfMin = Math.min(Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (size & 4294967295L))) / 2.0f;
        float cornerRadius = Math.min(radiusPx, halfMin);
        // A zero or negative radius, or a zero-sized side, ends here with a rectangle from 0 to
        // size.
        if (cornerRadius <= 0.0f) {
            return new RectangleOutline(BoundsMath.boundsOf(0L, size));
        }
        float smoothingValue = this.smoothing;
        // Each corner spans p = (1 + smoothing) * cornerRadius along both edges, so any smoothing
        // above halfMin / cornerRadius - 1 would push p past halfMin. Example: 200 x 100 with a 40
        // px radius gives halfMin 50 and maxSmoothing 0.25, so a smoothing of 0.6 becomes 0.25 and
        // p is exactly 50.
        float maxSmoothing = (halfMin / cornerRadius) - 1.0f;
        // Keeps the upper bound at zero or above so the range passed to coerceIn is never
        // inverted.
        if (maxSmoothing < 0.0f) {
            maxSmoothing = 0.0f;
        }
        CornerGeometry geometry = new CornerGeometry(cornerRadius, RangeMath.coerceIn(smoothingValue, 0.0f, maxSmoothing));
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 4294967295L));
        AndroidDrawPath path = DrawPaths.create();
        // Start on the top edge p pixels from the left, which is exactly where the top-left
        // corner's trace ends.
        path.moveTo(geometry.getP(), 0.0f);
        // Corners go clockwise in screen coordinates: top-right, bottom-right, bottom-left,
        // top-left. Each one ends on the edge where the next one starts.
        corner_XFwIKFY(path, geometry, (Float.floatToRawIntBits(0.0f) & 4294967295L) | (((long) Float.floatToRawIntBits(width)) << 32), (Float.floatToRawIntBits(0.0f) & 4294967295L) | (((long) Float.floatToRawIntBits(1.0f)) << 32), (Float.floatToRawIntBits(1.0f) & 4294967295L) | (((long) Float.floatToRawIntBits(0.0f)) << 32));
        corner_XFwIKFY(path, geometry, (Float.floatToRawIntBits(height) & 4294967295L) | (((long) Float.floatToRawIntBits(width)) << 32), (Float.floatToRawIntBits(1.0f) & 4294967295L) | (((long) Float.floatToRawIntBits(0.0f)) << 32), (Float.floatToRawIntBits(0.0f) & 4294967295L) | (((long) Float.floatToRawIntBits(-1.0f)) << 32));
        corner_XFwIKFY(path, geometry, (Float.floatToRawIntBits(height) & 4294967295L) | (((long) Float.floatToRawIntBits(0.0f)) << 32), (Float.floatToRawIntBits(0.0f) & 4294967295L) | (((long) Float.floatToRawIntBits(-1.0f)) << 32), (Float.floatToRawIntBits(-1.0f) & 4294967295L) | (((long) Float.floatToRawIntBits(0.0f)) << 32));
        corner_XFwIKFY(path, geometry, (Float.floatToRawIntBits(0.0f) & 4294967295L) | (((long) Float.floatToRawIntBits(0.0f)) << 32), (Float.floatToRawIntBits(-1.0f) & 4294967295L) | (((long) Float.floatToRawIntBits(0.0f)) << 32), (Float.floatToRawIntBits(0.0f) & 4294967295L) | (((long) Float.floatToRawIntBits(1.0f)) << 32));
        path.close();
        return new PathOutline(path);
    }

    private SquircleShape(float radius, float smoothing) {
        this.radius = radius;
        this.smoothing = smoothing;
    }

    public SquircleShape(float radius, float smoothing, ConstructorMarker marker) {
        this(radius, smoothing);
    }

    /**
     * Geometría de una esquina; todas las magnitudes en píxeles salvo arcDeg, alpha y beta (grados).
     */
    public static final class CornerGeometry {
        private final float a;
        private final float arcDeg;
        private final float arcSection;
        private final float alpha;
        private final float b;
        private final float beta;
        private final float c;
        private final float d;
        private final float p3p4;
        private final float p;
        private final float r;

        public CornerGeometry(float r, float smoothing) {
            this.r = r;
            this.p = (1 + smoothing) * r;
            this.arcDeg = (1.0f - smoothing) * 90.0f;
            this.arcSection = (float) Math.sin(SquircleShape.Companion.rad(this.arcDeg / 2.0f)) * r * (float) Math.sqrt(2.0d);
            this.alpha = (90.0f - this.arcDeg) / 2.0f;
            this.p3p4 = r * (float) Math.tan(SquircleShape.Companion.rad(this.alpha / 2.0f));
            this.beta = smoothing * 45.0f;
            // c and d are the along and across components of a segment p3p4 long, tilted by beta.
            this.c = this.p3p4 * (float) Math.cos(SquircleShape.Companion.rad(this.beta));
            this.d = (float) Math.tan(SquircleShape.Companion.rad(this.beta)) * this.c;
            // b and a divide what is left of p after arcSection, c and d, in the ratio 1:2.
            // Example with r = 10 and smoothing 0.6: p = 16, arcDeg = 36, arcSection ≈ 4.37, c ≈
            // 2.14, d ≈ 1.09, so b ≈ 2.80 and a ≈ 5.60.
            this.b = (((this.p - this.arcSection) - this.c) - this.d) / 3.0f;
            this.a = this.b * 2.0f;
        }

        public final float getA() {
            return this.a;
        }

        public final float getArcDeg() {
            return this.arcDeg;
        }

        public final float getB() {
            return this.b;
        }

        public final float getC() {
            return this.c;
        }

        public final float getD() {
            return this.d;
        }

        public final float getP() {
            return this.p;
        }

        public final float getR() {
            return this.r;
        }
    }

    /**
     * Herramientas internas de cálculo (conversión grados->radianes).
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }

        /**
         * Converts through Math.toRadians in double, then narrows the result to float.
         */
        public final float rad(float degrees) {
            return (float) Math.toRadians(degrees);
        }
    }
}
