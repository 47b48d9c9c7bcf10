/*
 * Keeps a private constant equal to the fixed accent literal that AppHostActivity applies in
 * NIGHTLIFE mode.
 */
package com.example.aulavirtualapp.ui;

public final class AppHostActivityKt {
   private static final long ACENTO_NOCHE = 4289826047L;
}
