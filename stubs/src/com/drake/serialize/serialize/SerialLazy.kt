// Stand-in for drake Serialize (com.drake.serialize), which Maven Central does not serve: property delegates
// that keep their value across launches in the application's SharedPreferences.
package com.drake.serialize.serialize

import android.content.Context
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A persisted property named after the Kotlin property; it reads [default] until it is first assigned. */
fun <T> serialLazy(default: T): ReadWriteProperty<Any, T> = object : ReadWriteProperty<Any, T> {
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        val preferences = preferences()
        return when (default) {
            is Boolean -> preferences.getBoolean(property.name, default)
            is Int -> preferences.getInt(property.name, default)
            else -> preferences.getString(property.name, default as String?)
        } as T
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        val editor = preferences().edit()
        when (value) {
            is Boolean -> editor.putBoolean(property.name, value)
            is Int -> editor.putInt(property.name, value)
            else -> editor.putString(property.name, value as String?)
        }
        editor.apply()
    }
}

private fun preferences() = application().getSharedPreferences("serialize", Context.MODE_PRIVATE)

/** The running application, as the framework's ActivityThread holds it. */
private fun application(): Context =
    Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
