package com.example.aulavirtualapp

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric as the host that starts the app the way Android does: it installs the manifest's
 * content providers before App.onCreate (Robolectric has the step, off unless a runner turns it on),
 * so FirebaseInitProvider makes the default Firebase app that App's start uses.
 */
class AnfitrionRobolectric(clase: Class<*>) : RobolectricTestRunner(clase) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val entorno = (sandbox as AndroidSandbox).testEnvironment
        entorno.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(entorno, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
