/*
 * Empty final class with no fields or methods.
 */
package com.example.aulavirtualapp;

public final class App_ComponentTreeDeps {
}
