/*
 * Looks up named modules by class or type; only findModule may return null.
 */
package ch.app

import java.lang.reflect.Type

interface ModuleRegistry {
    fun <T : Any> requireModule(module: String, clazz: Class<T>): T
    fun <T> findModule(module: String, clazz: Class<T>): T?
    fun <T : Any> getModule(module: String, type: Type): T
}
