/*
 * Abstract database type that exposes the four DAO accessors AppDatabase_Impl implements over six
 * tables.
 */
package com.example.aulavirtualapp;

import unnamed.BaseDatabase;

public abstract class AppDatabase extends BaseDatabase {

    public static final int $stable = 8;

    public abstract ActividadDao actividadDao();

    public abstract ClaseDao claseDao();

    public abstract MaterialesDao materialesDao();

    public abstract NotasDao notasDao();
}
