package com.example.aulavirtualapp.ui.components;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.example.aulavirtualapp.R;

import unnamed.kb2;
import unnamed.ye;

public final class ImagenesMascota {
    public static final int $stable = 0;
    public static final ImagenesMascota INSTANCE = new ImagenesMascota();
    /**
     * Volatile so a thread reading outside the lock sees either null or the fully built array.
     */
    private static volatile kb2[] cache;

    private ImagenesMascota() {
    }

    // Double-checked locking so the images are built only once
    private final kb2[] todas(Resources resources) {
        kb2[] imagenes = cache;
        if (imagenes == null) {
            synchronized (this) {
                imagenes = cache;
                if (imagenes == null) {
                    // Built from the Resources of the first caller only. Later calls with other
                    // Resources get the same cached images.
                    imagenes = cache = cargarTodas(resources);
                }
            }
        }
        return imagenes;
    }

    // Indexed by the ordinal of EmocionMascota
    private static final kb2[] cargarTodas(Resources resources) {
        Drawable drawableNormal = resources.getDrawable(R.drawable.mascota_normal, (Resources.Theme) null);
        // Each drawable must be a BitmapDrawable, or this cast throws ClassCastException.
        Bitmap bitmapNormal = ((BitmapDrawable) drawableNormal).getBitmap();
        ye imagenNormal = new ye(bitmapNormal);
        Drawable drawableAlerta = resources.getDrawable(R.drawable.mascota_alerta, (Resources.Theme) null);
        Bitmap bitmapAlerta = ((BitmapDrawable) drawableAlerta).getBitmap();
        ye imagenAlerta = new ye(bitmapAlerta);
        Drawable drawableExito = resources.getDrawable(R.drawable.mascota_exito, (Resources.Theme) null);
        Bitmap bitmapExito = ((BitmapDrawable) drawableExito).getBitmap();
        return new kb2[]{imagenNormal, imagenAlerta, new ye(bitmapExito)};
    }

    public final kb2 de(Resources resources, EmocionMascota emocion) {
        // The ordinal must be 0, 1 or 2, matching normal, alerta and exito. Any further
        // EmocionMascota constant throws ArrayIndexOutOfBoundsException here.
        return todas(resources)[emocion.ordinal()];
    }

    public final void precargar(Resources resources) {
        todas(resources);
    }
}
