/*
 * Captures the views and data of one attachment row so that a later click can be forwarded,
 * together with the clicked view, to ClicAdjunto.onAttachmentClick. The listener computes nothing
 * itself. It passes the seven constructor values through unchanged in a single call.
 */
package com.example.aulavirtualapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import unnamed.AppActivity;
import unnamed.ClicAdjunto;

public final class CargarAdjuntosClickListener implements View.OnClickListener {
    public final AppActivity dialogo;
    public final MaterialFila fila;
    public final ArchivoEntity archivo;
    public final TextView textView;
    public final ImageView icono;
    public final int posicion;
    public final LinearProgressIndicator progreso;

    public CargarAdjuntosClickListener(LinearProgressIndicator linearProgressIndicator, AppActivity appActivity, MaterialFila materialFila, ArchivoEntity archivoEntity, TextView textView, ImageView imageView, int i) {
        this.progreso = linearProgressIndicator;
        this.dialogo = appActivity;
        this.fila = materialFila;
        this.archivo = archivoEntity;
        this.textView = textView;
        this.icono = imageView;
        this.posicion = i;
    }

    @Override
    public final void onClick(View view) {
        ImageView imageView = this.icono;
        int i = this.posicion;
        // Arguments keep the constructor's order, and the clicked view is appended last; posicion
        // is the int given at construction.
        ClicAdjunto.onAttachmentClick(this.progreso, this.dialogo, this.fila, this.archivo, this.textView, imageView, i, view);
    }
}
