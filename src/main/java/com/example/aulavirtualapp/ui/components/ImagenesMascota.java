/*
 * Keeps one process-wide array of three mascot ImageBitmap images, loaded from drawables on first
 * use, and hands back one image per EmocionMascota. Both de and precargar go through todas, which
 * builds the array once and reuses it afterwards.
 */
package com.example.aulavirtualapp.ui.components;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.example.aulavirtualapp.R;

import androidx.compose.ui.graphics.AndroidImageBitmap;
import androidx.compose.ui.graphics.ImageBitmap;

public final class ImagenesMascota {
    public static final int $stable = 0;
    public static final ImagenesMascota INSTANCE = new ImagenesMascota();
    /**
     * volatile, so a thread that sees a non-null array also sees it fully built; it stays null
     * until todas first succeeds.
     */
    private static volatile ImageBitmap[] cache;

    private ImagenesMascota() {
    }

    // Double-checked locking so the images are built only once
    private final ImageBitmap[] todas(Resources resources) {
        // Only the first caller's Resources is used; later calls return the cached array and
        // ignore their argument.
        ImageBitmap[] imagenes = cache;
        if (imagenes == null) {
            synchronized (this) {
                imagenes = cache;
                if (imagenes == null) {
                    imagenes = cache = cargarTodas(resources);
                }
            }
        }
        return imagenes;
    }

    // Indexed by the ordinal of EmocionMascota
    private static final ImageBitmap[] cargarTodas(Resources resources) {
        Drawable drawableNormal = resources.getDrawable(R.drawable.mascota_normal, (Resources.Theme) null);
        // The cast throws ClassCastException if the drawable is not a BitmapDrawable, and the
        // cache then stays null.
        Bitmap bitmapNormal = ((BitmapDrawable) drawableNormal).getBitmap();
        AndroidImageBitmap imagenNormal = new AndroidImageBitmap(bitmapNormal);
        Drawable drawableAlerta = resources.getDrawable(R.drawable.mascota_alerta, (Resources.Theme) null);
        Bitmap bitmapAlerta = ((BitmapDrawable) drawableAlerta).getBitmap();
        AndroidImageBitmap imagenAlerta = new AndroidImageBitmap(bitmapAlerta);
        Drawable drawableExito = resources.getDrawable(R.drawable.mascota_exito, (Resources.Theme) null);
        Bitmap bitmapExito = ((BitmapDrawable) drawableExito).getBitmap();
        return new ImageBitmap[]{imagenNormal, imagenAlerta, new AndroidImageBitmap(bitmapExito)};
    }

    public final ImageBitmap de(Resources resources, EmocionMascota emocion) {
        // An emotion whose ordinal is 3 or more would index past the end of the array.
        return todas(resources)[emocion.ordinal()];
    }

    public final void precargar(Resources resources) {
        todas(resources);
    }
}
