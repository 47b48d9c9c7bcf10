/*
 * Interface with a single method, injectApp, that takes an App instance.
 */
package com.example.aulavirtualapp;

public interface App_GeneratedInjector {

    void injectApp(App app);
}
